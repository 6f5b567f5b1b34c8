/*
 * Holds a journal workspace's date, Markdown body, mood number, tracker list and template id in
 * final fields, with equals, hashCode and toString built over those five fields. The text field
 * points to the same string as markdown and takes no part in comparison.
 */
package app.vault2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JournalWorkspace {
   public final String date;
   public final String markdown;
   public final int mood;
   public final List trackers;
   public final String templateId;
   // The journal body as the editors and savers call it.
   public final String text;

   /**
    * A null date, markdown, trackers or templateId makes Kotlin's checkNotNullParameter throw
    * before any field is set. The trackers list is stored as passed, so later changes to that list
    * show through this object.
    */
   public JournalWorkspace(String date, String markdown, int mood, List trackers, String templateId) {
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(markdown, "markdown");
      Intrinsics.checkNotNullParameter(trackers, "trackers");
      Intrinsics.checkNotNullParameter(templateId, "templateId");
      this.date = date;
      this.markdown = markdown;
      // text gets the very reference held by markdown, so the two can never differ.
      this.text = markdown;
      this.mood = mood;
      this.trackers = trackers;
      this.templateId = templateId;
   }

   public int hashCode() {
      return this.templateId.hashCode() + n0.F_2.d(this.trackers, r.i_2.a(this.mood, A.h_2.c(this.date.hashCode() * 31, 31, this.markdown), 31), 31);
   }

   /**
    * Compares date, markdown, mood, trackers and templateId in that order and stops at the first
    * mismatch; text needs no check because it always equals markdown.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JournalWorkspace)) {
         return false;
      } else {
         JournalWorkspace workspace = (JournalWorkspace)other;
         if (!Intrinsics.areEqual(this.date, workspace.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.markdown, workspace.markdown)) {
            return false;
         } else if (this.mood != workspace.mood) {
            return false;
         } else if (!Intrinsics.areEqual(this.trackers, workspace.trackers)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.templateId, workspace.templateId);
         }
      }
   }

   public String toString() {
      return "JournalWorkspace(date=" + this.date + ", markdown=" + this.markdown + ", mood=" + this.mood + ", trackers=" + this.trackers + ", templateId=" + this.templateId + ")";
   }
}
