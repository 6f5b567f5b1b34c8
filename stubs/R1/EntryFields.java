// Stands in for the KDBX library's EntryFields: E maps field keys (Title, UserName, ...) to values,
// in file order.
package R1;

import java.util.LinkedHashMap;

public final class EntryFields {
    public final LinkedHashMap<String, m_2> E = new LinkedHashMap<>();
}
