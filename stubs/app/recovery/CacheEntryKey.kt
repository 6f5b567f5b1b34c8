// Stands in for Compose's AsyncTypefaceCache.Key under a humanized name: the cache key made from a typeface
// request (app.recovery.CacheKey), equal when the requests are.
package app.recovery

data class CacheEntryKey(val key: CacheKey)
