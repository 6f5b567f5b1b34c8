/*
 * Holds two int arrays, each of length 10 and zero-filled, whatever value is passed to the
 * constructor, since both branches build the same.
 */
package app.util;

public final class IntArrayPair {
    public final int[] first;
    public final int[] second;

    public IntArrayPair(int i) {
        switch (i) {
            case 1:
                this.first = new int[10];
                this.second = new int[10];
                return;
            default:
                this.first = new int[10];
                this.second = new int[10];
                return;
        }
    }
}
