package app.vault2;

import java.util.List;
import java.util.Objects;

/**
 * A saved shape of a guardian (Solana) transaction: which programs and accounts it touched, so a
 * later transaction can be compared with it. Stored in the assurance file (VaultStore).
 */
public final class GuardianProfile {
    public final String id;
    public final String name;
    public final long createdAt;
    public final long updatedAt;
    public final String messageVersion;
    public final String fingerprint;
    public final List programIds;
    public final List signerAccounts;
    public final List writableAccounts;
    public final List instructionShapes;

    public GuardianProfile(String id, String name, long createdAt, long updatedAt, String messageVersion, String fingerprint,
            List programIds, List signerAccounts, List writableAccounts, List instructionShapes) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.messageVersion = messageVersion;
        this.fingerprint = fingerprint;
        this.programIds = programIds;
        this.signerAccounts = signerAccounts;
        this.writableAccounts = writableAccounts;
        this.instructionShapes = instructionShapes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuardianProfile)) {
            return false;
        }
        GuardianProfile profile = (GuardianProfile) other;
        return id.equals(profile.id) && name.equals(profile.name) && createdAt == profile.createdAt
                && updatedAt == profile.updatedAt && messageVersion.equals(profile.messageVersion)
                && fingerprint.equals(profile.fingerprint) && programIds.equals(profile.programIds)
                && signerAccounts.equals(profile.signerAccounts) && writableAccounts.equals(profile.writableAccounts)
                && instructionShapes.equals(profile.instructionShapes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, createdAt, updatedAt, messageVersion, fingerprint, programIds, signerAccounts,
                writableAccounts, instructionShapes);
    }
}
