// Stands in for androidx.compose.foundation.relocation.BringIntoViewParent (humanized name):
// request(coordinates, bounds, continuation) brings a rectangle into view. Its callers pass project types,
// so the parameters are plain objects.
package app.nodeactions;

public interface NodeAction {
    Object request(Object coordinates, Object bounds, Object continuation);
}
