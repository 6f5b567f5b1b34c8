// Stands in for Compose text's SegmentFinder (androidx.compose.ui.text.android.selection): the
// previous/next start and end boundaries of the segments around an offset.
package segment;

public interface BoundaryFinder {
    int previousStartBoundary(int offset);

    int nextEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);
}
