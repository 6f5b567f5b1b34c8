// Stands in for com.yubico.yubikit.core.util.Callback (invoke renamed a).
package z2;

public interface a {
    void a(Object value);
}
