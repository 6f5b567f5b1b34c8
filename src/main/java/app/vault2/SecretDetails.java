/*
 * Holds username, password, url, notes, TOTP, label, two association lists, passkey values,
 * workspace data and internal links in 22 final fields. equals, hashCode and toString cover all 22
 * fields in declaration order. The full constructor rejects null for every reference field, and
 * both other ways of building an instance end in it. The mask constructor puts fixed defaults in
 * place of the arguments whose bit is set. The static copy starts from a source and takes new
 * values only for the thirteen fields it has parameters for.
 */
package app.vault2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SecretDetails {
    public final String username;
    public final String password;
    public final String url;
    public final String notes;
    public final String totpSecret;
    public final String totpIssuer;
    /**
     * No range check is made anywhere: 6 is the mask-constructor default, but any int, including
     * zero or a negative, is stored as given.
     */
    public final int totpDigits;
    /**
     * Defaults to 30 in the mask constructor; like totpDigits, it is stored without validation.
     */
    public final int totpPeriod;
    public final String customLabel;
    /**
     * Raw List; the mask constructor substitutes C2.y_2.E, and copy never replaces it, always
     * reusing the source's reference.
     */
    public final List associatedApps;
    public final List associatedDomains;
    /**
     * The mask constructor has no parameter for this field and always passes an empty string. copy
     * always takes it from the source, so only the full constructor can set another value.
     */
    public final String linkedTotpId;
    public final String passkeyRpId;
    public final String passkeyUserHandle;
    public final String passkeyCredentialId;
    public final String passkeyPrivateKey;
    public final String passkeyDisplayName;
    /**
     * Defaults to -7 in the mask constructor; copy always keeps the source's value.
     */
    public final int passkeyAlgorithm;
    /**
     * The mask constructor has no parameter for this and always passes 0L; copy can replace it
     * under bit 0x40000.
     */
    public final long passkeySignatureCounter;
    public final long passkeyLastUsedAt;
    public final String workspaceData;
    /**
     * Raw List; it defaults to C2.y_2.E under bit 0x200000 and can be replaced in copy under the
     * same bit.
     */
    public final List internalLinks;

    /** Uses the default value for every argument whose bit is set in defaultMask. */
    public SecretDetails(String username, String password, String url, String notes, String totpSecret, String totpIssuer, int totpDigits, int totpPeriod,
                         String customLabel, List associatedApps, List associatedDomains, String passkeyRpId, String passkeyUserHandle,
                         String passkeyCredentialId, String passkeyPrivateKey, String passkeyDisplayName, int passkeyAlgorithm,
                         long passkeyLastUsedAt, String workspaceData, List internalLinks, int defaultMask) {
        // Each bit of defaultMask stands for an argument position of the full constructor. No bit
        // is read for 0x800 (linkedTotpId) or 0x40000 (passkeySignatureCounter), which are fixed
        // at an empty string and 0L. Example: defaultMask 0xC0 sets totpDigits to 6 and totpPeriod
        // to 30 whatever was passed, while every other argument passes through. A null argument
        // whose bit is clear reaches the full constructor and fails its non-null check; with the
        // bit set, it is replaced first.
        this((defaultMask & 0x1)      != 0 ? "" : username,
                (defaultMask & 0x2)      != 0 ? "" : password,
                (defaultMask & 0x4)      != 0 ? "" : url,
                (defaultMask & 0x8)      != 0 ? "" : notes,
                (defaultMask & 0x10)     != 0 ? "" : totpSecret,
                (defaultMask & 0x20)     != 0 ? "" : totpIssuer,
                (defaultMask & 0x40)     != 0 ? 6 : totpDigits,
                (defaultMask & 0x80)     != 0 ? 30 : totpPeriod,
                (defaultMask & 0x100)    != 0 ? "" : customLabel,
                (defaultMask & 0x200)    != 0 ? C2.y_2.E : associatedApps,
                (defaultMask & 0x400)    != 0 ? C2.y_2.E : associatedDomains,
                "",
                (defaultMask & 0x1000)   != 0 ? "" : passkeyRpId,
                (defaultMask & 0x2000)   != 0 ? "" : passkeyUserHandle,
                (defaultMask & 0x4000)   != 0 ? "" : passkeyCredentialId,
                (defaultMask & 0x8000)   != 0 ? "" : passkeyPrivateKey,
                (defaultMask & 0x10000)  != 0 ? "" : passkeyDisplayName,
                (defaultMask & 0x20000)  != 0 ? -7 : passkeyAlgorithm,
                0L,
                (defaultMask & 0x80000)  != 0 ? 0L : passkeyLastUsedAt,
                (defaultMask & 0x100000) != 0 ? "" : workspaceData,
                (defaultMask & 0x200000) != 0 ? C2.y_2.E : internalLinks);
    }

    /**
     * Stores the references it receives as they are; every other way of building an instance, the
     * mask constructor and copy, ends in this constructor.
     */
    public SecretDetails(String username, String password, String url, String notes, String totpSecret, String totpIssuer,
                         int totpDigits, int totpPeriod, String customLabel, List associatedApps, List associatedDomains,
                         String linkedTotpId, String passkeyRpId, String passkeyUserHandle, String passkeyCredentialId,
                         String passkeyPrivateKey, String passkeyDisplayName, int passkeyAlgorithm,
                         long passkeySignatureCounter, long passkeyLastUsedAt, String workspaceData, List internalLinks) {
        // hashCode dereferences every reference field with no null test, so each must be non-null.
        // Every one of them is passed to Intrinsics.checkNotNullParameter here under its field name.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(totpSecret, "totpSecret");
        Intrinsics.checkNotNullParameter(totpIssuer, "totpIssuer");
        Intrinsics.checkNotNullParameter(customLabel, "customLabel");
        Intrinsics.checkNotNullParameter(associatedApps, "associatedApps");
        Intrinsics.checkNotNullParameter(associatedDomains, "associatedDomains");
        Intrinsics.checkNotNullParameter(linkedTotpId, "linkedTotpId");
        Intrinsics.checkNotNullParameter(passkeyRpId, "passkeyRpId");
        Intrinsics.checkNotNullParameter(passkeyUserHandle, "passkeyUserHandle");
        Intrinsics.checkNotNullParameter(passkeyCredentialId, "passkeyCredentialId");
        Intrinsics.checkNotNullParameter(passkeyPrivateKey, "passkeyPrivateKey");
        Intrinsics.checkNotNullParameter(passkeyDisplayName, "passkeyDisplayName");
        Intrinsics.checkNotNullParameter(workspaceData, "workspaceData");
        Intrinsics.checkNotNullParameter(internalLinks, "internalLinks");

        // Assignments start only after all seventeen checks pass, so a failing check throws before
        // any field is stored.
        this.username = username;
        this.password = password;
        this.url = url;
        this.notes = notes;
        this.totpSecret = totpSecret;
        this.totpIssuer = totpIssuer;
        this.totpDigits = totpDigits;
        this.totpPeriod = totpPeriod;
        this.customLabel = customLabel;
        this.associatedApps = associatedApps;
        this.associatedDomains = associatedDomains;
        this.linkedTotpId = linkedTotpId;
        this.passkeyRpId = passkeyRpId;
        this.passkeyUserHandle = passkeyUserHandle;
        this.passkeyCredentialId = passkeyCredentialId;
        this.passkeyPrivateKey = passkeyPrivateKey;
        this.passkeyDisplayName = passkeyDisplayName;
        // passkeyAlgorithm and the two longs after it are primitives, so they get no null check
        // and accept any value, including negatives.
        this.passkeyAlgorithm = passkeyAlgorithm;
        this.passkeySignatureCounter = passkeySignatureCounter;
        this.passkeyLastUsedAt = passkeyLastUsedAt;
        this.workspaceData = workspaceData;
        this.internalLinks = internalLinks;
    }

    /** Copies source; every argument whose bit is set in mask is taken from source instead. */
    public static SecretDetails copy(SecretDetails source, String username, String password, String url, String notes,
                                     String totpSecret, String totpIssuer, int totpDigits, int totpPeriod,
                                     String customLabel, long passkeySignatureCounter, long passkeyLastUsedAt,
                                     String workspaceData, List internalLinks, int mask) {
        // Bit values match argument positions in the full constructor. The gap from 0x200 to
        // 0x20000 belongs to the nine fields copy has no parameter for, and those always come from
        // source. Example: mask 0x3FFFFE takes every replaceable field from source except
        // username, so the result differs from source only in username.
        if ((mask & 1)        != 0) username                = source.username;
        if ((mask & 2)        != 0) password                = source.password;
        if ((mask & 4)        != 0) url                     = source.url;
        if ((mask & 8)        != 0) notes                   = source.notes;
        if ((mask & 0x10)     != 0) totpSecret              = source.totpSecret;
        if ((mask & 0x20)     != 0) totpIssuer              = source.totpIssuer;
        if ((mask & 0x40)     != 0) totpDigits              = source.totpDigits;
        if ((mask & 0x80)     != 0) totpPeriod              = source.totpPeriod;
        if ((mask & 0x100)    != 0) customLabel             = source.customLabel;
        // Unlike the mask constructor, copy can give passkeySignatureCounter a value other than
        // 0L.
        if ((mask & 0x40000)  != 0) passkeySignatureCounter = source.passkeySignatureCounter;
        if ((mask & 0x80000)  != 0) passkeyLastUsedAt       = source.passkeyLastUsedAt;
        if ((mask & 0x100000) != 0) workspaceData           = source.workspaceData;
        if ((mask & 0x200000) != 0) internalLinks           = source.internalLinks;
        // Checks run after substitution, so a null passed for a field whose mask bit is set causes
        // no exception; a null left in place throws and names the field.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(totpSecret, "totpSecret");
        Intrinsics.checkNotNullParameter(totpIssuer, "totpIssuer");
        Intrinsics.checkNotNullParameter(customLabel, "customLabel");
        // These check source's own fields directly, since copy has no parameters for them.
        Intrinsics.checkNotNullParameter(source.associatedApps, "associatedApps");
        Intrinsics.checkNotNullParameter(source.associatedDomains, "associatedDomains");
        Intrinsics.checkNotNullParameter(source.linkedTotpId, "linkedTotpId");
        Intrinsics.checkNotNullParameter(source.passkeyRpId, "passkeyRpId");
        Intrinsics.checkNotNullParameter(source.passkeyUserHandle, "passkeyUserHandle");
        Intrinsics.checkNotNullParameter(source.passkeyCredentialId, "passkeyCredentialId");
        Intrinsics.checkNotNullParameter(source.passkeyPrivateKey, "passkeyPrivateKey");
        Intrinsics.checkNotNullParameter(source.passkeyDisplayName, "passkeyDisplayName");
        Intrinsics.checkNotNullParameter(workspaceData, "workspaceData");
        Intrinsics.checkNotNullParameter(internalLinks, "internalLinks");
        // Lists are passed by reference. The copy and source share associatedApps and
        // associatedDomains, and also internalLinks when bit 0x200000 is set.
        return new SecretDetails(username, password, url, notes, totpSecret, totpIssuer, totpDigits, totpPeriod,
                customLabel, source.associatedApps, source.associatedDomains, source.linkedTotpId,
                source.passkeyRpId, source.passkeyUserHandle, source.passkeyCredentialId, source.passkeyPrivateKey,
                source.passkeyDisplayName, source.passkeyAlgorithm,
                passkeySignatureCounter, passkeyLastUsedAt, workspaceData, internalLinks);
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * areEqual tolerates null, though the constructor already keeps the reference fields non-null.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SecretDetails)) return false;
        SecretDetails other = (SecretDetails) obj;
        if (!Intrinsics.areEqual(this.username, other.username)) return false;
        if (!Intrinsics.areEqual(this.password, other.password)) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (!Intrinsics.areEqual(this.notes, other.notes)) return false;
        if (!Intrinsics.areEqual(this.totpSecret, other.totpSecret)) return false;
        if (!Intrinsics.areEqual(this.totpIssuer, other.totpIssuer)) return false;
        if (this.totpDigits != other.totpDigits) return false;
        if (this.totpPeriod != other.totpPeriod) return false;
        if (!Intrinsics.areEqual(this.customLabel, other.customLabel)) return false;
        // List fields compare through the list's own equals, so two separate lists with equal
        // elements in the same order count as equal.
        if (!Intrinsics.areEqual(this.associatedApps, other.associatedApps)) return false;
        if (!Intrinsics.areEqual(this.associatedDomains, other.associatedDomains)) return false;
        if (!Intrinsics.areEqual(this.linkedTotpId, other.linkedTotpId)) return false;
        if (!Intrinsics.areEqual(this.passkeyRpId, other.passkeyRpId)) return false;
        if (!Intrinsics.areEqual(this.passkeyUserHandle, other.passkeyUserHandle)) return false;
        if (!Intrinsics.areEqual(this.passkeyCredentialId, other.passkeyCredentialId)) return false;
        if (!Intrinsics.areEqual(this.passkeyPrivateKey, other.passkeyPrivateKey)) return false;
        if (!Intrinsics.areEqual(this.passkeyDisplayName, other.passkeyDisplayName)) return false;
        if (this.passkeyAlgorithm != other.passkeyAlgorithm) return false;
        if (this.passkeySignatureCounter != other.passkeySignatureCounter) return false;
        if (this.passkeyLastUsedAt != other.passkeyLastUsedAt) return false;
        if (!Intrinsics.areEqual(this.workspaceData, other.workspaceData)) return false;
        if (!Intrinsics.areEqual(this.internalLinks, other.internalLinks)) return false;
        return true;
    }

    /**
     * Each step computes r * 31 + term in int arithmetic, and overflow wraps silently. Because the
     * order of terms matters, swapping the values of username and password generally changes the
     * result.
     */
    public int hashCode() {
        int r = username.hashCode();
        r = r * 31 + password.hashCode();
        r = r * 31 + url.hashCode();
        r = r * 31 + notes.hashCode();
        r = r * 31 + totpSecret.hashCode();
        r = r * 31 + totpIssuer.hashCode();
        // Integer.hashCode returns the int itself, so a totpDigits of 6 adds exactly 6 at this
        // step.
        r = r * 31 + Integer.hashCode(totpDigits);
        r = r * 31 + Integer.hashCode(totpPeriod);
        r = r * 31 + customLabel.hashCode();
        r = r * 31 + associatedApps.hashCode();
        r = r * 31 + associatedDomains.hashCode();
        r = r * 31 + linkedTotpId.hashCode();
        r = r * 31 + passkeyRpId.hashCode();
        r = r * 31 + passkeyUserHandle.hashCode();
        r = r * 31 + passkeyCredentialId.hashCode();
        r = r * 31 + passkeyPrivateKey.hashCode();
        r = r * 31 + passkeyDisplayName.hashCode();
        r = r * 31 + Integer.hashCode(passkeyAlgorithm);
        // Long.hashCode XORs the high 32 bits into the low 32, so a counter of 1L << 32
        // contributes 1 here.
        r = r * 31 + Long.hashCode(passkeySignatureCounter);
        r = r * 31 + Long.hashCode(passkeyLastUsedAt);
        r = r * 31 + workspaceData.hashCode();
        return r * 31 + internalLinks.hashCode();
    }

    /**
     * Every field, including password, totpSecret and passkeyPrivateKey, is concatenated into the
     * result as is.
     */
    public String toString() {
        return "SecretDetails(username=" + username + ", password=" + password + ", url=" + url + ", notes=" + notes
                + ", totpSecret=" + totpSecret + ", totpIssuer=" + totpIssuer + ", totpDigits=" + totpDigits
                + ", totpPeriod=" + totpPeriod + ", customLabel=" + customLabel + ", associatedApps=" + associatedApps
                + ", associatedDomains=" + associatedDomains + ", linkedTotpId=" + linkedTotpId
                + ", passkeyRpId=" + passkeyRpId + ", passkeyUserHandle=" + passkeyUserHandle
                + ", passkeyCredentialId=" + passkeyCredentialId + ", passkeyPrivateKey=" + passkeyPrivateKey
                + ", passkeyDisplayName=" + passkeyDisplayName + ", passkeyAlgorithm=" + passkeyAlgorithm
                + ", passkeySignatureCounter=" + passkeySignatureCounter
                + ", passkeyLastUsedAt=" + passkeyLastUsedAt + ", workspaceData=" + workspaceData
                + ", internalLinks=" + internalLinks + ")";
    }
}
