/*
 * Derives a key through KeyDeriver.instance with Argon2 parameters. It then checks the result byte
 * for byte against BouncyCastle's Argon2BytesGenerator run on the same composite key, salt, secret
 * and costs.
 */
package crypto.kdf;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;
import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;
import org.junit.Test;

/** A KDBX 4 Argon2 key derivation gives BouncyCastle's Argon2 result. */
public class KeyDeriverTest {
    @Test
    public void argon2MatchesBouncyCastle() {
        byte[] compositeKey = "composite key".getBytes(StandardCharsets.UTF_8);
        byte[] salt = "kdbx argon2 salt".getBytes(StandardCharsets.UTF_8);
        byte[] secret = "secret".getBytes(StandardCharsets.UTF_8);
        // Uses Argon2d, version 0x13, two iterations and two lanes. Memory is given here as 1024 *
        // 1024, while the reference below uses withMemoryAsKB(1024), so the two agree only if this
        // field counts bytes.
        params.Argon2Params kdf = new params.Argon2Params(params.Argon2Params.Variant.Argon2d, 0x13,
                i3.b_2.of(salt), i3.b_2.of(secret), null, 2, 1024 * 1024, 2);

        byte[] derived = KeyDeriver.instance.derive(kdf, compositeKey);

        Argon2BytesGenerator reference = new Argon2BytesGenerator();
        reference.init(new Argon2Parameters.Builder(Argon2Parameters.ARGON2_d).withVersion(0x13).withSalt(salt)
                .withSecret(secret).withIterations(2).withMemoryAsKB(1024).withParallelism(2).build());
        // The reference output is 32 bytes long, so derive must return exactly 32 bytes for the
        // arrays to match.
        byte[] expected = new byte[32];
        reference.generateBytes(compositeKey, expected);
        assertArrayEquals(expected, derived);
    }
}
