// Stands in for org.bouncycastle.crypto.signers.Ed25519Signer in verify mode: the message is
// buffered (reset/write), a(key, signature) hands it to the real signer.
package N3;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.crypto.signers.Ed25519Signer;

public final class a extends ByteArrayOutputStream {
    public boolean a(M3.f_2 publicKey, byte[] signature) {
        Ed25519Signer signer = new Ed25519Signer();
        signer.init(false, publicKey.key);
        byte[] message = toByteArray();
        signer.update(message, 0, message.length);
        return signer.verifySignature(signature);
    }
}
