package jennifer.util

object ByteUtil {
    /**
     * Reads four bytes from pos as one big-endian int.
     */
    fun getint(buf: ByteArray, pos: Int): Int {
        // and 0xff stops sign extension of each byte; FF FF FF FF gives -1. pos + 3 must be inside
        // buf.
        return ((buf[pos].toInt() and 0xff) shl 24) or
                ((buf[pos + 1].toInt() and 0xff) shl 16) or
                ((buf[pos + 2].toInt() and 0xff) shl 8) or
                (buf[pos + 3].toInt() and 0xff)
    }
}
