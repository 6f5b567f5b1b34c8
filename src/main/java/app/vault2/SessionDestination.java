/*
 * Names where the session is, a required section plus an optional entry id and help topic, and
 * compares destinations by all three.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDestination {

    public final NavDestination section; public final String entryId, helpTopic;

    public SessionDestination(NavDestination section, String entryId, String helpTopic) {
        Intrinsics.checkNotNullParameter(section, "section");
        this.section = section; this.entryId = entryId; this.helpTopic = helpTopic;
    }

    /** Bit 1 of {@code defaults} selects the vault section, bit 2 a missing entry; the help topic is always empty. */
    public SessionDestination(int defaults, NavDestination section, String entryId) {
        // Example: defaults 7 gives Vault with no entry whatever is passed, and defaults 0 keeps
        // both arguments. Bit 4 has no effect here.
        this((defaults & 1) != 0 ? NavDestination.Vault : section, (defaults & 2) != 0 ? null : entryId, null);
    }

    public String toString() { return "SessionDestination(section=" + section + ", entryId=" + entryId + ", helpTopic=" + helpTopic + ")"; }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionDestination) {
                SessionDestination sessionDestination = (SessionDestination)obj;
                // The section is compared with ==, and the two strings with null-aware equals.
                return section == sessionDestination.section && Intrinsics.areEqual(entryId, sessionDestination.entryId) && Intrinsics.areEqual(helpTopic, sessionDestination.helpTopic);
            } else return false;
        } else return true;
    }

    public int hashCode() {
        // A standard 31-multiplier hash over section, entryId and helpTopic, with each null string
        // counting as 0.
        return (section.hashCode() * 31 + (entryId == null ? 0 : entryId.hashCode())) * 31 + (helpTopic != null ? helpTopic.hashCode() : 0);
    }

}
