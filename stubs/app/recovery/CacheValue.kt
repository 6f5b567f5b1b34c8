// Stands in for Compose's AsyncTypefaceCache.AsyncTypefaceResult under a humanized name (value = the loaded
// typeface, or null for a font that failed to load).
package app.recovery

class CacheValue(@JvmField val value: Any?)
