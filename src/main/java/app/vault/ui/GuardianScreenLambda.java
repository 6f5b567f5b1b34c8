/*
 * Packs the bodies of several composable lambdas into one Function3: kind chooses which body
 * invoke runs, and payload holds that body's data, cast to a different type per kind. Kind 0
 * labels the active vault name, and kind 1 builds two remembered tab actions for ActionButtons.
 * Kind 2 builds a card for a Solana guardian instruction, and kind 3 lays out one strings entry
 * with a marker when it is the selected one. Any other kind lists an attachment's details with
 * optional previews. Each branch first tests the change flags and composer.skipping() and skips
 * its work when both allow it.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.c_2;
import collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.audit.SolanaGuardianInstruction;
import app.groups.ComposerGroups;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import x.s_2;
import x.u_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import x.e_2;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.ResultKt;
import nodes.NodeHelpers;
import O.l_2;
import O.p_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import O.d_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import L.y2_2;
import L.D2_2;
import L.E2_2;
import strings.Charsets;
import strings.StringsJvmKt;
import strings.StringsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import app.vault2.PortableAttachment;
import app.vault2.VaultProfile;
import widgets.ActionButtons;

public final class GuardianScreenLambda implements Function3 {
    /**
     * kind selects the branch. The cast applied to payload depends on it: VaultProfile for 0,
     * MutableState for 1, SolanaGuardianInstruction for 2, AppStrings for 3, and
     * PortableAttachment (possibly null) otherwise. A payload of another type fails with
     * ClassCastException on invoke.
     */
    public final int kind;
    public final Object payload;
    public final AppStrings resources;

    /**
     * Fixes kind at 2, so this constructor's payload is always read as a guardian instruction.
     */
    public GuardianScreenLambda(SolanaGuardianInstruction solanaGuardianInstruction, AppStrings appStrings) {
        this.kind = 2;
        this.payload = solanaGuardianInstruction;
        this.resources = appStrings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j;
        switch (this.kind) {
            case 0:
                RowScope TextButton = (RowScope) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // When the masked flag bits and composer.skipping() both allow it, skipToGroupEnd
                // moves the composer past this group instead of running the body.
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Pair[] pairArr = new Pair[1];
                // The profile name fills the name placeholder of the active_vault_name string.
                pairArr[0] = new Pair("name", ((VaultProfile) this.payload).name);
                String translateWithPlaceholders = Translations.translateWithPlaceholders(this.resources, "active_vault_name", pairArr);
                long j2 = AppTheme.successColor;
                TextStyle textStyle = ((D2_2) composer.consume(E2_2.a)).h;
                y2_2.b(translateWithPlaceholders, null, j2, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 384, 3120, 55290);
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item = (LazyItemScope) obj;
                p_2 composer2 = (p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer2.startReplaceGroup(559852850);
                // Each SelectTabAction is created only when the remembered value is l_2.a, then
                // stored with updateRememberedValue, so later compositions reuse the same
                // instance. The replace group is closed with end(false) before the actions reach
                // ActionButtons.buttons.
                Object rememberedValue = composer2.rememberedValue();
                Object empty = l_2.a;
                MutableState snapshotState = (MutableState) this.payload;
                if (rememberedValue == empty) {
                    rememberedValue = new SelectTabAction(snapshotState, 2);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 action = (Function0) rememberedValue;
                Object rememberValue = ComposerGroups.nextRemembered(composer2, false, 559854610);
                if (rememberValue == empty) {
                    rememberValue = new SelectTabAction(snapshotState, 3);
                    composer2.updateRememberedValue(rememberValue);
                }
                Function0 action2 = (Function0) rememberValue;
                composer2.end(false);
                ActionButtons.buttons(this.resources, action, action2, composer2, 432);
                return Unit.INSTANCE;
            case 2:
                ColumnScope MCard = (ColumnScope) obj;
                p_2 composer3 = (p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard, "$this$MCard");
                if ((intValue3 & 17) == 16 && composer3.skipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                SolanaGuardianInstruction solanaGuardianInstruction = (SolanaGuardianInstruction) this.payload;
                // Maps the risk ordinal to a color: 0 to checkColor, 1 to pendingColor, 2 to
                // errorColor and 3 to successColor. Any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = solanaGuardianInstruction.risk.ordinal();
                if (ordinal == 0) {
                    j = AppTheme.checkColor;
                } else if (ordinal == 1) {
                    j = AppTheme.pendingColor;
                } else if (ordinal == 2) {
                    j = AppTheme.errorColor;
                } else if (ordinal == 3) {
                    j = AppTheme.successColor;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The header numbers instructions from one. For example, index 0 with programName
                // "System" gives "#1 · System".
                StringBuilder sb = new StringBuilder("#");
                sb.append(solanaGuardianInstruction.index + 1);
                sb.append(" · ");
                sb.append(solanaGuardianInstruction.programName);
                Card.card(sb.toString(), solanaGuardianInstruction.summary, j, composer3, 0, 0);
                e_2.a(composer3, c_2.d(Modifier.Companion, 8));
                ProvidableCompositionLocal localTypography = E2_2.a;
                // The program id uses the same typography entry with monoFont substituted.
                // warningColor in j3 also colors the account count below.
                TextStyle textStyle2 = I0.J.a(((D2_2) composer3.consume(localTypography)).l, 0L, 0L, null, AppTheme.monoFont, 0L, 0L, null, null, 16777183);
                long j3 = AppTheme.warningColor;
                y2_2.b(solanaGuardianInstruction.programId, null, j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 384, 0, 65530);
                Pair[] pairArr2 = new Pair[1];
                // The count placeholder is the size of accounts; three accounts give count=3.
                pairArr2[0] = new Pair("count", Integer.valueOf(solanaGuardianInstruction.accounts.size()));
                y2_2.b(Translations.translateWithPlaceholders(this.resources, "guardian_account_count", pairArr2), null, j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D2_2) composer3.consume(localTypography)).l, composer3, 384, 0, 65530);
                return Unit.INSTANCE;
            case 3:
                ColumnScope MCard2 = (ColumnScope) obj;
                p_2 composer4 = (p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard2, "$this$MCard");
                if ((intValue4 & 17) == 16 && composer4.skipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.ui.Modifier fillElement = c_2.a;
                u_2 measurePolicy = s_2.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 6);
                // The layout node is assembled by hand. startNode comes first, then createNode
                // while inserting or useNode when reusing. After that, the measure policy, local
                // map, key hash and modifier are set on the node.
                int i = composer4.compositeKeyHash;
                CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer4, fillElement);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeConstructor = z0.i_2.b;
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(nodeConstructor);
                } else {
                    composer4.useNode();
                }
                d_2.set(composer4, z0.i_2.e, measurePolicy);
                d_2.set(composer4, z0.i_2.d, currentCompositionLocalMap);
                kotlin.jvm.functions.Function2 keyHashSetter = z0.i_2.f;
                // The key hash is written only on insert or when the remembered value differs from
                // i, so an unchanged hash is not rewritten.
                if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i))) {
                    NodeHelpers.applyCompositeKeyHash(i, composer4, i, keyHashSetter);
                }
                d_2.set(composer4, z0.i_2.c, materialized);
                AppStrings appStrings2 = this.resources;
                y2_2.b(appStrings2.displayName, null, AppTheme.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 384, 0, 131066);
                // The marker test compares by reference, so an AppStrings object that is equal in
                // content but distinct from payload gets no marker.
                composer4.startReplaceGroup(1932405842);
                // Mark the entry that matches the currently selected strings
                if (appStrings2 == (AppStrings) this.payload) {
                    y2_2.b("●", null, AppTheme.successColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 390, 0, 131066);
                }
                composer4.end(false);
                // end(true) closes the node opened by startNode; the inner replace group must be
                // closed with end(false) first so the nesting stays balanced.
                composer4.end(true);
                return Unit.INSTANCE;
            default:
                ColumnScope MCard3 = (ColumnScope) obj;
                p_2 composer5 = (p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(MCard3, "$this$MCard");
                // When the caller left the receiver's flag bits at zero, composer5.changed(MCard3)
                // fills them in, so the skip test below works on a known state.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(MCard3) ? 4 : 2;
                }
                if ((intValue5 & 19) == 18 && composer5.skipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Card.card(Translations.translate(this.resources, "attachments_title"), Translations.translate(this.resources, "attachments_body"), AppTheme.infoColor, composer5, 384, 0);
                Modifier modifierCompanion = Modifier.Companion;
                e_2.a(composer5, c_2.d(modifierCompanion, 12));
                composer5.startReplaceGroup(-1175269222);
                PortableAttachment portableAttachment = (PortableAttachment) this.payload;
                // A null attachment yields only the validation_failed string in errorColor. The
                // replace group is closed before this early return so the groups stay balanced.
                if (portableAttachment == null) {
                    y2_2.b(Translations.translate(this.resources, "validation_failed"), null, AppTheme.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 384, 0, 131066);
                    composer5.end(false);
                    return Unit.INSTANCE;
                }
                composer5.end(false);
                ActivityAction.labeledValue("FILE", portableAttachment.fileName, false, composer5, 6, 4);
                e_2.a(composer5, c_2.d(modifierCompanion, 8));
                String str = portableAttachment.mediaType;
                ActivityAction.labeledValue("MIME", str, false, composer5, 6, 4);
                e_2.a(composer5, c_2.d(modifierCompanion, 8));
                ActivityAction.labeledValue("SHA-256", portableAttachment.sha256, false, composer5, 6, 4);
                composer5.startReplaceGroup(-1175257299);
                // A text preview applies to media types starting with "text/" (case-sensitive,
                // since ignoreCase is false) or to one of three listed types. For example,
                // "text/plain" and "application/pdf-free" "application/json" qualify, while
                // "image/png" and "Text/plain" do not.
                boolean startsWith = StringsJvmKt.startsWith(str, "text/", false);
                byte[] bArr = portableAttachment.bytes;
                if (startsWith || SetsKt.setOf(new String[]{"application/json", "application/x-pem-file", "application/pkix-cert"}).contains(str)) {
                    e_2.a(composer5, c_2.d(modifierCompanion, 12));
                    // Text preview limited to 8000 characters; empty if decoding fails
                    Object preview;
                    try {
                        preview = StringsKt.take(new String(bArr, Charsets.UTF_8), 8000);
                    } catch (Throwable e) {
                        preview = ResultKt.createFailure(e);
                    }
                    String str3 = (String) (preview instanceof Failure ? "" : preview);
                    TextStyle textStyle3 = I0.J.a(((D2_2) composer5.consume(E2_2.a)).l, 0L, 0L, null, AppTheme.monoFont, 0L, 0L, null, null, 16777183);
                    y2_2.b(str3, null, AppTheme.primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer5, 384, 0, 65530);
                }
                composer5.end(false);
                // The PDF preview needs an exact match. "application/pdf" gets pdfPreview with the
                // raw bytes and no text preview, while "APPLICATION/PDF" gets neither.
                if (str.equals("application/pdf")) {
                    e_2.a(composer5, c_2.d(modifierCompanion, 12));
                    ActivityAction.pdfPreview(this.resources, bArr, composer5, 0);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: the caller chooses kind and must pass a payload of the type that kind
     * casts to.
     */
    public GuardianScreenLambda(AppStrings appStrings, Object obj, int i) {
        this.kind = i;
        this.resources = appStrings;
        this.payload = obj;
    }
}
