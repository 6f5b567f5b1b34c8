/*
 * Holds top-level helpers for a credential import flow and for text, selection and composition
 * code. parseKeePassGroup turns an XML-like node tree into nested group objects. collectEntries
 * flattens those groups into ImportedCredential records under count and length caps.
 * buildImportResult then marks duplicates by comparing fingerprintCredential values against known
 * fingerprints, and masks usernames for display. The other helpers check and copy arrays, hash
 * primitive arrays, add text spans and remember values through a composer. Mutable state is shared
 * in two places: the defaultInstance field and the last-created style kept in H.b_2.h.
 */
package app.importer

import android.content.Context
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.inputmethod.ExtractedText
import app.vault2.CredentialImportPreview
import app.vault2.CredentialImportPreviewRow
import app.vault2.ImportedCredential
import app.vault2.ItemOrganization
import app.vault2.SecretDetails
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.security.MessageDigest
import java.util.Arrays
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipInputStream
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.Modifier

@JvmField
var defaultInstance: n0.f_2? = null

/**
 * Parameter order is fromIndex, source, toIndex. Only the bytes that exist are copied and the rest
 * stay zero. Example: source of size 4, fromIndex 2, toIndex 6 gives a 4-byte result whose last
 * two bytes are 0.
 */
fun copyOfRange(fromIndex: Int, source: ByteArray, toIndex: Int): ByteArray {
    val newSize = toIndex - fromIndex
    if (newSize < 0) {
        throw IllegalArgumentException("$fromIndex > $toIndex")
    }
    val copy = ByteArray(newSize)
    // The min keeps arraycopy from reading past the end of source when toIndex exceeds its size.
    System.arraycopy(source, fromIndex, copy, 0, min(source.size - fromIndex, newSize))
    return copy
}

fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Character.digit accepts '0'-'9' and 'a'-'f' in either case, so 'F' gives 15 and 'g' gives null;
 * the radix check always passes for 16.
 */
fun hexDigitOrNull(c: Char): Int? {
    checkRadix(16)
    val digit = Character.digit(c.code, 16)
    return if (digit < 0) null else digit
}

/**
 * When ignoreCase is set, the uppercase forms are compared first, then the lowercase forms of
 * those uppercase forms. This catches characters whose uppercase forms differ but still fold to
 * the same lowercase letter.
 */
fun charEqualsIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) return true
    if (!ignoreCase) return false
    val u1 = first.uppercaseChar()
    val u2 = second.uppercaseChar()
    if (u1 != u2 && u1.lowercaseChar() != u2.lowercaseChar()) return false
    return true
}

fun intArraysEqual(a: IntArray, b: IntArray): Boolean {
    if (a.size != b.size) return false
    var equal = true
    // no early exit, so every element is always compared
    for (index in a.indices.reversed()) {
        equal = equal and (a[index] == b[index])
    }
    return equal
}

/**
 * Returns the position in list of the first item that also appears in values, compared with
 * equals. Returns -1 when there is no match or either side is empty.
 */
fun indexOfAnyMatch(list: ArrayList<String>, values: Array<String>): Int {
    var index = 0
    for (item in list) {
        if (values.indexOf(item) >= 0) return index
        index++
    }
    return -1
}

/** SHA-256 hex digest over host, normalized username and password, used to spot duplicates. */
fun fingerprintCredential(url: String, username: String, password: String): String {
    // Joining with a NUL separator keeps field boundaries apart, so user "ab" with password "c"
    // and user "a" with password "bc" hash differently. Only the username is trimmed and
    // lower-cased; the password is hashed exactly as given.
    val bytes = listOf(
        extractHost(url),
        username.trim().lowercase(Locale.ROOT),
        password
    ).joinToString("\u0000").toByteArray(Charsets.UTF_8)
    try {
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
        // "%02x" pads each byte to two lowercase hex digits, so the result is always 64 characters
        // long.
        return digest.joinToString("") { "%02x".format(it) }
    } finally {
        // The finally block zeroes the UTF-8 buffer that held the password, even when the digest
        // throws.
        bytes.fill(0)
    }
}

/**
 * Returns cached when direction and resolver are the same instances, style is equal, and
 * density.e() equals cached.c.E. Failing that, it tries the last style created by any caller,
 * stored in H.b_2.h. Otherwise it builds a new one and publishes it there, so later callers with
 * the same inputs reuse it.
 */
fun rememberCachedTextStyle(
    cached: H.b_2?,
    direction: U0.k_2,
    style: androidx.compose.ui.text.TextStyle,
    density: U0.b_2,
    resolver: N0.o_2
): H.b_2 {
    if (cached != null && direction === cached.a_2 && style == cached.b && density.e() == cached.c.E && resolver === cached.d) {
        return cached
    }
    val last = H.b_2.h
    if (last != null && direction === last.a_2 && style == last.b && density.e() == last.c.E && resolver === last.d) {
        return last
    }
    val resolvedStyle = r0.c_2.U(style, direction)
    val densityValue = density.e()
    val fontScale = density.v()
    // Records density.e() and density.v() at creation time; later calls compare only cached.c.E
    // against density.e().
    val densitySnapshot = U0.c_2(densityValue, fontScale)
    val created = H.b_2(direction, resolvedStyle, densitySnapshot, resolver)
    H.b_2.h = created
    return created
}

fun unsupportedSaveableMessage(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/**
 * Hashes the first count elements from last to first, starting from count + 1. A null array gives
 * 0, and a count larger than the array throws. Example: ints [5] with count 1 gives 2 * 257 xor 5
 * = 519. Int overflow simply wraps.
 */
fun hashIntsWithCount(count: Int, ints: IntArray?): Int {
    if (ints == null) return 0
    var hash = count + 1
    var n = count
    while (--n >= 0) {
        hash = hash * 257 xor ints[n]
    }
    return hash
}

/**
 * Same scheme as hashIntsWithCount, over the whole array. Each byte is sign-extended, so byte -1
 * is mixed in as -1. An empty array gives 1 and null gives 0.
 */
fun hashBytes(bs: ByteArray?): Int {
    if (bs == null) return 0
    var length = bs.size
    var hash = length + 1
    while (--length >= 0) {
        hash = hash * 257 xor bs[length].toInt()
    }
    return hash
}

fun hashIntArray(ints: IntArray?): Int {
    if (ints == null) return 0
    var length = ints.size
    var hash = length + 1
    while (--length >= 0) {
        hash = hash * 257 xor ints[length]
    }
    return hash
}

/**
 * Each long is mixed in twice: first its low 32 bits, then its high 32 bits (taken with ushr so
 * the sign is not repeated). Only the first count elements are used.
 */
fun hashLongArray(longs: LongArray?, count: Int): Int {
    if (longs == null) return 0
    var hash = count + 1
    var n = count
    while (--n >= 0) {
        val value = longs[n]
        hash = (hash * 257 xor value.toInt()) * 257 xor (value ushr 32).toInt()
    }
    return hash
}

/** Lower-cased host of [url] without a leading "www.", or "" when it cannot be parsed. */
fun extractHost(url: String): String {
    val result = runCatching {
        val host = URI(if (!url.contains("://")) "https://$url" else url).host
        (host ?: "").lowercase(Locale.ROOT).removePrefix("www.")
    }
    return result.getOrDefault("")
}

/**
 * Shifts right by shift and keeps the low five bits, so the result is 0..31. For example, value
 * 992 with shift 5 gives 31.
 */
fun extractBits(value: Int, shift: Int): Int {
    return (value shr shift) and 0x1f
}

/**
 * True only for the seven Unicode punctuation categories. Example: '-' and '!' pass, while '$' (a
 * currency symbol) and '+' (a math symbol) do not.
 */
fun isPunctuationCode(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
            type == Character.DASH_PUNCTUATION.toInt() ||
            type == Character.START_PUNCTUATION.toInt() ||
            type == Character.END_PUNCTUATION.toInt() ||
            type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.OTHER_PUNCTUATION.toInt()
}

/**
 * Returns false whenever manager.d or its c() is null. Otherwise the position from
 * manager.i(isStartHandle) must lie within bounds on both axes, edges included: x between bounds.a
 * and bounds.c, and y between bounds.b and bounds.d.
 */
fun isPointerInBounds(manager: I.O_2, isStartHandle: Boolean): Boolean {
    val state = manager.d
    if (state != null) {
        val coordinates = state.c()
        if (coordinates != null) {
            val bounds = C2.K_2.e0(coordinates)
            val position = manager.i(isStartHandle)
            val x = g0.c_2.d(position)
            if (bounds.a <= x && x <= bounds.c) {
                val y = g0.c_2.e(position)
                if (bounds.b <= y && y <= bounds.d) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * Character.isWhitespace leaves out non-breaking spaces such as U+00A0, and the isSpaceChar
 * fallback lets those count too.
 */
fun isWhitespaceChar(c: Char): Boolean {
    val result = true
    val whitespace = Character.isWhitespace(c.code)
    if (!whitespace) {
        return Character.isSpaceChar(c)
    }
    return result
}

/**
 * LazyThreadSafetyMode.NONE skips all locking, so the value must only be read from one thread.
 * Reading it from two threads at once may run the initializer twice.
 */
fun <T> newSnapshotState(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Default lazy is synchronized, so the initializer runs at most once even with concurrent readers.
 */
fun <T> createLazyValue(initializer: () -> T): Lazy<T> {
    return lazy(initializer)
}

fun buildImportResult(
    format: String,
    records: List<ImportedCredential>,
    existingFingerprints: Set<String>
): CredentialImportPreview {
    // Rejects more than 10000 records before any hashing is done.
    if (records.size > 10000) {
        throw IllegalArgumentException("Failed requirement.")
    }
    val rows = records.mapIndexed { index, item ->
        val details = item.details
        val isDuplicate = existingFingerprints.contains(
            fingerprintCredential(details.url, details.username, details.password)
        )
        val issues = buildList {
            if (details.password.isBlank()) add("missing_password")
            if (details.url.isBlank()) add("missing_url")
            if (details.username.isBlank()) add("missing_username")
        }
        // keep only the first character and, for e-mail addresses, the domain part
        val trimmed = details.username.trim()
        val maskedUsername = if (trimmed.length == 0) {
            ""
        } else {
            val at = trimmed.indexOf('@')
            if (at > 0) {
                trimmed.take(1) + "\u2022\u2022\u2022" + trimmed.substring(at)
            } else {
                trimmed.take(1) + "\u2022\u2022\u2022"
            }
        }
        // The host column comes from extractHost, so a URL that cannot be parsed shows an empty
        // host rather than failing the import.
        CredentialImportPreviewRow(index, item.title, maskedUsername, extractHost(details.url), isDuplicate, issues)
    }
    val size = rows.size
    val newCount = rows.count { !it.duplicate }
    val duplicateCount = rows.count { it.duplicate }
    // The totals count every record, but only the first 200 rows go into the preview. Since every
    // row is either new or duplicate, newCount + duplicateCount equals size.
    return CredentialImportPreview(format, size, newCount, duplicateCount, rows.take(200))
}

/**
 * Reads fontScale and pixel density from the current configuration. When V0.b_2.a returns null for
 * that fontScale, U0.l_2 is used instead.
 */
fun createTextDensity(context: Context): U0.d_2 {
    val fontScale = context.resources.configuration.fontScale
    val density = context.resources.displayMetrics.density
    val converter = V0.b_2.a(fontScale) ?: U0.l_2(fontScale)
    return U0.d_2(density, fontScale, converter)
}

/**
 * The initial capacity is the larger of 8192 and stream.available(). Reading goes on until read
 * returns -1, so a read of 0 bytes simply loops again. The stream is left open for the caller to
 * close.
 */
@Throws(IOException::class)
fun readAllBytes(stream: InputStream): ByteArray {
    val output = ByteArrayOutputStream(max(8192, stream.available()))
    val buffer = ByteArray(8192)
    var read = stream.read(buffer)
    while (read >= 0) {
        output.write(buffer, 0, read)
        read = stream.read(buffer)
    }
    val bytes = output.toByteArray()
    return bytes
}

fun newBuffer(id: Int, spec: N0.A_2): N0.G_2 =
    N0.G_2(id, spec, 0, N0.z_2(), 0)

/**
 * With a ZipInputStream, read returns -1 at the end of the current entry, so this returns one
 * entry's bytes. The size check runs after each write, so up to one buffer beyond 16 MiB can be
 * held before it throws.
 */
@Throws(IOException::class)
fun readZipEntryBytes(stream: ZipInputStream): ByteArray {
    val output = ByteArrayOutputStream()
    val buffer = ByteArray(32768)
    try {
        while (true) {
            val read = stream.read(buffer)
            if (read < 0) break
            output.write(buffer, 0, read)
            if (output.size() > 16_777_216) {
                throw IllegalArgumentException("1PUX-Daten sind zu gross")
            }
        }
        val bytes = output.toByteArray()
        return bytes
    } finally {
        // Clears the 32 KiB read buffer on every exit path, including when the size check throws.
        buffer.fill(0)
    }
}

/**
 * Puts first in the high 32 bits and second in the low 32 bits. The mask stops a negative second
 * from sign-extending over first. Example: first 1, second -1 gives 0x00000001FFFFFFFF.
 */
fun packIntPair(first: Int, second: Int): Long {
    return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
}

/**
 * When changed has no bits set under mask 6, the state of content is taken from
 * composer.h(content) as 4 or 2. If the low two bits of dirty are 2 and composer.B() is true, the
 * body is skipped through composer.P(). In every case a non-null composer.t() receives A.d0_2
 * built from content and changed.
 */
fun ImportContent(content: W.c_2, composer: O.p_2, changed: Int) {
    composer.W(674185128)
    val dirty = if ((changed and 6) == 0) (if (composer.h(content)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.B()) {
        composer.P()
    } else {
        val registryLocal = X.m_2.a
        val registry = composer.k(registryLocal) as X.k_2?
        val inputs = arrayOf<Any?>(registry)
        val saver = G.u_2(9, A.Y_2.F, A.X_2(registry, 1))
        val registryChanged = composer.h(registry)
        var factory = composer.K()
        // The remembered factory is rebuilt only when composer.h(registry) reports a change or the
        // slot still holds the O.l_2.a sentinel. The new one is then written back through
        // composer.e0.
        if (registryChanged || factory === O.l_2.a) {
            factory = A.e0_2(0, registry)
            composer.e0(factory)
        }
        // The registry is passed as the only input, so the holder is tied to that registry value.
        // It is then provided under registryLocal while content runs inside the W.h_2.b wrapper.
        val holder = rememberSaveableValue(inputs, saver, factory as () -> Any?, composer, 0, 4) as A.c0_2
        O.d_2.a(
            registryLocal.provides(holder),
            W.h_2.b(1863926504, A.w_2(2, holder, content), composer),
            composer,
            56
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = A.d0_2(content, changed, 0)
    }
}

/**
 * Bit 2 of defaults replaces the given saver with X.o_2.a. The key is composer.P_3 written in base
 * 36, so a hash of 1295 gives "zz". On first use, a value restored by
 * registry?.consumeRestored(key) is passed through activeSaver.G; if there is none, init() runs.
 */
fun rememberSaveableValue(
    inputs: Array<Any?>,
    saver: G.u_2?,
    init: () -> Any?,
    composer: O.p_2,
    changed: Int,
    defaults: Int
): Any? {
    var currentSaver = saver
    if ((defaults and 2) != 0) {
        currentSaver = X.o_2.a
    }
    val hash = composer.P_3
    checkRadix(36)
    val key = Integer.toString(hash, 36)
    val activeSaver = currentSaver!!
    val registry = composer.k(X.m_2.a) as X.k_2?
    var holder = composer.K()
    val empty = O.l_2.a
    if (holder === empty) {
        val restored: Any?
        val stored = registry?.consumeRestored(key)
        restored = if (stored != null) (activeSaver.G as (Any?) -> Any?)(stored) else null
        val initial = restored ?: init()
        holder = X.b_2(activeSaver, registry, key, initial, inputs)
        composer.e0(holder)
    }
    holder as X.b_2
    var value: Any? = null
    // The stored value holder.H is reused only while the current inputs array matches holder.I
    // element by element. A mismatch, or a null stored value, makes init() run again.
    if (Arrays.equals(inputs, holder.I)) {
        value = holder.H
    }
    if (value == null) {
        value = init()
    }
    // Uses non-short-circuit or, so all six composer calls run on every pass even after one
    // reports a change.
    val anyChanged = composer.h(holder) or composer.h(activeSaver) or composer.h(registry) or
            composer.f(key) or composer.h(value) or composer.h(inputs)
    var effect = composer.K()
    // Rebuilds the effect through X.a whenever any input changed or no effect was remembered yet,
    // then hands it to O.d_2.i.
    if (anyChanged || effect === empty) {
        effect = X.a(holder, activeSaver, registry, key, value, inputs)
        composer.e0(effect)
    }
    O.d_2.i(effect as () -> Any?, composer)
    return value
}

/**
 * Each parameter has three state bits in dirty. isStartHandle uses mask 0xe (4 or 2), direction
 * uses 0x70 (32 or 16) and manager uses 0x380 (256 or 128). The values come from composer.g, f and
 * h unless changed already holds them. The body is skipped only when masked bits equal 146 and
 * composer.B() is true.
 */
fun SelectionPanel(isStartHandle: Boolean, direction: T0.h_2, manager: I.O_2, composer: O.p_2, changed: Int) {
    composer.W(-1344558920)
    var dirty = if ((changed and 6) == 0) (if (composer.g(isStartHandle)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(direction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(manager)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.P()
    } else {
        val handleBits = dirty and 0xe
        val empty = O.l_2.a
        // handleBits == 4 marks a reported change of isStartHandle, so the observer is rebuilt
        // when either that flag or the manager changes.
        val observerChanged = (handleBits == 4) or composer.f(manager)
        var observer = composer.K()
        if (observerChanged || observer === empty) {
            observer = I.N_2(manager, isStartHandle)
            composer.e0(observer)
        }
        observer as E.s0_2
        val providerChanged = composer.h(manager) or (handleBits == 4)
        var positionProvider = composer.K()
        if (providerChanged || positionProvider === empty) {
            positionProvider = I.P_2(manager, isStartHandle)
            composer.e0(positionProvider)
        }
        positionProvider as I.l_2
        // The reversed flag comes from I0.I_2.f applied to manager.j().b.
        val reversed = I0.I_2.f(manager.j().b)
        val blockChanged = composer.h(observer)
        var block = composer.K()
        if (blockChanged || block === empty) {
            block = I.Q_2(observer, null)
            composer.e0(block)
        }
        // The last argument is (dirty shl 3) and 0x3f0. This moves the isStartHandle and direction
        // bits up by three places, which matches their positions as the second and third arguments
        // of this call.
        C2.K_2.e(
            positionProvider,
            isStartHandle,
            direction,
            reversed,
            0L,
            t0.w_2.a(Modifier.Companion, observer, block as (Any?, Any?) -> Any?),
            composer,
            (dirty shl 3) and 0x3f0
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = I.f_2(isStartHandle, direction, manager, changed)
    }
}

/**
 * Sets array slots fromIndex until toIndex - 1 to null; nothing happens when fromIndex >= toIndex.
 */
fun fillNulls(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
    var index = fromIndex
    while (index < toIndex) {
        array[index] = null
        index++
    }
}

/**
 * The layout counts as crossed when layout.e() is 1, and both handle offsets are resolved with
 * that same flag.
 */
fun SelectionPanelSetup(layout: D1.f_2, adjustment: I.j_2): I.o_2 {
    val crossed = layout.e() == 1
    val info = layout.d as I.m_2
    val start = resolveHandleOffset(info, crossed, true, adjustment)
    val end = resolveHandleOffset(info, crossed, false, adjustment)
    return I.o_2(start, end, crossed)
}

/**
 * For the first unit type, a density.v() above 1.05 scales by the ratio of the value to
 * density.h0(fontSize); otherwise it converts through density.U. For the second type, the value
 * multiplies fontSize, so 1.5 with fontSize 16 gives 24. Any other type gives NaN.
 */
fun convertToPx(size: Long, fontSize: Float, density: U0.b_2): Float {
    val unitType = U0.m_2.b(size)
    if (U0.n_2.a(unitType, 4294967296L)) {
        if (density.v() > 1.05) {
            val base = density.h0(fontSize)
            return U0.m_2.c(size) / U0.m_2.c(base) * fontSize
        }
        return density.U(size)
    }
    if (U0.n_2.a(unitType, 8589934592L)) {
        return U0.m_2.c(size) * fontSize
    }
    return Float.NaN
}

/**
 * Returns a new array two slots longer, with first at index, second at index + 1, and the old tail
 * shifted right. Example: [a, b] with index 1 gives [a, first, second, b]. The index must be in
 * 0..size.
 */
fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index + 2, index, array.size)
    result[index] = first
    result[index + 1] = second
    return result
}

/**
 * Rounds each coordinate to the nearest Int, then packs x high and y low as packIntPair does. For
 * example, (1.5, -2.4) becomes x 2 and y -2.
 */
fun roundOffset(offset: Long): Long {
    val x = Math.round(g0.c_2.d(offset))
    val y = Math.round(g0.c_2.e(offset))
    return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

/**
 * Inverse of insertPair: it drops the slots index and index + 1. Example: [a, x, y, b] with index
 * 1 gives [a, b].
 */
fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index, index + 2, array.size)
    return result
}

/**
 * No span is added when color equals 16L. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
 * typed at either edge does not take on the color.
 */
fun applyColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
    if (color != 16L) {
        val foregroundColorSpan = ForegroundColorSpan(h0.M_2.F(color))
        spannable.setSpan(foregroundColorSpan, start, end, 33)
    }
}

fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index, index + 1, array.size)
    return result
}

/**
 * For the first unit type, AbsoluteSizeSpan receives a pixel size (the false argument means
 * pixels, not dips) from S2.a.k0(density.U(size)). For the second type, the value becomes a
 * RelativeSizeSpan factor. Other unit types add no span.
 */
fun applySizeSpan(spannable: Spannable, size: Long, density: U0.b_2, start: Int, end: Int) {
    val unitType = U0.m_2.b(size)
    if (U0.n_2.a(unitType, 4294967296L)) {
        val absoluteSizeSpan = AbsoluteSizeSpan(S2.a.k0(density.U(size)), false)
        spannable.setSpan(absoluteSizeSpan, start, end, 33)
    } else {
        if (U0.n_2.a(unitType, 8589934592L)) {
            spannable.setSpan(
                RelativeSizeSpan(U0.m_2.c(size)),
                start,
                end,
                33
            )
        }
    }
}

/**
 * Compares length elements starting at offset with other using equals. A different size returns
 * false before any element is read.
 */
fun arrayRangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    val otherSize = other.size
    if (length != otherSize) return false
    var index = 0
    while (index < length) {
        if (array[offset + index] != other[index]) {
            return false
        }
        index++
    }
    return true
}

/**
 * Uppercases only the first character of whatever Y2.j_2.e1 returns for the host; an empty result
 * is returned unchanged.
 */
fun capitalizeHost(url: String): String {
    var name = Y2.j_2.e1(extractHost(url), '.')
    if (name.isNotEmpty()) {
        val first = name.substring(0, 1).uppercase(Locale.ROOT)
        val rest = name.substring(1)
        name = first + rest
    }
    return name
}

fun arrayToString(array: Array<Any?>, offset: Int, length: Int, collection: C2.i_2<*>): String {
    val stringBuilder = StringBuilder(length * 3 + 2)
    stringBuilder.append("[")
    var index = 0
    while (index < length) {
        if (index > 0) {
            stringBuilder.append(", ")
        }
        val element = array[offset + index]
        // Printing a placeholder for the collection itself keeps a self-containing collection from
        // recursing into its own toString.
        if (element === collection) {
            stringBuilder.append("(this Collection)")
        } else {
            stringBuilder.append(element)
        }
        index++
    }
    stringBuilder.append("]")
    return stringBuilder.toString()
}

/**
 * A group is only built when a UUID child exists and r0.c_2.M parses it; otherwise it throws
 * O1.c_2 with code 2. Nested "Group" children recurse with no depth limit. Unknown tags are
 * ignored.
 */
@Throws(O1.c_2::class)
fun parseKeePassGroup(context: R1.r_2, node: S4.h_2): R1.o_2 {
    val uuidNode = node.b("UUID")
    if (uuidNode != null) {
        val uuid = r0.c_2.M(uuidNode)
        if (uuid != null) {
            var icon = I1.h_2.Folder
            var enableAutoType = I1.e_2.Inherit
            val tags = ArrayList<String>()
            val groups = ArrayList<R1.o_2>()
            val entries = ArrayList<R1.i_2>()
            var customData: Map<*, *> = LinkedHashMap<Any?, Any?>()
            var customIconUuid: UUID? = null
            // EnableSearching starts from the same Inherit default as EnableAutoType.
            var enableSearching = enableAutoType
            var name = ""
            var notes = ""
            var defaultAutoTypeSequence: String? = null
            var lastTopVisibleEntry: UUID? = null
            var previousParentGroup: UUID? = null
            var isExpanded = true
            var times: R1.q_2? = null
            for (item in r0.c_2.m(node)) {
                val child = item as S4.h_2
                when (child.a_2) {
                    "IconID" -> {
                        val text = r0.c_2.K(child)
                        // A missing value, or an index outside I1.h_2.H, falls back to Folder.
                        // Text that is not a number throws NumberFormatException from toInt.
                        val parsed = if (text != null) I1.h_2.H.getOrNull(text.toInt()) as I1.h_2? else null
                        icon = parsed ?: I1.h_2.Folder
                    }
                    "EnableSearching" -> enableSearching = r0.c_2.D(child)
                    "LastTopVisibleEntry" -> lastTopVisibleEntry = r0.c_2.M(child)
                    "DefaultAutoTypeSequence" -> defaultAutoTypeSequence = r0.c_2.K(child)
                    "IsExpanded" -> isExpanded = java.lang.Boolean.parseBoolean(r0.c_2.K(child))
                    "CustomIconUUID" -> customIconUuid = r0.c_2.M(child)
                    "Name" -> name = r0.c_2.K(child) ?: ""
                    "Tags" -> {
                        val text = r0.c_2.K(child)
                        if (text != null) {
                            for (tag in I1.c_2.a.d(text)) {
                                tags.add(tag as String)
                            }
                        }
                    }
                    "Entry" -> entries.add(r0.c_2.Y(context, child))
                    "Group" -> groups.add(parseKeePassGroup(context, child))
                    "Notes" -> notes = r0.c_2.K(child) ?: ""
                    "Times" -> times = V4.h_2.R(child)
                    "CustomData" -> customData = C2.F_2.X(C2.K_2.b0(child))
                    "EnableAutoType" -> enableAutoType = r0.c_2.D(child)
                    "PreviousParentGroup" -> previousParentGroup = r0.c_2.M(child)
                    else -> {}
                }
            }
            return R1.o_2(
                uuid,
                name,
                notes,
                icon,
                customIconUuid,
                times,
                isExpanded,
                defaultAutoTypeSequence,
                enableAutoType,
                enableSearching,
                lastTopVisibleEntry,
                previousParentGroup,
                tags,
                groups,
                entries,
                customData
            )
        }
    }
    throw O1.c_2("Invalid entry without Uuid.", 2)
}

/**
 * The full text is sent with startOffset 0, and partialStartOffset -1 marks the whole text as
 * replaced rather than one changed range. Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when
 * the text has no newline.
 */
fun createExtractedText(value: androidx.compose.ui.text.input.TextFieldValue): ExtractedText {
    val extractedText = ExtractedText()
    val text = value.text
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    val selection = O0.z_2.b(value)
    extractedText.selectionStart = I0.I_2.e(selection)
    extractedText.selectionEnd = I0.I_2.d(selection)
    extractedText.flags = if (value.text.contains('\n')) 0 else 1
    return extractedText
}

/** Walks the semantics tree depth-first and reports every scrollable node together with its nesting depth. */
fun collectScrollableNodes(node: G0.p_2, depth: Int, consumer: F0.k_2) {
    // Depth grows only at scrollable nodes, so it counts scrollable ancestors rather than tree
    // levels. A scrollable node is reported with depth + 1 and searched by a recursive call. Its
    // children never go onto this stack.
    val stack = Q.d_2(arrayOfNulls<G0.p_2>(16))
    var children = node.g(false, false, false)
    outer@ while (true) {
        stack.d(stack.G, children)
        while (stack.l()) {
            val current = stack.n(stack.G - 1) as G0.p_2
            // A node for which A0.b0_2.y is false is taken and dropped, and its children are never
            // visited.
            if (A0.b0_2.y(current)) {
                val skipKey = G0.s_2.i
                val config = current.d
                val properties = config.E
                // A node carrying the G0.s_2.i property is skipped together with its whole
                // subtree.
                if (properties.containsKey(skipKey)) {
                    continue
                }
                val coordinator = current.c()
                if (coordinator == null) {
                    b5.x1_2.x0("Expected semantics node to have a coordinator.")
                    throw NullPointerException()
                }
                val bounds = S2.a.l0(x0.U_2.e(coordinator))
                // Nodes whose bounds have zero or negative width or height are dropped along with
                // their subtrees.
                if (bounds.a < bounds.c && bounds.b < bounds.d) {
                    val scrollAction = config.E[G0.i_2.e] as Function2<*, *, *>?
                    val axisRange = properties[G0.s_2.p] as G0.h_2?
                    if (scrollAction != null && axisRange != null &&
                        ((axisRange.b as Function0<*>).invoke() as Number).toFloat() > 0.0f
                    ) {
                        val nextDepth = depth + 1
                        consumer.a(F0.m_2(current, nextDepth, bounds, coordinator))
                        collectScrollableNodes(current, nextDepth, consumer)
                        continue
                    }
                    children = current.g(false, false, false)
                    // Non-scrollable nodes with real bounds pass their children back to the outer
                    // loop, which adds them at stack.G, the end of the stack.
                    continue@outer
                }
            }
        }
        return
    }
}

/**
 * The handle offset is the start or end of info, depending on layout.b. Both lazy values are
 * computed only if a branch reads them. If previous.c is not 1L, the fallback is used. If the
 * offset equals info.d, previous is returned unchanged. If the offset moved to another line, the
 * fallback is used.
 */
fun resolveAnchor(layout: D1.f_2, info: I.m_2, previous: I.n_2): I.n_2 {
    val isStartHandle = layout.b
    val end = info.c
    val start = info.b
    val offset = if (isStartHandle) start else end
    val currentLine = newSnapshotState(I.r_2(info, offset))
    val otherOffset = if (isStartHandle) end else start
    val fallback = newSnapshotState(I.q_2(info, offset, otherOffset, layout, currentLine))
    var result = previous
    if (1L != previous.c) {
        result = fallback.value as I.n_2
    } else {
        val previousOffset = info.d
        if (offset != previousOffset) {
            val textLayout = info.e as I0.G_2
            val previousLine = textLayout.e(previousOffset)
            if ((currentLine.value as Number).toInt() != previousLine) {
                result = fallback.value as I.n_2
            } else {
                val anchorOffset = previous.b
                val wordRange = textLayout.k(anchorOffset)
                // The direction test reduces to isStartHandle xor (start > end). The offset !=
                // previousOffset check always holds here, because equal offsets were already
                // handled above.
                if (previousOffset == -1 || offset != previousOffset &&
                    (if (isStartHandle xor (start >= end && start > end)) offset < previousOffset else offset > previousOffset)
                ) {
                    // Here the handle moved in the tested direction. The word range packs its
                    // start in the high 32 bits and its end in the low bits. An anchor inside the
                    // word gives info.a(offset), while an anchor on either word edge falls back.
                    if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (0xffffffffL and wordRange).toInt()) {
                        result = info.a(offset)
                    } else {
                        result = fallback.value as I.n_2
                    }
                } else {
                    result = info.a(offset)
                }
            }
        }
    }
    return result
}

/**
 * crossed xor isStartHandle picks the high half of the packed range, otherwise the low half.
 * Example: range 0x0000000500000009 gives 5 to an uncrossed start handle and 9 to an uncrossed end
 * handle. Crossing swaps them.
 */
fun resolveHandleOffset(info: I.m_2, crossed: Boolean, isStartHandle: Boolean, adjustment: I.j_2): I.n_2 {
    val range = adjustment.a(info, if (isStartHandle) info.b else info.c)
    val offset = if (crossed xor isStartHandle) range shr 32 else 0xffffffffL and range
    return info.a(offset.toInt())
}

/**
 * An out-of-range index gives "". An in-range element that is not a String fails the cast.
 */
fun getStringOrEmpty(index: Int, list: List<*>): String {
    return (if (index >= 0 && index < list.size) list[index] else "") as String
}

/**
 * Keeps anchor.c, replaces the offset, and recomputes the first field from (info.e as I0.G_2).a at
 * the new offset.
 */
fun withNewOffset(anchor: I.n_2, info: I.m_2, offset: Int): I.n_2 {
    val direction = (info.e as I0.G_2).a(offset)
    return I.n_2(direction, offset, anchor.c)
}

fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Unlike checkIndex, an index equal to size is allowed here, as a position just past the last
 * element.
 */
fun checkPosition(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Accepts radixes 2 to 36 inclusive.
 */
fun checkRadix(radix: Int) {
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
}

/**
 * Bounds are checked before order: fromIndex -1 throws IndexOutOfBoundsException, while fromIndex
 * 5 with toIndex 3 inside bounds throws IllegalArgumentException.
 */
fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

fun copyBytesOrNull(bs: ByteArray?): ByteArray? {
    return bs?.clone()
}

fun copyShortsOrNull(ss: ShortArray?): ShortArray? {
    return ss?.clone()
}

/** Converts the entries of [group] and of all its subgroups, using the group names as folder path. */
@Throws(IOException::class)
fun collectEntries(group: R1.o_2, path: List<String>, out: MutableList<ImportedCredential>) {
    // The cap is checked per group against everything collected so far. Because out only grows,
    // the total across the recursion never exceeds 10000. A group with a blank name adds no
    // folder, and its children inherit the folder list built here.
    val collected = out.size
    val groupEntries = group.o as List<R1.i_2>
    if (groupEntries.size + collected > 10000) {
        throw IllegalArgumentException("Failed requirement.")
    }
    val groupName = group.b.trim()
    // Example: groups "Root" then "Mail" give the folder path "Root / Mail". Blank names vanish
    // from the path instead of leaving an empty segment.
    val folders = path.plus(if (groupName.length <= 0) null else groupName).filterNotNull()
    for (entry in groupEntries) {
        val fields = entry.i.E as Map<String, R1.m_2>
        val standardKeys = setOf("Title", "UserName", "Password", "URL", "Notes")
        // Fields outside the five standard keys are kept as "key: value" lines, at most 128 of
        // them.
        val extraFields = fields.entries.asSequence()
            .filter { it.key !in standardKeys }
            .take(128)
            .joinToString("\n") { "${it.key}: ${it.value.a()}" }
        val notes = fields["Notes"]?.a() ?: ""
        // Notes and extra fields are joined with a blank line, blank parts are dropped, and the
        // result is cut to 65536 characters.
        val combinedNotes = listOf(notes, extraFields)
            .filter { !it.isBlank() }
            .joinToString("\n\n")
            .take(65536)
        var title = (fields["Title"]?.a() ?: "").trim()
        if (title.isBlank()) {
            title = "Imported credential"
        }
        val limitedTitle = title.take(160)
        val username = (fields["UserName"]?.a() ?: "").take(512)
        val password = (fields["Password"]?.a() ?: "").take(4096)
        val url = (fields["URL"]?.a() ?: "").take(2048)
        // The host is taken from the full URL value, before the 2048-character cut applied to url.
        val host = extractHost(fields["URL"]?.a() ?: "")
        val domains = if (host.isBlank()) emptyList() else listOf(host)
        val secretDetails = SecretDetails(
            // SecretDetails is Java: positional, the mask gives every other field its default.
            username, password, url, combinedNotes, "", "", 0, 0, "", emptyList<Any>(), domains,
            "", "", "", "", "", 0, 0L, "", emptyList<Any>(), 0x3bf3f0
        )
        val folderPath = folders.joinToString(" / ").take(80)
        // At most 24 tags are kept, each cut to 48 characters.
        val entryTags = (entry.j as List<String>).take(24)
        val tags = ArrayList<String>(entryTags.size)
        for (tag in entryTags) {
            tags.add(tag.take(48))
        }
        val organization = ItemOrganization(folderPath, tags, false, 0L, 12)
        out.add(ImportedCredential(limitedTitle, secretDetails, organization))
    }
    for (child in group.n as List<R1.o_2>) {
        collectEntries(child, folders, out)
    }
}

/**
 * The result is never one of the argument arrays. If one side is null, a copy of the other is
 * returned, so two nulls give null.
 */
fun concatTwoBytes(first: ByteArray?, second: ByteArray?): ByteArray? {
    if (first == null) {
        return copyBytesOrNull(second)
    }
    if (second == null) {
        return copyBytesOrNull(first)
    }
    val result = ByteArray(first.size + second.size)
    System.arraycopy(first, 0, result, 0, first.size)
    System.arraycopy(second, 0, result, first.size, second.size)
    return result
}

/**
 * Sums all sizes first, then copies each part in order. Example: [1, 2], [] and [3] give [1, 2,
 * 3].
 */
fun concatAllBytes(arrays: Array<ByteArray>): ByteArray {
    var total = 0
    var i = 0
    while (i != arrays.size) {
        total += arrays[i].size
        i++
    }
    val result = ByteArray(total)
    var position = 0
    var j = 0
    while (j != arrays.size) {
        val part = arrays[j]
        System.arraycopy(part, 0, result, position, part.size)
        position += arrays[j].size
        j++
    }
    return result
}

/**
 * All four edges count as inside: x between rect.a and rect.c, and y between rect.b and rect.d.
 */
fun rectContains(rect: g0.d_2, x: Float, y: Float): Boolean {
    val left = rect.a
    return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
}

/**
 * Holds no state. A subclass supplies the five getters and the body of releaseResources.
 */
abstract class ImportHelpers {
    abstract fun getUuid(): UUID

    abstract fun getEncryption(): N1.a

    abstract fun getCipherSpec(): i3.b_2

    abstract fun getKeyDerivation(): N1.h_2

    abstract fun getRootGroup(): R1.n_2

    abstract fun releaseResources()
}
