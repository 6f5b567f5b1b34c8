// Stands in for the KDBX library's EntryValue: a() is the plain content; isProtected tells whether
// the file stored it protected (Protected="True").
package R1;

public final class m_2 {
    private final String content;
    public final boolean isProtected;

    public m_2(String content, boolean isProtected) {
        this.content = content;
        this.isProtected = isProtected;
    }

    public String a() {
        return content;
    }
}
