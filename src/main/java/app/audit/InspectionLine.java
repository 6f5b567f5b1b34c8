/*
 * Holds one inspection row of code, value and RiskLevel, compared by all three fields; the
 * four-argument constructor picks defaults from bit flags.
 */
package app.audit;

import kotlin.jvm.internal.Intrinsics;

public final class InspectionLine {
   public final String code;
   public final String value;
   public final RiskLevel risk;

   public InspectionLine(String code, String value, RiskLevel risk) {
      // Only value and risk are null-checked. code is not, yet hashCode calls code.hashCode(), so
      // a null code throws there while equals and toString accept it.
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(risk, "risk");
      this.code = code;
      this.value = value;
      this.risk = risk;
   }

   // The risk left out is Info, as with bit 4 of defaults below.
   public InspectionLine(String code, String value) {
      this(code, value, RiskLevel.Info);
   }

   // Bit 2 of defaults selects an empty value, bit 4 selects RiskLevel.Info
   public InspectionLine(String code, String value, RiskLevel risk, int defaults) {
      // For example, defaults 6 gives value "" and risk Info whatever was passed, while defaults 2
      // keeps the given risk; other bits are ignored.
      this(code, (defaults & 2) != 0 ? "" : value, (defaults & 4) != 0 ? RiskLevel.Info : risk);
   }

   @Override
   public final String toString() {
      return "InspectionLine(code=" + this.code + ", value=" + this.value + ", risk=" + this.risk + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.code.hashCode();
      result = 31 * result + this.value.hashCode();
      return result * 31 + this.risk.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InspectionLine)) {
         return false;
      } else {
         InspectionLine line = (InspectionLine)other;
         if (!Intrinsics.areEqual(this.code, line.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, line.value)) {
            return false;
         } else {
            return this.risk == line.risk;
         }
      }
   }
}
