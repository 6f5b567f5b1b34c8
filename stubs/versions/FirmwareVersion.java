// Stands in for com.yubico.yubikit.core.Version: major.minor.micro, compared part by part.
package versions;

/**
 * Unlike yubikit's Version, this stub does not override equals, hashCode or toString.
 */
public final class FirmwareVersion {
    public final int major;
    public final int minor;
    public final int micro;

    public FirmwareVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    public int compareTo(int major, int minor, int micro) {
        if (this.major != major) {
            return Integer.compare(this.major, major);
        }
        if (this.minor != minor) {
            return Integer.compare(this.minor, minor);
        }
        return Integer.compare(this.micro, micro);
    }
}
