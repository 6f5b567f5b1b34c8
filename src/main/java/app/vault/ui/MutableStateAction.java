package app.vault.ui;

/**
 * Buttons of the multipart QR card: 13 and 14 pick the camera or image import mode, 15 and 16 step
 * the page index back and forth (the buttons are disabled at the ends).
 */
public final class MutableStateAction implements P2.a {
    public final int kind;
    public final O.b0_2 state;

    public MutableStateAction(int kind, O.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 13:
                this.state.setValue(OfflineAction.ImportQrCamera);
                break;
            case 14:
                this.state.setValue(OfflineAction.ImportQr);
                break;
            case 15:
                this.state.setValue(Integer.valueOf(((Number) this.state.getValue()).intValue() - 1));
                break;
            default:
                this.state.setValue(Integer.valueOf(((Number) this.state.getValue()).intValue() + 1));
                break;
        }
        return B2.q_2.a;
    }
}
