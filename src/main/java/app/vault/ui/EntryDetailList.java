/*
 * Fills a LazyColumn scope with a list of sections. invoke wraps each section in a c_2 with its
 * own fixed number and hands it to y.i_2.Z, in a fixed source order. Nine sections are always
 * handed over. Four more depend on editable, a non-null header and a non-empty item list. The
 * constructor only stores the thirty values the sections read, and several sections share the same
 * MutableState objects, above all bodyState.
 */
package app.vault.ui;

import java.util.List;
import P2.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import W.c_2;
import androidx.compose.foundation.lazy.LazyListScope;
import app.vault2.BackupComparison;
import app.vault2.RecoveryReport;
import app.vault2.UpdateMigrationState;

public final class EntryDetailList implements Function1 {
    public final boolean editable;
    public final RecoveryReport header;
    public final List items;
    public final AppStrings strings;
    public final UpdateMigrationState details;
    public final boolean showPassword;
    public final boolean showNotes;
    public final long timeout;
    public final int maxItems;
    public final Function1 emptyContent;
    public final Action onEdit;
    public final Action onDelete;
    public final Function3 onAction;
    public final Action onCreate;
    /**
     * titleState, nameState, urlState, noteState and tagState are cast to O.b0_2 only in the
     * editable branch. They must be O.b0_2 instances whenever editable is true.
     */
    public final MutableState titleState;
    /**
     * bodyState is cast to O.b0_2 for a SupportScreenItems section that always runs, so it must
     * always be an O.b0_2. It is also passed uncast to VaultBackupItem, ActionItemContent and
     * BackupCompareLambda, which all share it.
     */
    public final MutableState bodyState;
    public final Function1 footerContent;
    public final MutableState nameState;
    public final MutableState urlState;
    public final MutableState noteState;
    public final MutableState tagState;
    public final Action onRefresh;
    public final long lastUpdated;
    public final boolean isDeleted;
    public final boolean isLocked;
    public final Action onClose;
    public final Function2 onSave;
    public final Function1 trailingContent;
    public final BackupComparison attachments;
    public final Function1 extraContent;

    public EntryDetailList(boolean z, RecoveryReport recoveryReport, List list, AppStrings appStrings, UpdateMigrationState updateMigrationState, boolean z2, boolean z3, long j, int i, Function1 function1, Action action, Action action2, Function3 function3, Action action3, MutableState mutableState, MutableState mutableState2, Function1 function12, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Action action4, long j2, boolean z4, boolean z5, Action action5, Function2 suspendFunction2, Function1 function13, BackupComparison backupComparison, Function1 function14) {
        this.editable = z;
        this.header = recoveryReport;
        this.items = list;
        this.strings = appStrings;
        this.details = updateMigrationState;
        this.showPassword = z2;
        this.showNotes = z3;
        this.timeout = j;
        this.maxItems = i;
        this.emptyContent = function1;
        this.onEdit = action;
        this.onDelete = action2;
        this.onAction = function3;
        this.onCreate = action3;
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.footerContent = function12;
        this.nameState = mutableState3;
        this.urlState = mutableState4;
        this.noteState = mutableState5;
        this.tagState = mutableState6;
        this.onRefresh = action4;
        this.lastUpdated = j2;
        this.isDeleted = z4;
        this.isLocked = z5;
        this.onClose = action5;
        this.onSave = suspendFunction2;
        this.trailingContent = function13;
        this.attachments = backupComparison;
        this.extraContent = function14;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a LazyListScope. The
        // check then rejects null under the receiver name $this$LazyColumn.
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Every call passes null, a c_2 wrapper and 3; only the number and the content object
        // differ. Moving a call changes the order in which sections reach Z.
        y.i_2.Z(lazyListScope, null, new c_2(1124336105, new SettingsItemContent(this.strings, 28), true), 3);
        y.i_2.Z(lazyListScope, null, new c_2(221843090, new UpdateNoticeContent(this.strings, this.details, 1), true), 3);
        // Read once and reused for all three editable gates, and also passed to
        // BackupCompareLambda, so every section sees the same value within one call.
        boolean z = this.editable;
        y.i_2.Z(lazyListScope, null, new c_2(1513313713, new AutoBackupContent(this.strings, this.showPassword, this.showNotes, this.timeout, this.maxItems, this.emptyContent, this.onEdit, this.onDelete, 1), true), 3);
        if (z) {
            y.i_2.Z(lazyListScope, null, new c_2(-956488466, new MultipartQrCardContent(this.strings, P2.f_2.of(this.onAction), this.onCreate, (O.b0_2) this.titleState, (O.b0_2) this.bodyState, P2.c_2.of(this.footerContent), (O.b0_2) this.nameState, (O.b0_2) this.urlState, (O.b0_2) this.noteState, (O.b0_2) this.tagState, 1), true), 3);
        }
        if (z) {
            y.i_2.Z(lazyListScope, null, new c_2(2004190295, new SupportScreenItems(this.strings, (O.b0_2) this.bodyState, 3), true), 3);
        }
        // onRefresh is shared by this section and by ActionItemContent.
        y.i_2.Z(lazyListScope, null, new c_2(-1490182960, new BackupSectionContent(1, this.onRefresh, this.strings), true), 3);
        y.i_2.Z(lazyListScope, null, new c_2(-198712337, new VaultBackupItem(this.strings, this.lastUpdated, this.bodyState, 1), true), 3);
        // header is passed here even when null. Only the RecoveryReportContent section further
        // down is skipped for a null header.
        y.i_2.Z(lazyListScope, null, new c_2(1092758286, new ActionItemContent(this.strings, this.header, this.isDeleted, this.isLocked, this.onClose, this.onRefresh, this.bodyState, this.onSave, this.trailingContent), true), 3);
        y.i_2.Z(lazyListScope, null, new c_2(-1910738387, new SupportScreenItems(this.strings, (O.b0_2) this.bodyState, 5), true), 3);
        y.i_2.Z(lazyListScope, null, new c_2(-619267764, new BackupCompareLambda(this.strings, this.bodyState, this.attachments, z, 1), true), 3);
        y.i_2.Z(lazyListScope, null, new c_2(672202859, new SettingsItemContent(this.strings, 26), true), 3);
        if (this.header != null) {
            y.i_2.Z(lazyListScope, null, new c_2(1466711281, new RecoveryReportContent(this.strings, this.header, 1), true), 3);
        }
        // The && short-circuits, so items is never read when editable is false; a null list is
        // tolerated then but must be non-null when editable is true. Example: editable true with
        // three items adds the list section, and editable true with zero items adds nothing here.
        if (z && (!this.items.isEmpty())) {
            y.i_2.Z(lazyListScope, null, new c_2(-999306378, new BackupListContent(1, this.extraContent, this.strings, this.items), true), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
