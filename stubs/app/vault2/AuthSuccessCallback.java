// Stands in for the comparator class of kotlin.comparisons.compareBy under another name (as A0.Q_2
// does); callers only cast to it and compare, so it is a java.util.Comparator. The app's compareBy
// class, SortComparator, implements it (ChainedComparator casts its first step to it).
package app.vault2;

import java.util.Comparator;

public interface AuthSuccessCallback extends Comparator {
}
