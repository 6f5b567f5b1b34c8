/*
 * Records a mnemonic check result as four values: whether it passed, its word count, its language
 * and a message, with field-wise equals, hashCode and toString.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

public final class MnemonicCheck {
   public final boolean valid;
   public final int wordCount;
   public final String language;
   public final String message;

   /**
    * The parameters put valid last, unlike the field order, so positional callers must pass
    * wordCount, language, message and then valid.
    */
   public MnemonicCheck(int wordCount, String language, String message, boolean valid) {
      this.valid = valid;
      this.wordCount = wordCount;
      this.language = language;
      this.message = message;
   }

   /**
    * Starts from valid's hash, then folds in wordCount, language and message, the same four fields
    * that equals compares in the same order.
    */
   public int hashCode() {
      int validHash = Boolean.hashCode(this.valid);
      return this.message.hashCode() + A.h_2.c(r.i_2.a(this.wordCount, validHash * 31, 31), 31, this.language);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MnemonicCheck)) {
         return false;
      } else {
         MnemonicCheck check = (MnemonicCheck)other;
         if (this.valid != check.valid) {
            return false;
         } else if (this.wordCount != check.wordCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.language, check.language)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, check.message);
         }
      }
   }

   public String toString() {
      return "MnemonicCheck(valid=" + this.valid + ", wordCount=" + this.wordCount + ", language=" + this.language + ", message=" + this.message + ")";
   }
}
