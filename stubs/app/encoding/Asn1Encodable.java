// Stands in for org.bouncycastle.util.Encodable (getEncoded); it is that interface.
package app.encoding;

public interface Asn1Encodable extends org.bouncycastle.util.Encodable {
}
