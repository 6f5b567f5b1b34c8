// Stands in for the KDBX library's KdfParameters (the key derivation named in a KDBX header's
// parameters): AES-KDF or Argon2.
package params;

public abstract class KdfParameters {
}
