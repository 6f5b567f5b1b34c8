/*
 * Wraps one call to SettingsComposables.messageCard so that it can be invoked through l with a
 * composer. Title, body, color and defaultMask pass through unchanged, while changedMask is ORed
 * with 1 (e.g. 4 becomes 5) before O.d_2.Y.
 */
package app.vault.ui;

public final class MessageCard implements P2.e_2 {
    public final String title;
    public final String body;
    public final int changedMask;
    public final long color;
    public final int defaultMask;

    public MessageCard(String str, String str2, long j, int i, int i2) {
        this.title = str;
        this.body = str2;
        this.color = j;
        this.changedMask = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        int i = this.changedMask | 1;
        long j = this.color;
        int i2 = this.defaultMask;
        SettingsComposables.messageCard(this.title, this.body, j, composer, O.d_2.Y(i), i2);
        return B2.q_2.a;
    }
}
