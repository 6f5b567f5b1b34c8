package app.audit;

import java.util.ArrayList;

// A compiled instruction as read from the message, before its account indexes are resolved.
public final class SolanaGuardianRawInstruction {
    public final int index;
    public final int programIndex;
    public final ArrayList accountIndexes;
    public final byte[] data;

    public SolanaGuardianRawInstruction(int index, int programIndex, ArrayList accountIndexes, byte[] data) {
        this.index = index;
        this.programIndex = programIndex;
        this.accountIndexes = accountIndexes;
        this.data = data;
    }
}
