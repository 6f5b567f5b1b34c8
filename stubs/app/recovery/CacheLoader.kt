// Stands in for androidx.compose.ui.text.font.PlatformFontLoader under a humanized name: a type the app's
// decompiled typeface cache takes; backend is the loader whose load awaits one font (awaitLoad).
package app.recovery

interface CacheLoader {
    val backend: FontBackend

    interface FontBackend {
        suspend fun load(request: RecoveryRequest): Any
    }
}
