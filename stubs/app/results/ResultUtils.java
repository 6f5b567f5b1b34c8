// Stands in for the KDBX library's time reader (kotpass getInstant): KDBX 4 stores a time as Base64
// of the little-endian seconds since 0001-01-01T00:00:00Z, KDBX 3 as ISO-8601 text. Null when the
// node has no text.
package app.results;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Base64;

import app.xml.PropertyNode;

public final class ResultUtils {
    // Seconds from 0001-01-01T00:00:00Z to the Unix epoch.
    private static final long EPOCH_OFFSET = 62135596800L;

    private ResultUtils() {
    }

    public static Instant toInstant(PropertyNode node) {
        String text = app.xmltext.NodeTexts.textOf(node);
        if (text == null) {
            return null;
        }
        text = text.trim();
        try {
            return Instant.parse(text);
        } catch (DateTimeParseException notIso) {
            byte[] bytes = Base64.getDecoder().decode(text);
            long seconds = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getLong();
            return Instant.ofEpochSecond(seconds - EPOCH_OFFSET);
        }
    }
}
