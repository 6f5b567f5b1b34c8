/*
 * Decides what a back press does, keeping current, history and the exit arm time between calls. A
 * pending discard blocks everything. Otherwise it pops history, then clears an open entry or help
 * topic, and at a bare section it needs two presses within 2500 ms to exit.
 */
package app.vault2;

import collections.ListDeque;

public final class BackNavigator {

    /**
     * defaults 7 starts at the Vault section with no entry and no help topic.
     */
    public SessionDestination current = new SessionDestination(7, null, null); public final long exitWindowMillis = 2500L;
    public final ListDeque history = new ListDeque();
    public boolean discardPending; public long exitArmedAt;

    /** A second back press within the exit window exits; the first one only arms it. */
    public NavigationResult onBack(long now) {
        if (discardPending) return NavigationResult.ConfirmDiscard;

        if (history.isEmpty()) {
            if (current.entryId != null || current.helpTopic != null) {
                current = new SessionDestination(current.section, null, null); exitArmedAt = 0L; return NavigationResult.Navigated;
            } else {
                // Example: armed at 10000, a press at 12000 gives Exit. A press at 13000 instead
                // has a gap of 3000, which exceeds 2500, so it re-arms at 13000.
                if (exitArmedAt > 0L && now - exitArmedAt <= exitWindowMillis) { exitArmedAt = 0L; return NavigationResult.Exit; }
                exitArmedAt = now; return NavigationResult.ExitArmed;
            }
        } else {
            current = (SessionDestination)history.removeLast(); exitArmedAt = 0L; return NavigationResult.Navigated;
        }
    }

}
