/*
 * Holds several Compose UI bodies in one function object and picks one by the variant number given
 * at construction. Each constructor stores up to four captured values in subject, state, extra and
 * handler, and k casts them to the types that variant needs. Most branches first test the change
 * bitmask and call composer.P() instead of emitting when composer.B() allows it. Otherwise they
 * emit a dropdown list, a file button, a pair of toggles, a QR block, an edit button, a word grid,
 * a task card, a journal card with tracker trends, or a TOTP card. Click handlers are kept in
 * composer slots and rebuilt only when their inputs change or the slot is still empty.
 */
package app.vault.ui;

import app.audit.TotpConfig;
import app.audit.TotpValue;
import app.vault.ActionRunner;
import app.vault2.EntryKey;
import app.vault2.EntryKey;
import app.vault2.ItemKind;
import app.vault2.JournalWorkspace;
import app.vault2.SecretDetails;
import app.vault2.SortComparator;
import app.vault2.TaskWorkspace;
import app.vault2.TrackerPoint;
import app.vault2.TrackerValue;
import app.vault2.VaultItem;
import app.vault2.VaultProfile;
import app.vault2.WorkspaceCodec;

import androidx.compose.foundation.layout.c_2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Implements the three-argument function k of P2.f_2. The same four fields mean different things
 * per variant: subject is the option list in variant 0, the address in variant 3, and a TotpConfig
 * in the default branch.
 */
public final class ComposeBlockLambda implements P2.f_2 {
	/**
	 * Values 0 to 7 select their own branch in k. Any other value falls through to the default
	 * TOTP card.
	 */
	public final int variant;
	/**
	 * The types of these four captured values are only fixed by the casts in k. A constructor call
	 * whose arguments don't match the chosen variant fails with ClassCastException when k runs,
	 * not when the object is built.
	 */
	public final Object subject;
	public final Object state;
	public final Object extra;
	public final Object handler;

	public ComposeBlockLambda(AppStrings strings, O.b0_2 state, Object extra, Object handler, int variant) {
		this.variant = variant;
		this.subject = strings;
		this.state = state;
		this.extra = extra;
		this.handler = handler;
	}

	/**
	 * Variant is fixed to 1 here. onSelect goes into handler and the two states into state and
	 * extra, which is the order case 1 reads them in.
	 */
	public ComposeBlockLambda(AppStrings strings, P2.c_2 onSelect, O.b0_2 state, O.b0_2 extra) {
		this.variant = 1;
		this.subject = strings;
		this.handler = onSelect;
		this.state = state;
		this.extra = extra;
	}

	/**
	 * Stores the same four fields as the constructor below but takes them in a different order.
	 * Callers must pass values in the slots the target branch casts.
	 */
	public ComposeBlockLambda(Object subject, Object extra, O.b0_2 state, O.b0_2 handler, int variant) {
		this.variant = variant;
		this.subject = subject;
		this.extra = extra;
		this.state = state;
		this.handler = handler;
	}

	public ComposeBlockLambda(Object subject, Object extra, Object handler, Object state, int variant) {
		this.variant = variant;
		this.subject = subject;
		this.extra = extra;
		this.handler = handler;
		this.state = state;
	}

	/**
	 * Variant is fixed to 3. The QR builder becomes handler, strings becomes extra and the asset
	 * becomes state, matching the casts in case 3.
	 */
	public ComposeBlockLambda(String address, P2.c_2 qrBuilder, AppStrings strings, EntryKey asset) {
		this.variant = 3;
		this.subject = address;
		this.handler = qrBuilder;
		this.extra = strings;
		this.state = asset;
	}

	@Override
	public final Object k(Object receiver, Object composerArg, Object changedArg) {
		androidx.compose.ui.Modifier modifierCompanion = Modifier.Companion;
		// Sentinel that composer.K() returns for a slot that has never been filled. The branches
		// compare against it to decide whether to create and store a new lambda.
		Object empty = O.l_2.a;
		Unit unit = Unit.INSTANCE;
		Object stateRef = state;
		Object extraRef = extra;
		Object handlerRef = handler;
		Object subjectRef = subject;
		switch (variant) {
			case 0:
				{
					androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
					O.p_2 composer = (O.p_2) composerArg;
					int changed = ((Number) changedArg).intValue();
					Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
					// The mask test passes only when bit 0x10 is set and bit 0x01 is clear. For
					// example, changed = 16 gives 16 & 0x11 = 16, so composer.P() runs if
					// composer.B() is true. changed = 17 gives 17, so the menu is emitted.
					if ((changed & 0x11) == 16 && composer.B()) {
						composer.P();
					} else {
						// Emits one menu item for each entry in the list held in subject.
						for (EntryKey option : (List<EntryKey>) subjectRef) {
							String optionId = option.id;
							EntryKey selected = (EntryKey) extraRef;
							// the option that is already selected cannot be picked again
							boolean enabled = !Intrinsics.areEqual(optionId, selected.id);
							// The item label is a composable built from l0_2 with the option and
							// the current selection.
							W.c_2 label = W.h_2.b(-1320644805, new l0_2(0, option, selected), composer);
							composer.V(-606962827);
							P2.c_2 onSelect = (P2.c_2) handlerRef;
							// The click lambda is rebuilt when onSelect or this option changes, or
							// when the slot is empty. It also captures the expanded state so k0_2
							// can act on it.
							boolean invalid = composer.f(onSelect) | composer.f(option);
							Object onClick = composer.K();
							if (invalid || onClick == empty) {
								O.b0_2 expanded = (O.b0_2) stateRef;
								onClick = new k0_2(onSelect, option, expanded, 0);
								composer.e0(onClick);
							}
							P2.a onClickAction = (P2.a) onClick;
							composer.p(false);
							// The item is disabled exactly when its id equals the selected id.
							L.n_2.b(label, onClickAction, null, null, null, enabled, null, null, null, composer, 6, 476);
						}
					}
					return unit;
				}
			case 1:
				{
					androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
					O.p_2 composer = (O.p_2) composerArg;
					int changed = ((Number) changedArg).intValue();
					Intrinsics.checkNotNullParameter(itemScope, "$this$item");
					if ((changed & 0x11) == 16 && composer.B()) {
						composer.P();
					} else {
						String label = Translations.translate((AppStrings) subjectRef, "choose_file");
						composer.V(1878320301);
						P2.c_2 onSelect = (P2.c_2) handlerRef;
						boolean callbackChanged = composer.f(onSelect);
						O.b0_2 firstState = (O.b0_2) stateRef;
						// The cached click lambda is rebuilt only when onSelect or firstState
						// changes, or when the slot is empty.
						boolean invalid = callbackChanged | composer.f(firstState);
						Object onClick = composer.K();
						if (invalid || onClick == empty) {
							O.b0_2 secondState = (O.b0_2) extraRef;
							onClick = new t_2(onSelect, firstState, secondState, 3);
							composer.e0(onClick);
						}
						P2.a onClickAction = (P2.a) onClick;
						composer.p(false);
						Widgets.PrimaryButton(label, null, false, onClickAction, composer, 0, 6);
					}
					return unit;
				}
			case 2:
				{
					androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
					O.p_2 composer = (O.p_2) composerArg;
					int changed = ((Number) changedArg).intValue();
					Intrinsics.checkNotNullParameter(itemScope, "$this$item");
					if ((changed & 0x11) == 16 && composer.B()) {
						composer.P();
					} else {
						O.b0_2 firstToggle = (O.b0_2) stateRef;
						// Both toggle values are read fresh on every composition. Only the setters
						// and actions below are cached.
						boolean firstValue = (Boolean) firstToggle.getValue();
						O.b0_2 secondToggle = (O.b0_2) extraRef;
						boolean secondValue = (Boolean) secondToggle.getValue();
						composer.V(559894909);
						Object firstSlot = composer.K();
						// These four slots are checked only against the empty sentinel. Once
						// created, each keeps the toggle or actions object it captured first.
						if (firstSlot == empty) {
							firstSlot = new A2_2(2, firstToggle);
							composer.e0(firstSlot);
						}
						P2.c_2 firstSetter = (P2.c_2) firstSlot;
						// A.h_2.f is called between slots with a new group key, and its result is
						// used as the next slot value.
						Object secondSlot = A.h_2.f(composer, false, 559897217);
						if (secondSlot == empty) {
							secondSlot = new A2_2(3, secondToggle);
							composer.e0(secondSlot);
						}
						P2.c_2 secondSetter = (P2.c_2) secondSlot;
						Object firstActionSlot = A.h_2.f(composer, false, 559899442);
						O.f0_2 actions = (O.f0_2) handlerRef;
						if (firstActionSlot == empty) {
							// Both actions wrap the same handler object and differ only in the tag
							// passed to z2_2, 5 and 6.
							firstActionSlot = new z2_2(actions, 5);
							composer.e0(firstActionSlot);
						}
						P2.a firstAction = (P2.a) firstActionSlot;
						Object secondActionSlot = A.h_2.f(composer, false, 559901202);
						if (secondActionSlot == empty) {
							secondActionSlot = new z2_2(actions, 6);
							composer.e0(secondActionSlot);
						}
						P2.a secondAction = (P2.a) secondActionSlot;
						composer.p(false);
						d4.l_2.n((AppStrings) subjectRef, firstValue, secondValue, firstSetter, secondSetter, firstAction,
								secondAction, composer, 1797120);
					}
					return unit;
				}
			case 3:
				{
					androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
					O.p_2 composer = (O.p_2) composerArg;
					int changed = ((Number) changedArg).intValue();
					Intrinsics.checkNotNullParameter(itemScope, "$this$item");
					if ((changed & 0x11) == 16 && composer.B()) {
						composer.P();
					} else {
						composer.V(1554277234);
						String address = (String) subjectRef;
						boolean addressChanged = composer.f(address);
						Object qrSlot = composer.K();
						// The QR text is produced by applying the handler function to the address.
						// It is cached and recomputed only when the address changes.
						if (addressChanged || qrSlot == empty) {
							qrSlot = (String) ((P2.c_2) handlerRef).a(address);
							composer.e0(qrSlot);
						}
						String qrText = (String) qrSlot;
						composer.p(false);
						androidx.compose.ui.Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
						x.d_2 arrangement = x.l_2.a;
						// Column measure policy with 8 spacing and horizontally centred children.
						x.u_2 measurePolicy = x.s_2.a(new x.i_2(8), horizontal, composer, 54);
						int keyHash = composer.P_3;
						androidx.compose.runtime.CompositionLocalMap locals = composer.m();
						androidx.compose.ui.Modifier modifier = a0.a.d(composer, modifierCompanion);
						z0.j_2.D.getClass();
						kotlin.jvm.functions.Function0 factory = z0.i_2.b;
						// column layout node, emitted inline
						composer.Y();
						if (composer.O_3) {
							composer.l(factory);
						} else {
							composer.h0();
						}
						// Sets the measure policy and composition locals on the node. The key hash
						// is written only while inserting or when the stored hash differs.
						O.d_2.U(composer, z0.i_2.e, measurePolicy);
						O.d_2.U(composer, z0.i_2.d, locals);
						kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;
						if (composer.O_3 || !Intrinsics.areEqual(composer.K(), keyHash)) {
							n0.F_2.i(keyHash, composer, keyHash, setKeyHash);
						}
						O.d_2.U(composer, z0.i_2.c, modifier);
						Visuals.QrCode(qrText, Translations.translate((AppStrings) extraRef, "donation_qr_request_desc"), null,
								composer, 0);
						EntryKey sol = EntryKey.Sol;
						// Only EntryKey.Sol shows "SOL"; every other asset shows "USDC (SPL)". For
						// example, a Sol asset gives "SOL · Solana Mainnet".
						Widgets.HintText(((EntryKey) stateRef == sol ? "SOL" : "USDC (SPL)").concat(" \u00b7 Solana Mainnet"),
								AppTheme.hint, composer, 48, 0);
						composer.p(true);
					}
					return unit;
				}
			case 4:
				{
					androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
					O.p_2 composer = (O.p_2) composerArg;
					int changed = ((Number) changedArg).intValue();
					Intrinsics.checkNotNullParameter(itemScope, "$this$item");
					if ((changed & 0x11) == 16 && composer.B()) {
						composer.P();
					} else {
						String label = Translations.translate((AppStrings) subjectRef, "edit_entry");
						VaultItem profile = (VaultItem) extraRef;
						ItemKind wallet = ItemKind.Wallet;
						ItemKind kind = profile.kind;
						androidx.compose.runtime.State entryState = (O.b0_2) stateRef;
						boolean enabled;
						// attachments cannot be edited
						if (kind == wallet || (SecretDetails) entryState.getValue() != null) {
							SecretDetails entry = (SecretDetails) entryState.getValue();
							if (!Intrinsics.areEqual(entry != null ? entry.customLabel : null, "MASTR:attachment")) {
								enabled = true;
							} else {
								enabled = false;
							}
						} else {
							enabled = false;
						}
						composer.V(174662820);
						Object onClick = composer.K();
						// Created once and never rebuilt. It keeps the first editing state it
						// captured.
						if (onClick == empty) {
							O.b0_2 editing = (O.b0_2) handlerRef;
							onClick = new D3_2(18, editing);
							composer.e0(onClick);
						}
						P2.a onClickAction = (P2.a) onClick;
						composer.p(false);
						Widgets.PrimaryButton(label, null, enabled, onClickAction, composer, 3072, 2);
					}
					return unit;
				}
			case 5:
				{
					androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
					O.p_2 composer = (O.p_2) composerArg;
					int changed = ((Number) changedArg).intValue();
					Intrinsics.checkNotNullParameter(itemScope, "$this$item");
					if ((changed & 0x11) == 16 && composer.B()) {
						composer.P();
					} else {
						VaultItem profile = (VaultItem) subjectRef;
						int tileCount = profile.wordCount;
						// Lists of 12 words or fewer use 3 columns and a size of 360; longer lists
						// use 4 columns and 500. For example, 12 words fill 4 rows of 3, and 24
						// words fill 6 rows of 4.
						int columns = tileCount <= 12 ? 3 : 4;
						androidx.compose.foundation.lazy.grid.GridCells.Fixed gridCells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(columns);
						androidx.compose.ui.Modifier gridModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, tileCount <= 12 ? 360 : 500);
						x.d_2 arrangement = x.l_2.a;
						float spacing = 9;
						x.i_2 horizontalSpacing = new x.i_2(spacing);
						x.i_2 verticalSpacing = new x.i_2(spacing);
						composer.V(174302014);
						// The profile is compared with composer.h while the tile callback uses
						// composer.f. Either change, or an empty slot, rebuilds the grid content
						// lambda.
						boolean profileChanged = composer.h(profile);
						P2.e_2 onTileClick = (P2.e_2) extraRef;
						boolean invalid = profileChanged | composer.f(onTileClick);
						Object contentSlot = composer.K();
						if (invalid || contentSlot == empty) {
							O.b0_2 firstState = (O.b0_2) stateRef;
							O.b0_2 secondState = (O.b0_2) handlerRef;
							contentSlot = new M1.b_2(profile, onTileClick, firstState, secondState, 2);
							composer.e0(contentSlot);
						}
						P2.c_2 gridContent = (P2.c_2) contentSlot;
						composer.p(false);
						d4.l_2.h(gridCells, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false,
								gridContent, composer, 102432768, 156);
					}
					return unit;
				}
			case 6:
				{
					androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
					O.p_2 composer = (O.p_2) composerArg;
					int changed = ((Number) changedArg).intValue();
					Intrinsics.checkNotNullParameter(itemScope, "$this$item");
					// If bits 0x06 of changed are unset, the scope's change state is merged in
					// first: 4 if composer.f reports it changed, else 2. For example, changed = 0
					// with no change becomes 2, and 2 & 0x13 is not 18, so content is emitted.
					if ((((6 & changed) == 0 ? changed | (composer.f(itemScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
						composer.P();
					} else {
						SecretDetails entry = (SecretDetails) ((O.b0_2) stateRef).getValue();
						composer.V(174362518);
						Unit shown;
						// Null details mean the entry hasn't been decrypted yet. shown stays null
						// and the loading text is shown after the group closes.
						if (entry == null) {
							shown = null;
						} else {
							Object decoded;
							try {
								Y2.i_2 shared = WorkspaceCodec.entryLinkPattern;
								decoded = WorkspaceCodec.parseTask(entry.workspaceData);
							} catch (Throwable e) {
								// Any Throwable from parseTask is turned into a Result failure
								// value instead of propagating.
								decoded = S2.a.I(e);
							}
							// a failed decode leaves the details empty
							TaskWorkspace details = (TaskWorkspace) (decoded instanceof kotlin.Result.Failure ? null : decoded);
							androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
							VaultItem profile = (VaultItem) handlerRef;
							AppStrings strings = (AppStrings) subjectRef;
							P2.g_2 onAction = (P2.g_2) extraRef;
							// The card body gets the decoded task details, which may be null,
							// along with the raw entry, so it can still render when decoding
							// failed.
							Widgets.MCard(fillWidth, W.h_2.b(-1556383552, new e2_2(strings, details, entry, onAction, profile, 5), composer),
									composer, 54);
							shown = unit;
						}
						// The group is closed before the loading text, so that text is emitted
						// outside the 174362518 group.
						composer.p(false);
						if (shown == null) {
							Widgets.LoadingText(Translations.translate((AppStrings) subjectRef, "decrypting_entry"), composer, 0);
						}
					}
					return unit;
				}
			case 7:
				{
					androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
					O.p_2 composer = (O.p_2) composerArg;
					int changed = ((Number) changedArg).intValue();
					Intrinsics.checkNotNullParameter(scope, "$this$MCard");
					if ((changed & 0x11) == 16 && composer.B()) {
						composer.P();
					} else {
						AppStrings strings = (AppStrings) extraRef;
						JournalWorkspace journal = (JournalWorkspace) subjectRef;
						String title;
						// With no journal or no date, the header uses the translated "journal"
						// string. The mood line then shows the "mood" translation followed by ":
						// 0".
						if (journal == null || (title = journal.date) == null) {
							title = Translations.translate(strings, "journal");
						}
						Widgets.SectionHeader(title, Translations.translate(strings, "mood") + ": " + (journal != null ? journal.mood : 0),
								AppTheme.secondaryAccent, composer, 384, 0);
						x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 10));
						String body;
						// Falls back to the entry's notes when the journal or its markdown is
						// missing.
						if (journal == null || (body = journal.markdown) == null) {
							body = ((SecretDetails) handlerRef).notes;
						}
						L.y2_2.b(body, null, AppTheme.body, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
								composer, 384, 0, 131066);
						Iterable trackers;
						if (journal != null) {
							trackers = journal.trackers;
						} else {
							trackers = null;
						}
						if (trackers != null) {
							for (TrackerValue tracker : (Iterable<TrackerValue>) trackers) {
								L.y2_2.b(tracker.key + ": " + tracker.value + " " + tracker.unit, null, AppTheme.subtle, 0L, null,
										null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
								// The sample history in state is turned into a sequence again for
								// each tracker. k5 tag 0 filters it and tag 1 maps it, and both
								// lambdas are cached per tracker.
								kotlin.sequences.Sequence history = C2.p_2.L0((ArrayList) stateRef);
								composer.V(347546231);
								boolean trackerChanged = composer.f(tracker);
								Object filterSlot = composer.K();
								if (trackerChanged || filterSlot == empty) {
									filterSlot = new k5(tracker, 0);
									composer.e0(filterSlot);
								}
								P2.c_2 filter = (P2.c_2) filterSlot;
								composer.p(false);
								kotlin.sequences.Sequence matching = X2.h_2.T(history, filter);
								composer.V(347550744);
								boolean trackerChangedAgain = composer.f(tracker);
								Object mapperSlot = composer.K();
								if (trackerChangedAgain || mapperSlot == empty) {
									mapperSlot = new k5(tracker, 1);
									composer.e0(mapperSlot);
								}
								P2.c_2 mapper = (P2.c_2) mapperSlot;
								composer.p(false);
								// Each sample is a pair whose first part is a date string and
								// whose second part is a numeric value.
								List samples = X2.h_2.a0(X2.h_2.X(matching, mapper));
								// This group is opened for every tracker and closed at the end of
								// the loop body, whether or not a chart is drawn.
								composer.V(878394434);
								// A chart needs at least two samples. More than 100000 samples
								// throws IllegalArgumentException.
								if (samples.size() >= 2) {
									Y2.i_2 shared = WorkspaceCodec.entryLinkPattern;
									if (samples.size() > 100000) {
										throw new IllegalArgumentException("Failed requirement.");
									}
									int capacity = C2.r_2.F0(samples);
									ArrayList byDay = new ArrayList<>(capacity);
									for (B2.h_2 sample : (List<B2.h_2>) samples) {
										// LocalDate.parse uses the ISO local date format. A
										// malformed date throws DateTimeParseException, which is
										// not caught here.
										Long day = LocalDate.parse((CharSequence) sample.E).toEpochDay();
										Object sampleValue = sample.F;
										byDay.add(new B2.h_2(day, sampleValue));
									}
									List sorted = C2.p_2.d1(byDay, new SortComparator(3));
									int sortedCapacity = C2.r_2.F0(sorted);
									ArrayList points = new ArrayList<>(sortedCapacity);
									Iterator iterator = sorted.iterator();
									int index = 0;
									while (iterator.hasNext()) {
										Object next = iterator.next();
										int nextIndex = index + 1;
										// The index starts at 0 and samples are capped at 100000,
										// so it stays non-negative.
										if (index < 0) {
											C2.q_2.E0();
											throw null;
										}
										B2.h_2 point = (B2.h_2) next;
										// moving average over this point and up to six before it
										List recent = sorted.subList(Math.max(0, index - 6), nextIndex);
										long epochDay = ((Number) point.E).longValue();
										double pointValue = ((Number) point.F).doubleValue();
										Iterator recentIterator = recent.iterator();
										double sum = 0.0;
										while (recentIterator.hasNext()) {
											sum = ((Number) ((B2.h_2) recentIterator.next()).F).doubleValue() + sum;
										}
										double average = sum / recent.size();
										// Each point keeps its epoch day, its raw value and the
										// trailing average, in the order given by
										// SortComparator(3).
										points.add(new TrackerPoint(epochDay, pointValue, average));
										index = nextIndex;
									}
									Visuals.TrendChart(points,
											androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
											100), composer, 48);
								}
								composer.p(false);
							}
						}
					}
					return unit;
				}
			default:
				{
					androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
					O.p_2 composer = (O.p_2) composerArg;
					int changed = ((Number) changedArg).intValue();
					Intrinsics.checkNotNullParameter(scope, "$this$MCard");
					if ((changed & 0x11) == 16 && composer.B()) {
						composer.P();
					} else {
						TotpConfig entry = (TotpConfig) subjectRef;
						String title = entry.issuer;
						boolean titleBlank = Y2.j_2.R0(title);
						AppStrings strings = (AppStrings) handlerRef;
						// When Y2.j_2.R0 returns true for the issuer, the translated "totp_title"
						// is used instead. The account line is handled the same way with
						// "not_set".
						String heading = titleBlank ? Translations.translate(strings, "totp_title") : title;
						String account = entry.account;
						String subtitle = Y2.j_2.R0(account) ? Translations.translate(strings, "not_set") : account;
						long accentColor;
						// The header and the code text share the same accent colour.
						long codeColor = accentColor = AppTheme.accent;
						Widgets.SectionHeader(heading, subtitle, accentColor, composer, 384, 0);
						x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 16));
						TotpValue totp = (TotpValue) extraRef;
						String code;
						if (totp == null || (code = totp.code) == null) {
							// With no TOTP value or no code, six bullet characters are shown in
							// place of the digits.
							code = "\u2022\u2022\u2022\u2022\u2022\u2022";
						}
						androidx.compose.runtime.CompositionLocal typographyLocal = L.E2_2.a;
						// The code style copies the typography's d style and replaces only its
						// font with AppTheme.codeFont.
						L.y2_2.b(code, null, codeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
								I0.J.a(((L.D2_2) composer.k(typographyLocal)).d, 0L, 0L, null, AppTheme.codeFont, 0L, 0L, null, null, 16777183), composer,
								384, 0, 65530);
						x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 6));
						// Shows 0 seconds when no TOTP value exists. The count fills the "seconds"
						// placeholder of the "totp_remaining" text.
						int secondsLeft = totp != null ? totp.secondsRemaining : 0;
						B2.h_2[] formatArgs = new B2.h_2[1];
						Integer seconds = secondsLeft;
						formatArgs[0] = new B2.h_2("seconds", seconds);
						L.y2_2.b(Translations.translateWithPlaceholders(strings, "totp_remaining", formatArgs), null, AppTheme.subtle, 0L, null, null, null, 0L, null, null,
								0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(typographyLocal)).l, composer, 384, 0, 65530);
						String copyLabel = A.h_2.h(modifierCompanion, 14, composer, strings, "copy_totp");
						// The copy button is enabled whenever a TOTP value exists, even if its
						// code is null.
						boolean hasCode = totp != null;
						composer.V(1985554189);
						boolean totpChanged = composer.f(totp);
						P2.e_2 onCopy = (P2.e_2) stateRef;
						boolean invalid = totpChanged | composer.f(onCopy);
						Object onClick = composer.K();
						if (invalid || onClick == empty) {
							// The copy action captures both the TOTP value and the copy callback,
							// and is rebuilt when either one changes.
							onClick = new ActionRunner(10, totp, onCopy);
							composer.e0(onClick);
						}
						P2.a onClickAction = (P2.a) onClick;
						composer.p(false);
						Widgets.SecondaryButton(copyLabel, null, hasCode, onClickAction, composer, 0, 2);
					}
					return unit;
				}
		}
	}
}
