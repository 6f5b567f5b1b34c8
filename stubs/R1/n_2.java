// Stands in for the KDBX library's root group of an opened database.
package R1;

public final class n_2 {
    public final o_2 group;

    public n_2(o_2 group) {
        this.group = group;
    }
}
