/*
 * Holds a tagged record whose int kind decides what the two untyped slots, first and second,
 * contain. Each constructor fixes the kind and fills the slots. Each method casts the slots to the
 * types its role needs, so a method called on a holder of the wrong kind fails with a
 * ClassCastException. The roles are: polynomials over a XOR-based field (kind 10) and a modular
 * field (kind 18); a barcode codeword column (15); a bit-grid line walker (12); chained APDU
 * processors (24, 25); USB and NFC discovery (19); node sets (26) and pairs of them (27); slot
 * reuse, word boundaries, emoji spans, curve precomputation, edit batches, image attributes and
 * migration state.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import apdu.ApduResponse;
import appcompat.Styleable;
import com.google.zxing.NotFoundException;
import barcode.ImagePoint;
import kotlin.Result.Failure;
import kotlin.Lazy;
import callbacks.Callback;
import kotlin.jvm.internal.Intrinsics;
import compat.ReaderModeHolder;
import compat.ViewAttributes;
import detect.RectangleDetector;
import drawables.DrawableLoader;
import ecmath.Curve;
import ecmath.EcPoint;
import ecmath.FixedPointInfo;
import ecmath.LookupTable;
import ecmath.NfcConfig;
import ecmath.PrecomputeCallback;
import ecmath.PrecomputedInfo;
import editing.EditBuffer;
import editing.EditCommand;
import editing.FieldValue;
import emoji.EmojiCallback;
import emoji.EmojiGlyph;
import emoji.EmojiGlyphSpan;
import emoji.SpannableWrapper;
import errors.Errors;
import features.FeatureSet;
import fontprovider.FailureNotifier;
import fontprovider.ResultExecutor;
import fontprovider.TypefaceResult;
import fontprovider.FontCallback;
import foundation.Closure;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import foundation.SharedHolder;
import foundation.Thunk;
import functions.Function2Ref;
import galois.GaloisField;
import androidx.core.graphics.Insets;
import graphics.SpanFactory;
import layout.Registry;
import lazy.Lazies;
import matrix.BitGrid;
import app.vault2.UpdateMigrationState;
import modulus.ModularField;
import nfc.NfcReaderCallback;
import nfc.NfcSession;
import nfc.NfcUnavailableException;
import node.Node;
import node.NodeFunctions;
import node.NodeOrder;
import node.NodeSet;
import pdf417.Box;
import pdf417.CodeWord;
import results.Results;
import saving.SaveScope;
import saving.StateSaver;
import segment.BoundaryFinder;
import segment.WordBreaker;
import smartcard.ApduCommand;
import smartcard.ApduProcessor;
import smartcard.SecureMessaging;
import smartcard.Transport;
import state.Policies;
import state.StateFactory;
import androidx.compose.runtime.State;
import subcompose.MeasureRule;
import subcompose.SlotIdSet;
import subcompose.SlotReusePolicy;
import support.TypedBox;
import tasks.MultiRunnable;
import text.StyledText;
import text.TextSpan;
import usb.UsbDeviceManager;
import usb.UsbEvents;
import usb.UsbListener;
import usb.UsbOptions;
import util.Iterables;
import util.Ranges;
import vectors.RefVector;
import versions.FirmwareVersion;
import widget.DrawableTint;
import widget.DrawableUtil;
import widget.TintSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.math.BigInteger;
import java.text.BreakIterator;
import java.util.Arrays;
import java.util.Formatter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each interface method works only for the kind whose slot types it casts to. For example,
 * transmit expects kind 24 or 25, and the boundary methods expect first to be a CharSequence and
 * second a WordBreaker.
 */
public class MultiHolder implements SlotReusePolicy, BoundaryFinder, PrecomputeCallback, StateSaver, EmojiCallback, ApduProcessor {
    /**
     * Set once per instance. Kinds not handled by a dedicated constructor, such as 17 and 24, can
     * only be created through the three-argument constructor.
     */
    public final int kind;
    /**
     * Mutable: handleEmoji replaces this slot lazily and apply replaces it with each newly built
     * FieldValue, so later calls see the updated value.
     */
    public Object first;
    public Object second;

    /**
     * Performs no checks. The caller must pass slot objects matching what the methods for this
     * kind cast to, for example a Transport and SecureMessaging for kind 24 or two Insets for kind
     * 17.
     */
    public MultiHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Copies the box and allocates one codeword entry per image row from minY to maxY inclusive.
     * For example, minY 10 and maxY 14 give 5 entries, and rowToIndex maps row 10 to index 0.
     */
    public MultiHolder(Box box) {
        this.kind = 15;
        this.first = new Box(box);
        this.second = new CodeWord[(box.maxY - box.minY) + 1];
    }

    /**
     * Leaves second null until a TintSpec is stored there, and applyTint does nothing while it is
     * null.
     */
    public MultiHolder(ImageView imageView) {
        this.kind = 16;
        this.first = imageView;
    }

    /**
     * Stores a lazy value in second, so the thunk runs only when getInputMethodManager first reads
     * it.
     */
    public MultiHolder(View view) {
        this.kind = 0;
        this.first = view;
        this.second = Lazies.lazyOf(new Thunk(9, this));
    }

    public MultiHolder(Application application) {
        this.kind = 11;
        Intrinsics.checkNotNullParameter(application, "context");
        this.first = application;
        // Mode 0 opens the "update_migrations" preferences file privately to this app.
        // readMigrationState reads its per-profile keys.
        this.second = application.getSharedPreferences("update_migrations", 0);
    }

    public MultiHolder(LazyLayoutItemContentFactory factory) {
        this.kind = 1;
        this.first = factory;
        // Reused by getSlotsToRetain as a per-content-type counter, cleared at the start of each
        // call.
        this.second = new LinkedHashMap();
    }

    public MultiHolder(int kind) {
        this.kind = kind;
        // Only kinds 4, 6, 7, 26 and 27 get dedicated setups here. Every other kind falls to the
        // reference-vector default.
        switch (kind) {
            case 4:
                this.first = new LinkedHashMap<>();
                this.second = new LinkedHashMap<>();
                return;
            case 6:
                this.first = new TypedBox(14);
                this.second = new Registry();
                return;
            case 7:
                // Kind 7 leaves both slots null.
                return;
            case 26:
                this.second = Lazies.lazyOf(NodeFunctions.mapFactory);
                // The node set is built with a NodeOrder, and add, remove, contains and toString
                // for kind 26 all go through it.
                this.first = new NodeSet(new NodeOrder(1));
                return;
            case 27:
                // For kind 27, add, contains and isNotEmpty treat the first nested set as the one
                // checked in every case and the second as the one also consulted when
                // affectsLookahead is false.
                this.first = new MultiHolder(26);
                this.second = new MultiHolder(26);
                return;
            default:
                // Default kinds get a reference vector with room for 16 references plus a
                // ReferenceQueue.
                this.first = new RefVector(new Reference[16]);
                this.second = new ReferenceQueue<>();
                return;
        }
    }

    public MultiHolder(Node node, MeasureRule measureRule) {
        this.kind = 28;
        this.first = node;
        // The measure rule is kept inside a state object created with the default policy.
        // getMeasureRule reads it back through State.getValue.
        this.second = StateFactory.create(measureRule, Policies.DEFAULT);
    }

    public MultiHolder(int major, int minor, String name) {
        this.kind = 23;
        this.first = name;
        // The micro part is always 0, so isSupportedBy compares only against major and minor, plus
        // a micro of 0.
        this.second = new FirmwareVersion(major, minor, 0);
    }

    /**
     * Coefficients are stored highest degree first. An empty array throws, and leading zeros are
     * trimmed so coefficients[0] is nonzero unless the whole polynomial is zero, which becomes
     * {0}. For example, {0,0,3,5} becomes {3,5} and {0,0} becomes {0}. When there is no leading
     * zero, the passed array itself is kept, not copied.
     */
    public MultiHolder(GaloisField field, int[] coefficients) {
        this.kind = 10;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            // strip leading zero coefficients
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // Every coefficient was zero, so the single-element {0} array is used as the canonical
            // zero polynomial, which isZero detects.
            if (firstNonZero == length) {
                this.second = new int[]{0};
            } else {
                int[] trimmed = new int[length - firstNonZero];
                this.second = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
        } else {
            this.second = coefficients;
        }
    }

    /**
     * Uses the same trimming rules as the XOR-field constructor: an empty array throws, and
     * {0,7,0} becomes {7,0}, meaning 7x. This constructor uses the modular field instead.
     */
    public MultiHolder(ModularField field, int[] coefficients) {
        this.kind = 18;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            // strip leading zero coefficients
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.second = new int[]{0};
            } else {
                int[] trimmed = new int[length - firstNonZero];
                this.second = trimmed;
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
        } else {
            this.second = coefficients;
        }
    }

    public MultiHolder(BitGrid grid) throws NotFoundException {
        this.kind = 12;
        this.first = grid;
        // Constructing the RectangleDetector can throw NotFoundException, so a kind-12 holder
        // exists only if detection setup succeeds.
        this.second = new RectangleDetector(grid);
    }

    public MultiHolder(MultiHolder processor) {
        this.kind = 25;
        this.first = processor;
        // Second holds the follow-up command (instruction byte -64, empty data). transmit resends
        // it while the wrapped processor reports SW1 0x61.
        this.second = new ApduCommand(0, -64, 0, 0, new byte[0]);
    }

    public MultiHolder(Context context) {
        this.kind = 19;
        // The USB manager is always created from the application context, so the holder does not
        // keep the passed Activity or other short-lived context.
        UsbDeviceManager usbManager = new UsbDeviceManager(context.getApplicationContext());
        Context applicationContext = context.getApplicationContext();
        SharedHolder nfcManager = null;
        try {
            nfcManager = new SharedHolder(applicationContext);
        } catch (NfcUnavailableException ignored) {
        }
        this.first = usbManager;
        this.second = nfcManager;
    }

    /**
     * Moves the point one unit away from (toX, toY) on each axis, and an equal coordinate moves by
     * +1. For example, point (5,5) with target (10,2) becomes (4,6).
     */
    public static ImagePoint nudgePoint(T1.ResultPoint point, float toX, float toY) {
        float x = point.x;
        float shiftedX = x < toX ? x - 1.0f : x + 1.0f;
        float y = point.y;
        float shiftedY = y < toY ? y - 1.0f : y + 1.0f;
        return new ImagePoint(shiftedX, shiftedY);
    }

    /**
     * Returns the point one (divisions+1)-th of the way from "from" to "to". For example, from
     * (0,0) to (10,20) with divisions 1 gives steps 2 and the point (5,10).
     */
    public static ImagePoint interpolatePoint(T1.ResultPoint from, T1.ResultPoint to, int divisions) {
        float toX = to.x;
        float fromX = from.x;
        float steps = divisions + 1;
        return new ImagePoint(((toX - fromX) / steps) + fromX, ((to.y - from.y) / steps) + from.y);
    }

    public boolean isSupportedBy(FirmwareVersion version) {
        int level = FeatureSet.level;
        // Calling getClass on the argument throws NullPointerException for a null version before
        // any comparison.
        version.getClass();
        FirmwareVersion required = (FirmwareVersion) this.second;
        // True when the given version is at or above the required major.minor.micro in second. For
        // example, required 5.2.0 accepts 5.2.0 and 5.3.1 but rejects 5.1.9.
        return version.compareTo(required.major, required.minor, required.micro) >= 0;
    }

    public boolean isInsideBounds(T1.ResultPoint point) {
        float x = point.x;
        if (x >= 0.0f) {
            BitGrid grid = (BitGrid) this.first;
            // Accepts x in [0, width-1] and y in (0, height-1]. A y of exactly 0 fails this check.
            if (x <= grid.width - 1 && point.y > 0.0f && point.y <= grid.height - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both branches test only the leading coefficient. This relies on the constructors' trimming,
     * which leaves a leading zero only in the {0} zero polynomial.
     */
    public boolean isZero() {
        switch (this.kind) {
            case 10:
                return ((int[]) this.second)[0] == 0;
            default:
                return ((int[]) this.second)[0] == 0;
        }
    }

    public void loadFromAttributes(int defStyleAttr) {
        int resourceId;
        ImageView imageView = (ImageView) this.first;
        int[] attrs = Styleable.imageView;
        // The attributes are read with the image-view styleable and defStyleAttr.
        // ViewAttributes.save receives the same TypedArray before any value is read.
        SharedHolder attributes = SharedHolder.obtain(imageView.getContext(), null, attrs, defStyleAttr);
        ViewAttributes.save(imageView, imageView.getContext(), attrs, null, (TypedArray) attributes.secondary, defStyleAttr);
        try {
            Drawable drawable = imageView.getDrawable();
            TypedArray typedArray = (TypedArray) attributes.secondary;
            // Only when the view has no drawable yet is attribute index 1 consulted. A resource id
            // of -1 means the attribute is absent, so nothing is loaded.
            if (drawable == null && (resourceId = typedArray.getResourceId(1, -1)) != -1) {
                drawable = DrawableLoader.load(imageView.getContext(), resourceId);
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                int marker = DrawableUtil.marker;
            }
            // Index 2 supplies a tint color list and index 3 a tint mode. Each is applied only if
            // present, so missing attributes leave the view's current tint untouched.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(attributes.getColorList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableUtil.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } catch (Throwable th) {
            attributes.recycle();
            throw th;
        }
        attributes.recycle();
    }

    /**
     * Scalar 0 returns the field's shared zero polynomial and scalar 1 returns this same instance.
     * Any other scalar multiplies each coefficient in the field, and the constructor trims any
     * leading zero.
     */
    public MultiHolder multiplyGeneric(int scalar) {
        GaloisField field = (GaloisField) this.first;
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) this.second;
        int length = coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new MultiHolder(field, product);
    }

    /**
     * Performs schoolbook multiplication: each pair of coefficients i, j adds its product into
     * index i+j. For example, {1,2} times {1,3}, meaning (x+2)(x+3), gives length 2+2-1 = 3 and
     * {1, 2+3, 6} = {1,5,6}. Mismatched fields throw, and a zero operand returns the field's zero.
     */
    public MultiHolder multiplyModular(MultiHolder other) {
        ModularField otherField = (ModularField) other.first;
        ModularField field = (ModularField) this.first;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] coefficients = (int[]) this.second;
        int length = coefficients.length;
        int[] otherCoefficients = (int[]) other.second;
        int otherLength = otherCoefficients.length;
        int[] product = new int[(length + otherLength) - 1];
        for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            for (int j = 0; j < otherLength; j++) {
                int index = i + j;
                product[index] = field.add(product[index], field.multiply(coefficient, otherCoefficients[j]));
            }
        }
        return new MultiHolder(field, product);
    }

    /**
     * Uses the same shortcuts as multiplyGeneric: 0 gives the field zero and 1 returns this
     * unchanged. Otherwise each coefficient is multiplied by the scalar with modular field
     * arithmetic.
     */
    public MultiHolder multiplyModular(int scalar) {
        ModularField field = (ModularField) this.first;
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) this.second;
        int length = coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new MultiHolder(field, product);
    }

    public void onTypefaceResult(TypefaceResult result) {
        int resultCode = result.resultCode;
        FontCallback callback = (FontCallback) this.first;
        // Result code 0 posts the typeface to the callback and any other code posts a failure
        // notice carrying that code. Both go through the executor in second, so the callback runs
        // wherever that executor runs.
        if (resultCode == 0) {
            ((ResultExecutor) this.second).execute(new MultiRunnable(2, callback, result.typeface));
        } else {
            ((ResultExecutor) this.second).execute(new FailureNotifier(callback, resultCode));
        }
    }

    public boolean remove(Node node) {
        // Only attached nodes may be removed. Otherwise Errors.illegalState is called, and the
        // following throw ensures this branch never returns normally.
        if (node.isAttached()) {
            return ((NodeSet) this.first).remove(node);
        }
        Errors.illegalState("DepthSortedSet.remove called on an unattached node");
        throw null;
    }

    public void startNfcDiscovery(NfcConfig config, Activity activity, Callback callback) throws NfcUnavailableException {
        SharedHolder nfcManager = (SharedHolder) this.second;
        // The two checks use different flags: false for a device without NFC and true for NFC that
        // exists but is switched off.
        if (nfcManager == null) {
            throw new NfcUnavailableException("NFC is not available on this device", false);
        }
        if (!((NfcAdapter) nfcManager.primary).isEnabled()) {
            throw new NfcUnavailableException("Please activate NFC_TRANSPORT", true);
        }
        // A fresh single-thread executor is created per call and handed to the session. Its
        // reference is stored on the NFC manager at the end.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        NfcSession session = new NfcSession(callback, config, executor);
        ReaderModeHolder readerMode = (ReaderModeHolder) nfcManager.secondary;
        ((NfcAdapter) readerMode.adapter).disableReaderMode(activity);
        Bundle extras = new Bundle();
        // "presence" is the reader presence-check delay extra. Flags 3 combine NFC-A (1) and NFC-B
        // (2) reader polling.
        extras.putInt("presence", 50);
        NfcReaderCallback readerCallback = new NfcReaderCallback(session);
        ((NfcAdapter) readerMode.adapter).enableReaderMode(activity, readerCallback, 3, extras);
        nfcManager.extra = executor;
    }

    public void startUsbDiscovery(UsbOptions options, Callback callback) {
        UsbDeviceManager manager = (UsbDeviceManager) this.first;
        // Synchronizing on the manager makes the unregister-then-register sequence atomic, so at
        // most one listener stays registered even with concurrent calls.
        synchronized (manager) {
            UsbListener previous = manager.listener;
            if (previous != null) {
                UsbEvents.unregister(manager.context, previous);
                manager.listener = null;
            }
            UsbListener listener = new UsbListener(manager, options, callback);
            manager.listener = listener;
            UsbEvents.register(manager.context, options, listener);
        }
    }

    /**
     * Reads per-profile keys from the preferences in second and checks whether a fixed debug
     * package is installed. The result is packed into one UpdateMigrationState.
     */
    public UpdateMigrationState readMigrationState(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        String openedKey = "opened_version_".concat(profileId);
        SharedPreferences sharedPreferences = (SharedPreferences) this.second;
        int openedVersion = sharedPreferences.getInt(openedKey, 0);
        boolean snapshotCurrent = false;
        // A missing key reads as 0, so a profile never opened still needs migration. For example,
        // 27 gives true, while 28 or -1 give false.
        boolean needsMigration = openedVersion >= 0 && openedVersion < 28;
        // The snapshot counts as current only when its stored version equals 28 exactly. A missing
        // snapshot key reads 0 and gives false.
        if (sharedPreferences.getInt("snapshot_version_".concat(profileId), 0) == 28) {
            snapshotCurrent = true;
        }
        Object installed;
        try {
            ((Application) this.first).getPackageManager().getPackageInfo("xyz.draretix.peldario.debug", 0);
            installed = Boolean.TRUE;
        } catch (Throwable e) {
            installed = Results.failure(e);
        }
        // A captured failure maps to false, so debugInstalled is true only when the lookup
        // returned normally.
        boolean debugInstalled = (Boolean) (installed instanceof Failure ? Boolean.FALSE : installed);
        return new UpdateMigrationState(openedVersion, needsMigration, snapshotCurrent, debugInstalled);
    }

    /**
     * Walks a Bresenham line from "from" toward "to" on the grid and counts colour changes between
     * consecutive pixels. The endpoint itself is never sampled. For example, pixels white, black,
     * black, white at x = 0 to 3 with "to" at x = 4 give 2 transitions.
     */
    public int countTransitions(T1.ResultPoint from, T1.ResultPoint to) {
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        BitGrid grid = (BitGrid) this.first;
        // toY is clamped to the last row so the walk never reads below the grid, while the x
        // coordinates are used as given.
        int toY = Math.min(grid.height - 1, (int) to.y);
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        // For steep lines the axes are swapped so the loop always advances one pixel along the
        // longer axis. Each grid.get swaps the coordinates back.
        if (steep) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            swap = toX;
            toX = toY;
            toY = swap;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // The error term starts at minus half the major distance, so the minor coordinate steps
        // near the midpoint of each run.
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // The starting pixel's colour is the reference, so a line that starts on black counts its
        // first change when it reaches white.
        boolean inBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (; fromX != toX; fromX += xStep) {
            boolean isBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // If the minor axis would need to step past its target, the walk ends early with
                // the count so far.
                if (fromY == toY) {
                    return transitions;
                }
                fromY += yStep;
                error -= dx;
            }
        }
        return transitions;
    }

    /**
     * Subtracts by negating each coefficient of other modulo 929 and adding. For example,
     * coefficient 5 becomes 924 and 0 stays 0. Mismatched fields throw, and a zero other returns
     * this unchanged.
     */
    public MultiHolder subtract(MultiHolder other) {
        if (!((ModularField) this.first).equals((ModularField) other.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        int[] coefficients = (int[]) other.second;
        int length = coefficients.length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            ((ModularField) other.first).getClass();
            negated[i] = (929 - coefficient) % 929;
        }
        return addModular(new MultiHolder((ModularField) other.first, negated));
    }

    @Override
    public Object getResult() {
        return (SpannableWrapper) this.first;
    }

    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, EmojiGlyph glyph) {
        // Glyphs with flag bit 4 set get no span, but true is still returned, as it is after
        // adding a span.
        if ((glyph.flags & 4) > 0) {
            return true;
        }
        if (((SpannableWrapper) this.first) == null) {
            // The wrapper is created on first use. An already-Spannable text is wrapped directly,
            // and any other text is copied into a SpannableString first.
            this.first = new SpannableWrapper(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((SpanFactory) this.second).getClass();
        EmojiGlyphSpan span = new EmojiGlyphSpan(glyph);
        SpannableWrapper spannable = (SpannableWrapper) this.first;
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the emoji range
        // does not extend the span.
        spannable.setSpan(span, start, end, 33);
        return true;
    }

    @Override
    public PrecomputedInfo precompute(PrecomputedInfo existing) {
        FixedPointInfo existingInfo;
        if (existing instanceof FixedPointInfo) {
            existingInfo = (FixedPointInfo) existing;
        } else {
            existingInfo = null;
        }
        Curve curve = (Curve) this.first;
        BigInteger order = curve.order;
        int bits;
        if (order == null) {
            bits = curve.fieldSize() + 1;
        } else {
            bits = order.bitLength();
        }
        int width = bits > 250 ? 6 : 5;
        int tableSize = 1 << width;
        if (existingInfo != null) {
            LookupTable table = existingInfo.lookupTable;
            // An existing table is reused, and no new info is built, only when it already holds at
            // least tableSize entries.
            if (table != null && table.size() >= tableSize) {
                return existingInfo;
            }
        }
        // Rounds bits/width up, for example (255+4)/5 = 51 for 255 bits, so width columns of step
        // bits cover every scalar bit.
        int step = (bits + width - 1) / width;
        EcPoint[] pow2Table = new EcPoint[width + 1];
        pow2Table[0] = (EcPoint) this.second;
        // Entry i is the base multiplied by 2^(i*step). Slot width is left empty here and receives
        // the offset point below.
        for (int i = 1; i < width; i++) {
            pow2Table[i] = pow2Table[i - 1].timesPow2(step);
        }
        // Computes pow2Table[0] minus pow2Table[1] by adding the negation. The addition is skipped
        // when the subtrahend is the point at infinity, leaving the base unchanged.
        EcPoint difference = pow2Table[0];
        EcPoint subtrahend = pow2Table[1];
        // difference = pow2Table[0] - pow2Table[1]
        switch (difference.coordinateSystem) {
            case 0:
                if (!subtrahend.isInfinity()) {
                    difference = difference.add(subtrahend.negate());
                }
                break;
            default:
                if (!subtrahend.isInfinity()) {
                    difference = difference.add(subtrahend.negate());
                }
                break;
        }
        pow2Table[width] = difference;
        // Normalizing before the table is built means the lookup additions all start from
        // normalized points.
        curve.normalizeAll(pow2Table);
        EcPoint[] lookup = new EcPoint[tableSize];
        lookup[0] = pow2Table[0];
        // Each entry i is pow2Table[0] plus pow2Table[b] for every set bit b of i. For example,
        // lookup[6] (binary 110) is T0 + T1 + T2, built from lookup[2] + T2 and lookup[0] + T1.
        for (int bit = width - 1; bit >= 0; bit--) {
            EcPoint power = pow2Table[bit];
            int stride = 1 << bit;
            for (int i = stride; i < tableSize; i += stride << 1) {
                lookup[i] = lookup[i - stride].add(power);
            }
        }
        curve.normalizeAll(lookup);
        // A new info object is returned instead of modifying the existing one. It holds the lookup
        // table, the offset point and the width.
        FixedPointInfo info = new FixedPointInfo();
        info.offset = null;
        info.lookupTable = null;
        info.width = -1;
        info.lookupTable = curve.createLookupTable(lookup, tableSize);
        info.offset = pow2Table[width];
        info.width = width;
        return info;
    }

    @Override
    public Object save(SaveScope scope, Object value) {
        // Saving is delegated wholly to the two-argument function in first.
        return ((Function2Ref) this.first).invoke(scope, value);
    }

    @Override
    public void getSlotsToRetain(SlotIdSet slotIds) {
        LinkedHashMap countsByType = (LinkedHashMap) this.second;
        // The counter map is shared across calls, so clearing it first keeps counts from earlier
        // calls from leaking in.
        countsByType.clear();
        Iterator it = slotIds.ids.iterator();
        // keep at most 7 slots of each content type
        while (it.hasNext()) {
            Object next = it.next();
            Object contentType = ((LazyLayoutItemContentFactory) this.first).getContentType(next);
            Integer count = (Integer) countsByType.get(contentType);
            int intValue = count != null ? count.intValue() : 0;
            // Ids are kept in iteration order. For example, nine ids of one content type keep the
            // first seven and remove the last two from the set.
            if (intValue == 7) {
                it.remove();
            } else {
                countsByType.put(contentType, Integer.valueOf(intValue + 1));
            }
        }
    }

    @Override
    public boolean areCompatible(Object slotId, Object reusableSlotId) {
        LazyLayoutItemContentFactory factory = (LazyLayoutItemContentFactory) this.first;
        // areEqual also treats two null content types as equal, so slots with no content type
        // count as compatible.
        return Intrinsics.areEqual(factory.getContentType(slotId), factory.getContentType(reusableSlotId));
    }

    /**
     * Steps back through boundaries until one sits on a non-whitespace character, or returns -1.
     * If the breaker reports boundaries 0, 2, 4, 6 for "ab  cd", offset 4 goes to 2 (a space) and
     * then to 0, returning 0.
     */
    @Override
    public int previousStartBoundary(int offset) {
        do {
            WordBreaker breaker = (WordBreaker) this.second;
            breaker.checkOffset(offset);
            offset = ((BreakIterator) breaker.iterator).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset)));
        return offset;
    }

    /**
     * Steps forward until the character just before the boundary is not whitespace. With
     * boundaries 0, 2, 4, 6 in "ab  cd", offset 2 skips 4 (preceded by a space) and returns 6.
     */
    @Override
    public int nextEndBoundary(int offset) {
        do {
            WordBreaker breaker = (WordBreaker) this.second;
            breaker.checkOffset(offset);
            offset = ((BreakIterator) breaker.iterator).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    @Override
    public int nextStartBoundary(int offset) {
        // Returns the next boundary that begins a non-whitespace character. With boundaries 0, 2,
        // 4, 6 in "ab  cd", offset 0 skips 2 and returns 4, and offset 4 reaches the text end and
        // returns -1.
        while (true) {
            WordBreaker breaker = (WordBreaker) this.second;
            breaker.checkOffset(offset);
            offset = ((BreakIterator) breaker.iterator).following(offset);
            if (offset == -1) {
                return -1;
            }
            CharSequence text = (CharSequence) this.first;
            // A boundary at the very end of the text starts no word, so it ends the search with -1
            // instead of reading past the last character.
            if (offset == text.length()) {
                return -1;
            }
            if (!Character.isWhitespace(text.charAt(offset))) {
                return offset;
            }
        }
    }

    @Override
    public int previousEndBoundary(int offset) {
        do {
            WordBreaker breaker = (WordBreaker) this.second;
            breaker.checkOffset(offset);
            offset = ((BreakIterator) breaker.iterator).preceding(offset);
            // Boundary 0 is rejected because no character precedes it. With boundaries 0, 2, 4, 6
            // in "ab  cd", offset 6 skips 4 and returns 2.
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    @Override
    public ApduResponse transmit(ApduCommand command) throws IOException {
        switch (this.kind) {
            case 24:
                byte[] data = command.data;
                // The command data is copied before wrapping, so secure messaging works on its own
                // array and leaves the command's bytes untouched.
                byte[] copyOf = Arrays.copyOf(data, data.length);
                return new ApduResponse(((Transport) this.first).send(((SecureMessaging) this.second).wrap(command.cla, command.ins, command.p1, command.p2, copyOf, copyOf.length)));
            default:
                // The chained form sends through the processor in first and keeps resending the
                // follow-up command in second. Data from each intermediate response is gathered in
                // order.
                ApduProcessor processor = (MultiHolder) this.first;
                ApduResponse response = processor.transmit(command);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // SW1 0x61: more response data is available, fetch it
                while (response.getStatus() >> 8 == 97) {
                    output.write(response.getData());
                    response = processor.transmit((ApduCommand) this.second);
                }
                // The result is all gathered data followed by the final SW1 and SW2. For example,
                // data A with status 61 10 and then data B with status 90 00 yield A B 90 00.
                output.write(response.getData());
                output.write(response.getStatus() >> 8);
                output.write(response.getStatus() & 255);
                return new ApduResponse(output.toByteArray());
        }
    }

    /**
     * Adds two polynomials with the field's modular addition after aligning their constant terms.
     * A zero operand returns the other operand itself. For example, {1,2,3} + {4,5} gives
     * lengthDiff 1 and {1, 6, 8}.
     */
    public MultiHolder addModular(MultiHolder other) {
        ModularField otherField = (ModularField) other.first;
        ModularField field = (ModularField) this.first;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.second;
        int length = larger.length;
        int[] smaller = (int[]) other.second;
        // Equal lengths also swap, which is harmless since then lengthDiff is 0 and every index is
        // added.
        if (length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // The higher-degree terms that only the longer polynomial has are copied unchanged. Only
        // the overlapping lower-degree part is added.
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = field.add(smaller[i - lengthDiff], larger[i]);
        }
        return new MultiHolder(field, sum);
    }

    /**
     * Requires an attached node and otherwise fails through Errors.illegalState, matching remove.
     */
    public void add(Node node) {
        if (node.isAttached()) {
            ((NodeSet) this.first).add(node);
        } else {
            Errors.illegalState("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    public void add(Node node, boolean affectsLookahead) {
        MultiHolder approachSet = (MultiHolder) this.second;
        MultiHolder lookaheadSet = (MultiHolder) this.first;
        // With affectsLookahead the node goes into both nested sets. Otherwise it goes only into
        // the second set, and only if the first set does not already hold it.
        if (affectsLookahead) {
            lookaheadSet.add(node);
            approachSet.add(node);
        } else if (!((NodeSet) lookaheadSet.first).contains(node)) {
            approachSet.add(node);
        }
    }

    /**
     * Adds two polynomials coefficient-wise with XOR after aligning their constant terms. For
     * example, {1,2,3} + {4,5} gives {1, 2^4, 3^5} = {1, 6, 6}. Fields must match, and a zero
     * operand returns the other one itself.
     */
    public MultiHolder addGeneric(MultiHolder other) {
        GaloisField otherField = (GaloisField) other.first;
        GaloisField field = (GaloisField) this.first;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.second;
        int length = larger.length;
        int[] smaller = (int[]) other.second;
        if (length <= smaller.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new MultiHolder(field, sum);
    }

    /**
     * Applies the commands in list order to the edit buffer in second, then builds a new
     * FieldValue from its text, selection and composition. The result is stored in first so the
     * next batch sees it.
     */
    public FieldValue apply(List commands) {
        TextSpan keptSelection = null;
        EditCommand current = null;
        try {
            int size = commands.size();
            current = null;
            for (int i = 0; i < size; i++) {
                current = (EditCommand) commands.get(i);
                // Commands mutate the buffer in place, so an exception midway leaves the earlier
                // commands applied.
                current.applyTo((EditBuffer) this.second);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((EditBuffer) this.second).gapBuffer.length();
            String composition = String.valueOf(((EditBuffer) this.second).getComposition());
            EditBuffer failedBuffer = (EditBuffer) this.second;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + TextSpan.format(Ranges.pack(failedBuffer.selectionStart, failedBuffer.selectionEnd)) + "):");
            sb.append('\n');
            // The error message lists every command in the batch, each rendered through a Closure
            // that receives the command being applied when the failure happened. The original
            // exception is kept as the cause.
            Iterables.joinTo(commands, sb, "\n", new Closure(27, current, this), 60);
            String message = sb.toString();
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(message, e);
        }
        EditBuffer buffer = (EditBuffer) this.second;
        buffer.getClass();
        StyledText text = new StyledText(buffer.gapBuffer.toString(), null, 6);
        EditBuffer selectionBuffer = (EditBuffer) this.second;
        long selection = Ranges.pack(selectionBuffer.selectionStart, selectionBuffer.selectionEnd);
        TextSpan newSelection = new TextSpan(selection);
        long priorSelection = ((FieldValue) this.first).selection;
        // If the previous selection was not reversed (start <= end), the buffer's selection is
        // used as is.
        if (priorSelection == Ranges.pack(TextSpan.min(priorSelection), TextSpan.max(priorSelection))) {
            keptSelection = newSelection;
        }
        // A previously reversed selection keeps its direction. For example, a prior (5,2) and a
        // buffer selection (3,7) are stored as (7,3).
        long finalSelection = keptSelection != null ? keptSelection.packedValue : Ranges.pack(TextSpan.max(selection), TextSpan.min(selection));
        TextSpan composition = ((EditBuffer) this.second).getComposition();
        FieldValue value = new FieldValue(text, finalSelection, composition);
        this.first = value;
        return value;
    }

    public void applyTint() {
        // Tints only when the view has a drawable and a TintSpec has been stored in second, using
        // the view's current drawable state.
        ImageView imageView = (ImageView) this.first;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            int marker = DrawableUtil.marker;
        }
        if (drawable != null) {
            TintSpec tint = (TintSpec) this.second;
            if (tint != null) {
                DrawableTint.tintDrawable(drawable, tint, imageView.getDrawableState());
            }
        }
    }

    public boolean contains(Node node, boolean affectsLookahead) {
        // With affectsLookahead only the first set is consulted. Otherwise a node found in either
        // nested set counts.
        boolean contains = ((NodeSet) ((MultiHolder) this.first).first).contains(node);
        if (!affectsLookahead) {
            return contains || ((NodeSet) ((MultiHolder) this.second).first).contains(node);
        }
        return contains;
    }

    public int evaluateAt(int point) {
        int result;
        int[] coefficients;
        switch (this.kind) {
            case 10:
                // Point 0 returns the constant term, the last array entry, without walking the
                // array.
                if (point == 0) {
                    result = getCoefficient(0);
                } else {
                    coefficients = (int[]) this.second;
                    // At point 1 every power is 1, so the value is the XOR of all coefficients.
                    // For example, {3,5} gives 6.
                    if (point == 1) {
                        result = 0;
                        for (int coefficient : coefficients) {
                            GaloisField defaultField = GaloisField.DEFAULT_FIELD;
                            result ^= coefficient;
                        }
                    } else {
                        // Uses Horner's rule: multiply the running value by the point in the
                        // field, then XOR in the next coefficient.
                        result = coefficients[0];
                        int length = coefficients.length;
                        for (int i = 1; i < length; i++) {
                            result = ((GaloisField) this.first).multiply(point, result) ^ coefficients[i];
                        }
                    }
                }
                return result;
            default:
                if (point == 0) {
                    result = getCoefficient(0);
                } else {
                    ModularField field = (ModularField) this.first;
                    coefficients = (int[]) this.second;
                    if (point == 1) {
                        result = 0;
                        for (int coefficient : coefficients) {
                            result = field.add(result, coefficient);
                        }
                    } else {
                        // Uses Horner's rule with field arithmetic. For example, {2,3} at point 5
                        // gives 2*5 + 3 = 13 in the modular field.
                        result = coefficients[0];
                        int length = coefficients.length;
                        for (int i = 1; i < length; i++) {
                            result = field.add(field.multiply(point, result), coefficients[i]);
                        }
                    }
                }
                return result;
        }
    }

    /**
     * imageRow must lie within the box's minY..maxY, since the first lookup indexes the array
     * directly. An empty slot triggers the search below.
     */
    public CodeWord getCodewordNearby(int imageRow) {
        CodeWord[] codewords = (CodeWord[]) this.second;
        CodeWord codeword = codewords[rowToIndex(imageRow)];
        if (codeword != null) {
            return codeword;
        }
        // Searches outward up to 4 rows, checking the row before ahead of the row after at each
        // distance. Null is returned if nothing is within 4 rows.
        for (int distance = 1; distance < 5; distance++) {
            int before = rowToIndex(imageRow) - distance;
            if (before >= 0) {
                CodeWord candidate = codewords[before];
                if (candidate != null) {
                    return candidate;
                }
            }
            int after = rowToIndex(imageRow) + distance;
            if (after < codewords.length) {
                CodeWord candidate = codewords[after];
                if (candidate != null) {
                    return candidate;
                }
            }
        }
        return null;
    }

    public String toString() {
        switch (this.kind) {
            case 10:
                // Prints the polynomial highest degree first, showing each coefficient as a power
                // of the generator through the field's log table. For example, coefficient with
                // log 3 at degree 2 prints "a^3x^2", and a coefficient of 1 at degree 2 prints
                // just "x^2".
                if (isZero()) {
                    return "0";
                }
                StringBuilder sb = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            if (degree == getDegree()) {
                                sb.append("-");
                            } else {
                                sb.append(" - ");
                            }
                            coefficient = -coefficient;
                        } else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            GaloisField field = (GaloisField) this.first;
                            field.getClass();
                            if (coefficient == 0) {
                                throw new IllegalArgumentException();
                            }
                            int exponent = field.logTable[coefficient];
                            if (exponent == 0) {
                                sb.append('1');
                            } else if (exponent == 1) {
                                sb.append('a');
                            } else {
                                sb.append("a^");
                                sb.append(exponent);
                            }
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                sb.append('x');
                            } else {
                                sb.append("x^");
                                sb.append(degree);
                            }
                        }
                    }
                }
                return sb.toString();
            case 15:
                Formatter formatter = new Formatter();
                try {
                    // Each array entry becomes one line: its index, then the codeword's row number
                    // and value, or blanks when the slot is empty. The index starts at 0 and is
                    // not the image row.
                    CodeWord[] codewords = (CodeWord[]) this.second;
                    int length = codewords.length;
                    int row = 0;
                    for (int i = 0; i < length; i++) {
                        CodeWord codeword = codewords[i];
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row));
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), Integer.valueOf(codeword.rowNumber), Integer.valueOf(codeword.value));
                            row++;
                        }
                    }
                    String result = formatter.toString();
                    formatter.close();
                    return result;
                } catch (Throwable th) {
                    try {
                        formatter.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            case 17:
                return "Bounds{lower=" + ((Insets) this.first) + " upper=" + ((Insets) this.second) + "}";
            case 18:
                // Coefficients print as plain integers. For example, {3,0,1} prints "3x^2 + 1".
                // The zero polynomial {0} skips every term and yields an empty string.
                StringBuilder builder = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ");
                            coefficient = -coefficient;
                        } else if (builder.length() > 0) {
                            builder.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            } else {
                                builder.append("x^");
                                builder.append(degree);
                            }
                        }
                    }
                }
                return builder.toString();
            case 26:
                return ((NodeSet) this.first).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Arrays are stored highest degree first, so degree d is at index length-1-d. For example,
     * {3,0,1} gives degree 0 → 1 and degree 2 → 3. A degree above getDegree indexes out of bounds.
     */
    public int getCoefficient(int degree) {
        switch (this.kind) {
            case 10:
                int[] coefficients = (int[]) this.second;
                return coefficients[(coefficients.length - 1) - degree];
            default:
                int[] modularCoefficients = (int[]) this.second;
                return modularCoefficients[(modularCoefficients.length - 1) - degree];
        }
    }

    /**
     * The zero polynomial {0} reports degree 0, like any constant.
     */
    public int getDegree() {
        switch (this.kind) {
            case 10:
                return ((int[]) this.second).length - 1;
            default:
                return ((int[]) this.second).length - 1;
        }
    }

    public InputMethodManager getInputMethodManager() {
        // The first call runs the thunk set by the View constructor, and later calls return the
        // same cached manager.
        return (InputMethodManager) ((Lazy) this.second).getValue();
    }

    public MeasureRule getMeasureRule() {
        return (MeasureRule) ((State) this.second).getValue();
    }

    public int rowToIndex(int imageRow) {
        // Rows below minY give negative indices, and getCodewordNearby checks for these only in
        // its outward search.
        return imageRow - ((Box) this.first).minY;
    }

    public boolean isNotEmpty() {
        // True when either nested set holds at least one node, and false only when both are empty.
        return !(((NodeSet) ((MultiHolder) this.second).first).isEmpty() && ((NodeSet) ((MultiHolder) this.first).first).isEmpty());
    }
}
