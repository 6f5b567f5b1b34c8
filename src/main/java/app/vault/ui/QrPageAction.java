package app.vault.ui;

import java.util.Collections;

/** "Done" under the multipart QR frames: drops the frames and returns to the first page. */
public final class QrPageAction implements P2.a {
    public final int kind;
    public final O.b0_2 frames;
    public final O.b0_2 pageIndex;

    public QrPageAction(int kind, O.b0_2 frames, O.b0_2 pageIndex) {
        this.kind = kind;
        this.frames = frames;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object b() {
        this.frames.setValue(Collections.emptyList());
        this.pageIndex.setValue(Integer.valueOf(0));
        return B2.q_2.a;
    }
}
