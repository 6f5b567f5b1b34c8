package app.audit

// Walks one CBOR item (RFC 8949) and describes its structure without its values; position ends
// after the item, so the caller can tell whether bytes are left over.
class CborReader(private val bytes: ByteArray) {
    var position = 0

    fun describe(depth: Int): String {
        require(depth <= 16) { "CBOR nesting is too deep" }
        require(position < bytes.size) { "Truncated CBOR" }
        val initial = bytes[position++].toInt() and 0xff
        val major = initial shr 5
        val info = initial and 0x1f
        if (major == 7) {
            return when (info) {
                20 -> "false"
                21 -> "true"
                22 -> "null"
                23 -> "undefined"
                25 -> { skip(2); "float16" }
                26 -> { skip(4); "float32" }
                27 -> { skip(8); "float64" }
                else -> { if (info == 24) skip(1); "simple" }
            }
        }
        require(info != 31) { "Indefinite-length CBOR is not supported" }
        val argument = argument(info)
        return when (major) {
            0 -> "uint"
            1 -> "nint"
            2 -> { skip(length(argument)); "bytes(" + argument + ")" }
            3 -> { skip(length(argument)); "text(" + argument + ")" }
            4 -> (0 until length(argument)).joinToString(", ", "array[", "]") { describe(depth + 1) }
            5 -> (0 until length(argument)).joinToString(", ", "map{", "}") { describe(depth + 1) + ": " + describe(depth + 1) }
            else -> "tag(" + argument + ") " + describe(depth + 1)
        }
    }

    private fun argument(info: Int): Long {
        if (info < 24) return info.toLong()
        val size = when (info) {
            24 -> 1
            25 -> 2
            26 -> 4
            27 -> 8
            else -> throw IllegalArgumentException("Invalid CBOR argument")
        }
        require(position + size <= bytes.size) { "Truncated CBOR" }
        var value = 0L
        repeat(size) { value = (value shl 8) or (bytes[position++].toLong() and 0xff) }
        return value
    }

    private fun length(argument: Long): Int {
        require(argument in 0..bytes.size.toLong()) { "CBOR length is out of range" }
        return argument.toInt()
    }

    private fun skip(count: Int) {
        require(position + count <= bytes.size) { "Truncated CBOR" }
        position += count
    }
}
