// Another name of the YubiKit Callback stand-in z2.a (com.yubico.yubikit.core.util.Callback).
package callbacks;

public interface Callback extends z2.a {
}
