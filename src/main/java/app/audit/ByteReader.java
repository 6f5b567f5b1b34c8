/*
 * Reads values one after another from a byte array through a single cursor, position, that each
 * read advances past the bytes it consumes, so calls must follow the data's layout. The varint and
 * little-endian readers go through readBytes, while readBigEndianUint and describeCborItem index
 * data directly. Bad, non-minimal or out-of-range input throws, and bytes read before the failure
 * stay consumed.
 */
package app.audit;

import arrays.ByteArrayUtils;

public final class ByteReader {
    public final int kind;
    /**
     * Index of the next unread byte; it starts at 0 or the given offset and only ever grows.
     */
    public int position;
    public final byte[] data;

    /**
     * Masking with 255 turns a stored byte such as -1 into 255.
     */
    public int readUnsignedByte() {
        return ByteArrayUtils.single(readBytes(1)) & 255;
    }

    // Solana compact-u16: up to three bytes, 7 bits each, in minimal encoding.
    public int readShortVec() {
        int result = 0;
        int shift = 0;
        for (int index = 0; index < 3; index++) {
            int unsignedByte = readUnsignedByte();
            // The third byte carries only bits 14 and 15, so above 3 the value would pass 16 bits;
            // a third byte of 3 or less has no continuation bit, so the loop ends on it.
            if (index == 2 && unsignedByte > 3) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            result |= (unsignedByte & 127) << shift;
            if ((unsignedByte & 128) != 0) {
                shift += 7;
            } else if (index != 0 && result < (1 << (index * 7))) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            } else {
                return result;
            }
        }
        throw new IllegalStateException("Invalid Solana short-vector".toString());
    }

    // Reads the given number of bytes as an unsigned little-endian value.
    public long readBigEndianValue(int n) {
        byte[] bytes = readBytes(n);
        // Walks from the last byte to the first, shifting left by 8 each step, so [0x34, 0x12]
        // gives 0x12 then 0x1234; n of 0 returns 0, and for n of 8 a set top bit makes the result
        // negative.
        int index = bytes.length - 1;
        long value = 0;
        if (index >= 0) {
            while (true) {
                int next = index - 1;
                value = (value << 8) | (bytes[index] & 255L);
                if (next < 0) {
                    break;
                }
                index = next;
            }
        }
        return value;
    }

    public ByteReader(byte[] bytes) {
        this.kind = 0;
        this.data = bytes;
    }

    /**
     * Same as the data-first three-argument constructor, with the offset given first.
     */
    public ByteReader(int offset, byte[] data, int kind) {
        this.kind = kind;
        this.position = offset;
        this.data = data;
    }

    /**
     * Copies the next n bytes and moves position only when n is not negative and the range fits;
     * otherwise it throws with position unchanged.
     */
    public byte[] readBytes(int n) {
        switch (this.kind) {
            case 1:
                if (n >= 0 && this.position + n <= this.data.length) {
                    byte[] bytes = ByteArrayUtils.copyOfRange(this.position, this.data, this.position + n);
                    this.position += n;
                    return bytes;
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
            default:
                if (n >= 0 && this.position + n <= this.data.length) {
                    byte[] bytes = ByteArrayUtils.copyOfRange(this.position, this.data, this.position + n);
                    this.position += n;
                    return bytes;
                }
                throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    // Skips one CBOR item (with nested items) and returns a short description of it.
    public String describeCborItem(int depth) {
        // Depth above 32 or no byte left throws, which bounds recursion through nested arrays,
        // maps and tags.
        if (depth <= 32 && this.position < this.data.length) {
            int initialByte = this.data[this.position++] & 255;
            int majorType = initialByte >>> 5;
            int additionalInfo = initialByte & 31;
            long argument;
            // Info 0–23 is the argument itself, 24–27 read a 1, 2, 4 or 8 byte big-endian
            // argument, and 28–31 all throw.
            if (additionalInfo >= 0 && additionalInfo < 24) {
                argument = additionalInfo;
            } else if (additionalInfo == 24) {
                argument = readBigEndianUint(1);
            } else if (additionalInfo == 25) {
                argument = readBigEndianUint(2);
            } else if (additionalInfo == 26) {
                argument = readBigEndianUint(4);
            } else if (additionalInfo != 27) {
                throw new IllegalStateException("Indefinite CBOR is not accepted".toString());
            } else {
                argument = readBigEndianUint(8);
                // An 8-byte argument with its top bit set is negative as a long and is rejected.
                if (argument < 0) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
            switch (majorType) {
                case 0:
                    return "unsigned(" + argument + ")";
                case 1:
                    // Argument 9 yields negative(-10).
                    return "negative(" + (-1 - argument) + ")";
                case 2:
                case 3:
                    // String payloads are skipped, not decoded, and must fit in the bytes left.
                    if (argument <= this.data.length - this.position) {
                        this.position += (int) argument;
                        return (majorType == 2 ? new StringBuilder("bytes(") : new StringBuilder("text(")).append(argument).append(")").toString();
                    }
                    throw new IllegalArgumentException("Failed requirement.".toString());
                case 4:
                    // Counts above 100000 throw; elements are read recursively and their
                    // descriptions dropped, so 0x82 0x01 0x02 consumes three bytes and returns
                    // array(2).
                    if (argument <= 100000) {
                        for (int index = 0; index < ((int) argument); index++) {
                            describeCborItem(depth + 1);
                        }
                        return "array(" + argument + ")";
                    }
                    throw new IllegalArgumentException("Failed requirement.".toString());
                case 5:
                    if (argument <= 100000) {
                        for (int index = 0; index < ((int) argument); index++) {
                            describeCborItem(depth + 1);
                            // Each map entry is a key item followed by a value item.
                            describeCborItem(depth + 1);
                        }
                        return "map(" + argument + ")";
                    }
                    throw new IllegalArgumentException("Failed requirement.".toString());
                case 6:
                    return "tag(" + argument + ", " + describeCborItem(depth + 1) + ")";
                case 7:
                    // For info 25–27 a float's raw bits are the argument.
                    return "simple(" + argument + ")";
                default:
                    throw new IllegalStateException("Unsupported CBOR".toString());
            }
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public long readBigEndianUint(int n) {
        // Reads the most significant byte first, so 0x01 0x00 gives 256; bounds are checked before
        // any byte is consumed.
        if (this.position + n <= this.data.length) {
            long value = 0;
            for (int index = 0; index < n; index++) {
                value = (value << 8) | (this.data[this.position] & 255);
                this.position++;
            }
            return value;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    // Bitcoin CompactSize: one prefix byte, then 2, 4 or 8 little-endian bytes in minimal encoding.
    public long readCompactSize() {
        // Prefixes below 253 are the value itself; 253, 254 and 255 announce 2, 4 or 8
        // little-endian bytes.
        int prefix = ByteArrayUtils.single(readBytes(1)) & 255;
        if (prefix == 253) {
            long value = readBigEndianValue(2);
            // Minimal encoding: FD FD 00 gives 253 and passes, while FD FC 00 gives 252 and throws
            // because one byte would do.
            if (value >= 253) {
                return value;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (prefix == 254) {
            long value = readBigEndianValue(4);
            if (value > 65535) {
                return value;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (prefix == 255) {
            long value = readBigEndianValue(8);
            // An 8-byte value with the top bit set is negative as a long and fails this check.
            if (value > 4294967295L) {
                return value;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            return prefix;
        }
    }

    public ByteReader(byte[] data, int offset, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.data = data;
                this.position = offset;
                return;
            default:
                this.data = data;
                this.position = offset;
                return;
        }
    }
}
