// Stands in for the device's "AndroidKeyStore" JCA provider, which Robolectric lacks: an in-memory
// key store plus AES and RSA (self-signed certificate) key generation from a KeyGenParameterSpec;
// install() registers it as the host would.
package hostkeystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {
    // One store per process, like the device's key store service.
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    static final Map<String, Certificate> CERTS = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the Android key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** Registers the provider once; later calls do nothing. */
    public static synchronized void install() {
        // A provider left by another Robolectric sandbox takes that sandbox's Android classes
        // (KeyGenParameterSpec), so this sandbox's own replaces it.
        Provider registered = Security.getProvider("AndroidKeyStore");
        if (registered != null && registered.getClass() != AndroidKeyStoreProvider.class) {
            Security.removeProvider("AndroidKeyStore");
        }
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { Certificate c = CERTS.get(alias); return c == null ? null : new Certificate[]{c}; }
        @Override public Certificate engineGetCertificate(String alias) { return CERTS.get(alias); }
        /**
         * Gives the time of the call, not the key's creation time as the device store does.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        /**
         * The chain is ignored, so no certificate is kept for the alias, unlike the device store,
         * which keeps the chain given with a private key.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        /**
         * The device store accepts trusted certificate entries; here they are refused, and
         * aliases, counts and lookups see keys only.
         */
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); CERTS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Store and load do nothing with their arguments, whereas the device store refuses to
         * store to a stream and rejects a non-null load stream.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /** Generates an AES key of the spec's size and keeps it under the spec's alias. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            spec = (KeyGenParameterSpec) params;
            if (random != null) {
                this.random = random;
            }
        }

        @Override protected void engineInit(int keySize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override protected SecretKey engineGenerateKey() {
            // Defaults to 256 bits when the spec names no size, where the device defaults AES keys
            // to 128.
            int size = spec.getKeySize() > 0 ? spec.getKeySize() : 256;
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            // A plain software key whose getEncoded gives its bytes and which any provider's
            // cipher accepts; the spec's purposes, modes and other limits are not enforced, unlike
            // device keys.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }

    /** Generates an RSA key pair of the spec's size; the private key and a self-signed certificate stay under the alias. */
    public static final class RsaGenerator extends java.security.KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override public void initialize(int keySize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec is required");
        }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            spec = (KeyGenParameterSpec) params;
        }

        @Override public java.security.KeyPair generateKeyPair() {
            try {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                java.security.KeyPair pair = generator.generateKeyPair();
                org.bouncycastle.asn1.x509.V3TBSCertificateGenerator tbs = new org.bouncycastle.asn1.x509.V3TBSCertificateGenerator();
                org.bouncycastle.asn1.x500.X500Name subject = new org.bouncycastle.asn1.x500.X500Name(spec.getCertificateSubject().getName());
                org.bouncycastle.asn1.x509.AlgorithmIdentifier algorithm = new org.bouncycastle.asn1.x509.AlgorithmIdentifier(
                        org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.sha256WithRSAEncryption, org.bouncycastle.asn1.DERNull.INSTANCE);
                tbs.setSerialNumber(new org.bouncycastle.asn1.ASN1Integer(spec.getCertificateSerialNumber()));
                tbs.setIssuer(subject);
                tbs.setSubject(subject);
                tbs.setStartDate(new org.bouncycastle.asn1.x509.Time(spec.getCertificateNotBefore()));
                tbs.setEndDate(new org.bouncycastle.asn1.x509.Time(spec.getCertificateNotAfter()));
                tbs.setSignature(algorithm);
                tbs.setSubjectPublicKeyInfo(org.bouncycastle.asn1.x509.SubjectPublicKeyInfo.getInstance(pair.getPublic().getEncoded()));
                org.bouncycastle.asn1.x509.TBSCertificate body = tbs.generateTBSCertificate();
                java.security.Signature signer = java.security.Signature.getInstance("SHA256withRSA", "SunRsaSign");
                signer.initSign(pair.getPrivate());
                signer.update(body.getEncoded(org.bouncycastle.asn1.ASN1Encoding.DER));
                org.bouncycastle.asn1.ASN1EncodableVector certificate = new org.bouncycastle.asn1.ASN1EncodableVector();
                certificate.add(body);
                certificate.add(algorithm);
                certificate.add(new org.bouncycastle.asn1.DERBitString(signer.sign()));
                byte[] der = new org.bouncycastle.asn1.DERSequence(certificate).getEncoded(org.bouncycastle.asn1.ASN1Encoding.DER);
                CERTS.put(spec.getKeystoreAlias(), java.security.cert.CertificateFactory.getInstance("X.509")
                        .generateCertificate(new java.io.ByteArrayInputStream(der)));
                KEYS.put(spec.getKeystoreAlias(), pair.getPrivate());
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
