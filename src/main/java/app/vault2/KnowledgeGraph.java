/*
 * Bundles a graph result as four collections: node ids kept in insertion order, a list of edges, a
 * set of orphan ids, and an insertion-ordered map of broken links, with value equality over all
 * four.
 */
package app.vault2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class KnowledgeGraph {
   public final LinkedHashSet nodeIds;
   public final ArrayList edges;
   public final Set orphanIds;
   public final LinkedHashMap brokenLinks;

   /**
    * All four collections are kept by reference, so mutating one afterwards changes this object's
    * equals and hashCode results.
    */
   public KnowledgeGraph(LinkedHashSet nodeIds, ArrayList edges, Set orphanIds, LinkedHashMap brokenLinks) {
      this.nodeIds = nodeIds;
      this.edges = edges;
      this.orphanIds = orphanIds;
      this.brokenLinks = brokenLinks;
   }

   public int hashCode() {
      // Works out as ((nodeIds·31 + edges)·31 + orphanIds)·31 + brokenLinks, using each
      // collection's own hash.
      return this.brokenLinks.hashCode() + ((this.orphanIds.hashCode() + ((this.edges.hashCode() + this.nodeIds.hashCode() * 31) * 31)) * 31);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KnowledgeGraph)) {
         return false;
      } else {
         KnowledgeGraph graph = (KnowledgeGraph)other;
         // Set and Map equality ignore insertion order, while edges, being a list, must match
         // element by element and in order.
         if (!this.nodeIds.equals(graph.nodeIds)) {
            return false;
         } else if (!this.edges.equals(graph.edges)) {
            return false;
         } else if (!this.orphanIds.equals(graph.orphanIds)) {
            return false;
         } else {
            return this.brokenLinks.equals(graph.brokenLinks);
         }
      }
   }

   public String toString() {
      return "KnowledgeGraph(nodeIds=" + this.nodeIds + ", edges=" + this.edges + ", orphanIds=" + this.orphanIds + ", brokenLinks=" + this.brokenLinks + ")";
   }
}
