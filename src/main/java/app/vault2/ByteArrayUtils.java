package app.vault2;

import java.util.Arrays;

/** Overwrites key material and plaintext once it is no longer needed. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    public static void clearBytes(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    public static void clearChars(char[] chars) {
        Arrays.fill(chars, '\0');
    }
}
