/*
 * Holds the kind, the InspectionLine list and the decodeOnly flag of one inspection, with value
 * equality over all three; copy rebuilds a result with new lines.
 */
package app.audit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InspectionResult {
   public final String kind;
   public final List<InspectionLine> lines;
   public final boolean decodeOnly;

   public InspectionResult(String kind, List<InspectionLine> lines, boolean decodeOnly) {
      Intrinsics.checkNotNullParameter(lines, "lines");
      this.kind = kind;
      // The list is kept by reference, so later changes to it change this result's equals and
      // hashCode.
      this.lines = lines;
      this.decodeOnly = decodeOnly;
   }

   // Bit 4 of defaults keeps the original decodeOnly flag
   public static InspectionResult copy(InspectionResult result, List lines, boolean decodeOnly, int defaults) {
      // Lines always come from the argument and kind from result. For example, copy(r, lines,
      // false, 4) keeps r.decodeOnly, while defaults 0 uses false.
      boolean resolvedDecodeOnly = (defaults & 4) != 0 ? result.decodeOnly : decodeOnly;
      String kind = result.kind;
      Intrinsics.checkNotNullParameter(kind, "kind");
      return new InspectionResult(kind, lines, resolvedDecodeOnly);
   }

   @Override
   public final String toString() {
      return "InspectionResult(kind=" + this.kind + ", lines=" + this.lines + ", decodeOnly=" + this.decodeOnly + ")";
   }

   @Override
   public final int hashCode() {
      // The constructor does not null-check kind, but a null kind throws here.
      int result = this.kind.hashCode() * 31;
      result = (this.lines.hashCode() + result) * 31;
      return Boolean.hashCode(this.decodeOnly) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InspectionResult)) {
         return false;
      } else {
         InspectionResult result = (InspectionResult)other;
         if (!Intrinsics.areEqual(this.kind, result.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lines, result.lines)) {
            return false;
         } else {
            return this.decodeOnly == result.decodeOnly;
         }
      }
   }
}
