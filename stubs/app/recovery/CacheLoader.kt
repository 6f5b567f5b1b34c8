// Stands in for androidx.compose.ui.text.font.PlatformFontLoader under a humanized name: a type the app's
// decompiled typeface cache takes; it calls nothing on it.
package app.recovery

interface CacheLoader
