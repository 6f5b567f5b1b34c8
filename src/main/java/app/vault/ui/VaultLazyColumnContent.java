/*
 * Fills a lazy list scope with five fixed items, each added through y.i_2.Z with its own W.c_2
 * wrapper and all sharing one AppStrings. In order, they are a BackupSectionContent built with 17
 * and emptyAction, a SettingsListContent built with 23, and an ExpertPrivacySection using compact
 * and itemContent. These are followed by a ClipboardTimeoutContent built from count, 1 and
 * footerContent, and a SettingsListContent built with 25.
 */
package app.vault.ui;

public final class VaultLazyColumnContent implements P2.c_2 {
    public final boolean compact;
    public final int count;
    public final AppStrings context;
    public final P2.a emptyAction;
    public final P2.c_2 footerContent;
    public final P2.c_2 itemContent;

    /**
     * The argument order differs from the field order: the fourth argument is itemContent and the
     * sixth is footerContent.
     */
    public VaultLazyColumnContent(AppStrings appStrings, P2.a action, boolean bl, P2.c_2 function1, int n, P2.c_2 function12) {
        this.context = appStrings;
        this.emptyAction = action;
        this.compact = bl;
        this.itemContent = function1;
        this.count = n;
        this.footerContent = function12;
    }

    @Override
    public final Object a(Object object) {
        androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) object;
        AppStrings appStrings = this.context;
        BackupSectionContent backupSectionContent = new BackupSectionContent(17, this.emptyAction, appStrings);
        y.i_2.Z(LazyColumn, null, new W.c_2(1600702490, backupSectionContent, true), 3);
        SettingsListContent settingsListContent = new SettingsListContent(appStrings, 23);
        y.i_2.Z(LazyColumn, null, new W.c_2(-733594685, settingsListContent, true), 3);
        ExpertPrivacySection expertPrivacySection = new ExpertPrivacySection(appStrings, this.compact, this.itemContent);
        y.i_2.Z(LazyColumn, null, new W.c_2(1377096674, expertPrivacySection, true), 3);
        ClipboardTimeoutContent clipboardTimeoutContent = new ClipboardTimeoutContent(this.count, 1, this.footerContent, appStrings);
        y.i_2.Z(LazyColumn, null, new W.c_2(-807179263, clipboardTimeoutContent, true), 3);
        SettingsListContent settingsListContent2 = new SettingsListContent(appStrings, 25);
        y.i_2.Z(LazyColumn, null, new W.c_2(1303512096, settingsListContent2, true), 3);
        return B2.q_2.a;
    }
}
