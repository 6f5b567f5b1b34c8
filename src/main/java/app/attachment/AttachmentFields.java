package app.attachment;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The attachment helpers of the merged CommonHelpers (file name, media type, digest), which the
 * attachment classes need while CommonHelpers, mostly library internals, cannot be built.
 */
public final class AttachmentFields {
    private AttachmentFields() {
    }

    /** Drops any directory part; 1 to 160 characters with no control or reserved characters, or throws. */
    public static String sanitizeFileName(String name) {
        String trimmed = new File(name).getName().trim();
        boolean valid = trimmed.length() >= 1 && trimmed.length() <= 160;
        for (int i = 0; valid && i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            valid = c >= ' ' && "\\/:*?\"<>|".indexOf(c) < 0;
        }
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return trimmed;
    }

    /** Lowercased type/subtype of 3 to 100 characters; anything else is application/octet-stream. */
    public static String normalizeMediaType(String type) {
        String lower = type.trim().toLowerCase(Locale.ROOT);
        if (lower.length() >= 3 && lower.length() <= 100
                && Pattern.compile("[a-z0-9.+-]+/[a-z0-9.+-]+").matcher(lower).matches()) {
            return lower;
        }
        return "application/octet-stream";
    }

    public static String sha256Hex(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
