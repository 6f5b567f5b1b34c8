/*
 * Checks WalletKeys.deriveKey against published test vector 1 for BIP32 and SLIP-10 Ed25519, and
 * checks that any other scheme name is refused. Each check passes when an expected hex string
 * appears anywhere in the values of the result lines.
 */
package app.audit;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Derivation preview: published BIP32 and SLIP-10 test vector 1 keys come out of the seed. */
public class WalletKeysTest {
    /**
     * The seed is given as hex text, 16 bytes.
     */
    private static final String SEED = "000102030405060708090a0b0c0d0e0f";

    /**
     * Lowercases each value before the substring search, so the expected hex must be written in
     * lower case.
     */
    private static boolean shows(InspectionResult result, String hex) {
        for (InspectionLine line : result.lines) {
            if (line.value.toLowerCase().contains(hex)) return true;
        }
        return false;
    }

    @Test
    public void bip32HardenedChildMatchesVector() throws Exception {
        // The apostrophe marks index 0 as hardened.
        InspectionResult result = WalletKeys.deriveKey(SEED, "m/0'", "BIP32");
        // Passing the lines as the message prints all derived values when the vector is not found.
        assertTrue(result.lines.toString(), shows(result, "035a784662a4a20a65bf6aab9ae98a6c068a81c52e4b032c0fb5400c706cfccc56"));
    }

    @Test
    public void slip10Ed25519MasterMatchesVector() throws Exception {
        // Path "m" asks for the master key alone, with no child step.
        InspectionResult result = WalletKeys.deriveKey(SEED, "m", "slip10");
        assertTrue(result.lines.toString(), shows(result, "a4b2856bfec510abab89753fac1ac0e1112364e7d250545963f135f2a33188ed"));
    }

    @Test
    public void unknownSchemeIsRefused() throws Exception {
        try {
            // An unsupported scheme must raise IllegalArgumentException instead of returning a
            // result.
            WalletKeys.deriveKey(SEED, "m", "sr25519");
            fail("only BIP32 and SLIP-10 are offered");
        } catch (IllegalArgumentException expected) {
        }
    }
}
