// Stands in for the KDBX library's time reader (kotpass getInstant) under another name; hands on to
// S2.a.S, which reads KDBX 3 (ISO-8601) and KDBX 4 (Base64 seconds since 0001-01-01) times.
package app.results;

import java.time.Instant;

import app.xml.PropertyNode;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Instant toInstant(PropertyNode node) {
        return S2.a.S((S4.h_2) node);
    }
}
