/*
 * Static helpers for several unrelated jobs, plus an abstract base for ASN.1-encodable objects.
 * The attachment path runs parseAttachment, which checks a secret's label and its JSON payload,
 * then calls sha256Hex, sanitizeFileName and normalizeMediaType. It zeroes the decoded bytes if
 * any of those steps throws. The other helpers cover little- and big-endian byte packing, binary
 * polynomial arithmetic (gfMultiply builds on polyModulo and bitLength), context-element lookup,
 * key encoding, cursor and input-method text helpers, modifier-chain searches, path splitting and
 * XML-style metadata. Subclasses supply encodeTo, and getEncoded turns it into a byte array.
 */
package app.attachment;

import app.support.ElementOptions;
import app.support.ElementState;
import app.support.IndexedCollection;
import app.support.SupportHelpers;
import app.support.SupportModifierElement;

import app.lambdas.BoundsLambda;

import app.nodeactions.CacheKeys;
import app.nodeactions.NodeAction;
import app.nodeactions.NodeFallbackAction;

import Results.PairValue;
import kotlin.Unit;

import CollectionUtils.ByteArrayUtils;
import CollectionUtils.CollectionSizes;
import CollectionUtils.ContinuationFactory;
import CollectionUtils.EmptyLists;

import app.context.Context2;
import app.context.ContextElement;
import app.context.ContextKey;
import app.context.EmptyContext;
import app.context.IndexedFold;

import app.layout.LayoutConstraints;
import app.layout.LayoutCoordinator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.tokens.TokenReader;

import app.continuations.ContinuationHandle;

import app.tokenvalues.TokenValue;

import app.textlayout.TextAppearance;
import app.textlayout.TextLayoutOutput;
import app.textlayout.TextParagraph;
import app.textlayout.TextRangeUtils;

import app.paths.PathComponents;

import app.keys.AsymmetricKey;

import app.recovery.CacheKey;
import app.recovery.FontResolver;
import app.recovery.FontStyleFlags;
import app.recovery.FontSynthesisFlags;
import app.recovery.FontWeightValue;
import app.recovery.TransformFn;
import app.recovery.TypefaceSynthesizer;

import O.l_2;
import O.p_2;

import app.input.TextFieldState;

import app.functions.GeneratorBlock;

import app.encoding.Asn1Encodable;

import app.collections.NodeVector;

import app.paragraph.ParagraphMeasure;

import kotlin.jvm.internal.Intrinsics;

import app.metadata.FileMetadata;

import app.results.ResultUtils;

import app.xml.ByteFormatter;
import app.xml.PropertyNode;

import app.direction.CursorRect;

import app.units.DimensionSpec;
import app.units.Scale;
import app.units.ScreenDensity;

import app.sequences.GeneratorIterator;

import app.strings.StringUtils;

import app.vault2.PortableAttachment;
import app.vault2.SecretDetails;

import app.swap.ChainNode;
import androidx.compose.ui.Modifier;

import android.graphics.Typeface;
import android.view.inputmethod.ExtractedText;

import app.vault.ui.PrivateKeyEncoder;
import app.vault.ui.PublicKeyEncoder;
import app.vault.ui.VaultUiUtils;

import app.geometry.Bounds;

import app.keyattrs.KeyAttributes;

import app.xmltext.NodeTexts;

import app.style.TextStyleSpec;

import app.importer.ImportHelpers;

import app.asn1.Asn1OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.layoutnodes.DelegateHolderNode;
import app.layoutnodes.LayoutCoordinatesHolder;
import app.layoutnodes.NodeBase;
import app.layoutnodes.NodeUtils;
import app.layoutnodes.SemanticsCarrier;
import app.layoutnodes.TreeNode;

/**
 * Abstract base that implements Asn1Encodable. Subclasses supply encodeTo and toByteArray, and
 * getEncoded buffers whatever encodeTo writes.
 */
public abstract class CommonHelpers implements Asn1Encodable {
    public static SharedInstance defaultInstance;
    public static boolean initialized;

    /**
     * Treats a single element as a context holding only itself. Removing its own key yields
     * EmptyContext, and any other key leaves the element as it is.
     */
    public static Context2 minusKey(ContextElement contextElement, ContextKey contextKey) {
        Intrinsics.checkNotNullParameter(contextKey, "key");
        return Intrinsics.areEqual(contextElement.getKey(), contextKey) ? EmptyContext.INSTANCE : contextElement;
    }

    /**
     * Turning the input into a File and taking getName drops any directory part, so "../x/a.txt"
     * becomes "a.txt" before trimming. The trimmed name must be 1 to 160 characters and free of
     * the characters listed below, or IllegalArgumentException is thrown; "  report.pdf " returns
     * "report.pdf", while "a:b" or a blank name throws.
     */
    public static String sanitizeFileName(String name) {
        String name2 = new File(name).getName();
        Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
        String obj = StringUtils.trim(name2).toString();
        int length = obj.length();
        boolean z10 = false;
        boolean valid = 1 <= length && length < 161;
        if (valid) {
            // Control characters and characters reserved in file names are rejected
            for (int i10 = 0; i10 < obj.length(); i10++) {
                char cCharAt = obj.charAt(i10);
                // The &= keeps a single bad character fatal for the whole name. Any character
                // below space (code 32) counts as a control character.
                valid &= cCharAt >= ' ' && !StringUtils.containsChar("\\/:*?\"<>|", cCharAt);
            }

            if (valid) {
                z10 = true;
            }
        }

        if (z10) {
            return obj;
        }

        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Returns Unit straight away for a detached node. Otherwise it asks the nearest ancestor
     * NodeAction registered under CacheKeys.NODE_ACTION, or a NodeFallbackAction for this node, to
     * handle the request with the node's coordinates and a BoundsLambda around the given bounds.
     */
    public static final Object runIfEnabled(NodeBase nodeBase, Bounds bounds, ContinuationHandle continuation) {
        Object r = Unit.INSTANCE;
        if (!((ChainNode) nodeBase).node.attached) {
            return r;
        }
        LayoutCoordinatesHolder coordinates = NodeUtils.coordinates(nodeBase);
        NodeAction b0;
        if (!((ChainNode) nodeBase).node.attached) {
            b0 = null;
        } else {
            NodeAction ancestor = (NodeAction) NodeUtils.findAncestor(nodeBase, CacheKeys.NODE_ACTION);
            // Falls back to a default action when no ancestor provides one
            b0 = ancestor == null ? new NodeFallbackAction(nodeBase) : ancestor;
        }
        if (b0 == null) {
            return r;
        }
        Object objN = b0.request(coordinates, new BoundsLambda(3, bounds, coordinates), continuation);
        // Passing COROUTINE_SUSPENDED back up lets the caller suspend until the request resumes
        // the continuation; any other result collapses to Unit.
        return objN == CoroutineSingletons.COROUTINE_SUSPENDED ? objN : r;
    }

    /**
     * Non-Typeface fonts are returned untouched. A Typeface is only rebuilt when weight or style
     * synthesis applies, and otherwise the same object comes back.
     */
    public static final Object applyFontSynthesis(int fontSynthesis, Object font, CacheKey cacheKey0, FontWeightValue fontWeightValue, int fontStyle) {
        if (!(font instanceof Typeface)) {
            return font;
        }

        // Weight synthesis needs flag 1 or 2, a requested weight that differs from the cached one
        // and sits at or above FontWeightValue.THRESHOLD, and a cached weight below that
        // threshold. So a weight is only ever synthesized upward across the threshold, never
        // downward.
        boolean weightSynthesis = (FontSynthesisFlags.matches(fontSynthesis, 1) || FontSynthesisFlags.matches(fontSynthesis, 2)) && !Intrinsics.areEqual(cacheKey0.fontWeight, fontWeightValue) && fontWeightValue.compareTo(FontWeightValue.THRESHOLD) >= 0 && Intrinsics.compare(cacheKey0.fontWeight.weight, FontWeightValue.THRESHOLD.weight) < 0;
        // Style synthesis needs flag 1 or 3 and a requested style that does not match the cached
        // style.
        boolean styleSynthesis = (FontSynthesisFlags.matches(fontSynthesis, 1) || FontSynthesisFlags.matches(fontSynthesis, 3)) && !FontStyleFlags.matches(fontStyle, cacheKey0.fontStyle);
        if (styleSynthesis || weightSynthesis) {
            // For each property being synthesized the requested value wins, and for the other the
            // cached key's value is kept; the boolean comes from whether the chosen style matches
            // value 1.
            return TypefaceSynthesizer.INSTANCE.synthesize((Typeface) font, weightSynthesis ? fontWeightValue.weight : cacheKey0.fontWeight.weight, styleSynthesis ? FontStyleFlags.matches(fontStyle, 1) : FontStyleFlags.matches(cacheKey0.fontStyle, 1));
        }

        return font;
    }

    public static final PairValue wrapWithName(Object value, String name) {
        // The name goes first in the pair and the value second, the reverse of the parameter
        // order.
        return new PairValue(name, value);
    }

    /**
     * Writes four bytes at offsets i11 to i11+3, least significant first, so 0x11223344 is stored
     * as 44 33 22 11. The array needs at least four bytes from i11.
     */
    public static void writeIntLE(int i10, byte[] bArr, int i11) {
        bArr[i11] = (byte) i10;
        bArr[i11 + 1] = (byte) (i10 >>> 8);
        bArr[i11 + 2] = (byte) (i10 >>> 16);
        bArr[i11 + 3] = (byte) (i10 >>> 24);
    }

    public static String joinToString(List list, String str, TransformFn transformFn, int i10) {
        // Bits of i10 mark arguments that take their default value
        String str2 = (i10 & 1) != 0 ? ", " : str;

        if ((i10 & 32) != 0) {
            transformFn = null;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append((CharSequence) "");
        int i14 = 0;
        for (Object obj : list) {
            // The counter puts the separator before every element except the first, so [1, "a",
            // null] gives "1, a, null".
            if (++i14 > 1) {
                sb2.append((CharSequence) str2);
            }
            if (transformFn != null) {
                SupportHelpers.checkCast(obj);
                throw null;
            }
            // Nulls and CharSequences are appended directly, and appending a null CharSequence
            // writes "null". Characters are appended as chars and everything else through
            // String.valueOf.
            if (obj == null ? true : obj instanceof CharSequence) {
                sb2.append((CharSequence) obj);
            } else {
                if (obj instanceof Character) {
                    sb2.append(((Character) obj).charValue());
                } else {
                    sb2.append((CharSequence) String.valueOf(obj));
                }
            }
        }
        sb2.append((CharSequence) "");
        return sb2.toString();
    }

    /**
     * Returns hint when the target is null or the collection is empty. It first checks whether
     * hint already points at the target, and only then searches with indexOf; a target that is not
     * found also falls back to hint.
     */
    public static final int findIndex(int hint, IndexedCollection annotations, Object target) {
        if (target == null || annotations.size() == 0) {
            return hint;
        }
        if (hint < annotations.size() && target.equals(annotations.keyAt(hint))) {
            return hint;
        }
        int index = annotations.indexOf(target);
        return index != -1 ? index : hint;
    }

    public static final long packInts(int hiInt, int loInt) {
        // The low int is masked to 32 bits so its sign extension cannot spill into the high half:
        // packInts(1, -1) gives 0x00000001FFFFFFFF.
        return (((long) loInt) & 4294967295L) | (((long) hiInt) << 32);
    }

    /**
     * The top byte needs no mask, because shifting it left by 24 pushes its sign-extended bits out
     * of the int.
     */
    public static int readIntLE(int i10, byte[] bArr) {
        int i11 = bArr[i10] & 255;
        return (bArr[i10 + 3] << 24) | (i11 | ((bArr[i10 + 1] & 255) << 8) | ((bArr[i10 + 2] & 255) << 16));
    }

    public static Context2 plusContext(ContextElement contextElement, Context2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding to EmptyContext gives back the element alone; any other context folds over itself
        // starting from this element.
        return context != EmptyContext.INSTANCE ? (Context2) context.fold(contextElement, new IndexedFold(1)) : contextElement;
    }

    /**
     * Reads i10 ints from the start of bArr, four bytes each, so bArr needs at least 4*i10 bytes
     * and iArr at least i10 slots.
     */
    public static void readIntsLE(int i10, byte[] bArr, int[] iArr) {
        int i11 = 0;
        for (int i12 = 0; i12 < i10; i12++) {
            iArr[i12] = readIntLE(i11, bArr);
            i11 += 4;
        }
    }

    public static long readLongLE(int i10, byte[] bArr) {
        // The low word comes from i10 and the high word from i10+4. Masking the low word stops a
        // negative value from overwriting the high half.
        return (((long) readIntLE(i10 + 4, bArr)) << 32) | (((long) readIntLE(i10, bArr)) & 4294967295L);
    }

    /**
     * Big-endian layout: the high word goes at i10 and the low word at i10+4, which uses eight
     * bytes.
     */
    public static void writeLongBE(int i10, long j10, byte[] bArr) {
        writeIntBE((int) (j10 >>> 32), bArr, i10);
        writeIntBE((int) (j10 & 4294967295L), bArr, i10 + 4);
    }

    public static void writeIntBE(int i10, byte[] bArr, int i11) {
        bArr[i11] = (byte) (i10 >>> 24);
        bArr[i11 + 1] = (byte) (i10 >>> 16);
        bArr[i11 + 2] = (byte) (i10 >>> 8);
        bArr[i11 + 3] = (byte) i10;
    }

    public static final boolean sameInt(int i10, int i11) {
        return i10 == i11;
    }

    /**
     * Little-endian counterpart of writeLongBE: the low word goes first, at i10.
     */
    public static void writeLongLE(int i10, long j10, byte[] bArr) {
        writeIntLE((int) (4294967295L & j10), bArr, i10);
        writeIntLE((int) (j10 >>> 32), bArr, i10 + 4);
    }

    /**
     * Packs every int into consecutive four-byte slots from offset 0, so bArr needs 4*iArr.length
     * bytes.
     */
    public static void writeIntsLE(int[] iArr, byte[] bArr) {
        int i10 = 0;
        for (int iB : iArr) {
            writeIntLE(iB, bArr, i10);
            i10 += 4;
        }
    }

    /**
     * Counts unsigned right shifts until the value reaches zero, which gives the index of the
     * highest set bit: 1 gives 0, 8 gives 3, 0x11B gives 8, and 0 gives -1. A negative input gives
     * 31 because >>> shifts in zeros.
     */
    public static int bitLength(int i10) {
        int i11 = -1;
        while (i10 != 0) {
            i10 >>>= 1;
            i11++;
        }

        return i11;
    }

    // Multiplies two binary polynomials modulo the polynomial i12
    public static int gfMultiply(int i10, int i11, int i12) {
        // Both operands are reduced first, so the loop works on values of lower degree than the
        // modulus.
        int iPolyModulo2 = polyModulo(i10, i12);
        int iPolyModulo3 = polyModulo(i11, i12);
        int iPolyModulo4 = 0;
        if (iPolyModulo3 != 0) {
            // Once the shifted operand reaches 2^degree of the modulus (256 for 0x11B), XOR with
            // the modulus brings it back below that. For example, gfMultiply(0x57, 0x83, 0x11B)
            // gives 0xC1, and a zero operand gives 0.
            int iBitLength = 1 << bitLength(i12);
            while (iPolyModulo2 != 0) {
                // Shift-and-add: each set low bit of the first operand adds (XORs) the current
                // multiple of the second operand into the result.
                if (((byte) (iPolyModulo2 & 1)) == 1) {
                    iPolyModulo4 ^= iPolyModulo3;
                }
                iPolyModulo2 >>>= 1;
                iPolyModulo3 <<= 1;
                if (iPolyModulo3 >= iBitLength) {
                    iPolyModulo3 ^= i12;
                }
            }
        }

        return iPolyModulo4;
    }

    /**
     * Never throws for a non-null string. Input is trimmed and lowercased with Locale.ROOT so the
     * result does not depend on the device locale, and anything invalid falls back to
     * "application/octet-stream".
     */
    public static String normalizeMediaType(String str) {
        String lowerCase;
        String string = StringUtils.trim(str).toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase2 = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        int length = lowerCase2.length();
        boolean z10 = false;
        // Valid input must be 3 to 100 characters long and match type/subtype with only letters,
        // digits, '.', '+' or '-'. " Image/PNG " becomes "image/png", while "text/plain;
        // charset=utf-8" fails on ';' and the space.
        boolean z11 = 3 <= length && length < 101;
        if (z11) {
            Pattern patternCompile = Pattern.compile("[a-z0-9.+-]+/[a-z0-9.+-]+");
            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            if (patternCompile.matcher(lowerCase2).matches()) {
                z10 = true;
            }
        }

        if (z10) {
            lowerCase = lowerCase2;
        } else {
            lowerCase = null;
        }

        return lowerCase == null ? "application/octet-stream" : lowerCase;
    }

    /**
     * Private keys are rejected with IllegalArgumentException before any encoding. Any exception
     * during encoding returns null instead, so callers must check for null.
     */
    public static byte[] encodePublicKey(AsymmetricKey asymmetricKey) {
        if (asymmetricKey.isPrivate) {
            throw new IllegalArgumentException("private key found");
        }

        byte[] encoded = null;
        try {
            encoded = PublicKeyEncoder.encode(asymmetricKey).toEncoded();
        } catch (Exception e) {
            // Encoding failures yield null
        }
        return encoded;
    }

    /**
     * Public keys are rejected up front. The optional attributes are passed through their real
     * field, or as null when absent, and any encoding failure returns null.
     */
    public static byte[] encodePrivateKey(AsymmetricKey asymmetricKey, KeyAttributes keyAttributes) {
        if (!asymmetricKey.isPrivate) {
            throw new IllegalArgumentException("public key found");
        }

        byte[] encoded = null;
        try {
            encoded = org.bouncycastle.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(asymmetricKey, keyAttributes == null ? null : keyAttributes.real).getEncoded();
        } catch (Exception e) {
            // Encoding failures yield null
        }
        return encoded;
    }

    /**
     * Empty text always uses runDirectionAt. At a line start (offset 0, or the previous character
     * on another line), directionAt is used only when the next character stays on the same line;
     * otherwise runDirectionAt is used. Offsets in the middle of a line use directionAt.
     */
    public static final CursorRect getCursorRectangle(TextLayoutOutput textLayoutResult, int i10) {
        if (textLayoutResult.layoutInput.text.text.length() == 0) {
            return textLayoutResult.runDirectionAt(i10);
        }

        int lineIndex = textLayoutResult.lineOf(i10);
        if (i10 == 0 || lineIndex != textLayoutResult.lineOf(i10 - 1)) {
            // The check against the text length keeps lineOf(i10 + 1) from being asked about an
            // offset past the end.
            if (i10 != textLayoutResult.layoutInput.text.text.length() && lineIndex == textLayoutResult.lineOf(i10 + 1)) {
                return textLayoutResult.directionAt(i10);
            }
            return textLayoutResult.runDirectionAt(i10);
        }
        return textLayoutResult.directionAt(i10);
    }

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // An element holds only itself, so the lookup returns it for a matching key and null for
        // any other.
        return !Intrinsics.areEqual(element.getKey(), key) ? null : element;
    }

    public static final long reverseHalves(long longValue) {
        // Passes the upper 32 bits as the first argument and the lower 32 bits as the second.
        return VaultUiUtils.packFloatPair((int) (longValue >> 32), (int) (longValue & 4294967295L));
    }

    /**
     * With z2 false, an empty group is recorded and modifier0 is returned unchanged. Otherwise the
     * SupportModifierElement is rebuilt only when an argument changed or the stored value is
     * l_2.a, and the stored element is reused in all other cases.
     */
    public static final Modifier applyModifier(Modifier modifier0, ElementState elementState, ElementOptions elementOptions, boolean z, DimensionSpec dimensionSpec, TextStyleSpec u6, boolean z2, p_2 composer, int i10) {
        Modifier modifierF;
        if (z2) {
            composer.startGroup(-1890632411);
            // Each argument counts as changed when its bits in i10 say so or the composer reports a change
            boolean zF = ((i10 & 112 ^ 48) > 32 && composer.changed(elementState) || (i10 & 48) == 32)
                    | ((i10 & 896 ^ 384) > 256 && composer.changed(elementOptions) || (i10 & 384) == 256)
                    | ((i10 & 7168 ^ 3072) > 2048 && composer.changedFlag(z) || (i10 & 3072) == 2048)
                    | ((i10 & 57344 ^ 24576) > 16384 && composer.changed(dimensionSpec) || (i10 & 24576) == 16384)
                    | ((i10 & 458752 ^ 196608) > 131072 && composer.changed(u6) || (i10 & 196608) == 131072);
            Object objK = composer.rememberedValue();
            if (zF || objK == l_2.a) {
                objK = new SupportModifierElement(elementState, elementOptions, z, dimensionSpec, u6);
                composer.updateRememberedValue(objK);
            }

            modifierF = modifier0.then((SupportModifierElement) objK);
            composer.endGroup(false);
        } else {
            // The two branches use different group keys, so switching z2 does not reuse the other
            // branch's group.
            composer.startGroup(-1890658823);
            composer.endGroup(false);
            modifierF = modifier0;
        }

        return modifierF;
    }

    /**
     * Always reports the whole text: partialStartOffset -1 marks a full-text report. The selection
     * start and end are unpacked from the selection long.
     */
    public static final android.view.inputmethod.ExtractedText toExtractedText(TextFieldState textFieldState) {
        ExtractedText ExtractedText = new ExtractedText();
        String strA = textFieldState.value.text;
        ExtractedText.text = strA;
        ExtractedText.startOffset = 0;
        ExtractedText.partialEndOffset = strA.length();
        ExtractedText.partialStartOffset = -1;
        long j10 = textFieldState.selection;
        ExtractedText.selectionStart = TextRangeUtils.start(j10);
        ExtractedText.selectionEnd = TextRangeUtils.end(j10);
        // Flag 1 (ExtractedText.FLAG_SINGLE_LINE) is set only when the text contains no newline.
        ExtractedText.flags = !StringUtils.containsChar(textFieldState.value.text, '\n') ? 1 : 0;
        return ExtractedText;
    }

    /**
     * Rejects, with IllegalArgumentException, any secret whose label is not "MASTR:attachment", a
     * schema other than 1, data outside 1 to 5,000,000 bytes, a sha256 mismatch, or a bad file
     * name. Media types never fail; they fall back instead.
     */
    public static PortableAttachment parseAttachment(SecretDetails secretDetails) throws NoSuchAlgorithmException, JSONException {
        String string = null;
        if (!Intrinsics.areEqual(secretDetails.customLabel, "MASTR:attachment")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        JSONObject jSONObject = new JSONObject(secretDetails.notes);
        if (jSONObject.getInt("schema") != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // Decoding happens before the try, so malformed Base64 throws before there is any array to
        // wipe.
        byte[] byteArray = Base64.getDecoder().decode(jSONObject.getString("data"));
        try {
            int length = byteArray.length;
            boolean z10 = false;
            boolean z11 = 1 <= length && length < 5000001;
            if (z11) {
                // The stored digest is lowercased so that an upper-case hex value from the JSON
                // still matches the computed one.
                String string2 = jSONObject.getString("sha256");
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerCase = string2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                string = sha256Hex(byteArray);
                if (lowerCase.equals(string)) {
                    z10 = true;
                }
            }

            if (!z10) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String string3 = jSONObject.getString("file_name");
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String strSanitizeFileName = sanitizeFileName(string3);
            String string4 = jSONObject.getString("media_type");
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            // Passes the decoded array itself and the computed digest string.
            return new PortableAttachment(strSanitizeFileName, normalizeMediaType(string4), string, byteArray);
        } catch (Throwable th2) {
            // Wipes the decoded bytes before rethrowing
            Intrinsics.checkNotNull(byteArray);
            // Zeroing before rethrowing keeps the decoded contents of a rejected payload from
            // staying in memory.
            ByteArrayUtils.fillZero(byteArray);

            throw th2;
        }
    }

    /**
     * Splits a path into a root File and a list of segment Files; a path with nothing after the
     * root gives an empty list. With '/' as separator, "/usr/lib" gives root "/" and segments usr
     * and lib, "//host/share/x" gives root "//host/share/", and "C:/a" gives root "C:/".
     */
    public static final PathComponents toPathComponents(File file) {
        boolean z10;
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNull(path);
        char c10 = File.separatorChar;
        // iP0 ends up as the length of the root prefix
        int iP0 = StringUtils.indexOf(path, c10, 0, false, 4);
        if (iP0 == 0) {
            // A doubled leading separator makes the root run through the separator after the
            // second name, or the whole path if that separator is missing. "//" followed by no
            // further separator keeps a root of length 1.
            if (path.length() > 1 && path.charAt(1) == c10) {
                int iP02 = StringUtils.indexOf(path, c10, 2, false, 4);
                if (iP02 >= 0) {
                    int iP03 = StringUtils.indexOf(path, c10, iP02 + 1, false, 4);
                    iP0 = iP03 >= 0 ? iP03 + 1 : path.length();
                } else {
                    iP0 = 1;
                }
            } else {
                iP0 = 1;
            }
        } else if (iP0 <= 0 || path.charAt(iP0 - 1) != ':') {
            // With no separator at all, a path ending in ':' such as "C:" is entirely root; any
            // other separator position leaves a relative path with an empty root.
            if (iP0 == -1 && path.length() > 0) {
                z10 = app.importer.ImportHelpersKt.charEqualsIgnoreCase(path.charAt(StringUtils.lastIndex(path)), ':', false);
                if (z10) {
                    iP0 = path.length();
                } else {
                    iP0 = 0;
                }
            } else {

                iP0 = 0;
            }
        } else {
            // A first separator right after ':' stays in the root, so "C:/a" keeps "C:/".
            iP0++;
        }

        String strSubstring = path.substring(0, iP0);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        String strSubstring2 = path.substring(iP0);
        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
        List list;
        if (strSubstring2.length() == 0) {
            list = EmptyLists.INSTANCE;
        } else {
            Iterable iterable = StringUtils.split(strSubstring2, new char[]{c10}, 0, 6);
            ArrayList files = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
            for (String segment : (Iterable<String>) iterable) {
                files.add(new File(segment));
            }
            list = files;
        }

        return new PathComponents(new File(strSubstring), list);
    }

    /**
     * Returns the first enabled SemanticsCarrier in the chain, or null. The walk follows child
     * links from the head only while childKindSet still has bit 8, and it looks inside nodes whose
     * kindSet has bit 8.
     */
    public static final SemanticsCarrier findModifierNode(TreeNode treeNode) {
        ChainNode semanticsNode = null;
        ChainNode modifierNode = (ChainNode) treeNode.nodes.head;
        if ((modifierNode.childKindSet & 8) != 0) {
            search:
            for (; modifierNode != null; modifierNode = modifierNode.child) {
                if ((modifierNode.kindSet & 8) != 0) {
                    ChainNode modifierNode3 = modifierNode;
                    NodeVector obj = null;
                    // Depth-first walk over the node and its delegates
                    while (modifierNode3 != null) {
                        if (modifierNode3 instanceof SemanticsCarrier) {
                            if (((SemanticsCarrier) modifierNode3).isEnabled()) {
                                semanticsNode = modifierNode3;
                                break search;
                            }
                        } else if ((modifierNode3.kindSet & 8) != 0 && (modifierNode3 instanceof DelegateHolderNode)) {
                            // A holder with exactly one matching delegate continues with it
                            // directly and avoids the vector. Two or more matching delegates all
                            // go into a NodeVector (initial capacity 16), which NodeUtils.pop
                            // drains later.
                            int i10 = 0;
                            for (ChainNode modifierNode4 = ((DelegateHolderNode) modifierNode3).delegate; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                if ((modifierNode4.kindSet & 8) != 0) {
                                    i10++;
                                    if (i10 == 1) {
                                        modifierNode3 = modifierNode4;
                                    } else {
                                        if (obj == null) {
                                            obj = new NodeVector(new ChainNode[16]);
                                        }

                                        if (modifierNode3 != null) {
                                            obj.add(modifierNode3);
                                            modifierNode3 = null;
                                        }

                                        obj.add(modifierNode4);
                                    }
                                }
                            }

                            if (i10 == 1) {
                                continue;
                            }
                        }

                        // Reached after a node with zero or several matching delegates, or after a
                        // disabled carrier, so the walk resumes from the vector.
                        modifierNode3 = NodeUtils.pop(obj);
                    }
                }
                if ((modifierNode.childKindSet & 8) == 0) {
                    break;
                }
            }
        }

        return (SemanticsCarrier) semanticsNode;
    }

    /**
     * Same walk as findModifierNode, but the first SemanticsCarrier is taken whether it is enabled
     * or not. Both the carrier and the tree's constraints must exist, or checkNotNull throws
     * NullPointerException.
     */
    public static final LayoutCoordinator findLayoutCoordinator(TreeNode treeNode0, boolean z) {
        ChainNode semanticsNode = null;
        ChainNode modifierNode = (ChainNode) treeNode0.nodes.head;
        if ((modifierNode.childKindSet & 8) != 0) {
            search:
            for (; modifierNode != null; modifierNode = modifierNode.child) {
                if ((modifierNode.kindSet & 8) != 0) {
                    ChainNode modifierNode3 = modifierNode;
                    NodeVector obj2 = null;
                    // Depth-first walk over the node and its delegates
                    while (modifierNode3 != null) {
                        if (modifierNode3 instanceof SemanticsCarrier) {
                            semanticsNode = modifierNode3;
                            break search;
                        }

                        if ((modifierNode3.kindSet & 8) != 0 && (modifierNode3 instanceof DelegateHolderNode)) {
                            int i10 = 0;
                            for (ChainNode modifierNode4 = ((DelegateHolderNode) modifierNode3).delegate; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
                                if ((modifierNode4.kindSet & 8) != 0) {
                                    i10++;
                                    if (i10 == 1) {
                                        modifierNode3 = modifierNode4;
                                    } else {
                                        if (obj2 == null) {
                                            obj2 = new NodeVector(new ChainNode[16]);
                                        }

                                        if (modifierNode3 != null) {
                                            obj2.add(modifierNode3);
                                            modifierNode3 = null;
                                        }

                                        obj2.add(modifierNode4);
                                    }
                                }
                            }

                            if (i10 == 1) {
                                continue;
                            }
                        }

                        modifierNode3 = NodeUtils.pop(obj2);
                    }
                }
                if ((modifierNode.childKindSet & 8) == 0) {
                    break;
                }
            }
        }

        Intrinsics.checkNotNull(semanticsNode);
        ChainNode modifierNode5 = semanticsNode.node;
        LayoutConstraints aB0 = treeNode0.constraints();
        Intrinsics.checkNotNull(aB0);
        // The coordinator is built from the found carrier's own node, with z, the tree node and
        // its constraints passed through.
        return new LayoutCoordinator(modifierNode5, z, treeNode0, aB0);
    }

    public static int readIntBE(int i10, byte[] bArr) {
        // The first byte is the most significant. It needs no mask because the shift by 24
        // discards its sign bits.
        return (bArr[i10] << 24) | ((bArr[i10 + 1] & 255) << 16) | ((bArr[i10 + 2] & 255) << 8) | (bArr[i10 + 3] & 255);
    }

    public static Scale defaultScale() {
        return new Scale(1.0f, 1.0f);
    }

    /**
     * Returns quietly only for an array of exactly two non-null values; anything else throws with
     * the name quoted in the message.
     */
    public static void requireTwoValues(BigInteger[] values, String str) {
        if (values.length == 2 && values[0] != null && values[1] != null) {
            return;
        }

        throw new IllegalArgumentException(SupportHelpers.concat("'", str, "' must consist of exactly 2 (non-null) values"));
    }

    public static String sha256Hex(byte[] bArr) throws NoSuchAlgorithmException {
        // The 32-byte digest is joined with no separator, and each byte is formatted by
        // ByteFormatter(13).
        byte[] bArrDigest = MessageDigest.getInstance("SHA-256").digest(bArr);
        Intrinsics.checkNotNullExpressionValue(bArrDigest, "digest(...)");
        return ByteArrayUtils.joinToString(bArrDigest, "", new ByteFormatter(13));
    }

    public static final int extractBits(int f, int i) {
        // An arithmetic shift followed by a five-bit mask always yields 0 to 31; for example,
        // extractBits(0x3E0, 5) returns 31.
        return (f >> i) & 0x1f;
    }

    public static TextParagraph createParagraph(String str, TextAppearance spanStyle, long j, ScreenDensity density, FontResolver fontResolver, EmptyLists why, int i10, int i11) {
        EmptyLists why2 = EmptyLists.INSTANCE;
        // Bit 32 of i11 swaps the given list for EmptyLists.INSTANCE. The fourth constructor
        // argument is always EmptyLists.INSTANCE.
        if ((i11 & 32) != 0) {
            why = why2;
        }

        ParagraphMeasure paragraphMeasure = new ParagraphMeasure(str, spanStyle, why, why2, fontResolver, density);
        return new TextParagraph(paragraphMeasure, i10, false, j);
    }

    // Reduces the binary polynomial i10 modulo i11
    public static int polyModulo(int i10, int i11) {
        // A zero divisor prints an error and returns 0 rather than throwing.
        if (i11 == 0) {
            System.err.println("Error: to be divided by 0");
            return 0;
        }
        int iBitLength = bitLength(i11);
        while (bitLength(i10) >= iBitLength) {
            // Each step XORs away the leading bit with the divisor aligned under it, until the
            // degree drops below the divisor's. polyModulo(0x100, 0x11B) gives 0x1B in one step,
            // and a divisor of 1 reduces anything to 0.
            i10 ^= i11 << (bitLength(i10) - iBitLength);
        }

        return i10;
    }

    /**
     * Each child is optional: missing timestamps become null and a missing Expires gives false. A
     * missing UsageCount gives 0, while a non-numeric one throws NumberFormatException.
     */
    public static final FileMetadata toFileMetadata(PropertyNode node) {
        PropertyNode creationNode = node.child("CreationTime");
        Instant javaInstant = creationNode != null ? ResultUtils.toInstant(creationNode) : null;
        PropertyNode lastAccessNode = node.child("LastAccessTime");
        Instant javaInstant2 = lastAccessNode != null ? ResultUtils.toInstant(lastAccessNode) : null;
        PropertyNode lastModificationNode = node.child("LastModificationTime");
        Instant javaInstant3 = lastModificationNode != null ? ResultUtils.toInstant(lastModificationNode) : null;
        PropertyNode locationChangedNode = node.child("LocationChanged");
        Instant javaInstant4 = locationChangedNode != null ? ResultUtils.toInstant(locationChangedNode) : null;
        PropertyNode expiryNode = node.child("ExpiryTime");
        Instant javaInstant5 = expiryNode != null ? ResultUtils.toInstant(expiryNode) : null;
        PropertyNode expiresNode = node.child("Expires");
        String textValue = expiresNode != null ? NodeTexts.textOf(expiresNode) : null;
        // parseBoolean returns true only for "true" ignoring case, so null or any other text means
        // false.
        boolean zBooleanValue = Boolean.parseBoolean(textValue);
        PropertyNode usageCountNode = node.child("UsageCount");
        String textValue2 = usageCountNode != null ? NodeTexts.textOf(usageCountNode) : null;
        return new FileMetadata(javaInstant, javaInstant2, javaInstant3, javaInstant4, javaInstant5, zBooleanValue, textValue2 != null ? Integer.parseInt(textValue2) : 0);
    }

    public static TokenValue readTokenValue(int i10, TokenReader tokenReader) {
        // The reader must be advanced before the string is read; the value is always tagged 1.
        tokenReader.advance();
        String value = tokenReader.readString();
        return new TokenValue(value, 1);
    }

    public static GeneratorIterator createGenerator(GeneratorBlock block) {
        GeneratorIterator iterator = new GeneratorIterator();
        // The continuation is built from the iterator, passed twice, and the block, then stored in
        // nextStep before the iterator is returned.
        iterator.nextStep = ContinuationFactory.create(iterator, iterator, block);
        return iterator;
    }

    @Override
    public byte[] getEncoded() throws IOException {
        // encodeTo writes into an ASN.1 stream over an in-memory buffer. The stream is closed
        // before the buffer is read, so the returned bytes are taken only after the subclass has
        // finished and the stream is shut.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Asn1OutputStream       outputStream = new Asn1OutputStream(byteArrayOutputStream, false);
        encodeTo(outputStream);
        outputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    public abstract void encodeTo(Asn1OutputStream outputStream0) throws IOException;

    public abstract byte[] toByteArray(int value);
}
