// Stands in for YubiKit's USB device listener: hands each key found to the discovery callback.
package s2;

public class i_2 {
    public final z2.a callback;

    public i_2(z2.a callback) {
        this.callback = callback;
    }
}
