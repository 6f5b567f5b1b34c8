package app.util

// Overwrites secrets in place once they are no longer needed.
object ByteArrayUtils {
    @JvmStatic
    fun wipe(bytes: ByteArray?) {
        bytes?.fill(0)
    }

    @JvmStatic
    fun clearBytes(bytes: ByteArray?) {
        bytes?.fill(0)
    }

    @JvmStatic
    fun clearChars(chars: CharArray?) {
        chars?.fill('\u0000')
    }
}
