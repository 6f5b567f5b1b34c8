/*
 * Derives a key from a seed using the parameter object's scheme. The AES variant encrypts a copy
 * of the seed repeatedly. The Argon2 variant runs the full Argon2 flow in one method. It hashes
 * the parameters and inputs into an initial digest and seeds the first two blocks of each lane
 * from it. It then fills every block over all passes, segments and lanes. Finally it XORs the last
 * block of each lane and hashes that into a 32-byte result. Block memory and scratch blocks come
 * from Argon2Context and EmojiConfig, which are built fresh on each call, so calls share no
 * mutable state.
 */
package crypto.kdf;

import util.Sets;
import util.ByteArrayUtils;

import params.AesKdfParams;
import params.Argon2Params;

import kotlin.jvm.internal.Intrinsics;

import params.KdfParameters;

import argon2.Argon2Block;
import argon2.Argon2Context;
import argon2.Argon2Type;
import argon2.Argon2Version;
import argon2.Blake2bState;
import argon2.EmojiConfig;

import codec.ResultUtils;

import errors.KdfException;

import i3.b_2;

import lang.IllegalStateError;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class KeyDeriver {

    /**
     * Shared instance; the class keeps no fields, so one instance serves every caller.
     */
    public static final KeyDeriver instance = new KeyDeriver();

    /**
     * Picks the algorithm by the runtime type of cipherParams. Any exception, including
     * KdfException, escapes unwrapped through sneakyThrow.
     */
    public final byte[] derive(KdfParameters cipherParams, byte[] seed) {
        try {
            byte[] result;
            if (cipherParams instanceof AesKdfParams) {
                AesKdfParams aesKdfParams = (AesKdfParams) cipherParams;
                byte[] key = aesKdfParams.key.bytes();
                // The seed is copied so the caller's array is never encrypted in place.
                byte[] copyOfSeed = Arrays.copyOf(seed, seed.length);
                Intrinsics.checkNotNullExpressionValue(copyOfSeed, "copyOf(...)");
                try {
                    try {
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        // Mode 1 is Cipher.ENCRYPT_MODE; ECB with no padding encrypts each 16-byte
                        // block on its own.
                        cipher.init(1, new SecretKeySpec(key, "AES"));
                        long rounds = aesKdfParams.rounds;
                        // The long round count is truncated to int, so 4294967301 rounds become 5,
                        // and a negative result runs no rounds.
                        int roundCount = (int) rounds;
                        for (int round = 0; round < roundCount; round++) {
                            // Each round encrypts bytes 0..15 and 16..31 of the copy in place, so
                            // the seed must hold at least 32 bytes; any bytes past 32 are carried
                            // through unchanged.
                            cipher.update(copyOfSeed, 0, 16, copyOfSeed, 0);
                            cipher.update(copyOfSeed, 16, 16, copyOfSeed, 16);
                        }
                        // The result is taken here, before the finally block runs Sets.clear on
                        // the working copy.
                        result = Sets.copy(copyOfSeed);
                    } catch (GeneralSecurityException exception) {
                        // A missing AES/ECB provider maps to code 0. Every other security failure,
                        // such as a key of invalid length, maps to code 2.
                        if (exception instanceof NoSuchAlgorithmException) {
                            throw new KdfException(
                                    "AES/ECB encryption is not supported in current environment.",
                                    0);
                        }
                        throw new KdfException("Wrong KDF seed used for decryption.", 2);
                    }
                } finally {
                    // Runs whether encryption succeeded or threw.
                    Sets.clear(copyOfSeed);
                }
            } else if (cipherParams instanceof Argon2Params) {
                Argon2Params argon2Params = (Argon2Params) cipherParams;
                Argon2Type kdfType;
                // Ordinal 0 selects Argon2d and ordinal 1 selects Argon2id; any other ordinal
                // throws IllegalStateError.
                int ordinal = argon2Params.type.ordinal();
                if (ordinal == 0) {
                    kdfType = Argon2Type.Argon2d;
                } else {
                    if (ordinal != 1) throw new IllegalStateError();
                    kdfType = Argon2Type.Argon2id;
                }
                Argon2Version argon2Version;
                // Only version number 19 selects Ver13; every other value, such as 16, falls back
                // to Ver10.
                if (argon2Params.versionNumber == 19) {
                    argon2Version = Argon2Version.Ver13;
                } else {
                    argon2Version = Argon2Version.Ver10;
                }
                byte[] password = argon2Params.password.bytes();
                b_2 byteSource = argon2Params.salt;
                // Salt and secret are optional and stay null when the parameters hold no source.
                byte[] salt = byteSource != null ? byteSource.bytes() : null;
                b_2 byteSource2 = argon2Params.secret;
                byte[] secretKey = byteSource2 != null ? byteSource2.bytes() : null;
                // The output length is fixed at 32 bytes, and the same 32 is hashed into the
                // parameter block below.
                result = new byte[32];
                int iterations = (int) argon2Params.iterations;
                // The value is divided before the cast to int, so 64 MiB (67108864) gives 65536
                // KiB.
                int memoryKiB = (int) (argon2Params.memoryBytes / 1024);
                int parallelism = argon2Params.parallelism;
                Argon2Context context =
                        new Argon2Context(
                                kdfType, argon2Version, password, salt, secretKey, iterations, parallelism, memoryKiB);
                // A single 1024-byte buffer is reused for the parameter encoding, the field
                // absorption, every generated block and the serialized final block.
                byte[] tempIntBuffer = new byte[1024];
                Blake2bState hasher = new Blake2bState(512);
                ResultUtils.writeIntsLE(
                        new int[] {
                            parallelism,
                            32,
                            memoryKiB,
                            iterations,
                            argon2Version.value,
                            kdfType.value
                        },
                        tempIntBuffer);
                hasher.absorb(24, tempIntBuffer);
                // Absorbs the seed, password, salt and secret in that order, after the parameter
                // block; changing the order changes every derived key.
                Argon2Context.absorbField(tempIntBuffer, hasher, seed);
                Argon2Context.absorbField(tempIntBuffer, hasher, password);
                Argon2Context.absorbField(tempIntBuffer, hasher, salt);
                Argon2Context.absorbField(tempIntBuffer, hasher, secretKey);
                // The first 64 bytes receive the digest. Bytes 64..67 serve as the block counter
                // and bytes 68..71 as the lane number.
                byte[] initialHash = new byte[72];
                hasher.squeeze(0, initialHash);
                byte[] blockInput = new byte[72];
                System.arraycopy(initialHash, 0, blockInput, 0, 64);
                // The two buffers differ only in this counter byte, 0 versus 1, so each lane gets
                // two distinct starting blocks.
                blockInput[64] = 1;
                int laneLength = context.laneLength;
                Argon2Block[] blocks = context.blocks;
                int lanes = context.lanes;
                // The first two blocks of every lane come from the initial hash.
                for (int lane = 0; lane < lanes; lane++) {
                    // For lane 2, both buffers get 2 at offset 68, and the results fill blocks[2 *
                    // laneLength] and blocks[2 * laneLength + 1].
                    ResultUtils.writeIntLE(lane, initialHash, 68);
                    ResultUtils.writeIntLE(lane, blockInput, 68);
                    Argon2Context.blake2bLong(0, 1024, initialHash, tempIntBuffer);
                    int laneStart = laneLength * lane;
                    blocks[laneStart].loadFrom(tempIntBuffer);
                    Argon2Context.blake2bLong(0, 1024, blockInput, tempIntBuffer);
                    blocks[laneStart + 1].loadFrom(tempIntBuffer);
                }
                // Holds four scratch blocks reused by every compression. Each step copies into
                // scratchB and calls permute before scratchB is used.
                EmojiConfig state = new EmojiConfig(0);
                state.scratchA = new Argon2Block(0);
                state.scratchB = new Argon2Block(0);
                state.addressBlock = new Argon2Block(0);
                state.inputBlock = new Argon2Block(0);
                int passes = context.passes;
                int pass = 0;
                // Passes run in order, each pass covers four segments, and within a segment lanes
                // are filled one after another.
                while (pass < passes) {
                    int segment = 0;
                    while (segment < 4) {
                        int laneIndex = 0;
                        while (laneIndex < lanes) {
                            // With Argon2id, only the first two segments of pass 0 take reference
                            // positions from generated address blocks; later blocks use the
                            // previous block's contents.
                            boolean dataIndependent =
                                    kdfType == Argon2Type.Argon2i
                                            || (kdfType == Argon2Type.Argon2id && pass == 0 && segment < 2);
                            int segmentStart;
                            // Pass 0, segment 0 starts at block 2 because the lane loop above
                            // already filled blocks 0 and 1.
                            if (pass != 0 || segment != 0) {
                                segmentStart = 0;
                            } else {
                                segmentStart = 2;
                            }
                            int laneOffset = laneIndex * laneLength;
                            int segmentLength = context.segmentLength;
                            int segmentOffset = segment * segmentLength;
                            int absolutePosition = segmentOffset + laneOffset + segmentStart;
                            int previousPosition;
                            // The first block of a lane uses the lane's last block as its
                            // predecessor. With laneLength 16, lane 1, pass 1, segment 0,
                            // absolutePosition is 16, so previousPosition is 31.
                            if (absolutePosition % laneLength == 0) {
                                previousPosition = absolutePosition + laneLength - 1;
                            } else {
                                previousPosition = absolutePosition - 1;
                            }
                            Argon2Block addressBlock;
                            Argon2Block inputBlock;
                            if (dataIndependent) {
                                addressBlock = (Argon2Block) state.addressBlock;
                                ByteArrayUtils.fill(addressBlock.data, 0L);
                                inputBlock = (Argon2Block) state.inputBlock;
                                ByteArrayUtils.fill(inputBlock.data, 0L);
                                long[] inputData = inputBlock.data;
                                // The input block holds pass, lane, segment, total block count,
                                // passes and type. Word 6 is a counter bumped before each new
                                // address block.
                                inputData[0] = pass;
                                inputData[1] = laneIndex;
                                inputData[2] = segment;
                                inputData[3] = blocks.length;
                                inputData[4] = passes;
                                inputData[5] = kdfType.value;
                                // In pass 0, segment 0 the loop starts at index 2, so addressIndex
                                // never hits 0 for the first 128 blocks; the first address block
                                // is therefore made up front.
                                if (pass == 0 && segment == 0) {
                                    inputData[6] += 1L;
                                    Argon2Block scratchB = (Argon2Block) state.scratchB;
                                    System.arraycopy(inputData, 0, scratchB.data, 0, 128);
                                    state.permute();
                                    addressBlock.compress(inputBlock, scratchB);
                                    Argon2Block nextScratchB = (Argon2Block) state.scratchB;
                                    System.arraycopy(addressBlock.data, 0, nextScratchB.data, 0, 128);
                                    state.permute();
                                    addressBlock.compress(addressBlock, nextScratchB);
                                }
                            } else {
                                addressBlock = null;
                                inputBlock = null;
                            }
                            // From the second pass on, version 1.3 XORs the new compression into
                            // the existing block; version 1.0 and the first pass write the block
                            // outright.
                            boolean xorWithPrevious =
                                    pass != 0 && argon2Version != Argon2Version.Ver10;
                            for (int blockIndex = segmentStart; blockIndex < segmentLength; blockIndex++) {
                                long refPseudoRandom;
                                if (!dataIndependent) {
                                    // Data-dependent mode reads the first 64-bit word of the block
                                    // just written.
                                    refPseudoRandom = blocks[previousPosition].data[0];
                                } else {
                                    // Each address block supplies 128 pseudo-random words, one per
                                    // block.
                                    int addressIndex = blockIndex % 128;
                                    // A fresh address block is generated every 128 blocks.
                                    if (addressIndex == 0) {
                                        long[] inputData = inputBlock.data;
                                        inputData[6] += 1L;
                                        Argon2Block scratchB = (Argon2Block) state.scratchB;
                                        System.arraycopy(inputData, 0, scratchB.data, 0, 128);
                                        state.permute();
                                        addressBlock.compress(inputBlock, scratchB);
                                        Argon2Block nextScratchB = (Argon2Block) state.scratchB;
                                        System.arraycopy(addressBlock.data, 0, nextScratchB.data, 0, 128);
                                        state.permute();
                                        addressBlock.compress(addressBlock, nextScratchB);
                                    }
                                    refPseudoRandom = addressBlock.data[addressIndex];
                                }
                                // The high 32 bits pick the reference lane. For example, 7 in the
                                // high half with 4 lanes gives lane 3.
                                int referenceLane = (int) ((refPseudoRandom >>> 32) % lanes);
                                boolean sameLane;
                                // Blocks in the first segment of the first pass may only reference
                                // their own lane, since other lanes have nothing filled yet.
                                if (pass == 0 && segment == 0) {
                                    referenceLane = laneIndex;
                                    sameLane = true;
                                } else {
                                    sameLane = referenceLane == laneIndex;
                                }
                                int areaSize;
                                int relativePosition;
                                // After the first pass, the area covers the lane except the
                                // current segment, plus the blocks already made in this segment
                                // when the lane matches. When the lane differs, one is subtracted
                                // at index 0 so the predecessor is never referenced. With
                                // laneLength 16, segmentLength 4 and same lane at blockIndex 2,
                                // the area is 12 + 1 = 13.
                                if (pass != 0) {
                                    areaSize =
                                            (laneLength - segmentLength)
                                                    + (sameLane
                                                    ? blockIndex - 1
                                                    : blockIndex == 0 ? -1 : 0);
                                    // The window starts after the current segment and wraps:
                                    // segment 3 gives (4 * 4) % 16 = 0.
                                    relativePosition = ((segment + 1) * segmentLength) % laneLength;
                                } else {
                                    // In the first pass, only earlier segments plus, for the same
                                    // lane, the earlier blocks of this segment are eligible.
                                    // Segment 2 at blockIndex 1 in the same lane gives 8 + 0 = 8.
                                    areaSize =
                                            sameLane
                                                    ? segmentOffset + blockIndex - 1
                                                    : segmentOffset + (blockIndex == 0 ? -1 : 0);
                                    relativePosition = 0;
                                }
                                long pseudoRandomLow = refPseudoRandom & 4294967295L;
                                // Squaring the low 32 bits skews picks toward recent blocks. Low
                                // word 2^31 squares to 2^62, and >>> 32 gives 2^30. With area 13
                                // that gives (13 * 2^30) >>> 32 = 3, so the index is 13 - 1 - 3 =
                                // 9. Adding relativePosition 4 gives 13 % 16 = 13.
                                int referenceIndex =
                                        (int)
                                                (relativePosition
                                                        + (areaSize
                                                        - 1
                                                        - (((areaSize * ((pseudoRandomLow * pseudoRandomLow) >>> 32)) >>> 32))))
                                                % laneLength;
                                Argon2Block previousBlock = blocks[previousPosition];
                                int referencePosition = (referenceLane * laneLength) + referenceIndex;
                                Argon2Block refBlock = blocks[referencePosition];
                                int newBlockPosition = absolutePosition;
                                Argon2Block newBlock = blocks[newBlockPosition];
                                // Both branches compress the previous and reference blocks into
                                // scratchA, copy it to scratchB and permute. The XOR branch folds
                                // scratchA ^ scratchB into the old contents, while the other
                                // branch builds the block from the two.
                                if (xorWithPrevious) {
                                    Argon2Block scratchA = (Argon2Block) state.scratchA;
                                    scratchA.compress(previousBlock, refBlock);
                                    Argon2Block scratchB = (Argon2Block) state.scratchB;
                                    long[] scratchBData = scratchB.data;
                                    long[] scratchAData = scratchA.data;
                                    System.arraycopy(scratchAData, 0, scratchBData, 0, 128);
                                    state.permute();
                                    for (int word = 0; word < 128; word++) {
                                        newBlock.data[word] ^= scratchAData[word] ^ scratchBData[word];
                                    }
                                } else {
                                    Argon2Block scratchA = (Argon2Block) state.scratchA;
                                    scratchA.compress(previousBlock, refBlock);
                                    Argon2Block scratchB = (Argon2Block) state.scratchB;
                                    System.arraycopy(scratchA.data, 0, scratchB.data, 0, 128);
                                    state.permute();
                                    newBlock.compress(scratchA, scratchB);
                                }
                                // The block just made becomes the predecessor of the next one.
                                previousPosition = absolutePosition;
                                absolutePosition++;
                            }
                            laneIndex++;
                        }
                        segment++;
                    }
                    pass++;
                }
                // Lane 0's last block accumulates the XOR of every lane's last block in place.
                // With 4 lanes, blocks at lastColumn plus 1, 2 and 3 times laneLength are folded
                // in.
                int lastColumn = laneLength - 1;
                Argon2Block finalBlock = blocks[lastColumn];
                for (int lane2 = 1; lane2 < lanes; lane2++) {
                    Argon2Block otherFinalBlock = blocks[(lane2 * laneLength) + lastColumn];
                    for (int word = 0; word < 128; word++) {
                        finalBlock.data[word] ^= otherFinalBlock.data[word];
                    }
                }
                long[] finalData = finalBlock.data;
                int outIndex = 0;
                // Each of the 128 words is written low half then high half, little-endian, filling
                // exactly 1024 bytes.
                for (long word : finalData) {
                    ResultUtils.writeIntLE((int) (word & 4294967295L), tempIntBuffer, outIndex);
                    ResultUtils.writeIntLE((int) (word >>> 32), tempIntBuffer, outIndex + 4);
                    outIndex += 8;
                }
                // Hashes the 1024 serialized bytes down to the 32-byte result.
                Argon2Context.blake2bLong(0, 32, tempIntBuffer, result);
                // Block memory is zeroed after the result is made.
                for (Argon2Block block : blocks) {
                    ByteArrayUtils.fill(block.data, 0L);
                }
            } else {
                // Only the AES and Argon2 parameter types are handled; any other subtype throws.
                throw new IllegalStateError();
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
