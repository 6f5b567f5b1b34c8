// Another name of the OnBackPressedDispatcher stand-in b.s_2 (androidx.activity.OnBackPressedDispatcher).
package activitysupport;

public final class CallbackHolder extends b.s_2 {
    public CallbackHolder(Runnable fallbackOnBackPressed) {
        super(fallbackOnBackPressed);
    }
}
