/*
 * Draws the support-actions content by forwarding every stored field to
 * ActionButtons.SupportActionsContent, along with the composer that l receives.
 */
package app.vault.ui;

import widgets.ActionButtons;

public final class SupportActionsContentLambda implements P2.e_2 {
   public final AppStrings strings;
   public final boolean enabled;
   public final boolean expanded;
   public final P2.c_2 onValueChange;
   public final P2.c_2 onSelect;
   public final P2.a onConfirm;
   public final P2.a onDismiss;
   public final int changed;

   public SupportActionsContentLambda(AppStrings strings, boolean enabled, boolean expanded, P2.c_2 onValueChange, P2.c_2 onSelect, P2.a onConfirm, P2.a onDismiss, int changed) {
      this.strings = strings;
      this.enabled = enabled;
      this.expanded = expanded;
      this.onValueChange = onValueChange;
      this.onSelect = onSelect;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object l(Object arg, Object changedArg) {
      O.p_2 composer = (O.p_2) arg;
      ((Integer) changedArg).intValue();
      // The changed value passed to l is unboxed and discarded, and null there throws. The flags
      // come instead from the stored changed with its lowest bit set, passed through O.d_2.Y.
      int flags = O.d_2.Y(this.changed | 1);
      ActionButtons.SupportActionsContent(this.strings, this.enabled, this.expanded, this.onValueChange, this.onSelect, this.onConfirm, this.onDismiss, composer, flags);
      return B2.q_2.a;
   }
}
