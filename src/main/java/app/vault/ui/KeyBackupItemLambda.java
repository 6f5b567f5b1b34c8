/*
 * Draws one recovery-factor row in a lazy list. k uses classId to pick one timestamp from the held
 * RecoveryEvidence and one string key, then passes them to VaultUiUtils.showLabelButton with the
 * shared strings, enabled flag and onChange callback. Cases 0, 1 and 2 cover the master password,
 * the separate recovery key and the separate second backup. Every other classId, negative ones
 * included, shows the hardware fallback test time. The four branches are otherwise identical, so
 * one instance stands for one row.
 */
package app.vault.ui;

import app.vault2.RecoveryEvidence;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy list item for one recovery factor, selected by {@link #classId}.
 */
public final class KeyBackupItemLambda implements P2.f_2 {
   /**
    * Chooses the branch in k. Only 0, 1 and 2 have their own case, and any other value falls to
    * default.
    */
   public final int classId;
   public final AppStrings strings;
   public final RecoveryEvidence evidence;
   public final boolean enabled;
   public final P2.c_2 onChange;

   public KeyBackupItemLambda(AppStrings strings, RecoveryEvidence evidence, boolean enabled, P2.c_2 onChange, int classId) {
      this.classId = classId;
      this.strings = strings;
      this.evidence = evidence;
      this.enabled = enabled;
      this.onChange = onChange;
   }

   @Override
   public final Object k(Object arg, Object composerArg, Object changedArg) {
      switch (this.classId) {
         case 0: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg;
            O.p_2 composer = (O.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // When the flags masked with 0x11 equal 16 and composer.B() is true, only composer.P()
            // runs and showLabelButton is not called on this pass.
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               long confirmedAt = this.evidence.masterPasswordConfirmedAt;
               P2.c_2 onChange = this.onChange;
               // The timestamp field is read each time the branch draws, not in the constructor.
               // The final argument 48 is the same in every case.
               VaultUiUtils.showLabelButton(this.strings, "master_password", confirmedAt, this.enabled, onChange, composer, 48);
            }

            return B2.q_2.a;
         }
         case 1: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg;
            O.p_2 composer = (O.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               long confirmedAt = this.evidence.recoveryKeySeparateAt;
               P2.c_2 onChange = this.onChange;
               VaultUiUtils.showLabelButton(this.strings, "recovery_key_separate", confirmedAt, this.enabled, onChange, composer, 48);
            }

            return B2.q_2.a;
         }
         case 2: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg;
            O.p_2 composer = (O.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               long confirmedAt = this.evidence.secondBackupSeparateAt;
               P2.c_2 onChange = this.onChange;
               VaultUiUtils.showLabelButton(this.strings, "second_backup_separate", confirmedAt, this.enabled, onChange, composer, 48);
            }

            return B2.q_2.a;
         }
         default: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg;
            O.p_2 composer = (O.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               long testedAt = this.evidence.hardwareFallbackTestedAt;
               P2.c_2 onChange = this.onChange;
               VaultUiUtils.showLabelButton(this.strings, "hardware_fallback", testedAt, this.enabled, onChange, composer, 48);
            }

            return B2.q_2.a;
         }
      }
   }
}
