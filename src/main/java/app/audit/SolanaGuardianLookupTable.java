package app.audit;

import java.util.ArrayList;

// An address lookup table reference of a v0 message: the table account and the indexes it loads.
public final class SolanaGuardianLookupTable {
    public final String accountKey;
    public final ArrayList writableIndexes;
    public final ArrayList readonlyIndexes;

    public SolanaGuardianLookupTable(String accountKey, ArrayList writableIndexes, ArrayList readonlyIndexes) {
        this.accountKey = accountKey;
        this.writableIndexes = writableIndexes;
        this.readonlyIndexes = readonlyIndexes;
    }
}
