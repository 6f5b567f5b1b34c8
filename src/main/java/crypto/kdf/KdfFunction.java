/*
 * Contract for a key derivation function that has a UUID and hashes data with a salt and seed.
 */
package crypto.kdf;

import errors.KdfException;

import java.util.UUID;

public interface KdfFunction {
    UUID getUuid();

    byte[] hash(byte[] data, byte[] salt, byte[] seed) throws KdfException;
}
