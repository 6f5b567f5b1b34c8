/*
 * Checks how AddressChecks classifies EVM, bech32 and base58 addresses by checksum, and which
 * warnings it raises for a look-alike URL. Each test asks for one exact code in the
 * InspectionResult through a shared lookup helper, so it passes whatever other lines the result
 * also holds.
 */
package app.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The address check reports a checksum only when the address's own checksum holds. */
public class AddressChecksTest {
    /**
     * Scans the lines in order and stops at the first whose code matches exactly. An empty result,
     * or one without the code, gives false.
     */
    private static boolean has(InspectionResult result, String code) {
        for (InspectionLine line : result.lines) {
            if (line.code.equals(code)) return true;
        }
        return false;
    }

    @Test
    public void checksumsOfEvmAndBitcoinAddresses() {
        assertTrue(has(AddressChecks.inspectAddress("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed", ""), "checksum_valid"));
        // One letter's case changed breaks the EIP-55 checksum.
        assertTrue(has(AddressChecks.inspectAddress("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAeD", ""), "checksum_invalid"));
        // All lowercase carries no case pattern, so there is no checksum to test and the address
        // is reported as not having one.
        assertTrue(has(AddressChecks.inspectAddress("0x5aaeb6053f3e94c9b9a09f33669435e7ef1beaed", ""), "checksum_not_present"));
        assertTrue(has(AddressChecks.inspectAddress("bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4", ""), "checksum_valid"));
        // Only the last character differs from the valid bech32 address on the line above, and
        // that alone must break its checksum.
        assertTrue(has(AddressChecks.inspectAddress("bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t5", ""), "checksum_invalid"));
        assertTrue(has(AddressChecks.inspectAddress("1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2", ""), "checksum_valid"));
        // As with bech32, only the final base58 character is changed from the valid address above.
        assertTrue(has(AddressChecks.inspectAddress("1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN3", ""), "checksum_invalid"));
    }

    @Test
    public void lookAlikeUrlsAreFlagged() {
        // One URL carries all three signals: a plain http scheme, user info before the "@", and an
        // "xn--" host label.
        InspectionResult result = AddressChecks.inspectUrl("http://user@xn--pple-43d.com/login");
        assertTrue(has(result, "not_https"));
        assertTrue(has(result, "userinfo_present"));
        assertTrue(has(result, "punycode"));
        // kitten to sitting takes three edits: k to s, e to i, and one inserted g.
        assertEquals(3, AddressChecks.editDistance("kitten", "sitting"));
    }
}
