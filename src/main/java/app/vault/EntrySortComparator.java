/*
 * Provides four orderings chosen by kind, each ending in r0.c_2.o. Kind 0 compares whether items
 * have a positive deletedAt, kind 1 compares issue priorities, and kind 2 compares how many item
 * ids a dependency lists. Any other kind compares titles case-insensitively.
 */
package app.vault;

import app.audit.SecurityDependency;
import app.audit.SecurityIssue;
import app.vault2.VaultItem;
import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class EntrySortComparator implements Comparator {
    public final int kind;

    public EntrySortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 0: {
                long deletedAt = ((VaultItem) o).deletedAt;
                // A deletedAt of 0 or below counts the same on both sides, so only positive
                // against non-positive separates two items.
                return r0.c_2.o(deletedAt > 0L, ((VaultItem) o1).deletedAt > 0L);
            }
            case 1: {
                // The arguments are swapped relative to kind 0, with o1's priority first, so the
                // result is the reverse of the same call on (o, o1). Kind 2 does the same with
                // list sizes.
                return r0.c_2.o(((SecurityIssue) o1).priority, ((SecurityIssue) o).priority);
            }
            case 2: {
                return r0.c_2.o(((SecurityDependency) o1).itemIds.size(), ((SecurityDependency) o).itemIds.size());
            }
            default: {
                String title = ((VaultItem) o).title;
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps lowercasing independent of the device locale, so "Item" and
                // "item" both become "item" and compare equal everywhere.
                String lower = title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                String lower1 = ((VaultItem) o1).title.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lower1, "toLowerCase(...)");
                return r0.c_2.o(lower, lower1);
            }
        }
    }
}
