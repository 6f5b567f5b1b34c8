// Stands in for androidx.activity.BackEventCompat (a predictive back gesture event) and holds the
// real one.
package b;

import androidx.activity.BackEventCompat;

public final class b_2 {
    public final BackEventCompat event;

    public b_2(BackEventCompat event) {
        this.event = event;
    }
}
