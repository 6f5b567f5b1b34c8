/*
 * Fills a LazyListScope with a fixed sequence of entries. Each entry is added through y.i_2.Z with
 * null, a c_2 wrapping one content object, and 3. Nine entries are always added. Two more are
 * added only when visibleState holds true at the moment invoke runs. The shared AppStrings goes to
 * every content object, and the remaining fields reach only the entries that take them.
 */
package app.vault.ui;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import W.c_2;
import app.vault2.EntryKey;
import androidx.compose.foundation.lazy.LazyListScope;

/** Builds the items of the LazyColumn; two sections are only added while the visible state is true. */
public final class LazyListBuilder2 implements Function1 {
    public final AppStrings context;
    public final P2.a onPrimaryAction;
    public final P2.a onSecondaryAction;
    /**
     * Read twice in invoke as a Boolean, so a non-Boolean value throws ClassCastException. It is
     * also handed to CardLambda.
     */
    public final MutableState visibleState;
    public final EntryKey listState;
    public final MutableState countState;
    public final MutableState showHeaderState;
    public final MutableState showFooterState;
    public final String title;
    public final Function1 headerContent;
    public final SupportActions itemsSource;
    public final Function1 footerContent;

    public LazyListBuilder2(AppStrings appStrings, P2.a action, P2.a action2, MutableState mutableState, EntryKey entryKey, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, String str, Function1 function1, SupportActions supportActions, Function1 function12) {
        this.context = appStrings;
        this.onPrimaryAction = action;
        this.onSecondaryAction = action2;
        this.visibleState = mutableState;
        this.listState = entryKey;
        this.countState = mutableState2;
        this.showHeaderState = mutableState3;
        this.showFooterState = mutableState4;
        this.title = str;
        this.headerContent = function1;
        this.itemsSource = supportActions;
        this.footerContent = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope, or the cast fails before any entry is added.
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Each c_2 gets a different first int, and no two of the eleven values repeat.
        y.i_2.Z(lazyListScope, null, new c_2(-1490041999, new BackupSectionContent(3, this.onPrimaryAction, this.context), true), 3);
        // SecuritySetupContent is built six times in this method, with 15, 17, 19, 21, 23 and 14,
        // and always with the same context.
        y.i_2.Z(lazyListScope, null, new c_2(-1911063014, new SecuritySetupContent(this.context, 15), true), 3);
        y.i_2.Z(lazyListScope, null, new c_2(-199784647, new CardLambda(this.context, this.onSecondaryAction, this.visibleState, this.listState, this.countState, this.showHeaderState, this.showFooterState, 1), true), 3);
        // Both conditional entries test the state separately. When it is false, the card entry is
        // followed directly by the SupportContent entry.
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            y.i_2.Z(lazyListScope, null, new c_2(-260121482, new SecuritySetupContent(this.context, 17), true), 3);
        }
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            // headerContent passes through P2.c_2.of before ComposeBlockLambda receives it,
            // together with title and listState.
            y.i_2.Z(lazyListScope, null, new c_2(-1073452577, new ComposeBlockLambda(this.title, P2.c_2.of(this.headerContent), this.context, this.listState), true), 3);
        }
        y.i_2.Z(lazyListScope, null, new c_2(1511493720, new SupportContent(this.itemsSource, this.context, 2), true), 3);
        y.i_2.Z(lazyListScope, null, new c_2(-1072195209, new SecuritySetupContent(this.context, 19), true), 3);
        y.i_2.Z(lazyListScope, null, new c_2(639083158, new SecuritySetupContent(this.context, 21), true), 3);
        y.i_2.Z(lazyListScope, null, new c_2(-1944605771, new SecuritySetupContent(this.context, 23), true), 3);
        y.i_2.Z(lazyListScope, null, new c_2(-233327404, new SecuritySetupContent(this.context, 14), true), 3);
        // footerContent reaches the list only through this SettingsItems entry, which is added
        // last.
        y.i_2.Z(lazyListScope, null, new c_2(1477950963, new SettingsItems(this.context, this.footerContent, 7), true), 3);
        return Unit.INSTANCE;
    }
}
