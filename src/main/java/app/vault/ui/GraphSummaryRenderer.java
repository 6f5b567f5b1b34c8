/*
 * Renders a graph summary at two levels, selected by kind. Kind 0 draws one colored text line: the
 * translated graph_summary string filled with the counts of node ids, edges and orphan ids. Any
 * other kind draws an MCard whose content is a new kind-0 renderer sharing the same strings and
 * graph. Both branches call P() instead of drawing when the flag bits masked with 17 equal 16 and
 * B() returns true.
 */
package app.vault.ui;

import app.vault2.KnowledgeGraph;

public final class GraphSummaryRenderer implements P2.f_2 {
    public final int kind;
    public final AppStrings context;
    public final KnowledgeGraph graph;

    public GraphSummaryRenderer(AppStrings appStrings, KnowledgeGraph knowledgeGraph, int kind) {
        this.kind = kind;
        this.context = appStrings;
        this.graph = knowledgeGraph;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Sizes are read from the graph on each draw. For example, 5 node ids, 3 edges
                    // and 2 orphan ids fill nodes=5, edges=3 and orphans=2.
                    SettingsComposables.coloredText(Translations.translateWithPlaceholders(this.context, "graph_summary", new B2.h_2[]{new B2.h_2("nodes", Integer.valueOf(this.graph.nodeIds.size())), new B2.h_2("edges", Integer.valueOf(this.graph.edges.size())), new B2.h_2("orphans", Integer.valueOf(this.graph.orphanIds.size()))}), null, AppTheme.checkColor, composer, 384, 2);
                }
                return B2.q_2.a;
            }
            default: {
                int i2 = ((Number) obj3).intValue();
                O.p_2 composer = (O.p_2) obj2;
                if (((i2 & 17) == 16) && composer.B()) {
                    composer.P();
                } else {
                    SettingsComposables.MCard(androidx.compose.foundation.layout.c_2.a, W.h_2.b(825607345, new GraphSummaryRenderer(this.context, this.graph, 0), composer), composer, 54);
                }
                return B2.q_2.a;
            }
        }
    }
}
