/*
 * Draws one row of a lazy list of OfflineHelpTopic items. The topic at the given index is shown in
 * a full-width clickable card, and its details appear under the card only while selectedState
 * holds that topic's number. The click action is a ValueDispatchAction bound to the topic and
 * selectedState, and the card body is a ComposeContentLambda that shares the same state and
 * strings. Selection is therefore shared between rows through that single state.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import java.util.List;

public final class EntryRowContent extends Q2.k_2 implements P2.g_2 {
    public final List topics;
    public final O.b0_2 selectedState;
    public final AppStrings strings;
    public final boolean extended;

    public EntryRowContent(List topics, O.b0_2 selectedState, AppStrings strings, boolean extended) {
        super(4);
        this.topics = topics;
        this.selectedState = selectedState;
        this.strings = strings;
        this.extended = extended;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        O.p_2 composer = (O.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // The bits under mask 6 are filled from composer.f(item), giving 4 when true and 2 when
        // false, but only if the caller left them at zero. The bits under mask 48 are filled from
        // composer.d(index) in the same way, giving 32 or 16.
        if ((changed & 6) == 0) {
            changed |= composer.f(item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Mask 147 covers bits 128, 16, 2 and 1, so a skip needs 128, 16 and 2 set with 1 clear.
        // For example, a caller value of 128 with both f and d false becomes 128|2|16 = 146.
        if ((changed & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            // index goes straight to List.get, so an index outside topics throws
            // IndexOutOfBoundsException.
            OfflineHelpTopic offlineHelpTopic = (OfflineHelpTopic) this.topics.get(index);
            composer.V(1676086181);
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
            composer.V(2132278274);
            androidx.compose.runtime.State mutableState = this.selectedState;
            boolean invalid = composer.f(mutableState) | composer.h(offlineHelpTopic);
            Object cached = composer.K();
            // The click action is rebuilt when composer.f(selectedState) or composer.h(topic) is
            // true, or when composer.K() returns O.l_2.a. The non-short-circuit | means both
            // checks always run.
            if (invalid || cached == O.l_2.a) {
                cached = new ValueDispatchAction(5, offlineHelpTopic, mutableState);
                composer.e0(cached);
            }
            P2.a action = (P2.a) cached;
            composer.p(false);
            AppStrings stringResources = this.strings;
            SettingsComposables.MCard(androidx.compose.foundation.a.e(fillElement, false, null, action, 7),
                    W.h_2.b(-432359384, new ComposeContentLambda(offlineHelpTopic, stringResources, mutableState, 13), composer), composer, 48);
            composer.V(2132285710);
            Integer num = (Integer) mutableState.getValue();
            int topicId = offlineHelpTopic.number;
            // A null selection matches no topic, so no details are shown until a number is stored.
            if (num != null && num.intValue() == topicId) {
                PrivateKeyEncoder.TopicDetails(stringResources, offlineHelpTopic, this.extended, composer, 0);
            }
            composer.p(false);
            composer.p(false);
        }
        return B2.q_2.a;
    }
}
