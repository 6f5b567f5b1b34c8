/*
 * Records one tracker sample, an epoch day with its value and a moving average, and compares
 * samples by all three.
 */
package app.vault2;

public final class TrackerPoint {

    public final double movingAverage, value; public final long epochDay;

    public TrackerPoint(long day, double value, double movingAverage) { this.epochDay = day; this.value = value; this.movingAverage = movingAverage; }

    public String toString() { return "TrackerPoint(epochDay=" + epochDay + ", value=" + value + ", movingAverage=" + movingAverage + ")"; }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrackerPoint) {
                TrackerPoint trackerPoint = (TrackerPoint)obj;
                // Double.compare makes NaN equal NaN and makes 0.0 differ from -0.0, which matches
                // Double.hashCode below.
                return epochDay == trackerPoint.epochDay && Double.compare(value, trackerPoint.value) == 0 && Double.compare(movingAverage, trackerPoint.movingAverage) == 0;
            } else return false;
        } else return true;
    }

    public int hashCode() { return Double.hashCode(movingAverage) + (Double.hashCode(value) + Long.hashCode(epochDay) * 31) * 31; }

}
