/*
 * Holds the result of comparing two profiles: an exactMatch flag and paired lists of programs,
 * signers, writable accounts and instruction shapes that were added or removed. It only stores
 * data; equals, hashCode and toString cover all nine fields in declaration order.
 */
package app.audit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDiff {
   /**
    * Set by the caller and not derived from the lists here, so nothing stops exactMatch being true
    * alongside non-empty lists.
    */
   public final boolean exactMatch;
   /**
    * The lists are raw-typed, kept by reference and not checked for null. List.equals compares
    * elements in order, so the same items in another order make two diffs unequal.
    */
   public final List newPrograms;
   public final List removedPrograms;
   public final List newSigners;
   public final List removedSigners;
   public final List newWritableAccounts;
   public final List removedWritableAccounts;
   public final List newInstructionShapes;
   public final List removedInstructionShapes;

   public ProfileDiff(boolean exactMatch, List newPrograms, List removedPrograms, List newSigners, List removedSigners, List newWritableAccounts, List removedWritableAccounts, List newInstructionShapes, List removedInstructionShapes) {
      this.exactMatch = exactMatch;
      this.newPrograms = newPrograms;
      this.removedPrograms = removedPrograms;
      this.newSigners = newSigners;
      this.removedSigners = removedSigners;
      this.newWritableAccounts = newWritableAccounts;
      this.removedWritableAccounts = removedWritableAccounts;
      this.newInstructionShapes = newInstructionShapes;
      this.removedInstructionShapes = removedInstructionShapes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileDiff)) {
         return false;
      } else {
         ProfileDiff diff = (ProfileDiff)other;
         if (this.exactMatch != diff.exactMatch) {
            return false;
         } else if (!Intrinsics.areEqual(this.newPrograms, diff.newPrograms)) {
            return false;
         } else if (!Intrinsics.areEqual(this.removedPrograms, diff.removedPrograms)) {
            return false;
         } else if (!Intrinsics.areEqual(this.newSigners, diff.newSigners)) {
            return false;
         } else if (!Intrinsics.areEqual(this.removedSigners, diff.removedSigners)) {
            return false;
         } else if (!Intrinsics.areEqual(this.newWritableAccounts, diff.newWritableAccounts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.removedWritableAccounts, diff.removedWritableAccounts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.newInstructionShapes, diff.newInstructionShapes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.removedInstructionShapes, diff.removedInstructionShapes);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running sum by 31. Boolean.hashCode gives 1231 for true and 1237
      // for false, so the seed for an exact match is 1231 * 31 = 38161.
      int result = Boolean.hashCode(this.exactMatch) * 31;
      result = (this.newPrograms.hashCode() + result) * 31;
      result = (this.removedPrograms.hashCode() + result) * 31;
      result = (this.newSigners.hashCode() + result) * 31;
      result = (this.removedSigners.hashCode() + result) * 31;
      result = (this.newWritableAccounts.hashCode() + result) * 31;
      result = (this.removedWritableAccounts.hashCode() + result) * 31;
      result = (this.newInstructionShapes.hashCode() + result) * 31;
      return this.removedInstructionShapes.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The printed label is GuardianProfileDiff, not the class name, which matters when searching
      // logs.
      return "GuardianProfileDiff(exactMatch=" + this.exactMatch + ", newPrograms=" + this.newPrograms + ", removedPrograms=" + this.removedPrograms + ", newSigners=" + this.newSigners + ", removedSigners=" + this.removedSigners + ", newWritableAccounts=" + this.newWritableAccounts + ", removedWritableAccounts=" + this.removedWritableAccounts + ", newInstructionShapes=" + this.newInstructionShapes + ", removedInstructionShapes=" + this.removedInstructionShapes + ")";
   }
}
