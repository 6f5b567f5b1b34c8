/*
 * Names the two editor modes, Visual and Markdown, as enum constants.
 */
package app.vault2;

public enum EditorMode {
   Visual,
   Markdown;

   private EditorMode() {
   }
}
