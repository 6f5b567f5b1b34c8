package app.vault;

import static org.junit.Assert.assertEquals;

import app.audit.InspectionResult;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Date;
import org.bouncycastle.bcpg.ArmoredOutputStream;
import org.bouncycastle.bcpg.HashAlgorithmTags;
import org.bouncycastle.crypto.generators.RSAKeyPairGenerator;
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

/** J41: a detached OpenPGP signature verifies against its public key, and not over changed data. */
public class SignatureVerifierTest {
    @Test
    public void verifiesDetachedPgpSignature() throws Exception {
        RSAKeyPairGenerator rsa = new RSAKeyPairGenerator();
        rsa.init(new RSAKeyGenerationParameters(BigInteger.valueOf(65537), new SecureRandom(), 2048, 12));
        PGPKeyPair keyPair = new BcPGPKeyPair(PGPPublicKey.RSA_GENERAL, rsa.generateKeyPair(), new Date());
        byte[] data = "release.apk contents".getBytes(StandardCharsets.UTF_8);

        PGPSignatureGenerator signer = new PGPSignatureGenerator(
                new BcPGPContentSignerBuilder(PGPPublicKey.RSA_GENERAL, HashAlgorithmTags.SHA256));
        signer.init(PGPSignature.BINARY_DOCUMENT, keyPair.getPrivateKey());
        signer.update(data);
        ByteArrayOutputStream signature = new ByteArrayOutputStream();
        try (ArmoredOutputStream out = new ArmoredOutputStream(signature)) {
            signer.generate().encode(out);
        }
        ByteArrayOutputStream key = new ByteArrayOutputStream();
        try (ArmoredOutputStream out = new ArmoredOutputStream(key)) {
            new PGPKeyRingGenerator(PGPSignature.POSITIVE_CERTIFICATION, keyPair, "signer@example.org",
                    new BcPGPDigestCalculatorProvider().get(HashAlgorithmTags.SHA1), null, null,
                    new BcPGPContentSignerBuilder(PGPPublicKey.RSA_GENERAL, HashAlgorithmTags.SHA256), null)
                    .generatePublicKeyRing().encode(out);
        }

        assertEquals("signature_valid", lastLine(verify(signature, key, data)));
        data[0] ^= 1;
        assertEquals("signature_invalid", lastLine(verify(signature, key, data)));
    }

    private static InspectionResult verify(ByteArrayOutputStream signature, ByteArrayOutputStream key, byte[] data) {
        Q2.u_2 dataRef = new Q2.u_2();
        dataRef.E = data;
        return (InspectionResult) new SignatureVerifier("pgp", new Q2.u_2(), signature.toString(StandardCharsets.UTF_8),
                new Q2.u_2(), key.toString(StandardCharsets.UTF_8), dataRef, null).r(B2.q_2.a);
    }

    private static String lastLine(InspectionResult result) {
        return result.lines.get(result.lines.size() - 1).code;
    }
}
