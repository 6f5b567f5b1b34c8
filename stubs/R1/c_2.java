// Stands in for the KDBX library's BinaryData (an attachment's content); a is its SHA-256 hash,
// which the Meta binaries map is keyed by.
package R1;

public final class c_2 {
    public final i3.b_2 a;
    public final i3.b_2 content;

    public c_2(i3.b_2 content) {
        this.content = content;
        this.a = content.sha256();
    }

    public c_2(byte[] content) {
        this(i3.b_2.of(content));
    }
}
