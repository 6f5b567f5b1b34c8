package app.vault2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Layout of the workspace screen; the layout button cycles through the three in this order. */
public enum WorkspaceLayout {
    List,
    Board,
    Graph;

    public static final EnumEntries<WorkspaceLayout> entries = EnumEntriesKt.enumEntries(values());
}
