// Stands in for the KDBX library's BasicField enum (the standard entry fields).
package I1;

public enum g_2 {
    Title("Title"), UserName("UserName"), Password("Password"), Url("URL"), Notes("Notes");

    public final String key;

    g_2(String key) {
        this.key = key;
    }
}
