// Stands in for androidx.compose.ui.input.pointer.util.VelocityTracker1D under its minified names (d = the
// sample ring, e = its next index, both internal in the real class; b = calculateVelocity). The callers reset
// d and e directly, so the samples live here and b hands them on to a fresh real tracker.
package u0;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class b_2 {
    public a[] d = new a[20];
    public int e;

    public void add(long time, float value) {
        d[e] = new a(time, value);
        e = (e + 1) % d.length;
    }

    public float b(float maximumVelocity) {
        VelocityTracker1D tracker = new VelocityTracker1D();
        for (int i = 0; i < d.length; i++) {
            a sample = d[(e + i) % d.length];
            if (sample != null) {
                tracker.addDataPoint(sample.a, sample.b);
            }
        }
        return tracker.calculateVelocity(maximumVelocity);
    }
}
