/*
 * Holds a multi-tree XMSS private key as four digest-sized byte arrays plus the BDS traversal
 * state that carries the current signing index. The constructor takes everything from an
 * XmssPrivateKeyBuilder and checks each array's length. It either adopts the builder's state or
 * creates one, and when both seeds are present it advances that state up to the requested index.
 * serialize and getEncoded both lock on the key and produce the same byte layout, so the index
 * prefix and the appended state come from one consistent moment.
 */
package xmss;

import bytes.ByteArrays;
import app.attachment.CommonHelpers;
import encoding.Asn1Encodable;
import hashing.TreeHasher;
import app.importer.ImportHelpers;
import keyparams.KeyParameters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class XmssMtPrivateKey
        extends KeyParameters
        implements Asn1Encodable
{

    public final XmssParameters params;
    public final byte[] secretKeySeed;
    public final byte[] secretKeyPRF;
    public final byte[] publicSeed;
    public final byte[] root;
    /**
     * Read twice by serialize, once for the index prefix and once for the appended object, both
     * inside the key's lock.
     */
    public volatile BdsState state;


    public XmssMtPrivateKey(XmssPrivateKeyBuilder builder)
    {
        super(builder.params.treeDigest, true);

        this.params = builder.params;

        // Every array below must be exactly n bytes, the digest output size, or the constructor
        // throws; a null builder array is replaced by a fresh n-byte array, e.g. 32 bytes when n
        // is 32.
        int n = this.params.treeDigestSize;
        byte[] privateKey = builder.secretKeySeed;
        if (privateKey != null)
        {
            if (privateKey.length != n) {
                throw new IllegalArgumentException("size of secretKeySeed needs to be equal size of digest");
            }
            this.secretKeySeed = privateKey;
        }
        else
        {
            this.secretKeySeed = new byte[n];
        }

        privateKey = builder.secretKeyPRF;
        if (privateKey != null)
        {
            if (privateKey.length != n) {
                throw new IllegalArgumentException("size of secretKeyPRF needs to be equal size of digest");
            }
            this.secretKeyPRF = privateKey;
        }
        else
        {
            this.secretKeyPRF = new byte[n];
        }

        privateKey = builder.publicSeed;
        if (privateKey != null)
        {
            if (privateKey.length != n) {
                throw new IllegalArgumentException("size of publicSeed needs to be equal size of digest");
            }
            this.publicSeed = privateKey;
        }
        else
        {
            this.publicSeed = new byte[n];
        }

        privateKey = builder.root;
        if (privateKey != null)
        {
            if (privateKey.length != n) {
                throw new IllegalArgumentException("size of root needs to be equal size of digest");
            }
            this.root = privateKey;
        }
        else
        {
            this.root = new byte[n];
        }

        BdsState bdsState = builder.bdsState;
        // A new state is built only when the builder carries none; a supplied state is kept as it
        // is, and builder.index is then not applied to it.
        if (bdsState == null)
        {
            int index = builder.index;

            // Without both seeds, or with the index near the end of the tree, the state is not rebuilt
            if (index >= (1 << this.params.height) - 2
                    || builder.publicSeed == null || builder.secretKeySeed == null)
            {
                // Example with height 10: indexes 1022 and 1023 reach this branch, and maxIndex
                // becomes (1 << 10) - 1 = 1023.
                int layer = (1 << this.params.height) - 1;
                bdsState = new BdsState(
                        new TreeHasher(this.params
                                .treeDigestId),
                        this.params.height, this.params.k, index);

                bdsState.maxIndex = layer;
                bdsState.index = builder.index;
                bdsState.used = true;
            }
            else
            {
                OtsHashAddress wotsPlus = new OtsHashAddress(
                        new OtsHashAddressBuilder(1));
                int index2 = builder.index;
                bdsState =
                        new BdsState(
                                new TreeHasher(this.params
                                        .treeDigestId),
                                this.params.height, this.params.k, (1 << this.params.height) - 1);

                // initialize runs once before any advance, then the loop advances until the
                // state's own index reaches the builder's index, so the cost of this branch grows
                // with that index.
                bdsState.initialize(builder.publicSeed, builder.secretKeySeed, wotsPlus);
                while (bdsState.index < index2)
                {
                    bdsState.advance(builder.publicSeed, builder.secretKeySeed, wotsPlus);
                    bdsState.used = false;
                }
            }
        }
        this.state = bdsState;
        // A negative builder maxIndex skips the check; any other value must equal the state's
        // maxIndex, e.g. 1023 for height 10, or construction fails.
        int explicitMaxIndex = builder.maxIndex;
        if (explicitMaxIndex >= 0 && explicitMaxIndex != this.state.maxIndex)
        {
            throw new IllegalArgumentException("maxIndex set but not reflected in state");
        }
    }

    public byte[] serialize()
    {
        synchronized (this)
        {
            //
            // private key: index || secretKeySeed || secretKeyPRF || publicSeed || root || bds state
            //
            int n = this.params.treeDigestSize;

            // Layout is a 4-byte big-endian index followed by the four n-byte arrays; for n = 32
            // they start at 4, 36, 68 and 100, and the fixed part is 132 bytes before the state
            // bytes are appended.
            int secretKeySeedOff = 4;
            int secretKeyPrfOff = secretKeySeedOff + n;
            int publicSeedOff = secretKeyPrfOff + n;
            int rootOff = publicSeedOff + n;
            int totalSize = rootOff + n;

            byte[] out = new byte[totalSize];

            CommonHelpers.writeIntBE(this.state.index, out, 0);

            ByteArrays.copyAt(secretKeySeedOff, out, this.secretKeySeed);
            ByteArrays.copyAt(secretKeyPrfOff, out, this.secretKeyPRF);
            ByteArrays.copyAt(publicSeedOff, out, this.publicSeed);
            ByteArrays.copyAt(rootOff, out, this.root);

            BdsState stateObj = this.state;

            try
            {
                ByteArrayOutputStream bOut = new ByteArrayOutputStream();
                ObjectOutputStream objOut = new ObjectOutputStream(bOut);

                // The state is appended in Java object serialization format, so reading it back
                // needs a compatible BdsState class.
                objOut.writeObject(stateObj);
                objOut.flush();

                byte[] stateBytes = bOut.toByteArray();

                return app.importer.ImportHelpersKt.concatTwoBytes(out, stateBytes);
            }
            catch (IOException e)
            {
                // Any stream failure surfaces as an unchecked RuntimeException that carries only
                // the original message.
                throw new RuntimeException("error serializing bds state: " + e.getMessage());
            }
        }
    }

    @Override
    public byte[] getEncoded()
    {
        // Takes the same monitor that serialize takes; Java monitors are reentrant, so the nested
        // lock does not block.
        synchronized (this)
        {
            return serialize();
        }
    }
}
