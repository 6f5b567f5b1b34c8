// Another name of org.bouncycastle.util.Encodable (getEncoded), as app.encoding.Asn1Encodable.
package encoding;

public interface Asn1Encodable extends app.encoding.Asn1Encodable {
}
