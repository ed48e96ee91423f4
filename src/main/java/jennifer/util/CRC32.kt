package jennifer.util

object CRC32 {
    /**
     * The CRC-32 of the bytes, its 32 bits kept as an Int; null gives 0.
     */
    fun calc(bytes: ByteArray?): Int {
        if (bytes == null) return 0
        val crc = java.util.zip.CRC32()
        crc.update(bytes)
        // crc.value is a Long from 0 to 2^32-1. toInt keeps the low 32 bits, so values above
        // Int.MAX_VALUE come out negative.
        return crc.value.toInt()
    }
}
