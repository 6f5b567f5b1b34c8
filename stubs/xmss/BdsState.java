// Stands in for BC's BDS traversal state, whose constructors are package-private: the plainest state,
// which keeps the leaf index, the largest index and the used flag and computes no authentication path
// (initialize does nothing, advance moves to the next leaf).
package xmss;

import hashing.TreeHasher;

import java.io.Serializable;

public final class BdsState implements Serializable {
    public final transient TreeHasher hasher;
    public final int treeHeight;
    public final int k;
    public int index;
    public int maxIndex;
    public boolean used;

    public BdsState(TreeHasher hasher, int treeHeight, int k, int maxIndex) {
        this.hasher = hasher;
        this.treeHeight = treeHeight;
        this.k = k;
        this.maxIndex = maxIndex;
    }

    public void initialize(byte[] publicSeed, byte[] secretKeySeed, OtsHashAddress address) {
    }

    public void advance(byte[] publicSeed, byte[] secretKeySeed, OtsHashAddress address) {
        index++;
    }
}
