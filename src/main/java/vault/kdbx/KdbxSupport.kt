package vault.kdbx

import app.vault2.VaultEntry
import app.vault2.VaultSummary
import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import org.json.JSONObject

/** Small statics shared by the vault code: the native summary parser and a null-safe compare. */
object KdbxSupport {
    /**
     * Parses the summary JSON of the native core: {schema, created_at, updated_at, entries:[{id,
     * name, chain_id, word_count, language, created_at, last_verified_at}]}. A missing key throws,
     * so a malformed summary never opens a session.
     */
    @JvmStatic
    fun parseVaultJson(json: String): VaultSummary {
        val root = JSONObject(json)
        val list = root.getJSONArray("entries")
        val entries = D2.c_2<VaultEntry>()
        for (index in 0 until list.length()) {
            val entry = list.getJSONObject(index)
            entries.add(
                VaultEntry(
                    entry.getInt("word_count"), entry.getLong("created_at"), entry.getLong("last_verified_at"),
                    entry.getString("id"), entry.getString("name"), entry.getString("chain_id"), entry.getString("language"),
                )
            )
        }
        return VaultSummary(root.getInt("schema"), root.getLong("created_at"), root.getLong("updated_at"), entries.build())
    }

    /** Comparator step: null sorts first, otherwise natural order. */
    @JvmStatic
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = compareValues(a, b)

    // Compose's key helpers, merged into this holder: the event's Key (packed, as KeyCodes holds
    // them) and its KeyEventType (1 KeyUp, 2 KeyDown, 0 otherwise).
    @JvmStatic
    fun getKey(event: KeyEvent): Long = Key(event.keyCode).keyCode

    @JvmStatic
    fun getKeyEventType(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
