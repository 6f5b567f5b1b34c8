// Stands in for androidx.emoji2.text.UnprecomputeTextOnModificationSpannable: a Spannable over the
// given text whose span changes go to a plain SpannableString copy when the text is precomputed.
package emoji;

import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

public final class SpannableWrapper implements Spannable {
    private Spannable delegate;

    public SpannableWrapper(Spannable delegate) {
        this.delegate = delegate;
    }

    private Spannable forModification() {
        // Only a platform PrecomputedText is copied here, unlike the androidx class, which also
        // copies a PrecomputedTextCompat; after one copy the delegate is a SpannableString, so
        // later writes never copy again.
        if (delegate instanceof PrecomputedText) {
            delegate = new SpannableString(delegate);
        }
        return delegate;
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        forModification().setSpan(what, start, end, flags);
    }

    @Override
    public void removeSpan(Object what) {
        forModification().removeSpan(what);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return delegate.getSpans(start, end, type);
    }

    @Override
    public int getSpanStart(Object tag) {
        return delegate.getSpanStart(tag);
    }

    @Override
    public int getSpanEnd(Object tag) {
        return delegate.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return delegate.getSpanFlags(tag);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public int length() {
        return delegate.length();
    }

    @Override
    public char charAt(int index) {
        return delegate.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return delegate.subSequence(start, end);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
