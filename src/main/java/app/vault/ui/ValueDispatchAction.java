/*
 * Runs one stored action when b() is called, chosen by kind, using a target and a value fixed at
 * construction. Most kinds call the target as a P2.c_2 with the value or the value's id. Kind 2
 * writes a VaultTab's name into a state holder, and kind 5 toggles which help topic is expanded.
 */
package app.vault.ui;

public final class ValueDispatchAction implements P2.a {
    public final int kind;
    public final Object target;
    public final Object value;

    public ValueDispatchAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object b() {
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                ((P2.c_2) receiver).a((String) this.value);
                return B2.q_2.a;
            case 1:
                ((P2.c_2) receiver).a(((app.vault2.GuardianProfile) this.value).id);
                return B2.q_2.a;
            case 2:
                ((O.b0_2) this.value).setValue(((VaultTab) receiver).name());
                return B2.q_2.a;
            case 3:
                ((P2.c_2) receiver).a(((app.vault2.VaultItem) this.value).id);
                return B2.q_2.a;
            case 4:
                ((P2.c_2) receiver).a((AppStrings) this.value);
                return B2.q_2.a;
            case 5:
                // Toggles the expanded topic: selecting the open one collapses it.
                O.b0_2 expanded = (O.b0_2) this.value;
                // For example, with nothing expanded, topic 3 stores 3; with 3 expanded, topic 3
                // stores null; with 2 expanded, topic 3 stores 3.
                expanded.setValue(((Integer) expanded.getValue()) == null || ((Integer) expanded.getValue()).intValue() != ((OfflineHelpTopic) receiver).number ? Integer.valueOf(((OfflineHelpTopic) receiver).number) : null);
                return B2.q_2.a;
            // Any kind above 5 or below 0 sends the VaultProfile's id, so value must be a
            // VaultProfile for those kinds.
            default:
                ((P2.c_2) receiver).a(((app.vault2.VaultProfile) this.value).id);
                return B2.q_2.a;
        }
    }
}
