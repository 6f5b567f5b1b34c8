/*
 * Holds one note's markdown together with its editor display settings and gives it value
 * semantics, with equality, hashing and text form covering all five fields. Only the markdown
 * comes from the caller. WorkspaceCodec.encodeNote serializes an instance after checking the
 * markdown size and the font scale.
 */
package app.vault2;

import app.support.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public final class NoteWorkspace {
    public final String markdown;
    public final EditorMode editorMode;
    public final String textAlignment;
    public final String fontFamily;
    public final int fontScale;

    /**
     * Rejects a null markdown and fixes the rest to Visual mode, "start" alignment, the "system"
     * font and a scale of 100. That scale lies inside the 75 to 200 range that encodeNote accepts.
     */
    public NoteWorkspace(String markdown) {
        EditorMode editorMode = EditorMode.Visual;
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        this.markdown = markdown;
        this.editorMode = editorMode;
        this.textAlignment = "start";
        this.fontFamily = "system";
        this.fontScale = 100;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteWorkspace)) {
            return false;
        }
        NoteWorkspace noteWorkspace = (NoteWorkspace) obj;
        if (!Intrinsics.areEqual(this.markdown, noteWorkspace.markdown)) {
            return false;
        }
        return this.editorMode == noteWorkspace.editorMode 
            && Intrinsics.areEqual(this.textAlignment, noteWorkspace.textAlignment) 
            && Intrinsics.areEqual(this.fontFamily, noteWorkspace.fontFamily) 
            && this.fontScale == noteWorkspace.fontScale;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontScale) + HashCodes.addString(HashCodes.addString((this.editorMode.hashCode() + this.markdown.hashCode() * 31) * 31, 31, this.textAlignment), 31, this.fontFamily);
    }

    public final String toString() {
        return "NoteWorkspace(markdown=" + this.markdown + ", editorMode=" + this.editorMode + ", textAlignment=" + this.textAlignment + ", fontFamily=" + this.fontFamily + ", fontScale=" + this.fontScale + ")";
    }
}
