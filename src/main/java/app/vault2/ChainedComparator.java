/*
 * Orders VaultItem values by a primary comparator and, on a tie, by a secondary comparator applied
 * to the two items' titles. The mode only decides the type that the primary comparator is cast to,
 * so a comparator of the wrong type fails with ClassCastException when compare is first called.
 */
package app.vault2;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    /**
     * Mode 5 expects an A0.Q_2 as the first comparator; every other value, including unknown ones,
     * expects an AuthSuccessCallback.
     */
    public final int mode;
    public final Comparator first;
    public final Comparator second;

    public ChainedComparator(Comparator first, Comparator second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                int compare = ((AuthSuccessCallback) this.first).compare(obj, obj2);
                // A non-zero primary result is returned as is; the title comparison runs only to
                // break a tie.
                return compare == 0 ? this.second.compare(((VaultItem) obj).title, ((VaultItem) obj2).title) : compare;
            case 1:
                int compare2 = ((AuthSuccessCallback) this.first).compare(obj, obj2);
                return compare2 == 0 ? this.second.compare(((VaultItem) obj).title, ((VaultItem) obj2).title) : compare2;
            case 2:
                int compare3 = ((AuthSuccessCallback) this.first).compare(obj, obj2);
                return compare3 == 0 ? this.second.compare(((VaultItem) obj).title, ((VaultItem) obj2).title) : compare3;
            case 3:
                int compare4 = ((AuthSuccessCallback) this.first).compare(obj, obj2);
                return compare4 == 0 ? this.second.compare(((VaultItem) obj).title, ((VaultItem) obj2).title) : compare4;
            case 4:
                int compare5 = ((AuthSuccessCallback) this.first).compare(obj, obj2);
                return compare5 == 0 ? this.second.compare(((VaultItem) obj).title, ((VaultItem) obj2).title) : compare5;
            case 5:
                int compare6 = ((A0.Q_2) this.first).compare(obj, obj2);
                return compare6 == 0 ? this.second.compare(((VaultItem) obj).title, ((VaultItem) obj2).title) : compare6;
            default:
                int compare7 = ((AuthSuccessCallback) this.first).compare(obj, obj2);
                return compare7 == 0 ? this.second.compare(((VaultItem) obj).title, ((VaultItem) obj2).title) : compare7;
        }
    }
}
