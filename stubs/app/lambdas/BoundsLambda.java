// Stands in for the R8 lambda class of foundation's bringIntoView (humanized name): it gives the area
// to bring into view, the requested bounds (null asks for the whole node).
package app.lambdas;

import kotlin.jvm.functions.Function0;

public final class BoundsLambda implements Function0<Object> {
    public final int kind;
    public final Object bounds;
    public final Object coordinates;

    public BoundsLambda(int kind, Object bounds, Object coordinates) {
        this.kind = kind;
        this.bounds = bounds;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        return bounds;
    }
}
