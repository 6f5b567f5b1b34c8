/*
 * Draws a vault item's version history card as a Compose body. Case 0 draws a header and then one
 * restore action per revision, in iteration order. The default case wraps a case-0 instance in
 * settingsContainer for use as a lazy list item. Each action is a remembered ActionRunner built
 * from onRestore and its revision, and it is rebuilt only when one of those two changes.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.c_2;
import app.vault.ActionRunner;
import app.vault2.RecordRevision;
import app.vault2.VaultItem;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class VersionHistoryContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the card body (a ColumnScope is expected); any other value selects the list item
     * wrapper (a LazyItemScope is expected).
     */
    public final int caseIndex;
    public final AppStrings resources;
    public final VaultItem versionState;
    /**
     * Handed, together with each revision, to a new ActionRunner; it is also one of the two values
     * whose change triggers a rebuild.
     */
    public final kotlin.jvm.functions.Function2 onRestore;

    public VersionHistoryContent(AppStrings resources, VaultItem versionState, kotlin.jvm.functions.Function2 onRestore, int caseIndex) {
        this.caseIndex = caseIndex;
        this.resources = resources;
        this.versionState = versionState;
        this.onRestore = onRestore;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) arg1;
                O.p_2 composer = (O.p_2) arg2;
                int flags1 = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$MCard");
                // Skips only when flags masked with 17 equal 16 and the composer allows skipping;
                // for example, flags 16 can skip, while 0 or 17 redraw.
                if ((flags1 & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppStrings appStrings = this.resources;
                    SettingsComposables.settingsSection(Translations.translate(appStrings, "version_history"), Translations.translate(appStrings, "version_history_body"), AppTheme.checkColor, composer, 384, 0);
                    // One restore action per saved revision, numbered from 1
                    Iterator iterator = this.versionState.revisions.iterator();
                    // i is the zero-based position and nextIndex is the label shown; for example,
                    // the third revision is labelled number 3.
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        int nextIndex = i + 1;
                        // i starts at 0 and only grows by one, so it becomes negative only after
                        // passing Integer.MAX_VALUE.
                        if (i < 0) {
                            C2.q_2.E0();
                            throw null;
                        }
                        B2.Pair[] placeholders = new B2.Pair[2];
                        final RecordRevision revision = (RecordRevision) obj;
                        x.e_2.a(composer, c_2.d(Modifier.Companion, 9));
                        Integer number = nextIndex;
                        placeholders[0] = new B2.Pair("number", number);
                        // The date placeholder is the savedAt value of the revision, formatted by
                        // ActivityAction.formatDate.
                        String date = ActivityAction.formatDate(revision.savedAt);
                        placeholders[1] = new B2.Pair("date", date);
                        // restore_version_label is filled from the number and date pairs built
                        // above.
                        String string = Translations.translateWithPlaceholders(appStrings, "restore_version_label", placeholders);
                        composer.V(878582677);
                        kotlin.jvm.functions.Function2 suspendFunction2 = this.onRestore;
                        // The bitwise OR makes both changed checks run on every pass. A new
                        // ActionRunner is made when either value changed or when the remembered
                        // value is O.l_2.a.
                        boolean changed = composer.changed(suspendFunction2) | composer.changed(revision);
                        Object objRememberedValue = composer.rememberedValue();
                        if (changed || objRememberedValue == O.l_2.a) {
                            objRememberedValue = new ActionRunner(9, suspendFunction2, revision);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        P2.a action = (P2.a) objRememberedValue;
                        // Follows composer.V(878582677) after the remember lookup; the same key is
                        // used on every loop pass.
                        composer.p(false);
                        SettingsComposables.settingsAction(string, null, false, action, composer, 0, 6);
                        i = nextIndex;
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope scope2 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                O.p_2 composer2 = (O.p_2) arg2;
                int flags = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$item");
                if ((flags & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = c_2.a;
                    VaultItem item = this.versionState;
                    // Wraps a new case-0 instance, which shares this item's resources, state and
                    // onRestore, under key 1919983980.
                    SettingsComposables.settingsContainer(modifier, W.h_2.b(1919983980, new VersionHistoryContent(this.resources, item, this.onRestore, 0), composer2), composer2, 54);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
