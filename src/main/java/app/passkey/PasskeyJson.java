/*
 * Turns WebAuthn JSON requests into validated option objects and builds the byte and JSON parts of
 * a passkey registration reply. parseCreateRequest and parseGetRequest check sizes, the
 * relying-party domain, base64url fields and option values, and throw IllegalArgumentException on
 * any rule they break; malformed JSON or missing required keys make org.json throw JSONException
 * instead. buildAttestationResponse CBOR-encodes a COSE public key, wraps it in authenticator data
 * and a "none" attestation object, and passes the result to buildCredentialJson. The helpers share
 * no mutable state; the two static fields are a SecureRandom and a compiled domain pattern.
 */
package app.passkey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PasskeyJson {
    public static final SecureRandom secureRandom = new SecureRandom();
    /**
     * Matches lowercase names of two or more dot-separated labels. Each label is 1 to 63 letters,
     * digits or hyphens and neither starts nor ends with a hyphen. "a.example" passes, but
     * "localhost" fails because a dot is required.
     */
    public static final Regex domainRegex = new Regex("[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?(?:\\.[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?)+");

    /**
     * Lays out WebAuthn authenticator data in this order: the 32-byte SHA-256 of the UTF-8 rpId,
     * one flags byte, a 4-byte counter, and then the attested credential block. That last block is
     * written only when attestedCredential is true, and it is the only place credentialId and
     * coseKey are read.
     */
    public static byte[] authenticatorData(String rpId, long signCount, boolean attestedCredential, byte[] credentialId, byte[] coseKey) throws IOException, NoSuchAlgorithmException {
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] rpIdBytes = rpId.getBytes(StandardCharsets.UTF_8);
            stream.write(digest.digest(rpIdBytes));
            // Flags: UP, UV, BE, BS, plus AT when attested credential data follows
            stream.write(attestedCredential ? 93 : 29);
            // ByteBuffer is big-endian by default, so a count of 1 is written as 00 00 00 01.
            stream.write(ByteBuffer.allocate(4).putInt((int) signCount).array());
            if (attestedCredential) {
                int length = credentialId.length;
                // Credential ids must be 16 to 1024 bytes long, which also keeps the two-byte
                // length written below in range.
                if (16 > length || length >= 1025) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // All-zero AAGUID
                stream.write(new byte[16]);
                // Writes a two-byte big-endian length; for example, a 300-byte id gives 0x01 0x2C.
                stream.write(new byte[] { (byte) (credentialId.length >>> 8), (byte) credentialId.length });
                stream.write(credentialId);
                // coseKey is appended as given, with no length prefix of its own.
                stream.write(coseKey);
            }
            return stream.toByteArray();
        }
    }

    /**
     * Uses the URL-safe alphabet without padding, so 16 bytes become 22 characters.
     */
    public static String base64UrlEncode(byte[] input) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(input);
    }

    /**
     * Validates a sign-in request: JSON text of 1 to 65536 characters, an optional top-level
     * userVerification, a well-formed rpId, a challenge of 16 to 1024 bytes, and up to 128 allowed
     * credential ids.
     */
    public static PasskeyRequestOptions parseGetRequest(String json) throws JSONException {
        int length = json.length();
        if (1 > length || length >= 65537) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONObject request = new JSONObject(json);
        String userVerification = request.optString("userVerification");
        // optString gives "" for a missing key, so an absent value passes. Only "required" and
        // "preferred" are accepted, so "discouraged" is rejected.
        if (!StringsKt.isBlank(userVerification) && !SetsKt.setOf("required", "preferred").contains(userVerification)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        String rpId = normalizeDomain(request.getString("rpId"));
        String challenge = request.getString("challenge");
        byte[] challengeBytes = decodeBase64UrlBounded(16, 1024, challenge);

        Set<String> allowedCredentials = parseExcludeCredentials(request.optJSONArray("allowCredentials"));

        return new PasskeyRequestOptions(rpId, challengeBytes, allowedCredentials);
    }

    /**
     * Shared by both parsers, for excludeCredentials and allowCredentials. A null array means the
     * member was absent and yields an empty read-only set.
     */
    public static Set<String> parseExcludeCredentials(JSONArray excludeCredentials) throws JSONException {
        if (excludeCredentials == null) {
            return SetsKt.emptySet();
        }

        // More than 128 descriptors are refused before any of them is decoded.
        if (excludeCredentials.length() > 128) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        Set<String> credentialIds = SetsKt.createSetBuilder();
        int length = excludeCredentials.length();
        for (int i = 0; i < length; i++) {
            JSONObject descriptor = excludeCredentials.getJSONObject(i);
            if (!descriptor.getString("type").equals("public-key")) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }

            String id = descriptor.getString("id");
            // Decoding and then re-encoding puts each id in canonical unpadded form, so a padded
            // id and its unpadded twin become one set entry.
            credentialIds.add(base64UrlEncode(decodeBase64UrlBounded(16, 1024, id)));
        }

        return SetsKt.build(credentialIds);
    }

    /**
     * Minimal CBOR encoder covering byte strings (major type 2), text (3), integers (0 or 1) and
     * maps (5). Any other type, including booleans and lists, throws IllegalStateException.
     */
    public static byte[] cborEncode(Object value) {
        if (value instanceof byte[]) {
            return ArraysKt.plus(cborHeader(((byte[]) value).length, 2), (byte[]) value);
        }
        if (value instanceof String) {
            byte[] array = ((String) value).getBytes(StandardCharsets.UTF_8);
            return ArraysKt.plus(cborHeader(array.length, 3), array);
        }
        if (value instanceof Number) {
            long number = ((Number) value).longValue();
            if (number >= 0) {
                return cborHeader(number, 0);
            }
            // A negative n is stored as -1-n under major type 1, so -7 becomes 6 and encodes as
            // the single byte 0x26.
            return cborHeader(-1 - number, 1);
        }
        if (value instanceof Map<?, ?>) {
            Map<?, ?> map = (Map<?, ?>) value;
            byte[] header = cborHeader(map.size(), 5);
            byte[] encodedEntries = new byte[0];
            // Entries are written in the map's iteration order without sorting, so callers control
            // key order through the map they pass. A null key or value throws.
            for (Map.Entry<?, ?> pair : map.entrySet()) {
                Object key = pair.getKey();
                if (key == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                byte[] withKey = ArraysKt.plus(encodedEntries, cborEncode(key));
                Object entryValue = pair.getValue();
                if (entryValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                encodedEntries = ArraysKt.plus(withKey, cborEncode(entryValue));
            }

            return ArraysKt.plus(header, encodedEntries);
        }

        throw new IllegalStateException("Unsupported CBOR type");
    }

    /**
     * Builds the CBOR initial byte and its argument in the shortest form. Values below 24 go
     * inline; larger ones use 1, 2 or 4 big-endian bytes, flagged by 24, 25 or 26. A 32-byte byte
     * string gives 0x58 0x20, and a 300-byte one gives 0x59 0x01 0x2C.
     */
    public static byte[] cborHeader(long length, int majorType) {
        if (length < 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int header = majorType << 5;
        if (length < 24) {
            return new byte[] { (byte) (length | header) };
        }
        else if (length <= 0xFF) {
            return new byte[] { (byte) (header | 24), (byte) length };
        }
        else if (length <= 65535) {
            return new byte[] {
                (byte) (header | 25),
                (byte) (length >>> 8),
                (byte) length
            };
        }
        else if (length <= 4294967295L) {
            return new byte[] {
                (byte) (header | 26),
                (byte) (length >>> 24),
                (byte) (length >>> 16),
                (byte) (length >>> 8),
                (byte) length
            };
        }

        // Reached by arguments above 4294967295.
        throw new IllegalStateException("CBOR value is too large");
    }

    /**
     * Serialises client data for a ceremony of the given type. crossOrigin is always false, and
     * the challenge is re-encoded as unpadded base64url.
     */
    public static byte[] clientDataJson(String type, String origin, String callerPackageName, byte[] challengeBytes) throws JSONException {
        String json = new JSONObject()
            .put("type", type)
            .put("challenge", base64UrlEncode(challengeBytes))
            .put("origin", origin)
            .put("crossOrigin", false)
            .put("androidPackageName", callerPackageName)
            .toString();

        return json.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Produces the registration result JSON. A non-null clientDataHash must be exactly 32 bytes,
     * and when one is given, clientDataJSON is left out. When it is null, client data is built
     * here from the origin, the package name and the stored challenge.
     */
    public static String buildAttestationResponse(PasskeyCreationOptions options, PasskeyMaterial material, String origin, String callerPackageName, byte[] clientDataHash) throws IOException, NoSuchAlgorithmException, JSONException {
        if (clientDataHash != null && clientDataHash.length != 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ECPublicKey publicKey = material.publicKey;
        // COSE key: kty EC2, alg ES256, crv P-256, x and y coordinates
        byte[] coseKey = cborEncode(MapsKt.mapOf(
            new Pair<Integer, Object>(1, 2),
            new Pair<Integer, Object>(3, -7),
            new Pair<Integer, Object>(-1, 1),
            new Pair<Integer, Object>(-2, padCoordinate(publicKey.getW().getAffineX().toByteArray())),
            new Pair<Integer, Object>(-3, padCoordinate(publicKey.getW().getAffineY().toByteArray()))
        ));
        // A new credential starts with a signature counter of 0 and always carries attested
        // credential data.
        byte[] authenticatorData = authenticatorData(options.rpId, 0L, true, material.credentialId, coseKey);
        // Builds attestation format "none" with an empty statement map. mapOf keeps the listed
        // order, so the keys are encoded in that order.
        byte[] attestationObject = cborEncode(MapsKt.mapOf(
            new Pair<String, Object>("fmt", "none"),
            new Pair<String, Object>("attStmt", MapsKt.emptyMap()),
            new Pair<String, Object>("authData", authenticatorData)
        ));

        JSONObject response = new JSONObject();
        if (clientDataHash == null) {
            byte[] clientDataJSON = clientDataJson("webauthn.create", origin, callerPackageName, options.challenge);
            response.put("clientDataJSON", base64UrlEncode(clientDataJSON));
        }

        response.put("attestationObject", base64UrlEncode(attestationObject));
        response.put("authenticatorData", base64UrlEncode(authenticatorData));
        response.put("publicKeyAlgorithm", -7);
        // getEncoded yields the DER SubjectPublicKeyInfo (X.509) encoding of the EC key.
        response.put("publicKey", base64UrlEncode(publicKey.getEncoded()));
        response.put("transports", new JSONArray().put("internal"));

        // Passing true here adds credProps with rk set to true to the extension results.
        return buildCredentialJson(material.credentialId, response, true);
    }

    /**
     * Wraps a response object in the PublicKeyCredential JSON shape. id and rawId carry the same
     * unpadded base64url text. b chooses between reporting credProps.rk=true and sending an empty
     * extension object.
     */
    public static String buildCredentialJson(byte[] credentialId, JSONObject response, boolean b) throws JSONException {
        String json = new JSONObject()
            .put("id", base64UrlEncode(credentialId))
            .put("rawId", base64UrlEncode(credentialId))
            .put("type", "public-key")
            .put("authenticatorAttachment", "platform")
            .put("response", response)
            .put("clientExtensionResults", b ? new JSONObject().put("credProps", new JSONObject().put("rk", true)) : new JSONObject())
            .toString();
        return json;
    }

    /**
     * Decodes URL-safe base64 with or without padding and enforces an inclusive byte-length range;
     * for example, "AQID" decodes to 3 bytes and fails a minimum of 16. Any decoding error, such
     * as a '+' character, becomes IllegalArgumentException("Invalid base64url").
     */
    public static byte[] decodeBase64UrlBounded(int minLength, int maxLength, String value) {
        byte[] decoded;
        try {
            decoded = Base64.getUrlDecoder().decode(value);
        } catch (Throwable e) {
            throw new IllegalArgumentException("Invalid base64url");
        }
        int length = decoded.length;
        if (minLength > length || length > maxLength) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return decoded;
    }

    /**
     * Trims, lowercases and drops one trailing dot, then requires 1 to 253 characters, a match of
     * domainRegex, and no "xn--" anywhere. " Example.COM. " becomes "example.com", while "a.com.."
     * keeps one dot and fails the pattern.
     */
    public static String normalizeDomain(String domain) {
        String trimmed = StringsKt.trim(domain).toString();
        // Locale.ROOT keeps the case mapping independent of the device locale.
        String lowerCase = trimmed.toLowerCase(Locale.ROOT);
        String normalized = StringsKt.removeSuffix(lowerCase, ".");
        int length = normalized.length();
        if (1 > length || length >= 254 || !domainRegex.matches(normalized) || StringsKt.contains(normalized, "xn--", false)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return normalized;
    }

    // Strips leading zero bytes and left-pads the value to 32 bytes
    public static byte[] padCoordinate(byte[] value) {
        ArrayList<Byte> list = new ArrayList<>();
        boolean significant = false;
        // BigInteger.toByteArray may add a leading 0x00 sign byte, giving 33 bytes for a
        // coordinate whose top bit is set. Skipping leading zeros removes that byte, and a short
        // 31-byte value is padded back to 32. A zero value gives 32 zero bytes.
        for (byte b : value) {
            if (significant) {
                list.add(b);
            } else if (b != 0) {
                list.add(b);
                significant = true;
            }
        }
        byte[] stripped = CollectionsKt.toByteArray(list);
        // More than 32 significant bytes cannot fit a P-256 coordinate and are refused.
        if (stripped.length > 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return ArraysKt.plus(new byte[32 - stripped.length], stripped);
    }

    /**
     * Validates a registration request: JSON of 1 to 65536 characters, rp.id normalised by
     * normalizeDomain, an ES256 public-key entry, a user id of 1 to 64 bytes, a challenge of 16 to
     * 1024 bytes, and optional authenticatorSelection values. Display strings are trimmed and cut
     * to fixed lengths.
     */
    public static PasskeyCreationOptions parseCreateRequest(String json) throws JSONException {
        int length = json.length();
        if (1 > length || length >= 65537) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        JSONObject req = new JSONObject(json);
        JSONObject rp = req.getJSONObject("rp");
        JSONObject user = req.getJSONObject("user");
        String rpId = normalizeDomain(rp.getString("id"));
        boolean hasES256 = false;

        JSONArray pubKeyCredParams = req.getJSONArray("pubKeyCredParams");
        // Scans entries in order and stops at the first one with type "public-key" and alg -7.
        // Other algorithms are skipped rather than rejected, so [{alg -257},{alg -7}] passes.
        IntIterator iterator = RangesKt.until(0, pubKeyCredParams.length()).iterator();

        while (iterator.hasNext()) {
            JSONObject param = pubKeyCredParams.getJSONObject(iterator.nextInt());
            if (param.optString("type").equals("public-key") && param.optInt("alg") == -7) {
                hasES256 = true;
                break;
            }
        }

        boolean args = hasES256;
        if (args == false) {
            throw new IllegalArgumentException("ES256 is not supported by the relying party".toString());
        }

        byte[] userId = decodeBase64UrlBounded(1, 64, user.getString("id"));
        String challenge = req.getString("challenge");
        byte[] challengeBytes = decodeBase64UrlBounded(16, 1024, challenge);

        Set<String> excludeCredentials = parseExcludeCredentials(req.optJSONArray("excludeCredentials"));

        // A missing authenticatorSelection leaves all three options empty, and the checks below
        // accept empty values.
        JSONObject selection = req.optJSONObject("authenticatorSelection");
        String attachment = selection != null ? selection.optString("authenticatorAttachment") : null;
        if (attachment == null) {
            attachment = "";
        }
        // A blank value means unspecified; any other value, such as "cross-platform", fails.
        if (!StringsKt.isBlank(attachment) && !attachment.equals("platform")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        String residentKey = selection != null ? selection.optString("residentKey") : null;
        if (residentKey == null) {
            residentKey = "";
        }
        // residentKey accepts only the three listed values, or a blank one.
        if (!StringsKt.isBlank(residentKey) && !SetsKt.setOf("required", "preferred", "discouraged").contains(residentKey)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        String userVerification = selection != null ? selection.optString("userVerification") : null;
        if (userVerification == null) {
            userVerification = "";
        }
        if (!StringsKt.isBlank(userVerification) && !SetsKt.setOf("required", "preferred").contains(userVerification)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // rp.name falls back to rpId when absent. It is then trimmed and cut to 160 characters,
        // and falls back to rpId again if the result is blank.
        String domainNameVar = rp.optString("name", rpId);
        String processedDomainName = StringsKt.take(StringsKt.trim(domainNameVar).toString(), 160);
        String finalDomainName = StringsKt.isBlank(processedDomainName) ? rpId : processedDomainName;

        String userName = user.getString("name");
        // The account name is trimmed and capped at 512 characters, and unlike displayName it must
        // not end up blank.
        String userNameNormalized = StringsKt.take(StringsKt.trim(userName).toString(), 512);
        if (StringsKt.isBlank(userNameNormalized)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        // displayName defaults to the raw name, is trimmed and cut to 160 characters, and may end
        // up empty.
        String displayName = user.optString("displayName", user.getString("name"));
        String displayNameNormalized = StringsKt.take(StringsKt.trim(displayName).toString(), 160);

        return new PasskeyCreationOptions(rpId, finalDomainName, userNameNormalized, displayNameNormalized, userId, challengeBytes, excludeCredentials);
    }
}
