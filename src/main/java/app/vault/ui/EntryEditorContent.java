/*
 * Supplies the content of one action button; kind chooses which click action is built and whether
 * the button is enabled. Each kind keeps the object K() returned unless f() flags its inputs or
 * K() returns l_2.a. In that case it builds a new action and hands it to e0(). The action then
 * goes to j1_2.g with a label built through h_2.b. The content and extra fields are untyped and
 * each kind casts them differently, so the constructor used must match the kind.
 */
package app.vault.ui;

import app.vault.TaskAction;
import app.vault2.EntryKey;
import CollectionUtils.ByteIterator;
import CollectionUtils.ListFactory;
import L.j1_2;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import O.p_2;
import O.l_2;
import androidx.compose.runtime.MutableState;
import P2.Action;
import kotlin.jvm.functions.Function2;
import V2.IndexedIterable;
import V2.IntProgression;
import W.h_2;
import Y2.StringUtils;

/**
 * Renders one of three action buttons chosen by kind: 0, 1, or any other value. Every call returns
 * kotlin.Unit.INSTANCE.
 */
public final class EntryEditorContent implements Function2 {
    public final int kind;
    public final MutableState state;
    /**
     * Holds SupportActions for kind 0, a Function2 for kind 1 and an Action for other kinds,
     * matching the casts in invoke.
     */
    public final Object content;
    public final MutableState secondaryState;
    /**
     * Holds an EntryKey for kind 0 and a MutableState for other kinds; kind 1 reads that state's
     * value as a List of String.
     */
    public final Object extra;
    public final AppStrings strings;

    public EntryEditorContent(SupportActions supportActions, EntryKey entryKey, MutableState mutableState, MutableState mutableState2, AppStrings appStrings) {
        this.kind = 0;
        this.content = supportActions;
        this.extra = entryKey;
        this.state = mutableState;
        this.secondaryState = mutableState2;
        this.strings = appStrings;
    }

    /**
     * Stores contentBuilder in content and the third state in extra. Kind 0 casts content to
     * SupportActions and extra to EntryKey, so with this constructor kind should be 1 or another
     * value whose casts fit what is stored.
     */
    public EntryEditorContent(MutableState mutableState, kotlin.Function contentBuilder, MutableState mutableState2, MutableState mutableState3, AppStrings appStrings, int i) {
        this.kind = i;
        this.state = mutableState;
        this.content = contentBuilder;
        this.secondaryState = mutableState2;
        this.extra = mutableState3;
        this.strings = appStrings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                // Content is emitted unless the low two bits of the second argument equal 2 and
                // B() returns true; in that case only P() runs. Example: flags 2 with B() true
                // skip, while flags 3 always emit.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    composer.V(-190114960);
                    // state and secondaryState are not passed to f(), so under the rule below a
                    // change to them alone does not build a new TaskAction.
                    boolean zF = composer.f(this.content) | composer.f(this.extra);
                    MutableState mutableState = this.secondaryState;
                    MutableState mutableState2 = this.state;
                    Object objK = composer.K();
                    // A new TaskAction is built when f() flags content or extra, or when K()
                    // returns the l_2.a marker. Otherwise the object from K() is passed
                    // on.
                    if (zF || objK == l_2.a) {
                        objK = new TaskAction((SupportActions) this.content, (EntryKey) this.extra, mutableState2, mutableState, 6);
                        composer.e0(objK);
                    }
                    // In every branch, each V call is matched by p(false) before j1_2.g runs.
                    composer.p(false);
                    j1_2.g((Action) objK, null, false, null, null, null, null, null, null, h_2.b(1775267599, new ButtonLabelContent(this.strings, 24), composer), composer, 805306368, 510);
                } else {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    String str = (String) this.secondaryState.getValue();
                    // Enabled only when the text is not blank and every entry has its expected length.
                    boolean z = true;
                    if (Y2.StringUtils.R0(str)) {
                        z = false;
                    } else {
                        // The loop takes each index from the iterator over x0's result and
                        // compares the string at that index with expectedLengths at the same
                        // index. Example: expected lengths 4 and 6 against strings of length 4 and
                        // 5 stop at index 1, leaving the button disabled.
                        IndexedIterable indexedIterableX0 = ListFactory.x0((List) ((MutableState) this.extra).getValue());
                        // An empty collection skips the loop and leaves the button enabled as long
                        // as the text is not blank.
                        if (!(indexedIterableX0 instanceof Collection) || !((Collection) indexedIterableX0).isEmpty()) {
                            Iterator it = indexedIterableX0.iterator();
                            while (true) {
                                if (!((IntProgression) it).G) {
                                    break;
                                }
                                int iA = ((ByteIterator) it).a();
                                if (((String) ((List) ((MutableState) this.extra).getValue()).get(iA)).length() != UnlockScreens.expectedLengths[iA]) {
                                    z = false;
                                    break;
                                }
                            }
                        }
                    }
                    composer2.V(-237152916);
                    // Only state and content feed f() here; extra and secondaryState do not.
                    boolean zF2 = composer2.f(this.state) | composer2.f(this.content);
                    MutableState mutableState3 = (MutableState) this.extra;
                    MutableState mutableState4 = this.state;
                    MutableState mutableState5 = this.secondaryState;
                    Object objK2 = composer2.K();
                    if (zF2 || objK2 == l_2.a) {
                        objK2 = new TaskAction((Function2) this.content, mutableState3, mutableState4, mutableState5, 7);
                        composer2.e0(objK2);
                    }
                    composer2.p(false);
                    // Unlike the other kinds, z is passed as the third argument instead of false.
                    j1_2.g((Action) objK2, null, z, null, null, null, null, null, null, h_2.b(1912162135, new ConfirmLabelContent(this.strings, 6), composer2), composer2, 805306368, 506);
                } else {
                    composer2.P();
                }
                return kotlin.Unit.INSTANCE;
            default:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    composer3.V(-305704275);
                    boolean zF3 = composer3.f(this.state) | composer3.f(this.content);
                    MutableState mutableState6 = (MutableState) this.extra;
                    MutableState mutableState7 = this.secondaryState;
                    MutableState mutableState8 = this.state;
                    Object objK3 = composer3.K();
                    if (zF3 || objK3 == l_2.a) {
                        // The three states are cast to O.b0_2, so they must be O.b0_2 instances
                        // for this kind. They are passed in the order state, secondaryState,
                        // extra.
                        objK3 = new ResetStateAction((Action) this.content, (O.b0_2) mutableState8, (O.b0_2) mutableState7, (O.b0_2) mutableState6, 1);
                        composer3.e0(objK3);
                    }
                    composer3.p(false);
                    j1_2.g((Action) objK3, null, false, null, null, null, null, null, null, h_2.b(1800030643, new ResetLabelContent(this.strings, 16), composer3), composer3, 805306368, 510);
                } else {
                    composer3.P();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
