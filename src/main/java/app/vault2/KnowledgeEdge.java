/*
 * Holds a directed link as a pair of ids, fromId and toId, and compares and hashes by both.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeEdge {
   public final String fromId;
   public final String toId;

   public KnowledgeEdge(String fromId, String toId) {
      Intrinsics.checkNotNullParameter(fromId, "fromId");
      this.fromId = fromId;
      this.toId = toId;
   }

   /**
    * The hash is 31 times fromId's hash plus toId's hash, so the reversed edge usually hashes
    * differently and is never equal unless both ids match.
    */
   public int hashCode() {
      return this.toId.hashCode() + this.fromId.hashCode() * 31;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KnowledgeEdge)) {
         return false;
      } else {
         KnowledgeEdge edge = (KnowledgeEdge)other;
         if (!Intrinsics.areEqual(this.fromId, edge.fromId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.toId, edge.toId);
         }
      }
   }

   public String toString() {
      return "KnowledgeEdge(fromId=" + this.fromId + ", toId=" + this.toId + ")";
   }
}
