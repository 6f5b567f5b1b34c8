/*
 * Bundles the two flags and five callbacks used for support actions into one value with
 * field-by-field equality, a matching hash and a readable string form. Two bundles with the same
 * flags and equal callbacks compare equal.
 */
package app.vault.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SupportActions {
   public final boolean selfDeclared;
   public final boolean remindersDisabled;
   public final P2.a onDeclare;
   public final P2.a onForget;
   public final P2.a onDisableReminders;
   public final P2.a onEnableReminders;
   public final P2.c_2 onOpenWallet;

   /**
    * All five callbacks are checked for null before any field is set, so a null callback throws
    * before any field is assigned.
    */
   public SupportActions(boolean selfDeclared, boolean remindersDisabled, P2.a onDeclare, P2.a onForget, P2.a onDisableReminders, P2.a onEnableReminders, P2.c_2 onOpenWallet) {
      Intrinsics.checkNotNullParameter(onDeclare, "onDeclare");
      Intrinsics.checkNotNullParameter(onForget, "onForget");
      Intrinsics.checkNotNullParameter(onDisableReminders, "onDisableReminders");
      Intrinsics.checkNotNullParameter(onEnableReminders, "onEnableReminders");
      Intrinsics.checkNotNullParameter(onOpenWallet, "onOpenWallet");
      this.selfDeclared = selfDeclared;
      this.remindersDisabled = remindersDisabled;
      this.onDeclare = onDeclare;
      this.onForget = onForget;
      this.onDisableReminders = onDisableReminders;
      this.onEnableReminders = onEnableReminders;
      this.onOpenWallet = onOpenWallet;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. Otherwise the booleans are compared first and the
      // callbacks after, with Intrinsics.areEqual, so callback equality follows the callbacks' own
      // equals.
      if (this != other) {
         if (!(other instanceof SupportActions)) {
            return false;
         }

         SupportActions actions = (SupportActions)other;
         if (this.selfDeclared != actions.selfDeclared) {
            return false;
         }

         if (this.remindersDisabled != actions.remindersDisabled) {
            return false;
         }

         if (!Intrinsics.areEqual(this.onDeclare, actions.onDeclare)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.onForget, actions.onForget)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.onDisableReminders, actions.onDisableReminders)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.onEnableReminders, actions.onEnableReminders)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.onOpenWallet, actions.onOpenWallet)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from Boolean.hashCode(selfDeclared) times 31 and combines remindersDisabled through
      // n0.F_2.c. It then adds each callback's hashCode in declaration order, multiplying by 31
      // between steps, so it stays consistent with equals as long as each callback's hashCode
      // agrees with its equals.
      return ((((n0.F_2.c(Boolean.hashCode(this.selfDeclared) * 31, 31, this.remindersDisabled) + this.onDeclare.hashCode()) * 31 + this.onForget.hashCode()) * 31 + this.onDisableReminders.hashCode()) * 31 + this.onEnableReminders.hashCode()) * 31 + this.onOpenWallet.hashCode();
   }

   @Override
   public final String toString() {
      boolean selfDeclared = this.selfDeclared;
      boolean remindersDisabled = this.remindersDisabled;
      P2.a onDeclare = this.onDeclare;
      P2.a onForget = this.onForget;
      P2.a onDisableReminders = this.onDisableReminders;
      P2.a onEnableReminders = this.onEnableReminders;
      P2.c_2 onOpenWallet = this.onOpenWallet;
      // The output looks like SupportActions(selfDeclared=true, remindersDisabled=false,
      // onDeclare=..., ...), with each callback printed through its own toString.
      StringBuilder builder = new StringBuilder("SupportActions(selfDeclared=");
      builder.append(selfDeclared);
      builder.append(", remindersDisabled=");
      builder.append(remindersDisabled);
      builder.append(", onDeclare=");
      builder.append(onDeclare);
      builder.append(", onForget=");
      builder.append(onForget);
      builder.append(", onDisableReminders=");
      builder.append(onDisableReminders);
      builder.append(", onEnableReminders=");
      builder.append(onEnableReminders);
      builder.append(", onOpenWallet=");
      builder.append(onOpenWallet);
      builder.append(")");
      return builder.toString();
   }
}
