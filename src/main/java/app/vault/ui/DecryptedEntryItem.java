/*
 * Draws one lazy-list item for a decrypted vault entry, with two layouts chosen by the variant
 * field. Variant 0 routes the entry by its custom label to either an attachment view or a secret
 * view with a computed title. Any other variant always shows the secret view with no title. Both
 * layouts read entryState on each call, and while it holds null they show a translated
 * "decrypting_entry" loading message instead. revealedState supplies the secret view's revealed
 * flag and backs the StateResetAction handed to it, while busy and onEntryAction are passed
 * through unchanged.
 */
package app.vault.ui;

import app.vault2.SecretDetails;
import kotlin.jvm.internal.Intrinsics;

public final class DecryptedEntryItem implements P2.f_2 {
    /**
     * Selects the branch in k: 0 gives the label-aware layout, and every other value, negatives
     * included, gives the plain secret layout.
     */
    public final int variant;
    public final AppStrings strings;
    /**
     * Read with getValue and cast to SecretDetails; a null value makes both branches show the
     * loading text.
     */
    public final O.b0_2 entryState;
    public final boolean busy;
    public final P2.e_2 onEntryAction;
    /**
     * Holds a Boolean; it is unboxed for the revealed argument of SecretEntry, so a null value
     * would throw NullPointerException.
     */
    public final O.b0_2 revealedState;

    public DecryptedEntryItem(AppStrings strings, O.b0_2 entryState, boolean busy, P2.e_2 onEntryAction, O.b0_2 revealedState, int variant) {
        this.variant = variant;
        this.strings = strings;
        this.entryState = entryState;
        this.busy = busy;
        this.onEntryAction = onEntryAction;
        this.revealedState = revealedState;
    }

    /**
     * The item scope must be non-null, because checkNotNullParameter throws otherwise; both
     * branches return the Unit taken from B2.q_2.a.
     */
    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                kotlin.Unit unit = B2.q_2.a;
                // The body is skipped only when the int has bit 16 set and bit 1 clear and
                // composer.B() returns true; for example 16 passes the mask test and 17 does not.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    SecretDetails secretDetails = (SecretDetails) this.entryState.getValue();
                    composer.V(174521218);
                    // stays null while the entry is still being decrypted
                    kotlin.Unit shown;
                    if (secretDetails == null) {
                        shown = null;
                    } else {
                        String label = secretDetails.customLabel;
                        // A label matched against "MASTR:attachment" by Intrinsics.areEqual goes to the
                        // attachment view. Every other label goes to the secret view.
                        boolean isAttachment = Intrinsics.areEqual(label, "MASTR:attachment");
                        AppStrings stringResources = this.strings;
                        if (isAttachment) {
                            composer.V(558039423);
                            ActivityAction.AttachmentEntry(stringResources, secretDetails, composer, 0);
                            composer.p(false);
                        } else {
                            composer.V(558139553);
                            O.b0_2 mutableState = this.revealedState;
                            boolean revealed = (Boolean) mutableState.getValue();
                            composer.V(-674724751);
                            Object cached = composer.K();
                            // A new StateResetAction(21, revealedState) is built and given to
                            // composer.e0 only when composer.K() returns O.l_2.a; otherwise the
                            // object that K returned is used as the action.
                            if (cached == O.l_2.a) {
                                cached = new StateResetAction(21, mutableState);
                                composer.e0(cached);
                            }
                            P2.a action = (P2.a) cached;
                            composer.p(false);
                            // When Y2.j_2.R0(label) is true the title becomes the translated
                            // "protected_secret" string; otherwise the label itself is the title.
                            String title = Y2.j_2.R0(label) ? Translations.translate(stringResources, "protected_secret") : label;
                            ActivityAction.SecretEntry(stringResources, secretDetails, revealed, this.busy, action, this.onEntryAction, title, composer, 24576, 0);
                            composer.p(false);
                        }
                        // Setting shown here covers both the attachment view and the secret view,
                        // so neither is followed by the loading message.
                        shown = unit;
                    }
                    composer.p(false);
                    // shown is null only when entryState held null, so the loading text takes the
                    // entry's place rather than appearing beside it.
                    if (shown == null) {
                        SettingsComposables.LoadingMessage(Translations.translate(this.strings, "decrypting_entry"), composer, 0);
                    }
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                kotlin.Unit unit2 = B2.q_2.a;
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    SecretDetails secretDetails2 = (SecretDetails) this.entryState.getValue();
                    composer2.V(174324232);
                    kotlin.Unit shown2;
                    if (secretDetails2 == null) {
                        shown2 = null;
                    } else {
                        O.b0_2 mutableState2 = this.revealedState;
                        boolean revealed2 = (Boolean) mutableState2.getValue();
                        composer2.V(-674931023);
                        Object cached2 = composer2.K();
                        if (cached2 == O.l_2.a) {
                            cached2 = new StateResetAction(21, mutableState2);
                            composer2.e0(cached2);
                        }
                        P2.a action2 = (P2.a) cached2;
                        composer2.p(false);
                        P2.e_2 function2 = this.onEntryAction;
                        // Unlike variant 0 there is no label check: null is passed as the title
                        // with 64 as the last argument, where the titled call passes 0.
                        ActivityAction.SecretEntry(this.strings, secretDetails2, revealed2, this.busy, action2, function2, null, composer2, 24576, 64);
                        shown2 = unit2;
                    }
                    composer2.p(false);
                    if (shown2 == null) {
                        SettingsComposables.LoadingMessage(Translations.translate(this.strings, "decrypting_entry"), composer2, 0);
                    }
                }
                return unit2;
            }
        }
    }
}
