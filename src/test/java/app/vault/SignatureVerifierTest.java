/*
 * Builds real signatures in memory with BouncyCastle, then passes signature, key and data as text
 * to SignatureVerifier and checks the code of the last line of its InspectionResult. Each test
 * first verifies the signed bytes and expects signature_valid. It then flips one bit of the data
 * and expects signature_invalid. The PGP test goes through the stream overload, which turns the
 * armored output into strings. The minisign test builds both text files by hand and calls the
 * string overload directly.
 */
package app.vault;

import static org.junit.Assert.assertEquals;

import app.audit.InspectionResult;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Date;
import org.bouncycastle.bcpg.ArmoredOutputStream;
import org.bouncycastle.bcpg.HashAlgorithmTags;
import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.crypto.generators.RSAKeyPairGenerator;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;
import org.bouncycastle.openpgp.PGPKeyPair;
import org.bouncycastle.openpgp.PGPKeyRingGenerator;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureGenerator;
import org.bouncycastle.openpgp.operator.bc.BcPGPContentSignerBuilder;
import org.bouncycastle.openpgp.operator.bc.BcPGPDigestCalculatorProvider;
import org.bouncycastle.openpgp.operator.bc.BcPGPKeyPair;
import org.junit.Test;

/** Detached OpenPGP and minisign signatures verify against their keys, and not over changed data. */
public class SignatureVerifierTest {
    @Test
    public void verifiesDetachedPgpSignature() throws Exception {
        RSAKeyPairGenerator rsa = new RSAKeyPairGenerator();
        // Uses public exponent 65537, a 2048-bit modulus and prime certainty 12. The fresh
        // SecureRandom gives a new key on every run.
        rsa.init(new RSAKeyGenerationParameters(BigInteger.valueOf(65537), new SecureRandom(), 2048, 12));
        PGPKeyPair keyPair = new BcPGPKeyPair(PGPPublicKey.RSA_GENERAL, rsa.generateKeyPair(), new Date());
        byte[] data = "release.apk contents".getBytes(StandardCharsets.UTF_8);

        PGPSignatureGenerator signer = new PGPSignatureGenerator(
                new BcPGPContentSignerBuilder(PGPPublicKey.RSA_GENERAL, HashAlgorithmTags.SHA256));
        // BINARY_DOCUMENT signs the bytes exactly as given, with no line-ending canonicalisation,
        // so the later one-bit flip is the only difference the verifier sees.
        signer.init(PGPSignature.BINARY_DOCUMENT, keyPair.getPrivateKey());
        signer.update(data);
        ByteArrayOutputStream signature = new ByteArrayOutputStream();
        // Closing the armored stream writes its footer, so the signature text is complete only
        // once this try block ends.
        try (ArmoredOutputStream out = new ArmoredOutputStream(signature)) {
            signer.generate().encode(out);
        }
        ByteArrayOutputStream key = new ByteArrayOutputStream();
        try (ArmoredOutputStream out = new ArmoredOutputStream(key)) {
            // Writes the key as a key ring with one user ID and a positive certification made by
            // the same key pair. The null arguments pass no hashed or unhashed subpackets and no
            // key encryptor, and only the public ring is encoded.
            new PGPKeyRingGenerator(PGPSignature.POSITIVE_CERTIFICATION, keyPair, "signer@example.org",
                    new BcPGPDigestCalculatorProvider().get(HashAlgorithmTags.SHA1), null, null,
                    new BcPGPContentSignerBuilder(PGPPublicKey.RSA_GENERAL, HashAlgorithmTags.SHA256), null)
                    .generatePublicKeyRing().encode(out);
        }

        assertEquals("signature_valid", lastLine(verify(signature, key, data)));
        // Flips the lowest bit of the first byte after signing, so the same signature and key now
        // face different data.
        data[0] ^= 1;
        assertEquals("signature_invalid", lastLine(verify(signature, key, data)));
    }

    @Test
    public void verifiesMinisignSignatureAndTrustedComment() {
        Ed25519PrivateKeyParameters secretKey = new Ed25519PrivateKeyParameters(new SecureRandom());
        byte[] keyId = {1, 2, 3, 4, 5, 6, 7, 8};
        byte[] data = "release.apk contents".getBytes(StandardCharsets.UTF_8);
        // "ED": the file signature covers the BLAKE2b-512 hash of the data.
        Blake2bDigest blake2b = new Blake2bDigest(512);
        blake2b.update(data, 0, data.length);
        byte[] hash = new byte[64];
        blake2b.doFinal(hash, 0);
        byte[] fileSignature = new byte[64];
        // Pure Ed25519 with no context, signing the 64-byte hash rather than the data.
        secretKey.sign(org.bouncycastle.math.ec.rfc8032.Ed25519.Algorithm.Ed25519, null, hash, 0, 64, fileSignature, 0);
        String comment = "timestamp:1700000000\tfile:release.apk";
        // The global signature covers the file signature followed by the trusted comment's UTF-8
        // bytes, which binds the comment to that signature.
        byte[] commentSigned = concat(fileSignature, comment.getBytes(StandardCharsets.UTF_8));
        byte[] globalSignature = new byte[64];
        secretKey.sign(org.bouncycastle.math.ec.rfc8032.Ed25519.Algorithm.Ed25519, null, commentSigned, 0, commentSigned.length, globalSignature, 0);
        Base64.Encoder base64 = Base64.getEncoder();
        // The public key blob is the two-byte algorithm tag, then the eight-byte key ID, then the
        // 32-byte Ed25519 public key, base64-encoded under an untrusted comment line.
        String publicKey = "untrusted comment: minisign public key\n"
                + base64.encodeToString(concat("Ed".getBytes(StandardCharsets.UTF_8), keyId, secretKey.generatePublicKey().getEncoded()));
        // The signature file has four lines: the untrusted comment; base64 of the ED tag, the same
        // key ID and the file signature; the trusted comment; and base64 of the global signature.
        String signature = "untrusted comment: signature from minisign secret key\n"
                + base64.encodeToString(concat("ED".getBytes(StandardCharsets.UTF_8), keyId, fileSignature)) + "\n"
                + "trusted comment: " + comment + "\n" + base64.encodeToString(globalSignature) + "\n";

        assertEquals("signature_valid", lastLine(verify("minisign", signature, publicKey, data)));
        data[0] ^= 1;
        // Only the data changes here; the trusted comment and both signatures stay as they were
        // signed.
        assertEquals("signature_invalid", lastLine(verify("minisign", signature, publicKey, data)));
    }

    /**
     * Joins the arrays in argument order. This write overload of ByteArrayOutputStream declares no
     * IOException, so the helper needs no throws clause.
     */
    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static InspectionResult verify(ByteArrayOutputStream signature, ByteArrayOutputStream key, byte[] data) {
        return verify("pgp", signature.toString(StandardCharsets.UTF_8), key.toString(StandardCharsets.UTF_8), data);
    }

    /**
     * The data goes in through field E of one Q2.u_2, while the other two Q2.u_2 arguments are
     * fresh. The value r returns is cast to InspectionResult.
     */
    private static InspectionResult verify(String format, String signature, String key, byte[] data) {
        Q2.u_2 dataRef = new Q2.u_2();
        dataRef.E = data;
        return (InspectionResult) new SignatureVerifier(format, new Q2.u_2(), signature, new Q2.u_2(), key, dataRef, null)
                .r(B2.q_2.a);
    }

    /**
     * The verdict is the code of the last line. An empty lines list would make get throw
     * IndexOutOfBoundsException.
     */
    private static String lastLine(InspectionResult result) {
        return result.lines.get(result.lines.size() - 1).code;
    }
}
