/*
 * Maps an index into a fixed list to a per-item value. Switch id 0 returns the item's id through
 * IdProperty.ID, and switch id 8 does so through IdPropertyReference. Every other switch id still
 * looks the item up but returns null. The list and the switch id are set at construction and never
 * change.
 */
package app.vault.ui;

import java.util.List;

public final class ListItemGetter extends Q2.Lambda implements kotlin.jvm.functions.Function1 {
    public final int switchId;
    public final List items;

    /**
     * Both branches store items the same way; the switch id alone decides what invoke returns.
     */
    public ListItemGetter(int switchId, List items) {
        super(1);
        this.switchId = switchId;
        switch (switchId) {
            case 8:
                IdPropertyReference reference = IdPropertyReference.INSTANCE;
                this.items = items;
                return;
            default:
                IdProperty property = IdProperty.ID;
                this.items = items;
                return;
        }
    }

    public ListItemGetter(List items, int switchId, boolean flag) {
        super(1);
        this.switchId = switchId;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every case converts the argument from a Number to an int and calls List.get. An index
        // outside zero to size minus one therefore throws IndexOutOfBoundsException, even in the
        // cases that return null.
        switch (this.switchId) {
            case 0:
                int index = ((Number) arg).intValue();
                Object item = this.items.get(index);
                // For example, index 2 on a three-item list returns IdProperty.ID applied to the
                // third item.
                return IdProperty.ID.get(item);
            case 1:
                int index2 = ((Number) arg).intValue();
                this.items.get(index2);
                return null;
            case 2:
                int index3 = ((Number) arg).intValue();
                this.items.get(index3);
                return null;
            case 3:
                int index4 = ((Number) arg).intValue();
                this.items.get(index4);
                return null;
            case 4:
                int index5 = ((Number) arg).intValue();
                this.items.get(index5);
                return null;
            case 5:
                int index6 = ((Number) arg).intValue();
                this.items.get(index6);
                return null;
            case 6:
                int index7 = ((Number) arg).intValue();
                this.items.get(index7);
                return null;
            case 7:
                int index8 = ((Number) arg).intValue();
                this.items.get(index8);
                return null;
            case 8:
                int index9 = ((Number) arg).intValue();
                Object item2 = this.items.get(index9);
                // Items read in this case must be VaultProfile instances, because the reference
                // casts them before reading id.
                return IdPropertyReference.INSTANCE.get(item2);
            case 9:
                int index10 = ((Number) arg).intValue();
                this.items.get(index10);
                return null;
            case 10:
                int index11 = ((Number) arg).intValue();
                this.items.get(index11);
                return null;
            default:
                int index12 = ((Number) arg).intValue();
                this.items.get(index12);
                return null;
        }
    }
}
