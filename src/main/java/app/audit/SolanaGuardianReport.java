/*
 * Immutable summary of a decoded Solana transaction message: input kind, version, size, signature
 * counts, hashes, account lists, lookup table counts and decoded instructions. Besides storing its
 * fifteen arguments, the constructor builds programIds from each instruction's programId. It then
 * builds unknownProgramIds by keeping only the IDs missing from
 * TransactionDecoder.knownProgramIds. equals, hashCode and toString cover the fifteen arguments
 * but not the two derived lists, which depend only on instructions. Two static helpers merge two
 * account collections, and they differ only in which collection comes first.
 */
package app.audit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.support.ColorScheme;

import C2.K_2;
import C2.p_2;
import C2.r_2;

import D2.c_2;
import kotlin.jvm.internal.Intrinsics;
import r.Ints;
import n0.BoolHashes;

public final class SolanaGuardianReport {
    public final String inputKind;
    public final String messageVersion;
    public final int messageBytes;
    public final int requiredSignatures;
    public final int signatureChecks;
    public final int validSignatures;
    public final int missingSignatures;
    public final String sha256;
    public final String fingerprint;
    public final ArrayList staticAccounts;
    public final List signerAccounts;
    public final c_2 writableAccounts;
    public final int lookupTableCount;
    public final int unresolvedLookupAccounts;
    public final ArrayList instructions;
    public final List programIds;
    public final ArrayList unknownProgramIds;

    public SolanaGuardianReport(String inputKind, String messageVersion, int messageBytes, int requiredSignatures, int signatureChecks, int validSignatures, int missingSignatures, String sha256, String fingerprint, ArrayList staticAccounts, List signerAccounts, c_2 writableAccounts, int lookupTableCount, int unresolvedLookupAccounts, ArrayList instructions) {
        Intrinsics.checkNotNullParameter(inputKind, "inputKind");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(writableAccounts, "writableAccounts");
        this.inputKind = inputKind;
        this.messageVersion = messageVersion;
        this.messageBytes = messageBytes;
        this.requiredSignatures = requiredSignatures;
        this.signatureChecks = signatureChecks;
        this.validSignatures = validSignatures;
        this.missingSignatures = missingSignatures;
        this.sha256 = sha256;
        this.fingerprint = fingerprint;
        this.staticAccounts = staticAccounts;
        this.signerAccounts = signerAccounts;
        this.writableAccounts = writableAccounts;
        this.lookupTableCount = lookupTableCount;
        this.unresolvedLookupAccounts = unresolvedLookupAccounts;
        this.instructions = instructions;
        // The capacity hint is the instruction count. One ID is gathered per instruction, in
        // instruction order and including repeats, before programIds is formed.
        ArrayList arrayList = new ArrayList(r_2.F0(this.instructions));
        Iterator it = this.instructions.iterator();
        while (it.hasNext()) {
            // Each element of instructions is cast to SolanaGuardianInstruction, so an element of
            // any other type throws ClassCastException here.
            arrayList.add(((SolanaGuardianInstruction) it.next()).programId);
        }
        this.programIds = p_2.O0(arrayList);
        List<String> list = this.programIds;
        ArrayList unknownIds = new ArrayList();
        Iterator programIdIterator = list.iterator();
        while (programIdIterator.hasNext()) {
            Object next = programIdIterator.next();
            // This is an exact membership test against TransactionDecoder.knownProgramIds. Unknown
            // IDs keep the order they have in programIds.
            if (!TransactionDecoder.knownProgramIds.contains((String) next)) {
                unknownIds.add(next);
            }
        }
        this.unknownProgramIds = unknownIds;
    }

    public static final List combineAccounts(Collection collection, Collection otherCollection) {
        // Each collection goes through the same helper calls. Only the argument order separates
        // this from combineAccountsReversed.
        return p_2.c1(K_2.P(p_2.n1(collection), p_2.n1(otherCollection)));
    }

    public static final List combineAccountsReversed(Collection collection, Collection otherCollection) {
        // Same steps as combineAccounts with the two collections swapped, so otherCollection is
        // handled first.
        return p_2.c1(K_2.P(p_2.n1(otherCollection), p_2.n1(collection)));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolanaGuardianReport)) {
            return false;
        }
        SolanaGuardianReport solanaGuardianReport = (SolanaGuardianReport) other;
        // The ArrayList fields use their own equals, which compares elements in order. Reports
        // with the same instructions in a different order are therefore unequal.
        return Intrinsics.areEqual(this.inputKind, solanaGuardianReport.inputKind) && this.messageVersion.equals(solanaGuardianReport.messageVersion) && this.messageBytes == solanaGuardianReport.messageBytes && this.requiredSignatures == solanaGuardianReport.requiredSignatures && this.signatureChecks == solanaGuardianReport.signatureChecks && this.validSignatures == solanaGuardianReport.validSignatures && this.missingSignatures == solanaGuardianReport.missingSignatures && Intrinsics.areEqual(this.sha256, solanaGuardianReport.sha256) && Intrinsics.areEqual(this.fingerprint, solanaGuardianReport.fingerprint) && this.staticAccounts.equals(solanaGuardianReport.staticAccounts) && this.signerAccounts.equals(solanaGuardianReport.signerAccounts) && Intrinsics.areEqual(this.writableAccounts, solanaGuardianReport.writableAccounts) && this.lookupTableCount == solanaGuardianReport.lookupTableCount && this.unresolvedLookupAccounts == solanaGuardianReport.unresolvedLookupAccounts && this.instructions.equals(solanaGuardianReport.instructions);
    }

    public int hashCode() {
        // inputKind.hashCode() times 31 seeds the chain. The fields are folded in through the
        // helpers, and the instructions' hash is added last, so the derived lists do not
        // contribute.
        return this.instructions.hashCode() + Ints.a(this.unresolvedLookupAccounts, Ints.a(this.lookupTableCount, (this.writableAccounts.hashCode() + BoolHashes.d(this.signerAccounts, (this.staticAccounts.hashCode() + ColorScheme.c(ColorScheme.c(Ints.a(this.missingSignatures, Ints.a(this.validSignatures, Ints.a(this.signatureChecks, Ints.a(this.requiredSignatures, Ints.a(this.messageBytes, ColorScheme.c(this.inputKind.hashCode() * 31, 31, this.messageVersion), 31), 31), 31), 31), 31), 31, this.sha256), 31, this.fingerprint)) * 31, 31)) * 31, 31), 31);
    }

    public String toString() {
        // Lists every constructor argument but leaves out programIds and unknownProgramIds.
        return "SolanaGuardianReport(inputKind=" + this.inputKind + ", messageVersion=" + this.messageVersion + ", messageBytes=" + this.messageBytes + ", requiredSignatures=" + this.requiredSignatures + ", signatureChecks=" + this.signatureChecks + ", validSignatures=" + this.validSignatures + ", missingSignatures=" + this.missingSignatures + ", sha256=" + this.sha256 + ", fingerprint=" + this.fingerprint + ", staticAccounts=" + this.staticAccounts + ", signerAccounts=" + this.signerAccounts + ", writableAccounts=" + this.writableAccounts + ", lookupTableCount=" + this.lookupTableCount + ", unresolvedLookupAccounts=" + this.unresolvedLookupAccounts + ", instructions=" + this.instructions + ")";
    }
}
