/*
 * Summarises a list of ActivityEvent in four key/value rows: the total number of events, the count
 * with code "secret_copied", the count with "secret_revealed", and the count whose code is
 * "autofill_used" or "credential_provider_used". Any mode other than 0 wraps a new mode-0
 * instance, built from the same strings and events, inside SettingsComposables.MCard, so both
 * layers read one list. For example, codes [secret_copied, autofill_used, secret_copied,
 * credential_provider_used] give 4, 2, 0 and 2.
 */
package app.vault.ui;

import app.vault2.ActivityEvent;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ExposureSummaryCard implements P2.f_2 {
    public final AppStrings strings;
    public final ArrayList events;
    public final int mode;

    public ExposureSummaryCard(AppStrings appStrings, ArrayList arrayList, int i) {
        this.mode = i;
        this.strings = appStrings;
        this.events = arrayList;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                O.p_2 composer = (O.p_2) obj2;
                int i3 = ((Number) obj3).intValue();
                // The rows are drawn unless obj3 & 17 equals 16 and composer.B() returns true. An
                // obj3 of 16 can skip, while 0 or 17 always draws.
                if ((i3 & 17) != 16 || !composer.B()) {
                    ArrayList arrayList = this.events;
                    // The total is the list size, so it counts every event, including those whose
                    // codes match none of the three kinds.
                    VaultUiUtils.KeyValueRow(Translations.translate(this.strings, "exposure_total"), String.valueOf(arrayList.size()), composer, 0);
                    String strTranslate = Translations.translate(this.strings, "exposure_copied");
                    // Count events by kind; a negative count means the counter overflowed
                    int i;
                    // An empty list yields 0 without creating an iterator. The same shortcut
                    // recurs before each count below.
                    if (arrayList.isEmpty()) {
                        i = 0;
                    } else {
                        Iterator it = arrayList.iterator();
                        i = 0;
                        while (it.hasNext()) {
                            // Intrinsics.areEqual returns false for a null code, so events without
                            // a code are not counted.
                            if (Intrinsics.areEqual(((ActivityEvent) it.next()).code, "secret_copied") && (i = i + 1) < 0) {
                                C2.q_2.D0();
                                throw null;
                            }
                        }
                    }
                    VaultUiUtils.KeyValueRow(strTranslate, String.valueOf(i), composer, 0);
                    String strRevealed = Translations.translate(this.strings, "exposure_revealed");
                    int i1;
                    if (arrayList.isEmpty()) {
                        i1 = 0;
                    } else {
                        Iterator it2 = arrayList.iterator();
                        i1 = 0;
                        while (it2.hasNext()) {
                            if (Intrinsics.areEqual(((ActivityEvent) it2.next()).code, "secret_revealed") && (i1 = i1 + 1) < 0) {
                                C2.q_2.D0();
                                throw null;
                            }
                        }
                    }
                    VaultUiUtils.KeyValueRow(strRevealed, String.valueOf(i1), composer, 0);
                    String strFilled = Translations.translate(this.strings, "exposure_filled");
                    int i2;
                    if (arrayList.isEmpty()) {
                        i2 = 0;
                    } else {
                        Iterator it3 = arrayList.iterator();
                        i2 = 0;
                        while (it3.hasNext()) {
                            // Membership is tested against a two-element list built for each
                            // event, so an event counts once even though two codes qualify.
                            if (C2.K_2.W(new String[]{"autofill_used", "credential_provider_used"}).contains(((ActivityEvent) it3.next()).code)
                                    && (i2 = i2 + 1) < 0) {
                                C2.q_2.D0();
                                throw null;
                            }
                        }
                    }
                    VaultUiUtils.KeyValueRow(strFilled, String.valueOf(i2), composer, 0);
                } else {
                    composer.P();
                }
                return B2.q_2.a;
            }
            default: {
                O.p_2 composer2 = (O.p_2) obj2;
                int i5 = ((Number) obj3).intValue();
                if ((i5 & 17) != 16 || !composer2.B()) {
                    // The inner instance is created with mode 0, so the card body runs the
                    // counting branch above.
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(-1174587354, new ExposureSummaryCard(this.strings, this.events, 0), composer2), composer2, 54);
                } else {
                    composer2.P();
                }
                return B2.q_2.a;
            }
        }
    }
}
