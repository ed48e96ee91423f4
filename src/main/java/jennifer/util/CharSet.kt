/*
 * Converts between strings and bytes with one process-wide charset name, UTF-8 at start. Once
 * looking up that name fails, the name is cleared and every later conversion uses UTF-8 until
 * setEncoding is called again.
 */
package jennifer.util

import java.nio.charset.Charset

object CharSet {
    /**
     * Null selects UTF-8, and the value is shared by every caller of this object.
     */
    private var default_encoding: String? = "UTF-8"

    fun getBytes(s: String): ByteArray {
        if (default_encoding == null) return s.toByteArray(Charsets.UTF_8)
        try {
            return s.toByteArray(Charset.forName(default_encoding))
        } catch (e: IllegalArgumentException) {
            // Unknown or illegal charset name: fall back to UTF-8 from now on
            default_encoding = null
            return s.toByteArray(Charsets.UTF_8)
        }
    }

    fun getString(bytes: ByteArray): String {
        return getString(bytes, 0, bytes.size)
    }

    fun getString(bytes: ByteArray?, offset: Int, length: Int): String {
        return if (default_encoding == null) String(bytes!!, offset, length, Charsets.UTF_8) else try {
            String(bytes!!, offset, length, Charset.forName(default_encoding))
        } catch (e: IllegalArgumentException) {
            default_encoding = null
            String(bytes!!, offset, length, Charsets.UTF_8)
        }
    }

    fun setEncoding(enc: String?) {
        // Leading and trailing spaces and control characters are trimmed, and a blank or null name
        // becomes null, which selects UTF-8.
        default_encoding = enc?.trim { it <= ' ' }?.takeIf { it != "" }
    }
}
