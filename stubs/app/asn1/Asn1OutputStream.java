// Stands in for org.bouncycastle.asn1.ASN1OutputStream(out, encoding): DER when der is true, else
// BER; holds the real stream.
package app.asn1;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1OutputStream;

public final class Asn1OutputStream {
    public final ASN1OutputStream out;

    public Asn1OutputStream(OutputStream os, boolean der) {
        this.out = ASN1OutputStream.create(os, der ? ASN1Encoding.DER : ASN1Encoding.BER);
    }

    public void writeObject(ASN1Encodable object) throws IOException {
        out.writeObject(object);
    }

    public void close() throws IOException {
        out.close();
    }
}
