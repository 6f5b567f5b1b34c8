// Stands in for org.bouncycastle.asn1.ASN1OutputStream(out, encoding): DER when der is true, else
// BER; holds the real stream.
package app.asn1;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1OutputStream;

public final class Asn1OutputStream extends OutputStream {
    public final ASN1OutputStream out;

    public Asn1OutputStream(OutputStream os, boolean der) {
        this.out = ASN1OutputStream.create(os, der ? ASN1Encoding.DER : ASN1Encoding.BER);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
