// Stands in for appcompat's ActionMenuPresenter as its overflow runnable reads it (appcompat is not a
// dependency): G = the menu, K = the menu view, V = the shown overflow popup, X = the posted runnable.
package l;

import android.view.View;

public class i_2 {
    public k.i_2 G;
    public View K;
    public f_2 V;
    public Runnable X;
}
