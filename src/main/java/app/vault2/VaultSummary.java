/*
 * Holds a vault's schema number, creation and update times, and its entries, with field-wise
 * equals, hashCode and toString.
 */
package app.vault2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VaultSummary {
   public final int schema;
   public final long createdAt;
   public final long updatedAt;
   public final D2.c_2 entries;

   /**
    * Only entries is null-checked; schema and the two times are primitives and cannot be null.
    */
   public VaultSummary(int schema, long createdAt, long updatedAt, D2.c_2 entries) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      this.schema = schema;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.entries = entries;
   }

   /**
    * Returns the stored entries object itself under the List type, so callers share that instance.
    */
   public List getEntries() {
      return this.entries;
   }

   public int hashCode() {
      return this.entries.hashCode() + n0.F_2.b(n0.F_2.b(Integer.hashCode(this.schema) * 31, 31, this.createdAt), 31, this.updatedAt);
   }

   /**
    * Compares schema, createdAt and updatedAt as primitives first, then checks entries with
    * Kotlin's null-safe Intrinsics.areEqual.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VaultSummary)) {
         return false;
      } else {
         VaultSummary summary = (VaultSummary)other;
         if (this.schema != summary.schema) {
            return false;
         } else if (this.createdAt != summary.createdAt) {
            return false;
         } else if (this.updatedAt != summary.updatedAt) {
            return false;
         } else {
            return Intrinsics.areEqual(this.entries, summary.entries);
         }
      }
   }

   public String toString() {
      return "VaultSummary(schema=" + this.schema + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", entries=" + this.entries + ")";
   }
}
