package vault;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: a copied secret is cleared after the timeout, but a clip copied since is left alone. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardClearTaskTest {
    @Test
    public void clearsOnlyTheClipItWasPostedFor() {
        ClipboardManager manager = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("PeldaRio:password:1", "secret"));
        new ClipboardClearTask(0, manager, "PeldaRio:password:1").run();
        assertFalse(manager.hasPrimaryClip());

        manager.setPrimaryClip(ClipData.newPlainText("PeldaRio:password:2", "secret"));
        manager.setPrimaryClip(ClipData.newPlainText("note", "mine"));
        new ClipboardClearTask(0, manager, "PeldaRio:password:2").run();
        assertTrue(manager.hasPrimaryClip());
    }
}
