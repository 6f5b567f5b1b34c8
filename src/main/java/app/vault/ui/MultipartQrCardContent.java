/*
 * Renders the multipart QR card in one of two variants chosen by $$default. Variant 0 lays out the
 * card body in a column scope. Any other variant wraps a new variant-0 instance inside
 * SettingsComposables.MCard as a list item. The body reads the shared holders
 * $scanResult$delegate, $state, $pageTitle, $structured, $pagerIndex$delegate and $inputMode, and
 * picks one of three layouts: scan progress with camera and cancel controls when scan credentials
 * exist, create, camera and import actions when the page list is empty, or a pager showing one QR
 * page with previous, next and done controls. Each callback is kept between passes and rebuilt
 * only when one of its tracked inputs reports a change.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import app.audit.QrTransferProgress;
import app.support.ColorScheme;
import app.vault.TaskAction;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Content of the multipart QR card: variant 0 draws the card body, any other variant wraps it in an MCard list item.
 */
public final class MultipartQrCardContent implements P2.f_2 {
    /**
     * Variant selector read by k: 0 runs cardContent, and every other value runs itemContent.
     */
    public final int $$default;
    public final P2.f_2 $content;
    public final P2.a $onCreate;
    public final O.b0_2 $pageTitle;
    public final AppStrings strings;
    public final P2.c_2 $qrPageContent;
    public final O.b0_2 $pagerIndex$delegate;
    public final O.b0_2 $inputMode;
    public final O.b0_2 $scanResult$delegate;
    public final O.b0_2 $state;
    public final O.b0_2 $structured;

    /**
     * Arguments are stored as given, with variant going to $$default; itemContent later passes
     * every field unchanged to the nested instance it builds.
     */
    public MultipartQrCardContent(AppStrings appStrings, P2.f_2 content, P2.a onCreate, O.b0_2 pagerIndex,
            O.b0_2 inputMode, P2.c_2 qrPageContent, O.b0_2 scanResult, O.b0_2 state, O.b0_2 pageTitle,
            O.b0_2 structured, int variant) {
        this.$$default = variant;
        this.strings = appStrings;
        this.$content = content;
        this.$onCreate = onCreate;
        this.$pagerIndex$delegate = pagerIndex;
        this.$inputMode = inputMode;
        this.$qrPageContent = qrPageContent;
        this.$scanResult$delegate = scanResult;
        this.$state = state;
        this.$pageTitle = pageTitle;
        this.$structured = structured;
    }

    /**
     * Casts the three Object arguments to the types the chosen variant expects, unboxing changed
     * from a Number, and returns B2.q_2.a from both branches.
     */
    @Override
    public final Object k(Object scope, Object composer, Object changed) {
        switch (this.$$default) {
            case 0:
                cardContent((androidx.compose.foundation.layout.ColumnScope) scope, (O.p_2) composer, ((Number) changed).intValue());
                return B2.q_2.a;
            default:
                itemContent((androidx.compose.foundation.lazy.LazyItemScope) scope, (O.p_2) composer, ((Number) changed).intValue());
                return B2.q_2.a;
        }
    }

    public final void cardContent(androidx.compose.foundation.layout.ColumnScope cardScope, O.p_2 composer, int changed) {
        // A flag for cardScope is added only when bits 1 and 2 (mask 6) of changed are both clear:
        // 4 if composer.f(cardScope) is true, else 2. Example: changed 0 with f true gives dirty
        // 4, and changed 16 with f false gives 18.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(cardScope) ? 4 : 2) : changed;
        // Mask 0x13 keeps bits 1, 2 and 16, so 18 means bits 2 and 16 are set and bit 1 is clear.
        // In that case, with composer.B() true, the body is skipped after composer.P().
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
            return;
        }
        final AppStrings appStrings = this.strings;
        final String qrPageContent = Translations.translate(appStrings, "multipart_qr_title");
        final String qrPageContent2 = Translations.translate(appStrings, "multipart_qr_body");
        SettingsComposables.InfoCard(qrPageContent, qrPageContent2, AppTheme.checkColor, composer, 384, 0);
        androidx.compose.ui.Modifier modifier = Modifier.Companion;
        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 14));
        androidx.compose.runtime.State scanResultState = this.$scanResult$delegate;
        // A non-null value selects the scan layout below, which ends the method early; null falls
        // through to the page-list layouts.
        RecoveryCredentials recoveryCredentials = (RecoveryCredentials) scanResultState.getValue();
        // Each stored callback below is compared by identity with this object, and a match is
        // handled like a changed input, so a new callback is built and stored.
        Object composerKey = O.l_2.a;
        if (recoveryCredentials != null) {
            composer.V(-1251365208);
            androidx.compose.runtime.State progressState = this.$state;
            String progressText;
            // With total above zero the text carries both counts: received 3 of total 5 fills
            // current=3 and total=5. A total of zero or less shows the waiting text instead.
            if (((QrTransferProgress) progressState.getValue()).total > 0) {
                B2.h_2[] pairArr = new B2.h_2[2];
                Integer received = ((QrTransferProgress) progressState.getValue()).received;
                pairArr[0] = new B2.h_2("current", received);
                Integer total = ((QrTransferProgress) progressState.getValue()).total;
                pairArr[1] = new B2.h_2("total", total);
                progressText = Translations.translateWithPlaceholders(appStrings, "multipart_qr_camera_progress",
                        pairArr);
            } else {
                progressText = Translations.translate(appStrings, "multipart_qr_camera_waiting");
            }
            L.y2_2.b(progressText, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 384, 0, 131066);
            composer.V(1760762628);
            androidx.compose.runtime.State pageTitleState = this.$pageTitle;
            // The spacer and title line are added only when Y2.j_2.R0 returns false for the
            // current title value.
            if (!Y2.j_2.R0((String) pageTitleState.getValue())) {
                x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6));
                L.y2_2.b((String) pageTitleState.getValue(), null, AppTheme.pendingColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).l, composer, 384, 0,
                        65530);
            }
            composer.p(false);
            x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
            composer.V(1760780546);
            // (dirty & 0xe) == 4 holds when flag 4 was set at the top, as when
            // composer.f(cardScope) returned true. Together with the checks on the credentials,
            // the strings and $content, any true result rebuilds the camera callback.
            boolean changedInstance = ((dirty & 0xe) == 4) | composer.h(recoveryCredentials) | composer.f(appStrings)
                    | composer.f(this.$content);
            Object cameraCallback = composer.K();
            if (changedInstance || cameraCallback == composerKey) {
                // Captures the scope, the credentials, the strings, $content and three state
                // holders. Unless the conditions above hold, the previously stored instance is
                // handed to the button instead.
                cameraCallback = new CameraScanCallback(cardScope, recoveryCredentials, this.$content, this.$state,
                        this.$pageTitle, appStrings, this.$scanResult$delegate);
                composer.e0(cameraCallback);
            }
            P2.c_2 onScan = (P2.c_2) cameraCallback;
            composer.p(false);
            SettingsComposables.SecondaryButton(appStrings, true, "multipart_qr_camera_open", onScan, composer, 432, 0);
            composer.V(1760829825);
            // Only a change in recoveryCredentials reported by composer.h, or a stored value equal
            // to composerKey, rebuilds the cancel action, which holds the scan, progress and title
            // holders together with code 2.
            boolean changedInstance2 = composer.h(recoveryCredentials);
            Object taskAction = composer.K();
            if (changedInstance2 || taskAction == composerKey) {
                taskAction = new TaskAction(recoveryCredentials, scanResultState, progressState, pageTitleState, 2);
                composer.e0(taskAction);
            }
            P2.a cancelAction = (P2.a) taskAction;
            composer.p(false);
            // The button takes cancelAction and a content lambda built from ComposeLambdaHolder
            // with appStrings and 29. No layout below runs after the return that follows.
            L.j1_2.g(cancelAction, null, false, null, null, null, null, null, null,
                    W.h_2.b(-1766811, new ComposeLambdaHolder(appStrings, 29), composer), composer, 805306368, 510);
            composer.p(false);
            return;
        }
        // An empty page list offers three actions, create, camera and import, while a non-empty
        // list shows the pager.
        if (((List) this.$structured.getValue()).isEmpty()) {
            composer.V(-1248466429);
            final String qrPageContent7 = Translations.translate(appStrings, "multipart_qr_create");
            composer.V(1760844296);
            // The create action holds $onCreate, $structured and $pagerIndex$delegate, but it is
            // rebuilt only when $onCreate or $pagerIndex$delegate reports a change.
            boolean changedCreate = composer.f(this.$onCreate) | composer.f(this.$pagerIndex$delegate);
            Object createHolder = composer.K();
            if (changedCreate || createHolder == composerKey) {
                createHolder = new RehearsalAction((Object) this.$onCreate, this.$structured,
                        this.$pagerIndex$delegate, 1);
                composer.e0(createHolder);
            }
            P2.a createAction = (P2.a) createHolder;
            composer.p(false);
            SettingsComposables.TextAction(qrPageContent7, null, false, createAction, composer, 0, 6);
            float spacing = 8;
            final String qrPageContent8 = ColorScheme.spacedTranslate(modifier, spacing, composer, appStrings,
                    "multipart_qr_camera");
            composer.V(1760853644);
            boolean changedCamera = composer.f(this.$inputMode);
            Object cameraHolder = composer.K();
            if (changedCamera || cameraHolder == composerKey) {
                // The camera and import actions both wrap $inputMode and differ only by the codes
                // 13 and 14. The pager buttons below use the same class with codes 15 and 16 on
                // $pagerIndex$delegate.
                cameraHolder = new MutableStateAction(13, this.$inputMode);
                composer.e0(cameraHolder);
            }
            P2.a cameraAction = (P2.a) cameraHolder;
            composer.p(false);
            SettingsComposables.TextAction(qrPageContent8, null, false, cameraAction, composer, 0, 6);
            final String qrPageContent9 = ColorScheme.spacedTranslate(modifier, spacing, composer, appStrings,
                    "multipart_qr_import");
            composer.V(1760859142);
            boolean changedImport = composer.f(this.$inputMode);
            Object importHolder = composer.K();
            if (changedImport || importHolder == composerKey) {
                importHolder = new MutableStateAction(14, this.$inputMode);
                composer.e0(importHolder);
            }
            P2.a importAction = (P2.a) importHolder;
            composer.p(false);
            SettingsComposables.TextAction(qrPageContent9, null, false, importAction, composer, 0, 6);
            composer.p(false);
        } else {
            composer.V(-1247852629);
            B2.h_2[] pairArr = new B2.h_2[2];
            // The shown position is one-based: index 0 of a three-page list reads as current 1,
            // total 3.
            Integer current = ((Number) this.$pagerIndex$delegate.getValue()).intValue() + 1;
            pairArr[0] = new B2.h_2("current", current);
            Integer total = ((List) this.$structured.getValue()).size();
            pairArr[1] = new B2.h_2("total", total);
            L.y2_2.b(Translations.translateWithPlaceholders(appStrings, "multipart_qr_progress", pairArr), null,
                    AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 384, 0, 131066);
            float spacing = 10;
            x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
            // The index must stay within 0..size-1, since List.get throws outside that range. The
            // page is then mapped to a string by $qrPageContent for the QR image.
            Object page = ((List) this.$structured.getValue())
                    .get(((Number) this.$pagerIndex$delegate.getValue()).intValue());
            Visuals.QrCode((String) this.$qrPageContent.a(page),
                    Translations.translate(appStrings, "multipart_qr_description"), null, composer, 0);
            x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
            // Row with the previous/next buttons
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
            x.d_2 horizontalArrangement = x.l_2.a;
            x.Q_2 rowMeasurePolicy = x.P_2.a(new x.i_2(8), Alignment.Companion.getTop(), composer, 6);
            // When composer.O_3 is set, nodeFactory goes to composer.l, and otherwise composer.h0
            // runs. After either path the measure policy, the local map, the key hash and the
            // modifier are applied in that order.
            int compoundKeyHash = composer.P_3;
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            androidx.compose.ui.Modifier rowModifier = a0.a.d(composer, fillWidth);
            kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            O.d_2.U(composer, z0.i_2.e, rowMeasurePolicy);
            O.d_2.U(composer, z0.i_2.d, localMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = z0.i_2.f;
            // The key hash is written again only when composer.O_3 is set or the stored value
            // differs from compoundKeyHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                n0.F_2.i(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            O.d_2.U(composer, z0.i_2.c, rowModifier);
            androidx.compose.foundation.layout.RowScope rowScope = x.S_2.a_2;
            final String qrPageContent11 = Translations.translate(appStrings, "previous");
            androidx.compose.ui.Modifier previousModifier = x.S_2.a(rowScope, modifier, 1.0F);
            // Previous is enabled only past the first page.
            boolean z = ((Number) this.$pagerIndex$delegate.getValue()).intValue() > 0;
            composer.V(-1774501872);
            boolean changedPrevious = composer.f(this.$pagerIndex$delegate);
            Object previousHolder = composer.K();
            if (changedPrevious || previousHolder == composerKey) {
                previousHolder = new MutableStateAction(15, this.$pagerIndex$delegate);
                composer.e0(previousHolder);
            }
            P2.a previousAction = (P2.a) previousHolder;
            composer.p(false);
            SettingsComposables.TextAction(qrPageContent11, previousModifier, z, previousAction, composer, 0, 0);
            final String qrPageContent12 = Translations.translate(appStrings, "next");
            androidx.compose.ui.Modifier nextModifier = x.S_2.a(rowScope, modifier, 1.0F);
            // Next is enabled while a later page exists: index 2 of size 3 gives 3 < 3, which is
            // false, so the button is disabled on the last page.
            boolean z2 = ((Number) this.$pagerIndex$delegate.getValue()).intValue() + 1
                    < ((List) this.$structured.getValue()).size();
            composer.V(-1774497392);
            boolean changedNext = composer.f(this.$pagerIndex$delegate);
            Object nextHolder = composer.K();
            if (changedNext || nextHolder == composerKey) {
                nextHolder = new MutableStateAction(16, this.$pagerIndex$delegate);
                composer.e0(nextHolder);
            }
            P2.a nextAction = (P2.a) nextHolder;
            composer.p(false);
            SettingsComposables.TextAction(qrPageContent12, nextModifier, z2, nextAction, composer, 0, 0);
            composer.p(true);
            composer.V(1760886859);
            // The done action holds $structured, $pagerIndex$delegate and code 0, and it is
            // rebuilt only when $pagerIndex$delegate reports a change or the stored value equals
            // composerKey.
            boolean changedDone = composer.f(this.$pagerIndex$delegate);
            Object doneHolder = composer.K();
            if (changedDone || doneHolder == composerKey) {
                doneHolder = new QrPageAction(0, this.$structured, this.$pagerIndex$delegate);
                composer.e0(doneHolder);
            }
            P2.a doneAction = (P2.a) doneHolder;
            composer.p(false);
            L.j1_2.g(doneAction, null, false, null, null, null, null, null, null,
                    W.h_2.b(-1645656210, new SecuritySetupContent(appStrings, 0), composer), composer, 805306368,
                    510);
            composer.p(false);
        }
    }

    public final void itemContent(androidx.compose.foundation.lazy.LazyItemScope itemScope, O.p_2 composer, int changed) {
        // Mask 0x11 keeps bits 1 and 16, and the value 16 means bit 16 is set and bit 1 is clear.
        // In that case, with composer.B() true, only composer.P() runs.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The nested instance gets variant 0, so its k routes to cardContent and draws the
            // card body inside MCard with the same shared holders.
            SettingsComposables.MCard(fillWidth,
                    W.h_2.b(-298617587, new MultipartQrCardContent(this.strings, this.$content, this.$onCreate,
                            this.$pagerIndex$delegate, this.$inputMode, this.$qrPageContent,
                            this.$scanResult$delegate, this.$state, this.$pageTitle, this.$structured, 0), composer),
                    composer, 54);
        }
    }
}
