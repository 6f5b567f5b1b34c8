// Stands in for the single-value reference holder that decompiled library code reads as .value (a
// WeakReference's get() in appcompat's runnables; a cache's backing store in AppStateHolder). No public
// counterpart with this shape: the plainest holder.
package app.peldario.actions;

public final class LazyCache {
    public Object value;

    public LazyCache(Object value) {
        this.value = value;
    }
}
