/*
 * Checks that QrFrameAssembler collects the frames of one transfer in any order and rebuilds the
 * exact bytes whose SHA-256 the frames carry. A frame naming a different hash is refused with
 * IllegalArgumentException, and the frames already held stay as they were. Completion is reported
 * through the QrTransferProgress that each pushFrame returns.
 */
package app.audit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import org.junit.Test;

/** QR transfer frames come together in any order into the backup their hash names. */
public class QrFrameAssemblerTest {
    /**
     * Builds the text of one frame: the "MPRQ1" tag, the first 16 hex characters of the hash, the
     * 1-based index and total, the full hash, and the part as unpadded URL-safe base64.
     */
    private static String frame(String hash, int index, int total, byte[] part) {
        return "MPRQ1." + hash.substring(0, 16) + "." + index + "." + total + "." + hash + "."
                + Base64.getUrlEncoder().withoutPadding().encodeToString(part);
    }

    @Test
    public void assemblesFramesInAnyOrderAndRejectsOthers() throws Exception {
        byte[] backup = new byte[1000];
        // Gives a repeatable 1000-byte payload; i * 7 wraps when cast to byte.
        for (int i = 0; i < backup.length; i++) backup[i] = (byte) (i * 7);
        StringBuilder hex = new StringBuilder();
        // Two lowercase hex digits per digest byte give the 64-character hash that the frames
        // carry.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(backup)) hex.append(String.format("%02x", b));
        String hash = hex.toString();
        // The split at 720 gives a 720-byte first part and a 280-byte second part.
        String first = frame(hash, 1, 2, Arrays.copyOfRange(backup, 0, 720));
        String second = frame(hash, 2, 2, Arrays.copyOfRange(backup, 720, 1000));

        QrFrameAssembler assembler = new QrFrameAssembler();
        // The second frame is pushed first, so it is one of two received and the transfer is not
        // yet complete.
        QrTransferProgress progress = assembler.pushFrame(second);
        assertFalse(progress.complete);
        assertEquals(1, progress.received);
        // A frame of another transfer is refused and leaves the collected one as it was.
        String otherHash = hash.substring(1) + "0";
        assertThrows(IllegalArgumentException.class, () -> assembler.pushFrame(frame(otherHash, 1, 2, new byte[100])));
        progress = assembler.pushFrame(first);
        assertTrue(progress.complete);
        // The assembled bytes must equal the whole original payload, not just have the right
        // length.
        assertArrayEquals(backup, assembler.assemble());
    }
}
