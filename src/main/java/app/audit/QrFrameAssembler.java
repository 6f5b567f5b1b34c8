/*
 * Serves two roles, picked by the constructor and recorded in mode, through the same untyped
 * fields. With the no-argument constructor it rebuilds a payload sent as a series of text frames.
 * pushFrame checks each frame and stores a copy of its decoded bytes by index. assemble joins
 * indexes 1..total, checks the SHA-256 against the hash carried in the frames, and then calls
 * reset, which wipes the stored bytes. With the Slot and DecoderConfig constructor the fields hold
 * decoder state: prune drops slots whose row numbers do not fit, and toString prints a table of
 * them.
 */
package app.audit;

import kotlin.jvm.internal.Intrinsics;
import collections.ByteArrayUtils;
import decoding.DecoderConfig;
import decoding.ReedSolomonDecoder;
import decoding.Slot;
import formatting.ByteFormatter;
import geometry.Bounds;
import app.core.MultiHolder;
import text.StringOps;
import text.Strings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Formatter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

public final class QrFrameAssembler {
    // 0: collects QR transfer frames; 1: holds decoder columns for the dump in toString()
    public final int mode;
    /**
     * Mode 0: a map from 1-based frame index to a private copy of that frame's payload. Mode 1:
     * the DecoderConfig passed in.
     */
    public Object frames;
    /**
     * Mode 0: the 16-hex transfer id, null until the first frame is accepted and again after
     * reset. Mode 1: the Slot whose rowNumber caps the row numbers prune keeps.
     */
    public Object transferId;
    /**
     * Mode 0: the frame count announced by the first accepted frame. Mode 1: the Slot's
     * columnCount.
     */
    public int expectedTotal;
    /**
     * Mode 0: the 64-hex digest string carried in every frame. Mode 1: a MultiHolder array read by
     * toString.
     */
    public Serializable sha256;

    /**
     * The array gets columnCount + 2 entries; toString walks all of them and takes its row count
     * from entry 0, or from the last entry when entry 0 is null.
     */
    public QrFrameAssembler(Slot slot, DecoderConfig config) {
        mode = 1;
        transferId = slot;
        int i = slot.columnCount;
        expectedTotal = i;
        frames = config;
        sha256 = new MultiHolder[i + 2];
    }

    /**
     * Starts with an empty map and no transfer, so the first frame pushed fixes the id, hash and
     * total.
     */
    public QrFrameAssembler() {
        mode = 0;
        frames = new LinkedHashMap();
    }

    // Frame layout: MPRQ1.<transferId>.<index>.<total>.<sha256>.<base64url payload>
    public final QrTransferProgress pushFrame(String encodedFrame) {
        // Checks run in a fixed order, and the first failure throws with its own message: raw
        // length 80..2000, six dot-separated parts with the prefix, a 16-hex id, then a 64-hex
        // hash that starts with that id, then index and total, then a payload of 1..720 bytes.
        int frameIndex;
        Intrinsics.checkNotNullParameter(encodedFrame, "encodedFrame");
        int length = encodedFrame.length();
        if (80 <= length && length < 2001) {
            // The length check above counts the untrimmed input, so surrounding whitespace counts
            // toward the 80..2000 range, but it is removed before splitting.
            List parts = Strings.split(Strings.trim(encodedFrame).toString(), new char[]{'.'}, 6, 2);
            if (parts.size() == 6 && Intrinsics.areEqual(parts.get(0), "MPRQ1")) {
                String id = (String) parts.get(1);
                Pattern idPattern = Pattern.compile("[0-9a-f]{16}");
                Intrinsics.checkNotNullExpressionValue(idPattern, "compile(...)");
                Intrinsics.checkNotNullParameter(id, "input");
                if (idPattern.matcher(id).matches()) {
                    String hash = (String) parts.get(4);
                    Pattern hashPattern = Pattern.compile("[0-9a-f]{64}");
                    Intrinsics.checkNotNullExpressionValue(hashPattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(hash, "input");
                    // The hash must begin with the id, so id "0123456789abcdef" is only accepted
                    // with a hash whose first 16 characters are the same.
                    if (hashPattern.matcher(hash).matches() && StringOps.startsWith((String) parts.get(4), (String) parts.get(1), false)) {
                        Integer index = StringOps.toIntOrNull((String) parts.get(2));
                        if (index != null) {
                            frameIndex = index.intValue();
                        } else {
                            // A non-numeric index or total throws IllegalStateException, while the
                            // other checks throw IllegalArgumentException, so a caller must handle
                            // both types.
                            throw new IllegalStateException("Invalid frame index");
                        }
                        Integer total = StringOps.toIntOrNull((String) parts.get(3));
                        if (total != null) {
                            int frameTotal = total.intValue();
                            // Example: with total 3, indexes 1, 2 and 3 pass, while index 0, index
                            // 4 or a total of 12001 are rejected.
                            if (1 > frameTotal || frameTotal >= 12001 || 1 > frameIndex || frameIndex > frameTotal) {
                                throw new IllegalArgumentException("Invalid frame position");
                            }
                            // The URL-safe decoder throws IllegalArgumentException on characters
                            // outside its alphabet, before any state is touched.
                            byte[] payload = Base64.getUrlDecoder().decode((String) parts.get(5));
                            Intrinsics.checkNotNull(payload);
                            if (payload.length == 0 || payload.length > 720) {
                                throw new IllegalArgumentException("Invalid frame payload");
                            }
                            String frameTransferId = (String) parts.get(1);
                            String frameSha256 = (String) parts.get(4);
                            Intrinsics.checkNotNullParameter(frameTransferId, "transferId");
                            Intrinsics.checkNotNullParameter(frameSha256, "sha256");
                            try {
                                // The first accepted frame fixes id, hash and total, and it then
                                // passes the comparison trivially. A later frame from another
                                // transfer throws and leaves the stored frames as they are, so a
                                // caller must call reset before starting a new transfer.
                                if (this.transferId == null) {
                                    this.transferId = frameTransferId;
                                    this.sha256 = frameSha256;
                                    this.expectedTotal = frameTotal;
                                }
                                if (!frameTransferId.equals((String) this.transferId) || !frameSha256.equals((String) this.sha256) || frameTotal != this.expectedTotal) {
                                    throw new IllegalArgumentException("QR frame belongs to another transfer");
                                }
                            } catch (Throwable error) {
                                ByteArrayUtils.wipe(payload);
                                throw error;
                            }
                            LinkedHashMap linkedHashMap = (LinkedHashMap) this.frames;
                            QrTransferProgress frameResult;
                            try {
                                // A repeated index with identical bytes is accepted without
                                // raising the count, while different bytes are rejected; storing a
                                // copy lets the decoded buffer be wiped below.
                                byte[] existing = (byte[]) linkedHashMap.get(Integer.valueOf(frameIndex));
                                if (existing != null) {
                                    if (!MessageDigest.isEqual(existing, payload)) {
                                        throw new IllegalArgumentException("Conflicting duplicate QR frame");
                                    }
                                } else {
                                    byte[] copyOf = Arrays.copyOf(payload, payload.length);
                                    Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
                                    linkedHashMap.put(Integer.valueOf(frameIndex), copyOf);
                                }
                                // Indexes are distinct and limited to 1..total, so the map holds
                                // every index exactly when its size equals the total; for example,
                                // 2 of 3 frames gives (2, 3, false).
                                frameResult = new QrTransferProgress(linkedHashMap.size(), this.expectedTotal, linkedHashMap.size() == this.expectedTotal);
                            } catch (Throwable error) {
                                ByteArrayUtils.wipe(payload);
                                throw error;
                            }
                            // The decoded buffer is wiped on the success path here and on both
                            // throwing paths above.
                            ByteArrayUtils.wipe(payload);
                            return frameResult;
                        } else {
                            throw new IllegalStateException("Invalid frame total");
                        }
                    } else {
                        throw new IllegalArgumentException("Invalid transfer hash");
                    }
                } else {
                    throw new IllegalArgumentException("Invalid transfer id");
                }
            } else {
                throw new IllegalArgumentException("Invalid QR frame prefix");
            }
        } else {
            throw new IllegalArgumentException("Invalid QR frame length");
        }
    }

    /**
     * Only meaningful in mode 1, since it reads transferId as a Slot. It assigns row numbers to
     * every slot, lets the decoder remove invalid ones, and then scans the left or right side
     * between its top and bottom bounds.
     */
    public final void prune(MultiHolder multiHolder) {
        if (multiHolder != null) {
            ReedSolomonDecoder reedSolomonDecoder = (ReedSolomonDecoder) multiHolder;
            Slot[] slotArr = (Slot[]) reedSolomonDecoder.slots;
            for (Slot slot : slotArr) {
                if (slot != null) {
                    slot.assignRowNumber();
                }
            }
            Slot metadata = (Slot) this.transferId;
            reedSolomonDecoder.removeInvalid(slotArr, metadata);
            DecoderConfig decoderConfig = (DecoderConfig) reedSolomonDecoder.config;
            boolean left = reedSolomonDecoder.isLeft;
            Bounds bounds = left ? decoderConfig.topLeft : decoderConfig.topRight;
            Bounds bounds2 = left ? decoderConfig.bottomLeft : decoderConfig.bottomRight;
            // The scan covers array indexes from the top bound's row up to, but not including, the
            // bottom bound's row.
            int index = reedSolomonDecoder.rowToIndex((int) bounds.y);
            int endIndex = reedSolomonDecoder.rowToIndex((int) bounds2.y);
            int currentRow = -1;
            int rowHeight = 0;
            int maxRowHeight = 1;
            // Clears slots whose row number does not fit the rows seen above them
            for (; index < endIndex; index++) {
                Slot slot3 = slotArr[index];
                if (slot3 != null) {
                    int rowNumber = slot3.rowNumber;
                    // currentRow starts at -1, so a first slot with row 0 counts as the next row.
                    // A run of equal row numbers grows rowHeight, and maxRowHeight is updated only
                    // when the row steps up by exactly 1.
                    int difference = rowNumber - currentRow;
                    if (difference == 0) {
                        rowHeight++;
                    } else {
                        if (difference == 1) {
                            maxRowHeight = Math.max(maxRowHeight, rowHeight);
                            currentRow = slot3.rowNumber;
                        } else {
                            // A jump is dropped if it goes backwards, reaches the metadata slot's
                            // rowNumber, or is larger than the current index.
                            if (difference < 0 || rowNumber >= metadata.rowNumber || difference > index) {
                                slotArr[index] = null;
                                continue;
                            }
                            if (maxRowHeight > 2) {
                                // Example: with currentRow 3, a slot of row 5 at index 10 and
                                // maxRowHeight 4, the gap 2 becomes 4, and indexes 9 down to 6
                                // must all be empty for row 5 to be kept; a gap reaching index 0
                                // or beyond is always dropped.
                                difference *= maxRowHeight - 2;
                            }
                            boolean occupied = difference >= index;
                            for (int back = 1; back <= difference && !occupied; back++) {
                                occupied = slotArr[index - back] != null;
                            }
                            if (occupied) {
                                slotArr[index] = null;
                                continue;
                            }
                            currentRow = slot3.rowNumber;
                        }
                        rowHeight = 1;
                    }
                }
            }
        }
    }

    /**
     * Mode 0 only: wipes each stored payload before clearing the map, then forgets id, hash and
     * total so the next pushFrame starts a new transfer.
     */
    public final void reset() {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.frames;
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            byte[] frame = (byte[]) it.next();
            Intrinsics.checkNotNull(frame);
            ByteArrayUtils.wipe(frame);
        }
        linkedHashMap.clear();
        this.transferId = null;
        this.sha256 = null;
        this.expectedTotal = 0;
    }

    /**
     * Frames are joined in index order 1..total, whatever order they arrived in, and the call
     * throws unless every frame is present.
     */
    public final byte[] assemble() throws IOException, NoSuchAlgorithmException {
        int total = this.expectedTotal;
        if (total > 0 && ((LinkedHashMap) this.frames).size() == total) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            if (1 <= total) {
                int frameIndex = 1;
                while (true) {
                    byte[] frame = (byte[]) ((LinkedHashMap) this.frames).get(Integer.valueOf(frameIndex));
                    if (frame != null) {
                        byteArrayOutputStream.write(frame);
                        if (frameIndex == total) {
                            break;
                        }
                        frameIndex++;
                    } else {
                        throw new IllegalStateException("QR frame missing");
                    }
                }
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // The cap is 8388608 bytes, and it can be reached: 12000 frames of 720 bytes make
            // 8640000 bytes.
            if (byteArray.length <= 8388608) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(byteArray);
                Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                // On a digest match, reset wipes the stored frames and the joined bytes are
                // returned. On a mismatch the frames stay stored until the caller resets.
                if (Intrinsics.areEqual(ByteArrayUtils.joinToString(digest, "", new ByteFormatter(26)), (String) this.sha256)) {
                    reset();
                    return byteArray;
                }
                throw new IllegalArgumentException("QR transfer integrity check failed");
            }
            throw new IllegalArgumentException("QR transfer is too large");
        }
        throw new IllegalArgumentException("QR transfer is incomplete");
    }

    @Override
    public final String toString() {
        // Mode 1 prints one line per row, labelled "CW" and the row number, with a cell for each
        // of the columnCount + 2 entries; a slot with row 4 and value 17 shows as "   4| 17", and
        // a missing one as a blank cell. Mode 0 falls back to Object.toString.
        switch (mode) {
            case 1:
                MultiHolder multiHolder = ((MultiHolder[]) this.sha256)[0];
                if (multiHolder == null) {
                    multiHolder = ((MultiHolder[]) this.sha256)[this.expectedTotal + 1];
                }
                Formatter formatter = new Formatter();
                try {
                    for (int row = 0; row < ((Slot[]) multiHolder.second).length; row++) {
                        formatter.format("CW %3d:", Integer.valueOf(row));
                        int column = 0;
                        while (column < this.expectedTotal + 2) {
                            MultiHolder columnHolder = ((MultiHolder[]) this.sha256)[column];
                            if (columnHolder == null) {
                                formatter.format("    |   ", new Object[0]);
                            } else {
                                Slot slot = ((Slot[]) columnHolder.second)[row];
                                if (slot == null) {
                                    formatter.format("    |   ", new Object[0]);
                                } else {
                                    formatter.format(" %3d|%3d", Integer.valueOf(slot.rowNumber), Integer.valueOf(slot.value));
                                }
                            }
                            column++;
                        }
                        formatter.format("%n", new Object[0]);
                    }
                    String dump = formatter.toString();
                    formatter.close();
                    return dump;
                } catch (Throwable error) {
                    try {
                        formatter.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
            default:
                return super.toString();
        }
    }
}
