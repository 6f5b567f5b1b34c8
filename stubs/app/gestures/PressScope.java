// Stands in for foundation's internal PressGestureScopeImpl(density) (humanized name), made from the pointer
// scope. No public counterpart: the plainest holder.
package app.gestures;

public final class PressScope {
    public final Object pointerScope;

    public PressScope(Object pointerScope) {
        this.pointerScope = pointerScope;
    }
}
