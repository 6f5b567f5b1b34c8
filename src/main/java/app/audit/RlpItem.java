/*
 * Tree node that holds a byte string, a list of child items, or neither. Equality and hashing
 * compare the byte array by content.
 */
package app.audit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RlpItem {
    public final byte[] bytes;
    public final List list;

    public RlpItem(byte[] bytes, List list, int defaultsMask) {
        // Bit 1 of defaultsMask forces bytes to null and bit 2 forces list to null, whatever was
        // passed. For example, mask 2 keeps bytes and drops the list.
        bytes = (defaultsMask & 1) != 0 ? null : bytes;
        list = (defaultsMask & 2) != 0 ? null : list;
        this.bytes = bytes;
        this.list = list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RlpItem)) {
            return false;
        }
        RlpItem rlpItem = (RlpItem) other;
        return Arrays.equals(this.bytes, rlpItem.bytes) && Intrinsics.areEqual(this.list, rlpItem.list);
    }

    public int hashCode() {
        byte[] bytes = this.bytes;
        List list = this.list;
        // Null fields hash as 0. The array hashes by content, which is consistent with
        // Arrays.equals in equals.
        return ((bytes == null ? 0 : Arrays.hashCode(bytes)) * 31) + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "RlpNode(bytes=" + Arrays.toString(this.bytes) + ", list=" + this.list + ")";
    }
}
