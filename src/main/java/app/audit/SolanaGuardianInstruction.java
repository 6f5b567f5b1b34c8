package app.audit;

import java.util.List;

// One decoded instruction of a Solana message, as the guardian report lists it.
public final class SolanaGuardianInstruction {
    public final int index;
    public final String programId;
    public final String programName;
    public final List accounts;
    public final String dataPreview;
    public final String summary;
    public final Severity risk;
    // Unique within one message: the list key of the instruction rows.
    public final String id;

    public SolanaGuardianInstruction(int index, String programId, String programName, List accounts, String dataPreview, String summary, Severity risk) {
        this.index = index;
        this.programId = programId;
        this.programName = programName;
        this.accounts = accounts;
        this.dataPreview = dataPreview;
        this.summary = summary;
        this.risk = risk;
        this.id = index + ":" + programId;
    }

    // The shape of the instruction without its values (program, operation and account count), so
    // that a guardian profile can compare later messages of the same kind against it.
    public final String shortId() {
        int end = summary.indexOf(' ');
        String operation = end < 0 ? summary : summary.substring(0, end);
        return programId + "/" + operation + "/" + accounts.size();
    }
}
