/*
 * Holds one numbered offline help topic: an id, one title per language, an example text, an
 * expert-only flag and a CheckKind. Equality compares all six fields, hashCode folds the same six
 * together, and titleFor picks the title for a language.
 */
package app.vault.ui;

import app.audit.CheckKind;
import helpers.BoolHashes;
import java.util.List;
import app.support.ColorScheme;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineHelpTopic {
    public final int number;
    public final String id;
    public final List titles;
    public final String example;
    public final boolean expertOnly;
    public final CheckKind claim;

    public OfflineHelpTopic(int i, String str, List list, String str2, boolean z, CheckKind checkKind) {
        this.number = i;
        this.id = str;
        this.titles = list;
        this.example = str2;
        this.expertOnly = z;
        this.claim = checkKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineHelpTopic)) {
            return false;
        }
        OfflineHelpTopic offlineHelpTopic = (OfflineHelpTopic) obj;
        return this.number == offlineHelpTopic.number && this.id.equals(offlineHelpTopic.id) && this.titles.equals(offlineHelpTopic.titles) && this.example.equals(offlineHelpTopic.example) && this.expertOnly == offlineHelpTopic.expertOnly && this.claim == offlineHelpTopic.claim;
    }

    @Override
    public final int hashCode() {
        // Folds number, id, titles, example and expertOnly in that order through the 31-based
        // combiners, then adds the claim hash. Equal topics therefore give equal hashes.
        return this.claim.hashCode() + BoolHashes.combine(ColorScheme.combine(BoolHashes.hashList(this.titles, ColorScheme.combine(Integer.hashCode(this.number) * 31, 31, this.id), 31), 31, this.example), 31, this.expertOnly);
    }

    // Titles are indexed by the language's ordinal
    public final String titleFor(AppStrings appStrings) {
        // A null language fails here with an exception before the list is read.
        Intrinsics.checkNotNullParameter(appStrings, "language");
        // The titles list must hold at least ordinal plus one entries. A language whose ordinal
        // lies past the end makes List.get throw IndexOutOfBoundsException.
        return (String) this.titles.get(appStrings.ordinal());
    }

    @Override
    public final String toString() {
        return "OfflineHelpTopic(number=" + this.number + ", id=" + this.id + ", titles=" + this.titles + ", example=" + this.example + ", expertOnly=" + this.expertOnly + ", claim=" + this.claim + ")";
    }
}
