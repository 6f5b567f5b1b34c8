/*
 * Decodes a Data Matrix symbol from a BinaryBitmap into a Result. Unless the PURE_BARCODE hint is
 * present, decode takes four corners from the WhiteRectangleDetector held by a MultiHolder,
 * reorders them, rebuilds the fourth corner from the counts countTransitions returns for point
 * pairs, estimates the module grid's width and height, and samples that grid through a perspective
 * transform. With the hint, it instead samples module centers inside the black-pixel bounding box,
 * measuring module size from the top-left run. Both paths feed the decoder and copy its result
 * fields into the Result and its metadata.
 */
package reader.datamatrix;

import app.core.MultiHolder;

import com.google.zxing.BarcodeFormat;
import T1.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import T1.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import T1.ResultPoint;

import X1.BitMatrix;
import X1.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;

import Y1.WhiteRectangleDetector;

import S2.ResultUtils;

import b2.b_2;

import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements Reader {
    /**
     * Shared zero-length array used as the result points of the pure-barcode path, which locates
     * no corners.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    /**
     * One decoder instance per reader; both paths hand their sampled BitMatrix to its c method.
     */
    public final b_2 decoder = new b_2(0);

    @Override
    public Result decode(BinaryBitmap binaryBitmap, Map map) throws ChecksumException, FormatException, NotFoundException {
        MultiHolder multiHolder;
        DecoderResult decode;
        BitMatrix blackMatrix;
        ResultPoint[] resultPoints;
        // Only the presence of the PURE_BARCODE key matters; its value is never read.
        if (map == null || !map.containsKey(DecodeHintType.PURE_BARCODE)) {
            blackMatrix = binaryBitmap.getBlackMatrix();
            multiHolder = new MultiHolder(blackMatrix);
            ResultPoint[] points = ((WhiteRectangleDetector) multiHolder.second).detect();
            // points[3] is read before points[2], so the four sides counted below run point,
            // point2, point3, point4 and back to point.
            ResultPoint point = points[0];
            ResultPoint point2 = points[1];
            ResultPoint point3 = points[3];
            ResultPoint point4 = points[2];

            int countTransitionsBetween = multiHolder.countTransitions(point, point2);
            int countTransitionsBetween2 = multiHolder.countTransitions(point2, point3);
            int countTransitionsBetween3 = multiHolder.countTransitions(point3, point4);
            int countTransitionsBetween4 = multiHolder.countTransitions(point4, point);
            Bounds:
            {
            }
            // The three compares leave the side with the smallest count between bounds[1] and
            // bounds[2], with earlier sides winning ties. Example: counts 10, 3, 8, 9 make the
            // first compare rotate to {point, point2, point3, point4} with minimum 3, neither
            // later compare fires, and the 3-count side point2 to point3 sits at bounds[1] to
            // bounds[2].
            ResultPoint[] bounds = {point4, point, point2, point3};
            // Start the corner order at the side with the fewest transitions
            if (countTransitionsBetween > countTransitionsBetween2) {
                bounds[0] = point;
                bounds[1] = point2;
                bounds[2] = point3;
                bounds[3] = point4;
                countTransitionsBetween = countTransitionsBetween2;
            }
            if (countTransitionsBetween > countTransitionsBetween3) {
                bounds[0] = point2;
                bounds[1] = point3;
                bounds[2] = point4;
                bounds[3] = point;
            } else {
                countTransitionsBetween3 = countTransitionsBetween;
            }
            if (countTransitionsBetween3 > countTransitionsBetween4) {
                bounds[0] = point3;
                bounds[1] = point4;
                bounds[2] = point;
                bounds[3] = point2;
            }

            ResultPoint point52 = bounds[0];
            ResultPoint point62 = bounds[1];
            ResultPoint point72 = bounds[2];
            ResultPoint point82 = bounds[3];
            // bounds[1] and bounds[2] are each passed to interpolatePoint toward the other with
            // four times one more than the count from bounds[0] to bounds[3]; a count of 9 gives
            // 40.
            int dimensionEstimate = (multiHolder.countTransitions(point52, point82) + 1) * 4;
            ResultPoint dimCorrectedPoint = MultiHolder.interpolatePoint(point62, point72, dimensionEstimate);
            ResultPoint dimCorrectedPoint2 = MultiHolder.interpolatePoint(point72, point62, dimensionEstimate);
            int countTransitionsBetween5 = multiHolder.countTransitions(dimCorrectedPoint, point52);
            int countTransitionsBetween6 = multiHolder.countTransitions(dimCorrectedPoint2, point82);

            // When the count from the first shifted point to bounds[0] is at least the one from
            // the second to bounds[3], the order rotates one step, so {A, B, C, D} becomes {B, C,
            // D, A}; otherwise it stays.
            int keepOrder = countTransitionsBetween5 >= countTransitionsBetween6 ? 0 : 1;
            ResultPoint point53 = bounds[0];
            ResultPoint point63 = bounds[1];
            ResultPoint point73 = bounds[2];
            ResultPoint point83 = bounds[3];
            if (keepOrder == 0) {
                bounds[0] = point63;
                bounds[1] = point73;
                bounds[2] = point83;
                bounds[3] = point53;
            }
            ResultPoint point54 = bounds[0];
            ResultPoint point64 = bounds[1];
            ResultPoint point74 = bounds[2];
            ResultPoint point84 = bounds[3];

            // Two candidates for the corner in bounds[3] follow, each being bounds[3] plus a side
            // vector divided by one more than a count. Example: with dm3 = 9, newPoint is
            // bounds[3] plus one tenth of bounds[2] minus bounds[1].
            int dimCT = multiHolder.countTransitions(point54, point84);
            int dimension_estimate = multiHolder.countTransitions(point64, point84) + 1;
            ResultPoint dimCorrectedPoint3 = MultiHolder.interpolatePoint(point54, point64, 4 * dimension_estimate);
            ResultPoint dimCorrectedPoint4 = MultiHolder.interpolatePoint(point74, point64, 4 * (dimCT + 1));
            int dm3 = multiHolder.countTransitions(dimCorrectedPoint3, point84);
            int dm4 = multiHolder.countTransitions(dimCorrectedPoint4, point84);

            float f1 = point74.x;
            float f2 = point64.x;
            float f3 = (float) (dm3 + 1);
            float f4 = point84.x;
            float f5 = point74.y;
            float f6 = point64.y;
            float f7 = point84.y;
            ResultPoint newPoint = new ResultPoint(((f1 - f2) / f3) + f4, ((f5 - f6) / f3) + f7);
            ResultPoint dimCorrectedPoint6 = new ResultPoint(((point54.x - point64.x) / ((float) (dm4 + 1))) + point84.x, ((point54.y - point64.y) / ((float) (dm4 + 1))) + point84.y);
            // An outside first candidate gives way to the second if that one is inside, else to
            // null. When both are inside, the second wins unless the first has the strictly larger
            // sum of counts to the two shifted points, and if only the first is inside, it stays.
            if (!multiHolder.isInsideBounds(newPoint)) {
                newPoint = multiHolder.isInsideBounds(dimCorrectedPoint6) ? dimCorrectedPoint6 : null;
            } else if (multiHolder.isInsideBounds(dimCorrectedPoint6)) {
                int countTransitionsBetween7 = multiHolder.countTransitions(dimCorrectedPoint3, newPoint);
                int countTransitionsBetween8 = multiHolder.countTransitions(dimCorrectedPoint4, newPoint);
                int countTransitionsBetween9 = multiHolder.countTransitions(dimCorrectedPoint3, dimCorrectedPoint6);
                if (countTransitionsBetween7 + countTransitionsBetween8 <= countTransitionsBetween9 + multiHolder.countTransitions(dimCorrectedPoint4, dimCorrectedPoint6)) {
                    newPoint = dimCorrectedPoint6;
                }
            }
            bounds[3] = newPoint;
            // Null means neither candidate lay inside the image, and decoding stops.
            if (newPoint == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            ResultPoint[] pointArray = bounds;
            ResultPoint correctedPoint0 = pointArray[0];
            ResultPoint correctedPoint1 = pointArray[1];
            ResultPoint correctedPoint2 = pointArray[2];
            // Counts between the corrected corners become sizes by adding one and rounding up to
            // even: 8 becomes 10, and 9 also becomes 10.
            int countT = multiHolder.countTransitions(correctedPoint0, newPoint) + 1;
            ResultPoint newPointT1 = MultiHolder.interpolatePoint(correctedPoint0, correctedPoint1, 4 * (multiHolder.countTransitions(correctedPoint2, newPoint) + 1));
            ResultPoint newPointT2 = MultiHolder.interpolatePoint(correctedPoint2, correctedPoint1, 4 * countT);
            int t1 = multiHolder.countTransitions(newPointT1, newPoint);
            int t1c = t1 + 1;
            int t2 = multiHolder.countTransitions(newPointT2, newPoint);
            int t2c = t2 + 1;
            if ((t1c & 1) == 1) {
                t1c = t1 + 2;
            }
            if ((t2c & 1) == 1) {
                t2c = t2 + 2;
            }
            ResultPoint[] counters = new ResultPoint[4];
            {
                // Each corner is passed to nudgePoint with the average of all four, then
                // interpolated toward one neighbour with t2c times 4 and that result toward
                // another neighbour with t1c times 4; counters keeps the results in corner order.
                float c0x = correctedPoint0.x;
                float c1x = correctedPoint1.x;
                float c2x = correctedPoint2.x;
                float c3x = newPoint.x;
                float cx = (c0x + c1x + c2x + c3x) / 4;
                float cy = (correctedPoint0.y + correctedPoint1.y + correctedPoint2.y + newPoint.y) / 4;
                ResultPoint cmc0 = MultiHolder.nudgePoint(correctedPoint0, cx, cy);
                ResultPoint cmc1 = MultiHolder.nudgePoint(correctedPoint1, cx, cy);
                ResultPoint cmc2 = MultiHolder.nudgePoint(correctedPoint2, cx, cy);
                ResultPoint cmc3 = MultiHolder.nudgePoint(newPoint, cx, cy);
                ResultPoint m1 = MultiHolder.interpolatePoint(cmc0, cmc1, t2c * 4);
                ResultPoint m2 = MultiHolder.interpolatePoint(m1, cmc3, t1c * 4);
                counters[0] = m2;
                ResultPoint m21 = MultiHolder.interpolatePoint(cmc1, cmc0, t2c * 4);
                ResultPoint m3 = MultiHolder.interpolatePoint(m21, cmc2, t1c * 4);
                counters[1] = m3;
                ResultPoint m31 = MultiHolder.interpolatePoint(cmc2, cmc3, t2c * 4);
                ResultPoint m4 = MultiHolder.interpolatePoint(m31, cmc1, t1c * 4);
                counters[2] = m4;
                ResultPoint m41 = MultiHolder.interpolatePoint(cmc3, cmc2, t2c * 4);
                ResultPoint m5 = MultiHolder.interpolatePoint(m41, cmc0, t1c * 4);
                counters[3] = m5;
            }

            ResultPoint c0 = counters[0];
            ResultPoint c1 = counters[1];
            ResultPoint c2 = counters[2];
            ResultPoint c3 = counters[3];
            // Grid width and height come from the counts along counters[0] to counters[3] and
            // counters[2] to counters[3], plus one and rounded up to even, like t1c and t2c.
            int countT0 = multiHolder.countTransitions(c0, c3) + 1;
            int countT1 = multiHolder.countTransitions(c2, c3) + 1;
            if ((countT0 & 1) == 1) {
                countT0 += 1;
            }
            if ((countT1 & 1) == 1) {
                countT1 += 1;
            }
            // Nearly square symbols are sampled as squares
            if (countT0 * 4 < countT1 * 6 && countT1 * 4 < countT0 * 6) {
                // The test passes when each size is under 1.5 times the other: 14 and 18 pass (56
                // < 108 and 72 < 84) and become 18 by 18, while 10 and 18 fail (72 is not below
                // 60) and stay apart.
                int dimension = Math.max(countT0, countT1);
                countT0 = dimension;
                countT1 = dimension;
            }
            // The transform maps the grid from (0.5, 0.5) to (countT0 - 0.5, countT1 - 0.5) onto
            // counters[0], counters[3], counters[2] and counters[1], in that order.
            BitMatrix bitMatrix = ResultUtils.sampleGrid(blackMatrix, countT0, countT1,
                PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, (float) countT0 - 0.5F, 0.5F, (float) countT0 - 0.5F, (float) countT1 - 0.5F,
                    0.5F, (float) countT1 - 0.5F, c0.x, c0.y, c3.x, c3.y, c2.x, c2.y, c1.x, c1.y));
            decode = this.decoder.c(bitMatrix);

            // Result points keep the counters order, which differs from the c0, c3, c2, c1 order
            // given to the transform.
            ResultPoint[] pointArray2 = new ResultPoint[4];

            pointArray2[0] = c0;
            pointArray2[1] = c1;
            pointArray2[2] = c2;
            pointArray2[3] = c3;
            resultPoints = pointArray2;
        } else {
            // Pure path: the bounding box of the black pixels is taken as the whole symbol, with
            // no corner detection.
            blackMatrix = binaryBitmap.getBlackMatrix();
            int[] topLeftOnBit = blackMatrix.getTopLeftOnBit();
            int[] bottomRight = blackMatrix.getBottomRightOnBit();
            if (topLeftOnBit == null || bottomRight == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int moduleSize = moduleSize(topLeftOnBit, blackMatrix);
            int top = topLeftOnBit[1];
            int bottom = bottomRight[1];
            int left = topLeftOnBit[0];
            int right = bottomRight[0];

            decode = this.decoder.c(extractPureBits(blackMatrix, moduleSize, top, bottom, left, right));
            resultPoints = EMPTY_POINTS;
        }

        // Byte segments and the error-correction level are added only when set. The
        // errors-corrected count and the symbology identifier are always added, the latter as ]d
        // followed by symbologyModifier, so a modifier of 2 gives ]d2.
        Result result = new Result(decode.text, decode.rawBytes, resultPoints, BarcodeFormat.DATA_MATRIX);
        List list = decode.byteSegments;
        if (list != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = decode.ecLevel;
        if (str != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decode.errorsCorrected);
        StringBuilder sb = new StringBuilder();
        sb.append("]d");
        sb.append(decode.symbologyModifier);
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, sb.toString());
        return result;
    }

    // Samples one bit per module from the center of each module between the black bounds
    private static BitMatrix extractPureBits(BitMatrix bitMatrix, int moduleSize, int top, int bottom, int left, int right) throws NotFoundException {
        // Integer division drops any partial module: left 10 and right 109 span 100 pixels, which
        // at module size 5 gives 20 columns.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Each read sits half a module in from a module's top-left pixel: size 5 gives a nudge of
        // 2, so columns are read at x = 12, 17, 22 and so on when left is 10.
        int nudge = moduleSize / 2;
        int nudgedTop = top + nudge;
        int nudgedLeft = left + nudge;
        BitMatrix bitMatrix2 = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int offsetY = (y * moduleSize) + nudgedTop;
            for (int x = 0; x < matrixWidth; x++) {
                if (bitMatrix.get((x * moduleSize) + nudgedLeft, offsetY)) {
                    bitMatrix2.set(x, y);
                }
            }
        }
        return bitMatrix2;
    }

    /**
     * Module size is the length of the run of set pixels that starts at the top-left on bit and
     * goes right along its row. Example: set pixels at x 12 to 16 and a clear pixel at 17 give 5.
     * A run that reaches the image width, or has zero length, throws NotFoundException.
     */
    private static int moduleSize(int[] iArr, BitMatrix bitMatrix) throws NotFoundException {
        int width = bitMatrix.width;
        int i = iArr[0];
        int i2 = iArr[1];
        while (i < width && bitMatrix.get(i, i2)) {
            i++;
        }
        if (i == width) {
            throw NotFoundException.getNotFoundInstance();
        }
        int i3 = i - iArr[0];
        if (i3 != 0) {
            return i3;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
