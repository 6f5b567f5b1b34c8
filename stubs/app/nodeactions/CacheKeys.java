// Stands in for the traversal key of Compose's BringIntoView parent nodes (BringIntoViewResponderNode's
// TraverseKey) under a humanized name: the key that NodeUtils.findAncestor looks nodes up by.
package app.nodeactions;

public final class CacheKeys {
    public static final Object NODE_ACTION = new Object();

    private CacheKeys() {
    }
}
