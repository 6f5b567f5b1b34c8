// Stands in for appcompat's MenuBuilder as ActionMenuPresenter's overflow runnable reads it: e = the
// reference to the menu view (appcompat is not a dependency; nothing else names it).
package k;

import app.peldario.actions.LazyCache;

public class i_2 {
    public LazyCache e;
}
