/*
 * Checks a detached signature over a byte array and reports the outcome as an InspectionResult of
 * labelled lines with risk levels. r branches on format. For "pgp" it reads PGP public key rings
 * and a detached signature from text, then verifies the data with the key whose id matches the
 * signature's issuer. For "minisign" it decodes a minisign public key and signature, then checks
 * both the file signature and the trusted-comment signature. The data arrives through dataRef's E
 * field, and the pgp branch writes the UTF-8 bytes of signature and key into signatureRef and
 * keyRef; any other format, null included, throws.
 */
package app.vault;

import app.audit.InspectionLine;
import app.audit.InspectionResult;
import app.audit.IsNotEmptyFunction;
import app.audit.RiskLevel;
import app.audit.SignatureParser;
import app.audit.PublicKeyLineTrimFunction;
import app.audit.TrimStringFunctionAlt;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.text.Charsets;

public final class SignatureVerifier extends H2.j_2 implements P2.e_2 {
    public final String format;

    /**
     * Holder whose E field the pgp branch overwrites with the UTF-8 bytes of signature.
     */
    public final Q2.u_2 signatureRef;

    public final String signature;

    public final Q2.u_2 keyRef;

    public final String publicKey;

    /**
     * E must hold the data as a byte[] when r runs, and a null E throws IllegalArgumentException
     * in both branches.
     */
    public final Q2.u_2 dataRef;

    public SignatureVerifier(String format, Q2.u_2 signatureRef, String signature, Q2.u_2 keyRef, String publicKey, Q2.u_2 dataRef, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.format = format;
        this.signatureRef = signatureRef;
        this.signature = signature;
        this.keyRef = keyRef;
        this.publicKey = publicKey;
        this.dataRef = dataRef;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((SignatureVerifier) n((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object value) {
        // Every copy shares the same three holder objects, so a write to E by one instance's r is
        // visible through the others.
        return new SignatureVerifier(format, signatureRef, signature, keyRef, publicKey, dataRef, continuation);
    }

    @Override
    public final Object r(Object result) {
        try {
            S2.a.s0(result);
            // Matching is exact and case-sensitive, so "PGP" or null falls through to the minisign
            // check and then to the unsupported-format exception.
            if ("pgp".equals(format)) {
                Charset utf8 = Charsets.UTF_8;
                byte[] signatureBytes = signature.getBytes(utf8);
                signatureRef.E = signatureBytes;
                byte[] keyBytes = publicKey.getBytes(utf8);
                keyRef.E = keyBytes;
                Object dataValue = dataRef.E;
                if (dataValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                byte[] dataBytes = (byte[]) dataValue;
                Object signatureValue = signatureRef.E;
                if (signatureValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                byte[] armoredSignature = (byte[]) signatureValue;
                // Limits are: data at most 67108864 bytes (64 MiB), signature 1 to 262144 bytes
                // (256 KiB), and key 1 to 2097152 bytes (2 MiB). These checks sit outside the
                // inner try, so a breach throws out of r rather than producing a signature_invalid
                // line.
                if (dataBytes.length > 67108864
                        || armoredSignature.length < 1 || armoredSignature.length > 262144
                        || keyBytes.length < 1 || keyBytes.length > 2097152) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                ArrayList<InspectionLine> lines = new ArrayList<>();
                Object outcome;
                // A missing signature, a missing key or a parse error thrown inside this try ends
                // in the catch below instead of leaving r.
                try {
                    // Read the public key rings from the key material
                    InputStream keyStream = d4.w_2.a(new ByteArrayInputStream(keyBytes));
                    e1.g_2 keyCalculator = new e1.g_2(1, (byte) 0);
                    HashMap<Long, d4.o_2> keyRings = new HashMap<>();
                    ArrayList<Long> keyIds = new ArrayList<>();
                    d4.i_2 keyFactory = new d4.i_2(keyStream, keyCalculator);
                    while (true) {
                        Object next = keyFactory.a();
                        if (next == null) {
                            break;
                        }
                        // Objects of type d4.g_2 or d4.m_2 are skipped, and any other non-ring
                        // object stops parsing with its class name in the message.
                        if (next instanceof d4.g_2 || next instanceof d4.m_2) {
                            continue;
                        }
                        if (!(next instanceof d4.o_2)) {
                            String message = next.getClass().getName()
                                    .concat(" found where PGPPublicKeyRing expected");
                            throw new d4.d_2(message);
                        }
                        d4.o_2 ring = (d4.o_2) next;
                        // Each ring is stored under the id of its first key, so a later ring with
                        // the same id replaces the earlier one in the map.
                        Long keyId = ((d4.n_2) ring.F.get(0)).b;
                        keyRings.put(keyId, ring);
                        keyIds.add(keyId);
                    }

                    // Read the detached signature, unwrapping compressed data if present
                    InputStream signatureStream = d4.w_2.a(new ByteArrayInputStream(armoredSignature));
                    e1.g_2 signatureCalculator = new e1.g_2(1, (byte) 0);
                    // Only the first object in the signature stream is read. If it is a d4.b_2,
                    // the first object of its inner stream replaces it.
                    Object signatureObject = new d4.i_2(signatureStream, signatureCalculator).a();
                    if (signatureObject instanceof d4.b_2) {
                        InputStream innerStream = ((d4.b_2) signatureObject).a();
                        e1.g_2 innerCalculator = new e1.g_2(1, (byte) 0);
                        signatureObject = new d4.i_2(innerStream, innerCalculator).a();
                    }
                    d4.r_2 pgpSignature;
                    if (signatureObject instanceof d4.s_2) {
                        pgpSignature = (d4.r_2) C2.p_2.S0((Iterable) signatureObject);
                    } else if (signatureObject instanceof d4.r_2) {
                        pgpSignature = (d4.r_2) signatureObject;
                    } else {
                        pgpSignature = null;
                    }
                    if (pgpSignature == null) {
                        throw new IllegalStateException("Detached PGP signature missing");
                    }

                    D3.F_2 signaturePacket = pgpSignature.b;
                    long issuerKeyId = signaturePacket.I;
                    d4.n_2 matchingKey = null;
                    // The search compares the issuer id with every key in every ring, not only the
                    // first key used for the map, so later keys in a ring can match too. The
                    // labelled break stops both loops at the first match.
                    search:
                    for (d4.o_2 ring : keyRings.values()) {
                        ArrayList keys = ring.F;
                        for (int i = 0; i != keys.size(); i++) {
                            d4.n_2 key = (d4.n_2) keys.get(i);
                            if (issuerKeyId == key.b) {
                                matchingKey = key;
                                break search;
                            }
                        }
                    }
                    if (matchingKey == null) {
                        throw new IllegalStateException("Matching PGP public key missing");
                    }

                    // The unsigned conversion keeps ids with the top bit set positive, so -1
                    // becomes "ffffffffffffffff" rather than "-1".
                    String keyIdHex = Long.toUnsignedString(signaturePacket.I, 16);
                    String paddedKeyId = Y2.j_2.U0(keyIdHex, 16);
                    // Lines added here stay in the result even when verification later fails, so a
                    // signature_invalid result can still show the key id and algorithm.
                    lines.add(new InspectionLine("pgp_key_id", paddedKeyId, null, 4));
                    String algorithm = signaturePacket.K + " / " + signaturePacket.J;
                    lines.add(new InspectionLine("pgp_algorithm", algorithm, null, 4));
                    A.j0_2 verifierProvider = new A.j0_2(13, (byte) 0);
                    verifierProvider.N();
                    pgpSignature.c(verifierProvider, matchingKey);
                    pgpSignature.d(dataBytes);
                    outcome = pgpSignature.e();
                } catch (Throwable e) {
                    outcome = S2.a.I(e);
                }
                // A kotlin.Result.Failure outcome counts as false, and otherwise the outcome is
                // cast to Boolean. For example, e() returning false gives a signature_invalid line
                // with RiskLevel.Danger.
                boolean valid = (Boolean) (outcome instanceof kotlin.Result.Failure ? Boolean.FALSE : outcome);
                String status = valid ? "signature_valid" : "signature_invalid";
                RiskLevel level = valid ? RiskLevel.Verified : RiskLevel.Danger;
                lines.add(new InspectionLine(status, null, level, 2));
                return new InspectionResult("pgp", lines, false);
            }

            if (!"minisign".equals(format)) {
                throw new IllegalStateException("Unsupported signature format");
            }
            Object obj = dataRef.E;
            if (obj == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            byte[] dataBytes = (byte[]) obj;
            // These limits count characters of the two strings, not UTF-8 bytes, and have no lower
            // bound. An empty string passes here and fails later at decoding.
            if (dataBytes.length > 67108864 || signature.length() > 262144 || publicKey.length() > 2097152) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            M2.h_2 keyLines = X2.h_2.X(Y2.j_2.T0(publicKey), PublicKeyLineTrimFunction.INSTANCE);
            Iterator keyIterator = ((kotlin.sequences.Sequence) keyLines.b).iterator();
            byte[] keyBlob = null;
            while (keyIterator.hasNext()) {
                Object elem = keyIterator.next();
                String decoded = (String) ((kotlin.jvm.functions.Function1) keyLines.c).invoke(elem);
                // The sizes 42 and 74 match minisign's key layout (2-byte algorithm, 8-byte key
                // id, 32-byte key) and signature layout (2-byte algorithm, 8-byte key id, 64-byte
                // signature). The first element that decodeBase64Exact accepts wins.
                keyBlob = SignatureParser.decodeBase64Exact(decoded, 42);
                if (keyBlob != null) {
                    break;
                }
            }
            // A key that cannot be decoded throws, while a signature that cannot be decoded is
            // reported below as an invalid_minisign line.
            if (keyBlob == null) {
                throw new IllegalStateException("Invalid encoded key");
            }

            // signatureLines is kept as a list because it is scanned three times: for the
            // signature blob, for the trusted comment line and for the comment signature.
            List signatureLines = X2.h_2.a0(X2.h_2.T(X2.h_2.X(Y2.j_2.T0(signature), TrimStringFunctionAlt.INSTANCE), IsNotEmptyFunction.INSTANCE));
            byte[] sigBlob = null;
            for (Object line : signatureLines) {
                sigBlob = SignatureParser.decodeBase64Exact((String) line, 74);
                if (sigBlob != null) {
                    break;
                }
            }

            if (sigBlob == null) {
                List lines = S2.a.a0(new InspectionLine("invalid_minisign", null, RiskLevel.Danger, 2));
                return new InspectionResult("minisign", lines, false);
            }

            // Decoded key and signature material is wiped on every exit
            try {
                Charset charset = Charsets.US_ASCII;
                String keyAlg = new String(C2.n_2.A(0, keyBlob, 2), charset);
                String sigAlg = new String(C2.n_2.A(0, sigBlob, 2), charset);
                byte[] keyIdBytes = C2.n_2.A(2, keyBlob, 10);
                byte[] sigKeyIdBytes = C2.n_2.A(2, sigBlob, 10);
                // The key must name algorithm "Ed" and carry the same key id as the signature, or
                // the result is reported without any cryptographic check.
                if (!keyAlg.equals("Ed") || !Arrays.equals(keyIdBytes, sigKeyIdBytes)) {
                    List lines = S2.a.a0(new InspectionLine("minisign_key_mismatch", null, RiskLevel.Danger, 2));
                    return new InspectionResult("minisign", lines, false);
                }

                M3.f_2 verifierKey = new M3.f_2(10, keyBlob);
                byte[] algBytes;
                // With "Ed" the data itself is signed, and with "ED" a 64-byte digest of it is
                // signed. Any other algorithm is reported with its text as the line's value.
                if (sigAlg.equals("Ed")) {
                    algBytes = dataBytes;
                } else {
                    if (!sigAlg.equals("ED")) {
                        List lines = S2.a.a0(new InspectionLine("unsupported_minisign_algorithm", sigAlg, RiskLevel.Danger));
                        return new InspectionResult("minisign", lines, false);
                    }
                    // Prehashed signatures cover a 512-bit digest of the data
                    algBytes = new byte[64];
                    H3.a digest = new H3.a(512);
                    digest.f(0, dataBytes, dataBytes.length);
                    digest.e(0, algBytes);
                }

                N3.a fileVerifier = new N3.a();
                ((G3.c_2) G3.e_2.c.get()).getClass();
                fileVerifier.reset();
                fileVerifier.write(algBytes, 0, algBytes.length);
                boolean prehashOk = fileVerifier.a(verifierKey, C2.n_2.A(10, sigBlob, 74));
                // This identity comparison ensures only the digest buffer goes to C2.n_2.x0, never
                // the caller's data array.
                if (algBytes != dataBytes) {
                    C2.n_2.x0(algBytes);
                }

                int commentIndex = -1;
                int index = 0;
                for (Object line : signatureLines) {
                    // commentIndex counts positions in the filtered list. For [untrusted comment,
                    // signature, trusted comment, comment signature] it is 2, and the search below
                    // starts at 3.
                    if (Y2.q_2.F0((String) line, "trusted comment:", false)) {
                        commentIndex = index;
                        break;
                    }
                    index++;
                }

                // The comment signature is looked for after the trusted comment line
                int start = commentIndex + 1;
                byte[] sigPayload = null;
                for (Object line : C2.p_2.P0(start < 0 ? 0 : start, signatureLines)) {
                    sigPayload = SignatureParser.decodeBase64Exact((String) line, 64);
                    if (sigPayload != null) {
                        break;
                    }
                }

                boolean trustedCommentOk;
                // When no trusted comment line exists, any payload found above is ignored and this
                // check is false.
                if (commentIndex < 0 || sigPayload == null) {
                    trustedCommentOk = false;
                } else {
                    byte[] commentBytes = Y2.j_2.l1(Y2.j_2.W0((String) signatureLines.get(commentIndex), "trusted comment:")).toString()
                            .getBytes(Charsets.UTF_8);
                    // minisign signs the 64-byte file signature (no algorithm or key id) followed by the comment.
                    byte[] message = C2.n_2.H0(C2.n_2.A(10, sigBlob, 74), commentBytes);
                    try {
                        N3.a commentVerifier = new N3.a();
                        ((G3.c_2) G3.e_2.c.get()).getClass();
                        commentVerifier.reset();
                        commentVerifier.write(message, 0, message.length);
                        trustedCommentOk = commentVerifier.a(verifierKey, sigPayload);
                    } finally {
                        C2.n_2.x0(commentBytes);
                        C2.n_2.x0(message);
                        C2.n_2.x0(sigPayload);
                    }
                }

                // Both checks must pass, so a good file signature with a missing or bad trusted
                // comment still yields signature_invalid.
                boolean valid = prehashOk && trustedCommentOk;
                String keyIdText = C2.n_2.G0(C2.n_2.I0(keyIdBytes), "", new S4.e_2(24));
                InspectionLine[] resultLines = new InspectionLine[4];
                resultLines[0] = new InspectionLine("minisign_key_id", keyIdText, null, 4);
                resultLines[1] = new InspectionLine("minisign_file_signature", null, prehashOk ? RiskLevel.Verified : RiskLevel.Danger, 2);
                resultLines[2] = new InspectionLine("minisign_trusted_comment", null, trustedCommentOk ? RiskLevel.Verified : RiskLevel.Danger, 2);
                resultLines[3] = new InspectionLine(valid ? "signature_valid" : "signature_invalid", null, valid ? RiskLevel.Verified : RiskLevel.Danger, 2);
                List lines = C2.q_2.z0(resultLines);
                return new InspectionResult("minisign", lines, false);
            } finally {
                C2.n_2.x0(keyBlob);
                C2.n_2.x0(sigBlob);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves r as the same object rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown. The RuntimeException return type only lets call sites write throw, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
