package app.vault2;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Map;

/**
 * A parsed import: the primary vault file and the secure files by relative path. Holds key
 * material, so close() wipes every array.
 */
public final class VaultImport implements Closeable {
    public final byte[] primary;
    public final Map<String, byte[]> secureFiles;

    public VaultImport(byte[] primary, Map<String, byte[]> secureFiles) {
        this.primary = primary;
        this.secureFiles = secureFiles;
    }

    @Override
    public void close() {
        Arrays.fill(primary, (byte) 0);
        for (byte[] bytes : secureFiles.values()) {
            Arrays.fill(bytes, (byte) 0);
        }
    }
}
