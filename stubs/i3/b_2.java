// Stands in for okio.ByteString and holds the real one; bytes() is a copy of its content.
package i3;

import okio.ByteString;

public final class b_2 {
    public final ByteString value;

    public b_2(ByteString value) {
        this.value = value;
    }

    public static b_2 of(byte[] data) {
        return new b_2(ByteString.of(data, 0, data.length));
    }

    public byte[] bytes() {
        return value.toByteArray();
    }

    public b_2 sha256() {
        return new b_2(value.sha256());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && value.equals(((b_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
