// Stands in for the sequence of kotlin.collections.ArraysKt.asSequence (an R8 class taking a kind
// number) under the alias collections.ArraySequence; hands on to the real asSequence.
package collections;

import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

public final class ArraySequence implements Sequence {
    private final Sequence sequence;

    public ArraySequence(int kind, Object[] array) {
        this.sequence = ArraysKt.asSequence(array);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
