// Stands in for androidx.compose.runtime.saveable.SaveableHolder (internal to runtime-saveable), the
// remembered object behind rememberSaveable: it registers the value's saver with the real
// SaveableStateRegistry while remembered (H = value, I = inputs, as the callers read them). Plain
// stand-in: the real one also checks up front that the value can be saved.
package X

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class b_2(
    private var saver: G.u_2,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    @JvmField var H: Any?,
    @JvmField var I: Array<Any?>,
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null
    private val valueProvider: () -> Any? = { H?.let { with(saver) { save(it) } } }

    fun update(saver: G.u_2, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        var reregister = false
        if (this.registry !== registry) {
            this.registry = registry
            reregister = true
        }
        if (this.key != key) {
            this.key = key
            reregister = true
        }
        this.saver = saver
        H = value
        I = inputs
        if (entry != null && reregister) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        entry = registry?.registerProvider(key, valueProvider)
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}
