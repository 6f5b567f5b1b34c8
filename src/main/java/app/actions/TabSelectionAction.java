package app.actions;

import app.vault.ui.AppStrings;
import app.vault.ui.AppTheme;
import app.vault.ui.OfflineHelpTopic;
import app.vault.ui.ToolCatalog;

/**
 * The row of help topics above the offline help: one clickable title per catalogue topic; a click
 * selects that topic's number (kind 5 is the only one built).
 */
public final class TabSelectionAction implements P2.c_2 {
    public final Object screenState;
    public final O.b0_2 selectedTopic;
    public final AppStrings strings;
    public final int kind;

    public TabSelectionAction(Object screenState, O.b0_2 selectedTopic, AppStrings strings, int kind) {
        this.screenState = screenState;
        this.selectedTopic = selectedTopic;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object a(Object scope) {
        androidx.compose.foundation.lazy.LazyListScope row = (androidx.compose.foundation.lazy.LazyListScope) scope;
        for (Object tool : ToolCatalog.tools) {
            OfflineHelpTopic topic = (OfflineHelpTopic) tool;
            y.i_2.Z(row, topic.id, new W.c_2(topic.number, new TopicTab(topic, this.selectedTopic, this.strings), true), 2);
        }
        return B2.q_2.a;
    }

    /** One topic's title; the selected one in the accent colour. */
    static final class TopicTab implements P2.f_2, P2.a {
        final OfflineHelpTopic topic;
        final O.b0_2 selected;
        final AppStrings strings;

        TopicTab(OfflineHelpTopic topic, O.b0_2 selected, AppStrings strings) {
            this.topic = topic;
            this.selected = selected;
            this.strings = strings;
        }

        @Override
        public final Object b() {
            this.selected.setValue(Integer.valueOf(this.topic.number));
            return B2.q_2.a;
        }

        @Override
        public final Object k(Object itemScope, Object composerArg, Object changed) {
            O.p_2 composer = (O.p_2) composerArg;
            Integer current = (Integer) this.selected.getValue();
            boolean isSelected = current != null && current.intValue() == this.topic.number;
            androidx.compose.ui.Modifier clickable = androidx.compose.foundation.a.e(a0.n_2.a, true, null, this, 6);
            L.y2_2.b(this.topic.titleFor(this.strings), clickable, isSelected ? AppTheme.accent : AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
            return B2.q_2.a;
        }
    }
}
