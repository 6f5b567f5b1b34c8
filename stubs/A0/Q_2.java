// Stands in for the comparator class of kotlin.comparisons.compareBy (an R8 lambda class) under its
// minified name; callers only cast to it and compare, so it is a java.util.Comparator. The app's
// compareBy class, SortComparator, implements it (ChainedComparator's mode 5 casts to it).
package A0;

import java.util.Comparator;

public interface Q_2 extends Comparator {
}
