package app.vault.ui;

import java.util.List;

/**
 * Kind 0: the custom entry form's templates (label key, tag pairs); picking one fills the title and
 * secret label with its name and the tags with its tag. Kind 1: the QR-from-image source of the
 * offline tools; the picked image's name becomes the path and the QR text read from it the input.
 */
public final class SectionLambda implements P2.e_2, P2.f_2 {
    public final AppStrings strings;
    public final Object source;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState third;
    public final androidx.compose.runtime.MutableState fourth;
    public final int kind;

    public SectionLambda(AppStrings strings, Object source, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth, int kind) {
        this.strings = strings;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    // The form's card may call it without a scope.
    @Override
    public final Object l(Object composer, Object changed) {
        return k(null, composer, changed);
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changed) {
        O.p_2 composer = (O.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return B2.q_2.a;
        }
        if (this.kind == 0) {
            for (Object item : (List) this.source) {
                kotlin.Pair template = (kotlin.Pair) item;
                String name = Translations.translate(this.strings, (String) template.getFirst());
                String tag = (String) template.getSecond();
                P2.a pick = () -> {
                    this.first.setValue(name);
                    this.second.setValue(name);
                    this.fourth.setValue(tag);
                    return B2.q_2.a;
                };
                L.j1_2.g(pick, null, true, null, null, null, null, null, null, W.h_2.b(-1504904455, new ButtonLabelLambda(name, 0), composer), composer, 805306368, 510);
            }
        } else {
            // The activity opens the file picker and hands EntryFormCallback's QrScanResultHandler
            // the file's name and the facts read from it (an image's QR content as "QR").
            kotlin.jvm.functions.Function0 choose = new EntryFormCallback((kotlin.jvm.functions.Function1) this.source, (androidx.compose.foundation.lazy.LazyItemScope) scope,
                    (O.b0_2) this.first, (O.b0_2) this.second, (O.b0_2) this.third, (O.b0_2) this.fourth);
            SettingsComposables.PrimaryButton(Translations.translate(this.strings, "choose_file"), null, true, choose, composer, 0, 2);
        }
        return B2.q_2.a;
    }
}
