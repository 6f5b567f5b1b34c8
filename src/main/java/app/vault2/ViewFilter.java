package app.vault2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the vault list is drawn. The name is stored per profile ("vault_view_mode_" + id); the view
 * menu draws one glyph per ordinal (0 ▤, 1 ☰, 2 ▦), so there are exactly three.
 */
public enum ViewFilter {
    Standard,
    Compact,
    Cards;

    public static final EnumEntries<ViewFilter> entries = EnumEntriesKt.enumEntries(values());
}
