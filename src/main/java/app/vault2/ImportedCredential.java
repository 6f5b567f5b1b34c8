/*
 * Immutable value holder pairing a credential title with its secret details and organization
 * metadata, with field-by-field equality, hashing and a readable string form.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

public final class ImportedCredential {
    public final String title;
    public final SecretDetails details;
    public final ItemOrganization organization;

    public ImportedCredential(String title, SecretDetails details, ItemOrganization organization) {
        this.title = title;
        this.details = details;
        this.organization = organization;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportedCredential)) {
            return false;
        }
        // Equality needs all three fields to match; areEqual also treats two nulls as equal.
        ImportedCredential importedCredential = (ImportedCredential) obj;
        return Intrinsics.areEqual(this.title, importedCredential.title) && Intrinsics.areEqual(this.details, importedCredential.details) && Intrinsics.areEqual(this.organization, importedCredential.organization);
    }

    @Override
    public final int hashCode() {
        // Same as (title.hashCode() * 31 + details.hashCode()) * 31 + organization.hashCode();
        // each field's hashCode is called directly, so all three fields must be non-null here.
        return this.organization.hashCode() + ((this.details.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ImportedCredential(title=" + this.title + ", details=" + this.details + ", organization=" + this.organization + ')';
    }
}
