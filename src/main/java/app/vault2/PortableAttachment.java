/*
 * Wraps one file's name, media type, expected SHA-256 and raw bytes, and turns them into a
 * SecretDetails payload holding a JSON document. toPayload checks the byte count and compares the
 * supplied digest with one computed through AttachmentFields. It then writes the cleaned name and
 * type with Base64 data and caps the JSON length. Equality and hashing compare the byte contents,
 * not the array reference.
 */
package app.vault2;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import app.attachment.AttachmentFields;
import app.support.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class PortableAttachment {
    public final String fileName;
    public final String mediaType;
    public final String sha256;
    public final byte[] bytes;

    /**
     * Only sha256 is null-checked; the name, type and bytes are stored as passed.
     */
    public PortableAttachment(String fileName, String mediaType, String sha256, byte[] bytes) {
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.fileName = fileName;
        this.mediaType = mediaType;
        this.sha256 = sha256;
        this.bytes = bytes;
    }

    public final SecretDetails toPayload() throws NoSuchAlgorithmException, JSONException {
        byte[] bytes = this.bytes;
        // Accepts 1 to 5,000,000 bytes inclusive, so both an empty array and 5,000,001 bytes
        // throw.
        if (1 > bytes.length || bytes.length >= 5000001) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        String actualSha = AttachmentFields.sha256Hex(bytes);
        // The supplied digest is compared with the computed one through Y2.q_2.z0, and a false
        // result rejects the attachment before any JSON is built.
        if (!Y2.q_2.z0(this.sha256, actualSha)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The JSON stores the computed digest rather than the supplied string. The file name and
        // media type are written only after passing through AttachmentFields.
        String json = new JSONObject()
                .put("schema", 1)
                .put("file_name", AttachmentFields.sanitizeFileName(this.fileName))
                .put("media_type", AttachmentFields.normalizeMediaType(this.mediaType))
                .put("sha256", actualSha)
                .put("data", Base64.getEncoder().encodeToString(bytes))
                .toString();

        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        // At the 5,000,000-byte maximum, the Base64 text alone takes 1,666,667 × 4 = 6,666,668
        // characters. That leaves 333,332 characters for the other fields and the JSON syntax.
        if (json.length() > 7000000) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        return new SecretDetails(null, null, null, json, null, null, 0, 0, "MASTR:attachment", null, null, null, null, null, null, null, 0, 0L, null, null, 4194039);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortableAttachment)) {
            return false;
        }
        PortableAttachment portableAttachment = (PortableAttachment) obj;
        return Intrinsics.areEqual(this.fileName, portableAttachment.fileName) 
            && Intrinsics.areEqual(this.mediaType, portableAttachment.mediaType) 
            && Intrinsics.areEqual(this.sha256, portableAttachment.sha256) 
            && Arrays.equals(this.bytes, portableAttachment.bytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + HashCodes.addString(HashCodes.addString(this.fileName.hashCode() * 31, 31, this.mediaType), 31, this.sha256);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.bytes);
        return "PortableAttachment(fileName=" + this.fileName + ", mediaType=" + this.mediaType + ", sha256=" + this.sha256 + ", bytes=" + arrays + ")";
    }
}
