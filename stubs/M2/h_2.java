// Stands in for an R8-merged sequence class (M2.h_2) taking a kind number: kind 0 is
// kotlin.io.FileTreeWalk(start, direction), kind 1 DistinctSequence(source, keySelector), kind 2
// TransformingSequence(source, transformer) (X2.h_2.X). Each hands on to the real sequence; b and c
// are the two arguments, as callers read them.
package M2;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FilesKt;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 implements Sequence {
    public final int a;
    public final Object b;
    public final Object c;

    public h_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public Iterator iterator() {
        switch (a) {
            case 0:
                return FilesKt.walk((File) b, (FileWalkDirection) c).iterator();
            case 1:
                return SequencesKt.distinctBy((Sequence) b, (Function1) c).iterator();
            default:
                return SequencesKt.map((Sequence) b, (Function1) c).iterator();
        }
    }
}
