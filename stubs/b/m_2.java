// Stands in for androidx.activity.OnBackPressedCallback with R8's names: b = handleOnBackPressed,
// a = handleOnBackCancelled, c = handleOnBackProgressed, d = handleOnBackStarted. The field a is
// isEnabled as callers write it; c is the enabled-changed callback they run after writing it,
// which hands the flag on to the real callback (setEnabled).
package b;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

public abstract class m_2 extends OnBackPressedCallback {
    public boolean a;
    public Q2.h_2 c;

    public m_2(boolean enabled) {
        super(enabled);
        this.a = enabled;
        this.c = new EnabledChanged(this);
    }

    public abstract void b();

    public void a() {
    }

    public void c(b_2 backEvent) {
    }

    public void d(b_2 backEvent) {
    }

    @Override
    public final void handleOnBackPressed() {
        b();
    }

    @Override
    public final void handleOnBackCancelled() {
        a();
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        c(new b_2(backEvent));
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        d(new b_2(backEvent));
    }

    /** Runs after a caller wrote the field a: the real callback takes the new flag. */
    static final class EnabledChanged extends Q2.h_2 implements P2.a {
        private final m_2 callback;

        EnabledChanged(m_2 callback) {
            super(0, m_2.class, "setEnabled", "setEnabled(Z)V", 0);
            this.callback = callback;
        }

        @Override
        public Object b() {
            callback.setEnabled(callback.a);
            return kotlin.Unit.INSTANCE;
        }
    }
}
