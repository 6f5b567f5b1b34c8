/*
 * Draws a card listing backup generations, and the mode field picks which of two bodies to draw.
 * Any mode other than 0 is the lazy-list item body: it wraps a fresh mode-0 instance, with the
 * same strings, list and callback, into a card. Mode 0 is that card's body: a translated section
 * header, then one block per generation in list order. Each block holds a formatted timestamp, a
 * summary line and a clickable control whose action passes that generation to onSelect.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import app.vault.ActionRunner;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.vault2.BackupGeneration;
import androidx.compose.ui.Modifier;

public final class BackupListContent implements Function3 {
    /**
     * Mode 0 draws the card contents; every other value draws the outer item that creates the
     * mode-0 instance.
     */
    public final int mode;
    public final AppStrings strings;
    public final List generations;
    public final Function1 onSelect;

    /**
     * The callback is the second parameter here but the last field, so callers must keep this
     * argument order.
     */
    public BackupListContent(int i, Function1 onSelect, AppStrings appStrings, List list) {
        this.mode = i;
        this.strings = appStrings;
        this.generations = list;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$MCard");
                // The third argument is a bit set. The body is skipped only when (value & 17) ==
                // 16 and composer.B() is also true. For example, 16 with B() true goes to the else
                // branch, while 17 or 1 always draws.
                if ((iIntValue & 17) != 16 || !composer.B()) {
                    AppStrings context = this.strings;
                    CardCompose.SectionHeader(Translations.translate(context, "backup_generations"), Translations.translate(context, "backup_generations_body"), AppTheme.Accent, composer, 384, 0);
                    Iterator it = this.generations.iterator();
                    while (it.hasNext()) {
                        BackupGeneration backupGeneration = (BackupGeneration) it.next();
                        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 10));
                        // createdAt is multiplied by 1000 because Date takes milliseconds, so
                        // createdAt is treated as epoch seconds; a value of 1 becomes 1000 ms. The
                        // default locale's date-time style formats it.
                        String str = DateFormat.getDateTimeInstance().format(new Date(backupGeneration.createdAt * 1000));
                        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                        L.y2_2.b(str, null, AppTheme.TextPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                        // Integer division truncates, so 1500 bytes shows as 1 KiB and anything
                        // under 1024 bytes shows as 0.
                        long j = backupGeneration.bytes / 1024;
                        String hashPrefix = Y2.j_2.g1(backupGeneration.sha256, 12);
                        // The summary reads "reason · N KiB · SHA-256 " followed by the value
                        // returned from Y2.j_2.g1 for the hash and 12, and it always ends with an
                        // ellipsis.
                        L.y2_2.b(backupGeneration.reason + " · " + j + " KiB · SHA-256 " + hashPrefix + '…', null, AppTheme.TextSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).l, composer, 384, 0, 65530);
                        composer.V(-1774289848);
                        Function1 select = this.onSelect;
                        // The click action is rebuilt when either the callback or this generation
                        // reports a change, or when the value read back equals O.l_2.a. Otherwise
                        // the stored action is reused, so it stays bound to the generation it was
                        // built for.
                        boolean changed = composer.f(select) | composer.f(backupGeneration);
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == O.l_2.a) {
                            // Code 3 selects ActionRunner's behaviour; it carries the callback and
                            // this generation.
                            rememberedValue = new ActionRunner(3, select, backupGeneration);
                            composer.e0(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        composer.p(false);
                        L.j1_2.g(action, null, false, null, null, null, null, null, null, W.h_2.b(1878424433, new SettingsItemContent(context, 27), composer), composer, 805306368, 510);
                    }
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((iIntValue2 & 17) != 16 || !composer2.B()) {
                    androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    AppStrings context2 = this.strings;
                    List list = this.generations;
                    // The nested instance gets the same strings, list and callback, so the card
                    // body shows exactly what this item was built with.
                    CardCompose.MCard(fillElement, W.h_2.b(-145584171, new BackupListContent(0, this.onSelect, context2, list), composer2), composer2, 54);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
        }
    }
}
