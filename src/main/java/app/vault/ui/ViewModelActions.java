/*
 * Dispatches a set of no-argument actions, one per kind, through b(), casting the inherited F
 * field to the object each action needs. Kinds 0 to 12 act on VaultViewModel: they launch guarded
 * coroutines, export a backup as chunks, hand off or discard staged imports, and update
 * preferences and state for release highlights and support prompts. Kind 13 runs a three-phase
 * pass over a focus manager's queued property, event and target node sets. Any other kind calls
 * b() on a focus owner's c field when the owner's state is Inactive. Every branch except kind 1
 * returns B2.q_2.a.
 */
package app.vault.ui;

import app.audit.QrPayloadParser;
import app.vault.CredentialImportAction;
import app.vault.EntryImportAction;
import app.vault.VaultMaintenanceCoroutine;
import app.vault.VaultViewModel;
import app.vault2.AppScreen;
import java.util.ArrayList;
import java.util.List;

public final class ViewModelActions extends Q2.h_2 implements P2.a {
    /**
     * Fixed at construction; b() switches on it, and an unknown value falls into the focus-owner
     * default case rather than failing.
     */
    public final int kind;

    /**
     * The arguments reach the superclass in a different order (arity, flags, owner, receiver,
     * name, signature) than they are received here, so callers must follow this constructor's
     * order.
     */
    public ViewModelActions(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Each case casts F to the type it expects, so pairing a kind with the wrong receiver throws
     * ClassCastException when b() runs.
     */
    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                VaultViewModel vaultViewModel = (VaultViewModel) F;
                // getClass() makes a null F fail here with NullPointerException before the
                // coroutine is built.
                vaultViewModel.getClass();
                // Kinds 0 and 7 differ only in the last VaultMaintenanceCoroutine argument, 0 here
                // and 1 there, and both run through runGuardedStatic.
                VaultViewModel.runGuardedStatic(vaultViewModel, new VaultMaintenanceCoroutine(vaultViewModel, null, 0));
                return B2.q_2.a;
            case 1:
                // The exported bytes are split by chunkEncryptedBackup and the chunks go back to
                // the caller; this is the only case whose result is not B2.q_2.a.
                byte[] backup = ((VaultViewModel) F).exportManualBackup();
                // The finally block runs x0 on the array even when chunking throws, so the
                // exported bytes get the same treatment on success and failure.
                try {
                    return QrPayloadParser.chunkEncryptedBackup(backup);
                } finally {
                    // Wipe the exported bytes once they have been chunked.
                    C2.n_2.x0(backup);
                }
            case 2:
                VaultViewModel vaultViewModel2 = (VaultViewModel) F;
                // Acts only when no unlock is pending and the stage is AppScreen.Main; in any
                // other state the error message and rehearsal flag are left as they are.
                if (!vaultViewModel2.isUnlockPending() && vaultViewModel2.getAppStage() == AppScreen.Main) {
                    vaultViewModel2.errorMessageState.setValue(null);
                    vaultViewModel2.rehearsalRunningState.setValue(Boolean.FALSE);
                }
                return B2.q_2.a;
            case 3:
                VaultViewModel vaultViewModel3 = (VaultViewModel) F;
                ArrayList arrayList = vaultViewModel3.stagedItems;
                // The field is set to null before the import starts, so a second call finds null
                // and starts nothing, while the list already captured is passed to
                // CredentialImportAction.
                if (arrayList != null) {
                    vaultViewModel3.stagedItems = null;
                    VaultViewModel.runGuardedStatic(vaultViewModel3, new CredentialImportAction(null, vaultViewModel3, arrayList));
                }
                return B2.q_2.a;
            case 4:
                VaultViewModel vaultViewModel4 = (VaultViewModel) F;
                // Discards the staged items without importing them and clears pendingImportState,
                // so a later kind 3 call finds nothing to import.
                vaultViewModel4.stagedItems = null;
                vaultViewModel4.pendingImportState.setValue(null);
                return B2.q_2.a;
            case 5:
                VaultViewModel vaultViewModel5 = (VaultViewModel) F;
                List list = vaultViewModel5.stagedResults;
                // Same hand-off as kind 3 but for stagedResults and EntryImportAction; a null list
                // means nothing is staged and the call returns at once.
                if (list != null) {
                    vaultViewModel5.stagedResults = null;
                    VaultViewModel.runGuardedStatic(vaultViewModel5, new EntryImportAction(null, vaultViewModel5, list));
                }
                return B2.q_2.a;
            case 6:
                VaultViewModel vaultViewModel6 = (VaultViewModel) F;
                // Drops the staged results and stagedVaultState, then passes 0 to
                // selectedTabState.i, so a later kind 5 call finds nothing to import.
                vaultViewModel6.stagedResults = null;
                vaultViewModel6.stagedVaultState.setValue(null);
                vaultViewModel6.selectedTabState.i(0);
                return B2.q_2.a;
            case 7:
                VaultViewModel vaultViewModel7 = (VaultViewModel) F;
                vaultViewModel7.getClass();
                VaultViewModel.runGuardedStatic(vaultViewModel7, new VaultMaintenanceCoroutine(vaultViewModel7, null, 1));
                return B2.q_2.a;
            case 8:
                VaultViewModel vaultViewModel8 = (VaultViewModel) F;
                // Writes 28 under release_highlights_seen and removes release_highlights_pending
                // in one edit, then sets releaseHighlightsState to false.
                vaultViewModel8.prefs.edit().putInt("release_highlights_seen", 28).remove("release_highlights_pending").apply();
                vaultViewModel8.releaseHighlightsState.setValue(Boolean.FALSE);
                vaultViewModel8.releaseHighlightsState.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 9:
                VaultViewModel vaultViewModel9 = (VaultViewModel) F;
                // The flag is written to prefs before the in-memory state is set and the active
                // prompt cleared, so stored and shown values agree after the call.
                vaultViewModel9.prefs.edit().putBoolean("support_self_declared", true).apply();
                vaultViewModel9.supportSelfDeclaredState.setValue(Boolean.TRUE);
                vaultViewModel9.setActiveSupportPrompt(null);
                return B2.q_2.a;
            case 10:
                VaultViewModel vaultViewModel10 = (VaultViewModel) F;
                // Removes the key rather than writing false, while the state is set to FALSE; kind
                // 12 instead writes false explicitly along with support_prompt_never.
                vaultViewModel10.prefs.edit().remove("support_self_declared").apply();
                vaultViewModel10.supportSelfDeclaredState.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 11:
                ((VaultViewModel) F).setActiveSupportPrompt(null);
                return B2.q_2.a;
            case 12:
                VaultViewModel vaultViewModel11 = (VaultViewModel) F;
                // Both keys are written as false in one edit, then both states are set to FALSE to
                // match them.
                vaultViewModel11.prefs.edit().putBoolean("support_prompt_never", false).putBoolean("support_self_declared", false).apply();
                vaultViewModel11.supportSelfDeclaredState.setValue(Boolean.FALSE);
                vaultViewModel11.supportPromptNeverState.setValue(Boolean.FALSE);
                return B2.q_2.a;
            case 13:
                // Processes pending focus invalidations: properties nodes, then event nodes, then targets.
                f0.e_2 focusManager = (f0.e_2) F;
                // The phase order matters: the properties phase adds targets to targetNodes, the
                // event phase tests membership in targetNodes with c() and fills
                // invalidatedTargets, and the target phase reads both before every set is cleared.
                o.A_2 propertiesNodes = focusManager.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a_2;
                // Metadata is scanned in groups: each long packs eight one-byte slot markers, and
                // an element sits at index group * 8 + slot. lastGroup is length - 2, so a
                // metadata array of length 3 scans groups 0 and 1, and an array shorter than 2
                // skips the loop.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                o.A_2 targetNodes = focusManager.c;
                if (propertiesLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // A group is skipped only when all eight marker bytes have the high bit
                        // set and the low bit clear; the expression keeps a byte's high bit
                        // exactly in that case, and -9187201950435737472L equals
                        // 0x8080808080808080L.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Non-final groups give 8 slots and the last gives 7: group -
                            // lastGroup is 0 there, its complement is -1, and -1 >>> 31 is 1. With
                            // lastGroup 1, group 0 gives 8 - 0 = 8 and group 1 gives 8 - 1 = 7,
                            // after which the break below ends the scan.
                            int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A marker byte below 128 means the slot holds an element;
                                // shifting slots right by 8 after each slot brings the next marker
                                // into the low byte.
                                if ((slots & 0xffL) < 128L) {
                                    a0.p_2 propertiesNode = (a0.p_2) (f0.l_2) propertiesElements[(group << 3) + slot];
                                    a0.p_2 current = propertiesNode.E_3;
                                    // Unattached nodes are skipped in this phase; the event phase
                                    // deals with them by setting Inactive.
                                    if (current.Q) {
                                        Q.d_2 pending = null;
                                        // Depth-first walk starting at the node itself: an f0.r_2
                                        // is added to targetNodes, a z0.m_2 whose G has bit 0x400
                                        // is replaced by its matching delegates, and the next node
                                        // is taken from z0.f_2.f(pending).
                                        while (current != null) {
                                            if (current instanceof f0.r_2) {
                                                targetNodes.a((f0.r_2) current);
                                            } else if ((current.G & 0x400) != 0 && current instanceof z0.m_2) {
                                                a0.p_2 delegate = ((z0.m_2) current).S;
                                                // With exactly one matching delegate the walk moves
                                                // straight to it; from the second match on, current
                                                // and each further match are pushed onto pending,
                                                // which is allocated on first use with room for 16.
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.J) {
                                                    if ((delegate.G & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new Q.d_2(new a0.p_2[16]);
                                                            }
                                                            if (current != null) {
                                                                pending.b(current);
                                                                current = null;
                                                            }
                                                            pending.b(delegate);
                                                        }
                                                    }
                                                }
                                                // continue skips the pop so the single delegate just
                                                // chosen is visited next; with zero or several
                                                // matches the next node comes from pending.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            current = z0.f_2.f(pending);
                                        }
                                        // After the node itself, its subtree is walked with an
                                        // explicit stack seeded with firstChild or, when
                                        // firstChild is null, filled by z0.f_2.b from the root.
                                        a0.p_2 root = propertiesNode.E_3;
                                        if (!root.Q) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        Q.d_2 branches = new Q.d_2(new a0.p_2[16]);
                                        a0.p_2 firstChild = root.J;
                                        if (firstChild == null) {
                                            z0.f_2.b(branches, root);
                                        } else {
                                            branches.b(firstChild);
                                        }
                                        while (branches.l()) {
                                            a0.p_2 branch = (a0.p_2) branches.n(branches.G - 1);
                                            // A branch whose H lacks bit 0x400 is not examined
                                            // itself; z0.f_2.b pushes further nodes from it and
                                            // the loop moves on.
                                            if ((branch.H & 0x400) == 0) {
                                                z0.f_2.b(branches, branch);
                                                continue;
                                            }
                                            // Along the J chain, the first node whose G has bit
                                            // 0x400 is walked like the node itself, and the break
                                            // stops the chain there, so later nodes in that chain
                                            // are not walked from this entry.
                                            for (; branch != null; branch = branch.J) {
                                                if ((branch.G & 0x400) != 0) {
                                                    Q.d_2 branchPending = null;
                                                    while (branch != null) {
                                                        if (branch instanceof f0.r_2) {
                                                            targetNodes.a((f0.r_2) branch);
                                                        } else if ((branch.G & 0x400) != 0 && branch instanceof z0.m_2) {
                                                            a0.p_2 branchDelegate = ((z0.m_2) branch).S;
                                                            int branchMatches = 0;
                                                            for (; branchDelegate != null; branchDelegate = branchDelegate.J) {
                                                                if ((branchDelegate.G & 0x400) != 0) {
                                                                    if (++branchMatches == 1) {
                                                                        branch = branchDelegate;
                                                                    } else {
                                                                        if (branchPending == null) {
                                                                            branchPending = new Q.d_2(new a0.p_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchPending.b(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchPending.b(branchDelegate);
                                                                    }
                                                                }
                                                            }
                                                            if (branchMatches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = z0.f_2.f(branchPending);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == propertiesLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // propertiesNodes.b() runs once this phase is done and before the event phase
                // begins.
                propertiesNodes.b();
                o.A_2 eventNodes = focusManager.d;
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a_2;
                int eventLastGroup = eventMetadata.length - 2;
                o.A_2 invalidatedTargets = focusManager.f;
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    f0.c_2 eventNode = (f0.c_2) eventElements[(group << 3) + slot];
                                    a0.p_2 eventModifierNode = (a0.p_2) eventNode;
                                    a0.p_2 current = eventModifierNode.E_3;
                                    boolean attached = current.Q;
                                    f0.q_2 inactive = f0.q_2.Inactive;
                                    // An unattached event node is given Inactive through c0 and
                                    // nothing below it is walked.
                                    if (!attached) {
                                        eventNode.c0(inactive);
                                    } else {
                                        // multipleTargets becomes 1 once a second f0.r_2 is met,
                                        // noInvalidatedTarget drops to 0 when any target met is in
                                        // targetNodes, and lastTarget keeps the most recent
                                        // target.
                                        int multipleTargets = 0;
                                        int noInvalidatedTarget = 1;
                                        f0.r_2 lastTarget = null;
                                        Q.d_2 pending = null;
                                        while (current != null) {
                                            if (current instanceof f0.r_2) {
                                                f0.r_2 target = (f0.r_2) current;
                                                if (lastTarget != null) {
                                                    multipleTargets = 1;
                                                }
                                                // A target already queued by the properties phase
                                                // goes into invalidatedTargets, so the target phase
                                                // refreshes it even when its state does not change.
                                                if (targetNodes.c(target)) {
                                                    invalidatedTargets.a(target);
                                                    noInvalidatedTarget = 0;
                                                }
                                                lastTarget = target;
                                            } else if ((current.G & 0x400) != 0 && current instanceof z0.m_2) {
                                                a0.p_2 delegate = ((z0.m_2) current).S;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.J) {
                                                    if ((delegate.G & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new Q.d_2(new a0.p_2[16]);
                                                            }
                                                            if (current != null) {
                                                                pending.b(current);
                                                                current = null;
                                                            }
                                                            pending.b(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            current = z0.f_2.f(pending);
                                        }
                                        a0.p_2 root = eventModifierNode.E_3;
                                        if (!root.Q) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        Q.d_2 branches = new Q.d_2(new a0.p_2[16]);
                                        a0.p_2 firstChild = root.J;
                                        if (firstChild == null) {
                                            z0.f_2.b(branches, root);
                                        } else {
                                            branches.b(firstChild);
                                        }
                                        while (branches.l()) {
                                            a0.p_2 branch = (a0.p_2) branches.n(branches.G - 1);
                                            if ((branch.H & 0x400) == 0) {
                                                z0.f_2.b(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.J) {
                                                    if ((branch.G & 0x400) != 0) {
                                                        Q.d_2 branchPending = null;
                                                        while (branch != null) {
                                                            if (branch instanceof f0.r_2) {
                                                                f0.r_2 branchTarget = (f0.r_2) branch;
                                                                // Targets found in the subtree update the same three
                                                                // values as targets on the node itself, so the
                                                                // decision below covers both.
                                                                if (lastTarget != null) {
                                                                    multipleTargets = 1;
                                                                }
                                                                if (targetNodes.c(branchTarget)) {
                                                                    invalidatedTargets.a(branchTarget);
                                                                    noInvalidatedTarget = 0;
                                                                }
                                                                lastTarget = branchTarget;
                                                            } else if ((branch.G & 0x400) != 0 && branch instanceof z0.m_2) {
                                                                a0.p_2 branchDelegate = ((z0.m_2) branch).S;
                                                                int branchMatches = 0;
                                                                for (; branchDelegate != null; branchDelegate = branchDelegate.J) {
                                                                    if ((branchDelegate.G & 0x400) != 0) {
                                                                        if (++branchMatches == 1) {
                                                                            branch = branchDelegate;
                                                                        } else {
                                                                            if (branchPending == null) {
                                                                                branchPending = new Q.d_2(new a0.p_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchPending.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchPending.b(branchDelegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (branchMatches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = z0.f_2.f(branchPending);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // c0 is called only when none of the targets found were
                                        // queued: several targets use the value from f0.d_2.o, one
                                        // target uses its J0(), and none uses Inactive. For
                                        // example two unqueued targets lead to
                                        // f0.d_2.o(eventNode), while one queued target skips c0
                                        // entirely.
                                        if (noInvalidatedTarget != 0) {
                                            eventNode.c0(multipleTargets != 0 ? f0.d_2.o(eventNode) : lastTarget != null ? lastTarget.J0() : inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // eventNodes is cleared here, but targetNodes and invalidatedTargets stay filled
                // because the target phase still reads them.
                eventNodes.b();
                Object[] targetElements = targetNodes.b;
                long[] targetMetadata = targetNodes.a_2;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    f0.r_2 target = (f0.r_2) targetElements[(group << 3) + slot];
                                    // Only attached targets are handled; J0() is read before and
                                    // after M0() so a change in its value can be detected.
                                    if (target.Q) {
                                        f0.q_2 previousState = target.J0();
                                        target.M0();
                                        // f0.d_2.A runs when M0 changed the J0() value or when the
                                        // event phase recorded the target in invalidatedTargets.
                                        if (previousState != target.J0() || invalidatedTargets.c(target)) {
                                            f0.d_2.A(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // The target set, invalidatedTargets and focusManager.b are cleared only after
                // every phase has read them.
                targetNodes.b();
                invalidatedTargets.b();
                focusManager.b.b();
                // Each set's g() is then checked, and a false result throws through
                // SettingsComposables.throwIllegalState with the matching Unprocessed message;
                // throw null only tells the compiler the branch ends there.
                if (!propertiesNodes.g()) {
                    SettingsComposables.throwIllegalState("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.g()) {
                    SettingsComposables.throwIllegalState("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.g()) {
                    SettingsComposables.throwIllegalState("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return B2.q_2.a;
            default:
                androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) F;
                // focusOwner.c.b() is called only when f.J0() is Inactive; any other state leaves
                // c untouched.
                if (focusOwner.f.J0() == f0.q_2.Inactive) {
                    focusOwner.c.b();
                }
                return B2.q_2.a;
        }
    }
}
