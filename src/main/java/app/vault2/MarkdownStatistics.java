/*
 * Carries three counts for a piece of Markdown (words, characters and reading minutes) as a value
 * compared field by field; no counting happens here.
 */
package app.vault2;

public final class MarkdownStatistics {
   public final int words;
   public final int characters;
   public final int readingMinutes;

   public MarkdownStatistics(int words, int characters, int readingMinutes) {
      this.words = words;
      this.characters = characters;
      this.readingMinutes = readingMinutes;
   }

   /**
    * Starts from words' hash times 31, passes characters to r.i_2.a and adds readingMinutes' hash,
    * covering the same three fields that equals checks.
    */
   public int hashCode() {
      return Integer.hashCode(this.readingMinutes) + r.i_2.a(this.characters, Integer.hashCode(this.words) * 31, 31);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MarkdownStatistics)) {
         return false;
      } else {
         MarkdownStatistics statistics = (MarkdownStatistics)other;
         if (this.words != statistics.words) {
            return false;
         } else if (this.characters != statistics.characters) {
            return false;
         } else {
            return this.readingMinutes == statistics.readingMinutes;
         }
      }
   }

   public String toString() {
      return "MarkdownStatistics(words=" + this.words + ", characters=" + this.characters + ", readingMinutes=" + this.readingMinutes + ")";
   }
}
