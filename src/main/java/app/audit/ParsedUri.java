package app.audit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * fields is declared as Object but must hold an Iterable of kotlin.Pair whose first and second
 * are Strings. Otherwise the casts below throw ClassCastException.
 */
public final class ParsedUri {
    public final String target;
    public final Object fields;

    public ParsedUri(String target, List fields) {
        this.target = target;
        this.fields = fields;
    }

    public final List<String> getDistinctValues() {
        Object obj = this.fields;
        ArrayList arrayList = new ArrayList(C2.r_2.F0((Iterable) obj));
        for (Object pair : (Iterable) obj) {
            arrayList.add((String) ((kotlin.Pair) pair).getFirst());
        }
        return C2.p_2.O0(arrayList);
    }

    /**
     * Keeps field order and returns the value of each matching field. Duplicates stay, and no match
     * gives an empty list.
     */
    public final ArrayList<String> filterFields(String key) {
        ArrayList arrayList = new ArrayList();
        for (Object next : (Iterable) this.fields) {
            if (Y2.q_2.z0((String) ((kotlin.Pair) next).getFirst(), key)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(C2.r_2.F0(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((kotlin.Pair) it.next()).getSecond());
        }
        return arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedUri)) {
            return false;
        }
        ParsedUri parsedUri = (ParsedUri) obj;
        return this.target.equals(parsedUri.target) && this.fields.equals(parsedUri.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode() + (this.target.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ParsedUri(target=" + this.target + ", fields=" + this.fields + ")";
    }
}
