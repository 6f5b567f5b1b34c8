/*
 * Bundles many unrelated roles into one holder: each constructor picks a role, records a number
 * for it in kind, and fills the three untyped slots primary, secondary and tertiary with that
 * role's state. Methods cast those slots back to the types their matching constructor stored, so
 * calling a method on a holder built by a different constructor fails with a ClassCastException.
 * The roles include per-vault backup settings in SharedPreferences, ViewModel lookup, reading
 * bytes from a bit matrix with its region borders removed, and decoding an expanded bit stream
 * into text. Others are an ISO-8859-1 byte buffer with charset switching, pointer hit-path
 * tracking, emoji matching over a trie, per-thread values, a two-map result cache and a value
 * stack. Only kind 9 changes toString, which flushes its byte buffer first.
 */
package app.support

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.nfc.NfcAdapter
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.arrays.ObjectArrays
import app.attrs.AttrIds
import app.cache.CacheDefaults
import app.cache.CacheStore
import app.cache.MutableCache
import app.collection.EmptyLongs
import app.collection.LongArrays
import app.collection.LongSparseMap
import app.collection.ObjectList
import app.collection.SparseMap
import app.emoji.EmojiConfig
import app.emojitext.EmojiCompatHelper
import app.emojitext.EmojiMetadata
import app.emojitext.EmojiNode
import app.emojitext.SpanCallback
import app.entries.NamedEntry
import app.fonts.FontLoader
import app.input.HitNode
import app.layout.LayoutCoordinator
import app.layout.LayoutRoot
import app.loader.ResourceLoaderHolder
import app.mainthread.MainThread
import app.mainthread.Preconditions
import app.modifier.InputNode
import app.navigation.Navigator
import app.nfc.NfcException
import app.peldario.actions.LazyCache
import app.options.OptionValue
import app.pointer.PointerEvent
import app.pool.ObjectPool
import app.recovery.CacheEntryKey
import app.recovery.CacheKey
import app.recovery.CacheLoader
import app.recovery.CacheValue
import app.recovery.RecoveryTaskJob
import androidx.compose.runtime.State
import app.registry.ListenerRegistry
import app.registry.RegistryEntry
import app.resources.ResourceLoader
import app.settings.SettingsHolder
import app.softcache.SoftCache
import app.spans.SpanFactory
import app.style.StyleValue
import app.text.FontCallback
import app.threads.ResourceLoaderSpec
import app.threads.ValueMap
import app.ui.widgets.ModeStack
import app.values.AlignmentValue
import app.values.SizingValue
import app.vault2.BackupScope
import app.vault2.VaultBackupState
import reader.common.BitMatrix
import reader.common.BitSource
import reader.common.CharsetTable
import reader.core.DecodeException
import reader.datamatrix.Version
import reader.expanded.DecodeResult
import reader.expanded.DecodeStep
import reader.expanded.DecodedChar
import reader.expanded.DecodedNumeric
import reader.expanded.FieldParser
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "UNUSED_PARAMETER", "NewApi")
class AppStateHolder : RegistryEntry {
    /**
     * Role number chosen by the constructor. toString reads it to decide whether to flush a byte
     * buffer, and no other method checks it before casting the slots.
     */
    @JvmField
    val kind: Int

    /**
     * Besides holding fixed state, this slot is the mutable current value in the stack, per-thread
     * and snapshot roles, where methods reassign it.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * flushBuffer and resetCaches replace this slot with a new object rather than clearing the old
     * one.
     */
    @JvmField
    var primary: Any? = null

    /**
     * setSecondary overwrites this slot whatever the holder's role is.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Backup-settings role. Per-vault records live in primary, while secondary and tertiary are
     * read only by loadSchedule when it adopts legacy values.
     */
    constructor(application: Application) {
        kind = 10
        primary = application.getSharedPreferences("vault_backup_settings_v1", Context.MODE_PRIVATE)
        secondary = application.getSharedPreferences("ui_settings", Context.MODE_PRIVATE)
        tertiary = application.getSharedPreferences("automatic_backup_target", Context.MODE_PRIVATE)
    }

    /**
     * ViewModel role used by getViewModel. The extras are copied for each creation, so the stored
     * extras are not modified here.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        kind = 1
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * Bit-matrix role. A height outside 8..144 or odd, or an odd width, throws DecodeException.
     * Otherwise the first of the 48 table versions whose row and column counts equal the matrix
     * size is chosen.
     */
    constructor(bitMatrix: BitMatrix) {
        kind = 12
        val height = bitMatrix.height
        if (height < 8 || height > 144 || (height and 1) != 0) {
            throw DecodeException.create()
        }

        val width = bitMatrix.width
        if ((width and 1) != 0) {
            throw DecodeException.create()
        }
        var version: Version? = null
        for (index in 0 until 48) {
            val candidate = Version.VERSIONS[index]
            if (candidate.symbolSizeRows == height && candidate.symbolSizeColumns == width) {
                version = candidate
                break
            }
        }
        if (version == null) {
            throw DecodeException.create()
        }
        tertiary = version

        if (bitMatrix.height != version.symbolSizeRows) {
            throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
        }

        val dataRegionSizeRows = version.dataRegionSizeRows
        val dataRegionSizeColumns = version.dataRegionSizeColumns
        // Integer division gives the region count. With symbolSizeRows 20 and dataRegionSizeRows 8
        // there are 2 regions and the stripped matrix has 16 rows; the other 4 rows are the
        // one-module frames around each region.
        val numDataRegionsRow = version.symbolSizeRows / dataRegionSizeRows
        val numDataRegionsColumn = version.symbolSizeColumns / dataRegionSizeColumns
        val sizeDataRegionRow = numDataRegionsRow * dataRegionSizeRows
        val bitMatrixWithoutAlignment =
            BitMatrix(numDataRegionsColumn * dataRegionSizeColumns, sizeDataRegionRow)
        for (dataRegionRow in 0 until numDataRegionsRow) {
            val dataRegionRowOffset = dataRegionRow * dataRegionSizeRows
            for (dataRegionColumn in 0 until numDataRegionsColumn) {
                val dataRegionColumnOffset = dataRegionColumn * dataRegionSizeColumns
                for (i in 0 until dataRegionSizeRows) {
                    // Each region is framed by one module on every side, so region r starts
                    // reading at r*(size+2)+1. With 8-row regions, region 1 row 0 reads matrix row
                    // 11 and writes row 8.
                    val readRowOffset = dataRegionRow * (dataRegionSizeRows + 2) + 1 + i
                    val writeRowOffset = dataRegionRowOffset + i
                    for (j in 0 until dataRegionSizeColumns) {
                        val readColumnOffset = dataRegionColumn * (dataRegionSizeColumns + 2) + 1 + j
                        if (bitMatrix.get(readColumnOffset, readRowOffset)) {
                            val writeColumnOffset = dataRegionColumnOffset + j
                            bitMatrixWithoutAlignment.set(writeColumnOffset, writeRowOffset)
                        }
                    }
                }
            }
        }
        // The new matrix starts cleared and only set modules are copied into it.
        primary = bitMatrixWithoutAlignment

        // Has the same size as the stripped matrix and starts cleared. readModule marks here each
        // module it reads.
        secondary = BitMatrix(bitMatrixWithoutAlignment.width, bitMatrixWithoutAlignment.height)
    }

    /**
     * Byte-buffer role with a preset capacity. Chars from appendByte collect in primary and are
     * decoded with the charset in tertiary, which stays ISO-8859-1 until setEncoding changes it.
     */
    constructor(capacity: Int) {
        kind = 9
        tertiary = StandardCharsets.ISO_8859_1
        primary = StringBuilder(capacity)
    }

    /**
     * Stores a sparse array, a Handler on the main looper and the loader. None of the methods here
     * read these slots.
     */
    constructor(loader: ResourceLoaderHolder) {
        kind = 19
        primary = SparseArray<Any>()
        secondary = Handler(Looper.getMainLooper())
        tertiary = loader
    }

    /**
     * Expanded-decoding role. secondary tracks bit position and current encoding, starting at
     * position 0 in encoding 1 (numeric). tertiary is the text buffer that every decodeSegment
     * call reuses.
     */
    constructor(bits: BitSource) {
        kind = 14
        val state = ModeStack(3)
        state.position = 0
        state.encoding = 1
        secondary = state
        tertiary = StringBuilder()
        primary = bits
    }

    /**
     * Hit-tracking role. secondary is the root of the retained hit tree, and tertiary maps each
     * pointer id to its hit list; traverseRecords clears that map on every call.
     */
    constructor(root: LayoutRoot) {
        kind = 18
        primary = root
        secondary = NodeParent(1)
        val map = SparseMap()
        map.metadata = EmptyLongs.EMPTY_GROUP
        map.keys = LongArrays.EMPTY
        map.values = ObjectArrays.EMPTY
        map.initializeStorage(EmptyLongs.unloadedCapacity(10))
        tertiary = map
    }

    /**
     * Throws NfcException when getDefaultAdapter returns null, so any holder that finishes
     * construction has an adapter in primary.
     */
    constructor(context: Context) {
        kind = 17
        tertiary = null
        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        primary = nfcAdapter
        if (nfcAdapter == null) {
            throw NfcException("NFC unavailable on this device", false)
        }
        secondary = ResourceLoaderHolder(12, nfcAdapter)
    }

    constructor(view: View) {
        kind = 4
        primary = view
        secondary = AttrIds.lookup(EntryCallback(19, this))
        tertiary = ResourceLoaderHolder(view)
    }

    /**
     * Settings role. The style, alignment, sizing and timestamp accessors all read and write
     * tertiary's params, and primary holds a LazyCache built on this holder.
     */
    constructor(settings: SettingsHolder) {
        kind = 15
        tertiary = settings
        primary = LazyCache(this)
    }

    /**
     * Styled-attributes role, built by obtainStyledAttributes. The caller must call recycle2 when
     * done, and the TypedArray must not be read after that.
     */
    constructor(context: Context, typedArray: TypedArray) {
        kind = 16
        primary = context
        secondary = typedArray
    }

    /**
     * Listener-entry role. removeListener uses the key to find the registry's list and removes
     * valueProvider from it.
     */
    constructor(registry: ListenerRegistry, key: String, valueProvider: () -> Any?) {
        kind = 8
        primary = registry
        secondary = key
        tertiary = valueProvider
    }

    /**
     * Emoji role: walkGraphemes reads the trie root from secondary, and hasGlyph uses tertiary's
     * paint. Each given codepoint array becomes a string that walkGraphemes scans once, allowing
     * one match; replaceAll is true, so the glyph check is skipped. An empty set skips the loop.
     */
    constructor(config: EmojiConfig, spanFactory: SpanFactory, glyphChecker: EmojiCompatHelper, set: Set<IntArray>) {
        kind = 20
        primary = spanFactory
        secondary = config
        tertiary = glyphChecker

        if (!set.isEmpty()) {
            for (codepoints in set) {
                val emoji = String(codepoints, 0, codepoints.size)
                val node = NamedEntry(emoji, 4)
                walkGraphemes(emoji, 0, emoji.length, 1, true, node)
            }
        }
    }

    /**
     * Snapshot role. The state's value is recorded at construction so that isTerminal can tell by
     * identity whether it has changed since. next links to another snapshot checked after this
     * one.
     */
    constructor(state: State<*>, next: AppStateHolder?) {
        kind = 6
        primary = state
        secondary = next
        tertiary = state.value
    }

    /**
     * Stack role. tertiary is the current value and starts as the root, and secondary holds the
     * values saved by pushValue.
     */
    constructor(root: Navigator) {
        kind = 21
        primary = root
        secondary = ArrayList<Any?>()
        tertiary = root
    }

    constructor(parent: ParentLink, coordinator: LayoutCoordinator, link: ChildLink) {
        kind = 0
        primary = parent
        secondary = coordinator
        tertiary = link
    }

    /**
     * Builds holders for kinds 3, 5, 7, 9, 11 and 13; marker only selects this overload. Any other
     * kind gets the two-map cache used by getOrCompute and storeResult, which is locked on the
     * pool in tertiary.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            3 -> {
                // Per-thread role. primary holds the value map for threads other than
                // MainThread.id, and secondary is the lock that setThreadValue takes.
                primary = AtomicReference(ResourceLoaderSpec.EMPTY)
                secondary = Any()
            }
            5 -> {
                tertiary = ObjectPool(14)
            }
            7 -> {
                primary = WeakHashMap<Any, Any>()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }
            9 -> {
                tertiary = StandardCharsets.ISO_8859_1
                primary = StringBuilder()
            }
            11 -> {
                primary = IntArray(10)
                secondary = IntArray(10)
                tertiary = IntArray(10)
            }
            13 -> {
                primary = LazyCache(ObjectPool(15))
                secondary = SoftCache().apply { delegate = LazyCache(ObjectPool(15)) }
                tertiary = SoftCache().apply { delegate = LazyCache(ObjectPool(15)) }
            }
            else -> {
                // Non-null results go to primary. secondary starts with empty hash and object
                // arrays and keeps the entries whose result was null.
                primary = MutableCache()

                val factory = CacheStore()
                factory.hashes = CacheDefaults.EMPTY_INTS
                factory.array = CacheDefaults.EMPTY_OBJECTS
                factory.size = 0
                secondary = factory

                tertiary = ObjectPool(14)
            }
        }
    }

    /**
     * Scans sequence from startIndex to endIndex, matching codepoint runs against the emoji trie.
     * It calls callback for each match until maxEmojiCount matches are counted or the callback
     * returns false, then returns callback.getResult(). The first codepoint is read before the
     * loop, so startIndex must be a valid index. With replaceAll false, matches that hasGlyph says
     * the font can draw are skipped and not counted.
     */
    fun walkGraphemes(sequence: CharSequence, startIndex: Int, endIndex: Int, maxEmojiCount: Int, replaceAll: Boolean, callback: SpanCallback): Any? {
        val walker = MutableCache((secondary as EmojiConfig).rootNode as EmojiNode)
        var start = startIndex
        var end = startIndex
        var codepoint = Character.codePointAt(sequence, end)
        var emojiCount = 0
        var isEmoji = true
        while (end < endIndex && emojiCount < maxEmojiCount && isEmoji) {
            val children = (walker.currentNode as EmojiNode).children
            val emojiNode = if (children == null) null else children.get(codepoint) as EmojiNode?
            // 1: skip the first codepoint, 2: extend the match, 3: flush the match found so far
            val action: Int
            // When not inside a match, a child of the current node starts a match at depth 1;
            // otherwise the codepoint is skipped.
            if (walker.state != 2) {
                if (emojiNode == null) {
                    walker.reset()
                    action = 1
                } else {
                    walker.state = 2
                    walker.currentNode = emojiNode
                    walker.currentDepth = 1
                    action = 2
                }
            } else if (emojiNode != null) {
                walker.currentNode = emojiNode
                walker.currentDepth++
                action = 2
            } else if (codepoint == 65038) {
                walker.reset()
                action = 1
            } else if (codepoint != 65039) {
                val current = walker.currentNode as EmojiNode
                if (current.metadata != null) {
                    // A single-codepoint match is flushed only when prefersEmojiStyle holds, while
                    // a longer match with metadata is flushed without that check.
                    if (walker.currentDepth == 1) {
                        if (!walker.prefersEmojiStyle()) {
                            walker.reset()
                            action = 1
                        } else {
                            walker.flushNode = walker.currentNode as EmojiNode
                            walker.reset()
                            action = 3
                        }
                    } else {
                        walker.flushNode = current
                        walker.reset()
                        action = 3
                    }
                } else {
                    walker.reset()
                    action = 1
                }
            } else {
                action = 2
            }
            walker.lastCodepoint = codepoint

            when (action) {
                1 -> {
                    // Action 1 moves past the first codepoint of the abandoned run, not past the
                    // current one, so the next attempt starts one codepoint after start. Example:
                    // for a failed run that starts with a surrogate pair at 0, start and end both
                    // become 2.
                    end = Character.charCount(Character.codePointAt(sequence, start)) + start
                    if (end < endIndex) {
                        codepoint = Character.codePointAt(sequence, end)
                    }
                    start = end
                }
                2 -> {
                    // end advances by the current codepoint's UTF-16 length, and the next
                    // codepoint is read only while end is still inside the range.
                    end += Character.charCount(codepoint)
                    if (end < endIndex) {
                        codepoint = Character.codePointAt(sequence, end)
                    }
                }
                3 -> {
                    // The current codepoint is not consumed here. After the reset, the next
                    // iteration matches it from the root as the start of a new run.
                    val flushMetadata = (walker.flushNode as EmojiNode).metadata
                    if (replaceAll || !hasGlyph(sequence, start, end, flushMetadata)) {
                        isEmoji = callback.handleEmoji(sequence, start, end, flushMetadata)
                        emojiCount++
                    }
                    start = end
                }
            }
        }

        // A match still open when the range ends is flushed under the same rules as in the loop.
        // Its callback result is ignored because scanning is over.
        if (walker.state == 2 &&
            (walker.currentNode as EmojiNode).metadata != null &&
            (walker.currentDepth > 1 || walker.prefersEmojiStyle()) &&
            emojiCount < maxEmojiCount &&
            isEmoji &&
            (replaceAll || !hasGlyph(sequence, start, end, (walker.currentNode as EmojiNode).metadata))
        ) {
            callback.handleEmoji(sequence, start, end, (walker.currentNode as EmojiNode).metadata)
        }
        return callback.getResult()
    }

    /**
     * A null scope gives a default state. Keys are profileId_vaultId plus a suffix. The first read
     * for a scope writes an initialized record, so later reads come only from primary. This
     * method, setSchedule and recordVerification all synchronize on this holder.
     */
    @Synchronized
    fun loadSchedule(scope: BackupScope?): VaultBackupState {
        if (scope == null) return VaultBackupState()
        val key = "${scope.profileId}_${scope.vaultId}"
        if (!(primary as SharedPreferences).contains("$key.initialized")) {
            // Settings from before per-vault backups are adopted once, by the default profile
            val adopt = scope.profileId == "default" &&
                !(primary as SharedPreferences).getBoolean("legacy_adopted", false)
            val legacyDays = if (adopt) {
                (secondary as SharedPreferences).getInt("automatic_backup_schedule_days", 0)
            } else 0
            // Only 0, 1 and 7 days are kept, so a legacy value of 3 becomes 0.
            val scheduleDays = setOf(0, 1, 7).let { if (legacyDays in it) legacyDays else 0 }
            val tree = if (adopt) {
                (tertiary as SharedPreferences).getString("tree_uri", null)
            } else null
            // Passing adopt sets legacy_adopted in the same commit, so no later scope adopts the
            // legacy values again.
            saveSchedule(scope, VaultBackupState(scheduleDays, tree), adopt)
        }
        val days = (primary as SharedPreferences).getInt("$key.schedule", 0)
        // Values read back are clamped too: an out-of-range schedule becomes 0, and negative
        // timestamps become 0.
        return VaultBackupState(
            scheduleDays = days.takeIf { it in setOf(0, 1, 7) } ?: 0,
            treeUri = (primary as SharedPreferences).getString("$key.tree", null),
            lastAutomaticAt = (primary as SharedPreferences).getLong("$key.automatic", 0L).coerceAtLeast(0L),
            lastVerifiedAt = (primary as SharedPreferences).getLong("$key.verified", 0L).coerceAtLeast(0L),
            lastRecoveryDrillAt = (primary as SharedPreferences).getLong("$key.drill", 0L).coerceAtLeast(0L),
            automaticFailed = (primary as SharedPreferences).getBoolean("$key.failed", false)
        )
    }

    /**
     * Reads one module of the stripped matrix, wrapping a negative row or column to the far side
     * with the extra shift shown, and marks the module as read in secondary. Example: with numRows
     * 12, row -1 becomes 11 and the column moves by 4 - (16 and 7) = 4.
     */
    fun readModule(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        var moduleRow = row
        var moduleColumn = column
        // Positions outside the matrix wrap around to the opposite side
        if (moduleRow < 0) {
            moduleRow += numRows
            moduleColumn += 4 - ((numRows + 4) and 7)
        }
        if (moduleColumn < 0) {
            moduleColumn += numColumns
            moduleRow += 4 - ((numColumns + 4) and 7)
        }
        if (moduleRow >= numRows) {
            moduleRow -= numRows
        }
        (secondary as BitMatrix).set(moduleColumn, moduleRow)
        return (primary as BitMatrix).get(moduleColumn, moduleRow)
    }

    /**
     * Builds one byte from the eight modules around (row, column), most significant bit first,
     * from (row-2, column-2) through (row, column). A set module at (row, column) alone gives 1,
     * and one at (row-2, column-2) alone gives 128.
     */
    fun readUtah(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        var currentByte = 0
        if (readModule(row - 2, column - 2, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readModule(row - 2, column - 1, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readModule(row - 1, column - 2, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readModule(row - 1, column - 1, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readModule(row - 1, column, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readModule(row, column - 2, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readModule(row, column - 1, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readModule(row, column, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        return currentByte
    }

    /**
     * Releases the TypedArray from obtainStyledAttributes. The color, drawable and font getters
     * must not be called after this.
     */
    fun recycle2() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Looks the key up under the pool's lock, first in primary and then in secondary, where null
     * results live, and returns the cached value, which may be null. On a miss, task.load runs
     * outside the lock, so two callers can both load the same key and the later store wins. A null
     * result goes to secondary and a non-null one to primary, the same split storeResult uses.
     */
    suspend fun getOrCompute(key: CacheKey, loader: CacheLoader, task: RecoveryTaskJob): Any? {
        val k = CacheEntryKey(key)
        synchronized(tertiary as ObjectPool) {
            var cached = (primary as MutableCache).get(k) as CacheValue?
            if (cached == null) {
                cached = (secondary as CacheStore).get(k) as CacheValue?
            }
            if (cached != null) {
                return cached.value
            }
        }
        val o1 = task.load()
        synchronized(tertiary as ObjectPool) {
            if (o1 == null) {
                (secondary as CacheStore).put(k, CacheValue(null))
            } else {
                (primary as MutableCache).put(k, CacheValue(o1))
            }
        }
        return o1
    }

    /**
     * Any day count other than 0, 1 or 7 throws IllegalArgumentException before anything is
     * written. Otherwise the whole record is rewritten with only the schedule changed.
     */
    @Synchronized
    fun setSchedule(scope: BackupScope, i1: Int) {
        require(i1 in setOf(0, 1, 7))
        saveSchedule(scope, loadSchedule(scope).copy(scheduleDays = i1), false)
    }

    /**
     * The main thread writes tertiary directly without a lock. Other threads lock secondary and
     * overwrite their slot when find returns an index of 0 or more; otherwise they store the map
     * returned by withValue, so getThreadValue on that thread then finds the value.
     */
    fun setThreadValue(d2: Any?) {
        val threadId = Thread.currentThread().id
        if (threadId == MainThread.id) {
            tertiary = d2
        } else {
            synchronized(secondary!!) {
                val map = (primary as AtomicReference<ValueMap>).get()
                val index = map.find(threadId)
                if (index >= 0) {
                    map.values[index] = d2
                    return
                }
                (primary as AtomicReference<ValueMap>).set(map.withValue(threadId, d2))
            }
        }
    }

    /**
     * These setters and the matching getters need a holder from the settings constructor, since
     * tertiary is cast on each call.
     */
    fun setPrimaryStyle(c1: StyleValue) {
        (tertiary as SettingsHolder).params.style = c1
    }

    fun setAlignment(a1: AlignmentValue) {
        (tertiary as SettingsHolder).params.alignment = a1
    }

    /**
     * Replaces secondary outright whatever the holder's role is; getSecondary reads it back as an
     * OptionValue.
     */
    fun setSecondary(c1: OptionValue?) {
        secondary = c1
    }

    fun setSizing(b1: SizingValue) {
        (tertiary as SettingsHolder).params.sizing = b1
    }

    /**
     * Drops every cached entry by swapping in new LazyCache objects over pools of 16, one more
     * than the constructor's 15. The SoftCache wrappers themselves are kept.
     */
    fun resetCaches() {
        primary = LazyCache(ObjectPool(16))
        (tertiary as SoftCache).delegate = LazyCache(ObjectPool(16))
        (secondary as SoftCache).delegate = LazyCache(ObjectPool(16))
    }

    fun setTimestamp(d2: Long) {
        (tertiary as SettingsHolder).params.timestamp = d2
    }

    /**
     * Removes the key's list, takes this entry's value provider out of it, and puts the list back
     * only if entries remain, so this call never leaves the key mapped to an empty list. A missing
     * key leaves the registry unchanged.
     */
    override fun removeListener() {
        val registry = primary as ListenerRegistry
        val key = secondary as String
        val list = registry.listeners.remove(key) as MutableList<Any?>?
        list?.remove(tertiary)
        if (list != null && list.isNotEmpty()) {
            registry.listeners.put(key, list)
        }
    }

    /**
     * Restores the value saved by the last pushValue. On an empty stack,
     * Preconditions.throwIllegalState is called.
     */
    fun popStack() {
        val stack = secondary as ArrayList<Any?>
        if (stack.isEmpty()) {
            Preconditions.throwIllegalState("empty stack")
        }

        tertiary = stack.removeAt(stack.size - 1)
    }

    /**
     * Returns false without writing when the inspected vault is not the scope's vault. Otherwise
     * lastVerifiedAt becomes l2 clamped at 0, and lastRecoveryDrillAt does too only when z is
     * true; l2 of -5 stores 0.
     */
    @Synchronized
    fun recordVerification(scope: BackupScope, inspectedVaultId: String, l2: Long, z: Boolean): Boolean {
        if (scope.vaultId != inspectedVaultId) return false
        val f0 = loadSchedule(scope)
        saveSchedule(
            scope,
            f0.copy(
                lastVerifiedAt = l2.coerceAtLeast(0L),
                lastRecoveryDrillAt = if (z) l2.coerceAtLeast(0L) else f0.lastRecoveryDrillAt
            ),
            false
        )
        return true
    }

    /**
     * Writes every field of the record under the scope key in one editor and commits
     * synchronously, and a failed commit throws IllegalStateException. z also sets legacy_adopted
     * in the same commit. This method is not synchronized itself; only its callers here are.
     */
    fun saveSchedule(scope: BackupScope, f0: VaultBackupState, z: Boolean) {
        val key = "${scope.profileId}_${scope.vaultId}"
        val editor = (primary as SharedPreferences).edit().putBoolean(
            "$key.initialized",
            true
        ).putInt("$key.schedule", f0.scheduleDays)
            .putString("$key.tree", f0.treeUri)
            .putLong("$key.automatic", f0.lastAutomaticAt)
            .putLong("$key.verified", f0.lastVerifiedAt)
            .putLong("$key.drill", f0.lastRecoveryDrillAt)
            .putBoolean("$key.failed", f0.automaticFailed)
        if (z) editor.putBoolean("legacy_adopted", true)
        check(editor.commit()) { "Backup settings could not be saved" }
    }

    /**
     * Records one pointer's hit path into the retained tree. Leading nodes that equal existing
     * children are reused and gain the pointer id; from the first mismatch on, new HitNodes are
     * created, each nested in the previous one. Example: a root child A with child X and nodes [A,
     * B, C] reuses A, adds B under A and adds C under B. Every reused or new node is also appended
     * to the pointer's list in the map.
     */
    fun traverseRecords(pointerId: Long, nodes: List<InputNode>, prune: Boolean) {
        val root = secondary as NodeParent
        val map = tertiary as SparseMap
        // Clear the map of hit nodes per pointer id
        map.size = 0
        if (map.metadata !== EmptyLongs.EMPTY_GROUP) {
            // Filling with the constant resets all control bytes, and then the byte at index
            // capacity is set to 255. Example: capacity 7 gives word 0 and shift 56, so only the
            // top byte of word 0 changes.
            map.metadata.fill(-9187201950435737472L)
            val metadata = map.metadata
            val capacity = map.capacity
            val index = capacity shr 3
            val slot = metadata[index]
            val sentinel = 255L shl ((capacity and 7) shl 3)
            metadata[index] = sentinel.inv() and slot or sentinel
        }
        map.values.fill(null, 0, map.capacity)
        // With size 0, growthLimit becomes the full loaded capacity for the current capacity.
        map.growthLimit = EmptyLongs.loadedCapacity(map.capacity) - map.size

        val size = nodes.size
        var parent: NodeParent = root
        var merging = true
        for (index in 0 until size) {
            val node = nodes[index]
            if (merging) {
                val children = parent.children
                val count = children.size
                var existing: HitNode? = null
                if (count > 0) {
                    val content = children.content
                    for (childIndex in 0 until count) {
                        val child = content[childIndex] as HitNode
                        if (child.inputNode == node) {
                            existing = child
                            break
                        }
                    }
                }
                if (existing != null) {
                    existing.isIn = true
                    existing.pointerIds.add(pointerId)
                    var hits = map.get(pointerId)
                    if (hits == null) {
                        val list = ObjectList()
                        hits = list
                        map.set(pointerId, list)
                    }
                    (hits as ObjectList).add(existing)
                    parent = existing
                    continue
                }
                // Once a node fails to match, merging stays off, so every later node is created
                // new even if an equal child exists deeper down.
                merging = false
            }
            val hitNode = HitNode(node)
            hitNode.pointerIds.add(pointerId)
            var hits = map.get(pointerId)
            if (hits == null) {
                val list = ObjectList()
                hits = list
                map.set(pointerId, list)
            }
            (hits as ObjectList).add(hitNode)
            parent.children.add(hitNode)
            parent = hitNode
        }

        // Walks each occupied map slot and calls prune on every root child with that pointer id
        // and its hit list.
        if (prune) {
            val keys = map.keys
            val values = map.values
            val metadata = map.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var groupIndex = 0
                while (true) {
                    var slot = metadata[groupIndex]
                    // Skip groups with no occupied slot
                    if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 for every group but the last and 7 for the last. (groupIndex -
                        // lastIndex).inv() is non-negative before the last group and -1 at it, and
                        // ushr 31 turns that into 0 or 1.
                        val bitCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slotIndex in 0 until bitCount) {
                            // A slot is occupied when its low byte is below 128. The word then
                            // shifts right by 8 to reach the next slot.
                            if ((slot and 255L) < 128L) {
                                val entry = (groupIndex shl 3) + slotIndex
                                val id = keys[entry]
                                val hits = values[entry] as ObjectList
                                val children = root.children
                                val count = children.size
                                if (count > 0) {
                                    val content = children.content
                                    for (childIndex in 0 until count) {
                                        (content[childIndex] as HitNode).prune(id, hits)
                                    }
                                }
                            }
                            slot = slot shr 8
                        }
                        // Fewer than 8 slots means the last group was just read, so the walk ends.
                        if (bitCount != 8) {
                            return
                        }
                    }
                    if (groupIndex == lastIndex) {
                        return
                    }
                    groupIndex++
                }
            }
        }
    }

    /**
     * Keeps only the low 8 bits of the char, so primary holds one char per byte; the charset is
     * applied later, in flushBuffer.
     */
    fun appendByte(value: Char) {
        (primary as StringBuilder).append((value.code and 0xff).toChar())
    }

    /**
     * Pending bytes are flushed with the old charset before the switch, so each run decodes with
     * the charset that was active when it was appended. An unknown value throws DecodeException
     * after that flush.
     */
    fun setEncoding(i1: Int) {
        flushBuffer()
        val c = CharsetTable.forValue(i1) ?: throw DecodeException.create()

        tertiary = Charset.forName(c.name)
    }

    /**
     * Empties the saved stack, resets the current value to the root and calls removeAll on the
     * root.
     */
    fun clear() {
        (secondary as ArrayList<Any?>).clear()
        tertiary = primary as Navigator
        (primary as Navigator).removeAll()
    }

    /**
     * Decodes one segment after another from initialPosition into builder, passing each segment's
     * remaining value as the prefix of the next and appending FieldParser's output when it is not
     * null. Returns builder's text once a segment ends where it started, which keeps the loop
     * finite.
     */
    fun decodeSegments(builder: StringBuilder, initialPosition: Int): String {
        var i1 = initialPosition
        var s2: String? = null
        while (true) {
            val i = decodeSegment(s2, i1)
            val s = FieldParser.parseFields(i.newString)
            if (s != null) {
                builder.append(s)
            }

            s2 = if (i.isRemaining) {
                i.remainingValue.toString()
            } else {
                null
            }

            val b = i.newPosition
            if (i1 == b) {
                return builder.toString()
            }

            i1 = b
        }
    }

    /**
     * Decodes from bit b1 in whatever encoding the last call left in the mode stack, switching
     * encodings on latches, until a step finishes or a pass stops moving the position. The text
     * buffer is cleared and seeded with s1 first, so each result must be copied out before the
     * next call.
     */
    fun decodeSegment(s1: String?, b1: Int): DecodeResult {
        val d2 = tertiary as StringBuilder
        d2.setLength(0)
        if (s1 != null) {
            d2.append(s1)
        }

        val c1 = secondary as ModeStack
        c1.position = b1
        lateinit var result: DecodeStep
        var endPosition: Int
        do {
            val startPosition = c1.position
            val encoding = c1.encoding
            val bits = primary as BitSource
            var finished: Boolean
            if (encoding == 2) {
                // Alphanumeric block
                while (true) {
                    val position = c1.position
                    val size = bits.size
                    var stillAlpha = false
                    if (position + 5 <= size) {
                        // Alphanumeric decoding continues when the 5-bit value is 5..15 or the
                        // 6-bit value is 16..62.
                        val fiveBitValue = readBits(position, 5, bits)
                        stillAlpha = (fiveBitValue >= 5 && fiveBitValue < 16) ||
                            (position + 6 <= size && readBits(position, 6, bits).let { it >= 16 && it < 63 })
                    }
                    if (stillAlpha) {
                        var charPosition = c1.position
                        val fiveBitValue = readBits(charPosition, 5, bits)
                        val decoded: DecodedChar
                        if (fiveBitValue == 15) {
                            charPosition += 5
                            decoded = DecodedChar('$', charPosition)
                        } else if (fiveBitValue >= 5 && fiveBitValue < 15) {
                            charPosition += 5
                            decoded = DecodedChar((fiveBitValue + 43).toChar(), charPosition)
                        } else {
                            val sixBitValue = readBits(charPosition, 6, bits)
                            // 6-bit values 32..57 map to char codes 65..90 by adding 33, and
                            // 58..62 map to the five codes listed.
                            if (sixBitValue >= 32 && sixBitValue < 58) {
                                charPosition += 6
                                decoded = DecodedChar((sixBitValue + 33).toChar(), charPosition)
                            } else {
                                val value = when (sixBitValue) {
                                    58 -> 42
                                    59 -> 44
                                    60 -> 45
                                    61 -> 46
                                    62 -> 47
                                    else -> throw IllegalStateException("Decoding invalid alphanumeric value: $sixBitValue")
                                }
                                charPosition += 6
                                decoded = DecodedChar(value.toChar(), charPosition)
                            }
                        }
                        c1.position = decoded.newPosition
                        val newPosition = c1.position
                        if (decoded.value == '$') {
                            result = DecodeStep(DecodeResult(d2.toString(), newPosition), true)
                            break
                        }
                        d2.append(decoded.value)
                        continue
                    }
                    // When no character follows, three zero bits latch to numeric and consume 3
                    // bits. The pattern checkLookahead accepts latches to ISO/IEC 646 and consumes
                    // 5 bits, or fewer at the end. Either way an unfinished step ends this pass.
                    if (isNumericLatch(bits)) {
                        c1.position += 3
                        c1.encoding = 1
                    } else if (checkLookahead(c1.position)) {
                        if (c1.position + 5 < size) {
                            c1.position += 5
                        } else {
                            c1.position = size
                        }
                        c1.encoding = 3
                    }
                    result = DecodeStep()
                    break
                }
                finished = result.finished
            } else if (encoding == 3) {
                // ISO/IEC 646 block
                while (true) {
                    val position = c1.position
                    val size = bits.size
                    var stillIso = false
                    if (position + 5 <= size) {
                        val fiveBitValue = readBits(position, 5, bits)
                        // ISO/IEC 646 decoding continues on a 5-bit value of 5..15, a 7-bit value
                        // of 64..115 or an 8-bit value of 232..252.
                        stillIso = (fiveBitValue >= 5 && fiveBitValue < 16) ||
                            (position + 7 <= size && (readBits(position, 7, bits).let { it >= 64 && it < 116 } ||
                                (position + 8 <= size && readBits(position, 8, bits).let { it >= 232 && it < 253 })))
                    }
                    if (stillIso) {
                        var charPosition = c1.position
                        val fiveBitValue = readBits(charPosition, 5, bits)
                        val decoded: DecodedChar
                        if (fiveBitValue == 15) {
                            charPosition += 5
                            decoded = DecodedChar('$', charPosition)
                        } else if (fiveBitValue >= 5 && fiveBitValue < 15) {
                            charPosition += 5
                            decoded = DecodedChar((fiveBitValue + 43).toChar(), charPosition)
                        } else {
                            val sevenBitValue = readBits(charPosition, 7, bits)
                            // 7-bit values 64..89 add 1 to give 65..90, and 90..115 add 7 to give
                            // 97..122. 8-bit values 232..252 go through the table, and anything
                            // else throws DecodeException.
                            if (sevenBitValue >= 64 && sevenBitValue < 90) {
                                charPosition += 7
                                decoded = DecodedChar((sevenBitValue + 1).toChar(), charPosition)
                            } else if (sevenBitValue >= 90 && sevenBitValue < 116) {
                                charPosition += 7
                                decoded = DecodedChar((sevenBitValue + 7).toChar(), charPosition)
                            } else {
                                val value = when (readBits(charPosition, 8, bits)) {
                                    232 -> 33
                                    233 -> 34
                                    234 -> 37
                                    235 -> 38
                                    236 -> 39
                                    237 -> 40
                                    238 -> 41
                                    239 -> 42
                                    240 -> 43
                                    241 -> 44
                                    242 -> 45
                                    243 -> 46
                                    244 -> 47
                                    245 -> 58
                                    246 -> 59
                                    247 -> 60
                                    248 -> 61
                                    249 -> 62
                                    250 -> 63
                                    251 -> 95
                                    252 -> 32
                                    else -> throw DecodeException.create()
                                }
                                charPosition += 8
                                decoded = DecodedChar(value.toChar(), charPosition)
                            }
                        }
                        c1.position = decoded.newPosition
                        val newPosition = c1.position
                        if (decoded.value == '$') {
                            result = DecodeStep(DecodeResult(d2.toString(), newPosition), true)
                            break
                        }
                        d2.append(decoded.value)
                        continue
                    }
                    if (isNumericLatch(bits)) {
                        c1.position += 3
                        c1.encoding = 1
                    } else if (checkLookahead(c1.position)) {
                        if (c1.position + 5 < size) {
                            c1.position += 5
                        } else {
                            c1.position = size
                        }
                        c1.encoding = 2
                    }
                    result = DecodeStep()
                    break
                }
                finished = result.finished
            } else {
                // Numeric block
                while (true) {
                    val position = c1.position
                    val size = bits.size
                    val stillNumeric: Boolean
                    // With 7 or more bits left, a digit pair follows when any of the next four
                    // bits is set. With 4 to 6 bits left, a short 4-bit pair is read.
                    if (position + 7 <= size) {
                        var anySet = false
                        var index = position
                        while (index < position + 3) {
                            if (bits.get(index)) {
                                anySet = true
                                break
                            }
                            index++
                        }
                        stillNumeric = anySet || bits.get(position + 3)
                    } else {
                        stillNumeric = position + 4 <= size
                    }
                    if (stillNumeric) {
                        val numericPosition = c1.position
                        val numericEnd = numericPosition + 7
                        val numeric: DecodedNumeric
                        if (numericEnd > size) {
                            // In the short form, 0 means two FNC1 digits; any other value gives
                            // that value minus 1 followed by FNC1, so 5 gives digit 4. It consumes
                            // the bits up to size.
                            val fourBitValue = readBits(numericPosition, 4, bits)
                            numeric = if (fourBitValue == 0) {
                                DecodedNumeric(size, 10, 10)
                            } else {
                                DecodedNumeric(size, fourBitValue - 1, 10)
                            }
                        } else {
                            // The 7-bit value minus 8 gives two digits, its quotient and remainder
                            // by 11. Example: 30 - 8 = 22 gives 2 and 0.
                            val sevenBitValue = readBits(numericPosition, 7, bits) - 8
                            numeric = DecodedNumeric(numericEnd, sevenBitValue / 11, sevenBitValue % 11)
                        }
                        val newPosition = numeric.newPosition
                        c1.position = newPosition
                        val firstDigit = numeric.firstDigit
                        val secondDigit = numeric.secondDigit
                        // A digit of 10 stands for FNC1
                        if (firstDigit == 10) {
                            val information = if (secondDigit == 10) {
                                DecodeResult(d2.toString(), newPosition)
                            } else {
                                // FNC1 followed by a digit keeps that digit as the remaining value
                                // for the next segment.
                                DecodeResult(newPosition, secondDigit, d2.toString())
                            }
                            result = DecodeStep(information, true)
                        } else {
                            d2.append(firstDigit)
                            // A digit followed by FNC1 ends the block as finished after the digit
                            // is appended.
                            if (secondDigit != 10) {
                                d2.append(secondDigit)
                                continue
                            }
                            result = DecodeStep(DecodeResult(d2.toString(), c1.position), true)
                        }
                    } else {
                        val latchPosition = c1.position
                        // Up to four zero bits, fewer at the end of the data, latch to
                        // alphanumeric and skip 4 bits.
                        if (latchPosition + 1 <= size) {
                            var latch = true
                            var offset = 0
                            while (offset < 4 && offset + latchPosition < size) {
                                if (bits.get(offset + latchPosition)) {
                                    latch = false
                                    break
                                }
                                offset++
                            }
                            if (latch) {
                                c1.encoding = 2
                                c1.position += 4
                            }
                        }
                        result = DecodeStep()
                    }
                    break
                }
                finished = result.finished
            }
            // The outer loop runs again in whatever encoding the pass latched to. A pass that
            // moved nothing ends it, so a stream with no latch does not spin.
            endPosition = c1.position
        } while (startPosition != endPosition && !finished)

        // A digit left over after FNC1 is carried into the result, so decodeSegments can prefix
        // the next segment with it.
        val information = result.information as DecodeResult?
        if (information != null && information.isRemaining) {
            return DecodeResult(endPosition, information.remainingValue, d2.toString())
        }
        return DecodeResult(d2.toString(), endPosition)
    }

    // Three unset bits at the current position latch to the numeric encoding
    private fun isNumericLatch(bits: BitSource): Boolean {
        // Reads from the mode stack's position rather than a parameter. With fewer than 3 bits
        // left, this is never a latch.
        var position = c1Position()
        val end = position + 3
        if (end > bits.size) {
            return false
        }
        while (position < end) {
            if (bits.get(position)) {
                return false
            }
            position++
        }
        return true
    }

    private fun c1Position(): Int = (secondary as ModeStack).position

    /**
     * Rebuilds the hit cache from the event's changes. When that reports no change, nothing is
     * dispatched and false is returned. Otherwise every root child gets the main pass, then every
     * child gets the final pass, and cleanUpHits runs last.
     */
    fun dispatchChanges(event: PointerEvent, isInBounds: Boolean): Boolean {
        val root = secondary as NodeParent
        val changed = root.buildCache(event.changes as LongSparseMap, primary as LayoutRoot, event, isInBounds)
        if (!changed) {
            return false
        }
        val children = root.children
        var dispatchHit = false
        val count = children.size
        if (count > 0) {
            val content = children.content
            for (index in 0 until count) {
                // The call sits before the || so every child is visited even after one reports a
                // hit. The result is true if either pass reported one.
                dispatchHit = (content[index] as HitNode).dispatchMainEventPass(event, isInBounds) || dispatchHit
            }
        }
        val finalCount = children.size
        var finalDispatchHit = false
        if (finalCount > 0) {
            val content = children.content
            for (index in 0 until finalCount) {
                finalDispatchHit = (content[index] as HitNode).dispatchFinalEventPass(event) || finalDispatchHit
            }
        }
        root.cleanUpHits(event)
        return finalDispatchHit || dispatchHit
    }

    /**
     * Saves the current value on the stack before replacing it, and popStack undoes exactly one
     * push.
     */
    fun pushValue(d2: Any?) {
        (secondary as ArrayList<Any?>).add(tertiary)

        tertiary = d2
    }

    /**
     * Moves pending chars from primary into the result in secondary, creating the result on the
     * first flush, and leaves primary as a new empty builder. Under ISO-8859-1 the chars already
     * are the bytes. Under any other charset they are turned back into bytes and decoded, so
     * pending 0xC3 0xA9 under UTF-8 becomes the single char é. Empty pending text changes nothing.
     */
    fun flushBuffer() {
        val d2 = tertiary as Charset
        if (d2 == StandardCharsets.ISO_8859_1) {
            if (!(primary as StringBuilder).isEmpty()) {
                val c1 = secondary as StringBuilder?
                if (c1 == null) {
                    secondary = primary as StringBuilder
                    primary = StringBuilder()
                } else {
                    c1.append(primary as StringBuilder)
                    primary = StringBuilder()
                }
            }
        } else if (!(primary as StringBuilder).isEmpty()) {
            val byte = (primary as StringBuilder).toString().toByteArray(StandardCharsets.ISO_8859_1)
            primary = StringBuilder()

            val c1 = secondary as StringBuilder?
            if (c1 == null) {
                secondary = StringBuilder(String(byte, tertiary as Charset))
            } else {
                c1.append(String(byte, tertiary as Charset))
            }
        }
    }

    /**
     * The main thread reads tertiary. Other threads read their entry from the current map without
     * the lock and get null if they never set one.
     */
    fun getThreadValue(): Any? {
        val threadId = Thread.currentThread().id
        return if (threadId == MainThread.id) {
            tertiary
        } else {
            val map = (primary as AtomicReference<ValueMap>).get()
            val index = map.find(threadId)
            if (index >= 0) map.values[index] else null
        }
    }

    fun getPrimaryStyle(): StyleValue {
        return (tertiary as SettingsHolder).params.style
    }

    /**
     * When the attribute holds a resource id, it is resolved through the context first. The
     * TypedArray's own lookup is the fallback when there is no id or the context returns null.
     */
    fun getColorStateList2(i1: Int): ColorStateList? {
        val c1 = secondary as TypedArray
        if (c1.hasValue(i1)) {
            val resourceId = c1.getResourceId(i1, 0)
            if (resourceId != 0) {
                val colorStateList = (primary as Context).getColorStateList(resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return c1.getColorStateList(i1)
    }

    fun getTertiary(): Any? {
        return tertiary
    }

    fun getAlignment(): AlignmentValue {
        return (tertiary as SettingsHolder).params.alignment
    }

    /**
     * Uses the same order: a resource id is loaded through ResourceLoader with the context, and
     * otherwise the TypedArray resolves the value itself.
     */
    fun getDrawable(i1: Int): Drawable? {
        val c1 = secondary as TypedArray
        if (c1.hasValue(i1)) {
            val resourceId = c1.getResourceId(i1, 0)
            if (resourceId != 0) {
                return ResourceLoader.getDrawable(primary as Context, resourceId)
            }
        }
        return c1.getDrawable(i1)
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. The
     * TypedValue passed to FontLoader is created once and kept in tertiary, so later calls reuse
     * it.
     */
    fun getFont(index: Int, style: Int, fontCallback: FontCallback?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        if ((tertiary as TypedValue?) == null) {
            tertiary = TypedValue()
        }
        val typedValue = tertiary as TypedValue
        val context = primary as Context
        return if (!context.isRestricted) {
            FontLoader.loadFont(context, resourceId, typedValue, style, fontCallback, true)
        } else {
            null
        }
    }

    fun getSecondary(): OptionValue? {
        return secondary as OptionValue?
    }

    fun getSizing(): SizingValue {
        return (tertiary as SettingsHolder).params.sizing
    }

    fun getTimestamp(): Long {
        return (tertiary as SettingsHolder).params.timestamp
    }

    /**
     * For kind 9, flushes pending bytes first and returns all decoded text, or an empty string
     * when nothing was ever flushed. Every other kind uses the default.
     */
    override fun toString(): String {
        when (kind) {
            9 -> {
                flushBuffer()
                return (secondary as StringBuilder?)?.toString() ?: ""
            }
        }

        return super.toString()
    }

    /**
     * Returns the stored model when it is an instance of modelClass, first letting a
     * SavedStateViewModelFactory requery it. Otherwise it creates one with a copy of the extras
     * plus the key, trying the KClass create, then the Class create with extras, then the
     * Class-only create, moving on each time the previous throws AbstractMethodError. The new
     * model is stored under the key in place of any mismatched one.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val viewModelStore = primary as ViewModelStore
        val viewModel = viewModelStore[key]
        val factory = secondary as ViewModelProvider.Factory
        if (modelClass.isInstance(viewModel)) {
            if (factory is SavedStateViewModelFactory) {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }
        val working = MutableCreationExtras(tertiary as CreationExtras)
        working[ViewModelProvider.VIEW_MODEL_KEY] = key
        val created: T = try {
            factory.create(modelClass, working)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, working)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }

        viewModelStore.put(key, created)
        return created
    }

    /**
     * Caches the paint's answer in the two low bits of metadata.cache: 0 not checked, 1 no glyph,
     * 2 glyph, while bit 4 is preserved. Example: cache 4 with a glyph present becomes 6, and
     * later calls return true without asking the paint. The text between start and end is copied
     * into a reusable builder created on first use.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.cache and 3) == 0) {
            // Not yet known whether the font has a glyph for this emoji: ask the paint once and cache it
            val checker = tertiary as EmojiCompatHelper
            val item = metadata.metadataItem()
            val offset = item.offset(8)
            if (offset != 0) {
                (item.bb as ByteBuffer).getShort(offset + item.bbPos)
            }
            val threadBuilder = EmojiCompatHelper.stringBuilder
            if (threadBuilder.get() == null) {
                threadBuilder.set(StringBuilder())
            }
            val builder = threadBuilder.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val hasGlyph = checker.paint.hasGlyph(builder.toString())
            val exclusion = metadata.cache and 4
            metadata.cache = if (hasGlyph) exclusion or 2 else exclusion or 1
        }
        return (metadata.cache and 3) == 2
    }

    /**
     * Returns true when the next bits, up to five, read 0,0,1,0,0. Bits past the end are not
     * checked, so at least one bit must remain, and a short tail such as 0,0,1 also passes.
     */
    fun checkLookahead(offset: Int): Boolean {
        val bits = primary as BitSource
        if (offset + 1 > bits.size) {
            return false
        }
        for (i in 0 until 5) {
            if (i + offset >= bits.size) {
                break
            }
            if (i == 2) {
                if (!bits.get(offset + 2)) {
                    return false
                }
            } else if (bits.get(i + offset)) {
                return false
            }
        }
        return true
    }

    /**
     * Returns true when this snapshot's state now holds a different object than was recorded, or
     * when any later snapshot in the chain reports true. It returns false only when every snapshot
     * through the end of the chain is unchanged.
     */
    fun isTerminal(): Boolean {
        if ((primary as State<*>).value === tertiary) {
            val next = secondary as AppStateHolder?
            if (next == null || !next.isTerminal()) {
                return false
            }
        }
        return true
    }

    /**
     * Calls onEndChanges on the navigator's owner when it has one.
     */
    fun release() {
        (primary as Navigator).owner?.onEndChanges()
    }

    companion object {
        @JvmStatic
        fun storeResult(holder: AppStateHolder, key: CacheKey, loader: CacheLoader, value: Any?) {
            val k = CacheEntryKey(key)
            synchronized(holder.tertiary as ObjectPool) {
                if (value == null) {
                    (holder.secondary as CacheStore).put(k, CacheValue(null))
                } else {
                    (holder.primary as MutableCache).put(k, CacheValue(value))
                }
            }
        }

        @JvmStatic
        fun readBits(position: Int, bitCount: Int, bits: BitSource): Int {
            var value = 0
            for (i in 0 until bitCount) {
                if (bits.get(position + i)) {
                    value = value or (1 shl (bitCount - i - 1))
                }
            }
            return value
        }

        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): AppStateHolder {
            return AppStateHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
