/*
 * Supplies three kinds of composable content for replacing the vault, chosen by the classId each
 * constructor fixes: the form body (0), the confirm button (1) and a view-menu label (2). The
 * untyped fields primary, subject and secondary change meaning per constructor, and l casts them
 * back to the types that constructor took. Changing a constructor therefore means changing the
 * matching case in l. The form writes its text and selection through setters kept in the composer.
 * The button enables itself from a text state and hands it to the submit action.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import widgets.ActionButtons;

import java.util.List;
import java.util.Locale;

import app.vault2.ViewFilter;
import app.vault2.VaultPresentationState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

/**
 * Composable content for the vault replacement screen, selected by {@link #classId}:
 * 0 draws the form body, 1 the confirm button and anything else a view menu entry.
 */
public final class ReplaceVaultScreenLambda implements P2.e_2 {
   /**
    * Set only by the constructors: 1 for the button, 0 for the form and 2 for the menu label. l
    * sends any other value to the menu-label case.
    */
   public final int classId;
   /**
    * Holds the text state for the form, the target state for the button, or the
    * VaultPresentationState for the label.
    */
   public final Object primary;
   /**
    * Holds the OfflineAction mode for the form, the onSubmit callback for the button, or the
    * prefix string for the label.
    */
   public final Object subject;
   /**
    * Holds the selection state for the form, the text state for the button, or the ViewFilter the
    * label stands for.
    */
   public final Object secondary;
   public final AppStrings strings;

   public ReplaceVaultScreenLambda(O.b0_2 targetState, P2.e_2 onSubmit, O.b0_2 textState, AppStrings strings) {
      this.classId = 1;
      this.primary = targetState;
      this.subject = onSubmit;
      this.secondary = textState;
      this.strings = strings;
   }

   public ReplaceVaultScreenLambda(AppStrings strings, OfflineAction mode, O.b0_2 textState, O.b0_2 selectionState) {
      this.classId = 0;
      this.strings = strings;
      this.subject = mode;
      this.primary = textState;
      this.secondary = selectionState;
   }

   public ReplaceVaultScreenLambda(String prefix, VaultPresentationState settings, ViewFilter view, AppStrings strings) {
      this.classId = 2;
      this.subject = prefix;
      this.primary = settings;
      this.secondary = view;
      this.strings = strings;
   }

   @Override
   public final Object l(Object arg, Object changed) {
      Object empty = O.l_2.a;
      kotlin.Unit unit = B2.q_2.a;
      Object subject = this.subject;
      AppStrings strings = this.strings;
      Object secondary = this.secondary;
      Object primary = this.primary;
      switch (this.classId) {
         case 0: {
            O.p_2 composer = (O.p_2) arg;
            // Skip when the inputs are unchanged and the composer allows skipping.
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
               androidx.compose.ui.Modifier modifier = ActivityAction.scrollModifier(fillWidth, ActivityAction.rememberScroll(composer));
               x.d_2 arrangement = x.l_2.a;
               x.u_2 measurePolicy = x.s_2.a(new x.i_2(12), Alignment.Companion.getStart(), composer, 6);
               int compoundKey = composer.P_3;
               androidx.compose.runtime.CompositionLocalMap locals = composer.m();
               androidx.compose.ui.Modifier materialized = a0.a.d(composer, modifier);
               z0.j_2.D.getClass();
               kotlin.jvm.functions.Function0 factory = z0.i_2.b;
               composer.Y();
               // composer.O_3 selects between composer.l(factory) and composer.h0(). The O.d_2.U
               // calls then write the measure policy, the locals, the compound key and the
               // modifier. The composer.p(true) at the end of this branch pairs with this setup
               // and must stay there.
               if (composer.O_3) {
                  composer.l(factory);
               } else {
                  composer.h0();
               }

               O.d_2.U(composer, z0.i_2.e, measurePolicy);
               O.d_2.U(composer, z0.i_2.d, locals);
               kotlin.jvm.functions.Function2 setCompoundKey = z0.i_2.f;
               // The compound key is written only when composer.O_3 is true or when composer.K()
               // returns a value that differs from it.
               if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compoundKey)) {
                  n0.F_2.i(compoundKey, composer, compoundKey, setCompoundKey);
               }

               O.d_2.U(composer, z0.i_2.c, materialized);
               OfflineAction verify = OfflineAction.Verify;
               OfflineAction mode = (OfflineAction) subject;
               // Verify and RecoveryDrill show the factor-verification text. Every other mode,
               // null included, shows the verified replacement body.
               String body = Translations.translate(strings,
                     mode != verify && mode != OfflineAction.RecoveryDrill ? "replace_vault_body_verified"
                     : "rehearsal_verify_factors");
               androidx.compose.ui.text.TextStyle bodyStyle = ((L.D2_2) composer.k(L.E2_2.a)).k;
               L.y2_2.b(body, null, AppTheme.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65530);
               O.b0_2 textState = (O.b0_2) primary;
               String value = (String) textState.getValue();
               // The field value is masked by a new PasswordVisualTransformation on each pass.
               androidx.compose.ui.text.input.PasswordVisualTransformation transformation = new androidx.compose.ui.text.input.PasswordVisualTransformation();
               androidx.compose.foundation.shape.RoundedCornerShape shape = AppTheme.fieldShape;
               androidx.compose.material3.TextFieldColors colors = ActionButtons.textFieldColors(composer);
               composer.V(-535849279);
               Object rememberedSetter = composer.K();
               // The setter is created only when the sentinel comes back, and no keys are checked.
               // It therefore stays bound to the textState of the first pass even if a later pass
               // brings a different state object.
               if (rememberedSetter == empty) {
                  rememberedSetter = new StateSetterAction2(15, textState);
                  composer.e0(rememberedSetter);
               }

               P2.c_2 setText = (P2.c_2) rememberedSetter;
               composer.p(false);
               L.U0_2.b(value, setText, fillWidth, false, false, null, W.h_2.b(552028759, new LabelledTextContent(strings, 10), composer), null, null, null, null, null, null, false, transformation, null, null, true, 0, 0, null, shape, colors, composer, 1573296, 12582912, 48, 1949624);
               O.b0_2 selectionState = (O.b0_2) secondary;
               List selection = (List) selectionState.getValue();
               composer.V(-535834436);
               Object rememberedSelection = composer.K();
               // Same pattern as the text setter: the StateSetterAction2 built with 16 is bound
               // once, to the first selectionState seen.
               if (rememberedSelection == empty) {
                  rememberedSelection = new StateSetterAction2(16, selectionState);
                  composer.e0(rememberedSelection);
               }

               P2.c_2 setSelection = (P2.c_2) rememberedSelection;
               composer.p(false);
               UnlockScreens.ValueGrid(strings, selection, setSelection, composer, 384);
               composer.p(true);
            }

            return unit;
         }
         case 1: {
            O.p_2 composer = (O.p_2) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               O.b0_2 textState = (O.b0_2) secondary;
               // Any non-empty text enables the button, even a single space.
               boolean enabled = ((String) textState.getValue()).length() > 0;
               composer.V(1842438693);
               O.b0_2 targetState = (O.b0_2) primary;
               boolean targetChanged = composer.f(targetState);
               P2.e_2 onSubmit = (P2.e_2) subject;
               // The submit action is rebuilt when targetState or onSubmit reports a change.
               // textState is not a key, so a new textState object keeps the earlier action until
               // one of those two changes.
               boolean keysChanged = targetChanged | composer.f(onSubmit);
               Object remembered = composer.K();
               if (keysChanged || remembered == empty) {
                  remembered = new ReplaceVaultSubmit(textState, targetState, onSubmit);
                  composer.e0(remembered);
               }

               P2.a onClick = (P2.a) remembered;
               composer.p(false);
               L.j1_2.g(onClick, null, enabled, null, null, null, null, null, null, W.h_2.b(1481534412, new ButtonLabelContent(strings, 14), composer), composer, 805306368, 506);
            }

            return unit;
         }
         default: {
            O.p_2 composer = (O.p_2) arg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
               composer.P();
            } else {
               ViewFilter selected = ((VaultPresentationState) primary).viewMode;
               ViewFilter view = (ViewFilter) secondary;
               // The currently selected view gets a check mark.
               String mark = selected == view ? "\u2713 " : "";
               // Locale.ROOT keeps the key independent of the device language, so a constant named
               // Xyz always looks up view_xyz.
               String viewKey = view.name().toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(viewKey, "toLowerCase(...)");
               String label = Translations.translate(strings, "view_".concat(viewKey));
               // The label is the prefix, a space, then the check mark and a space only for the
               // selected view, then the translated name. An unselected view leaves a single space
               // between prefix and name.
               L.y2_2.b((String) subject + " " + mark + label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return unit;
         }
      }
   }
}
