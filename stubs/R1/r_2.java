// Stands in for the KDBX library's XML reading context: the finished Meta and the inner random
// stream (KDBX inner header; Salsa20 or ChaCha20) that protected values are XORed with, in
// document order. A null stream means the values are stored plain.
package R1;

import org.bouncycastle.crypto.StreamCipher;

public final class r_2 {
    public final p_2 meta;
    public final StreamCipher innerStream;

    public r_2(p_2 meta, StreamCipher innerStream) {
        this.meta = meta;
        this.innerStream = innerStream;
    }
}
