/*
 * Checks the util helpers on exact values. These cover IP text and byte conversion, the int keys
 * for IPs, token picking from a list of addresses, the three sort helpers and the name maps of
 * constant classes. They also cover the charset fallback, day splitting by hours and the
 * xtype-to-language mapping. CharSet's encoding is global, so that test sets it back in finally.
 */
package jennifer.util

import java.time.LocalDateTime
import java.util.Vector
import jennifer.def.ErrorTypeDef
import jennifer.def.MxDef
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class UtilTest {
    @Test
    fun `IpUtil turns IPv4 and IPv6 text into bytes and back`() {
        val v4 = IpUtil.toBytesOrNull("192.0.2.200")!!
        // Bytes are signed, so 192 and 200 are written with toByte.
        assertContentEquals(byteArrayOf(192.toByte(), 0, 2, 200.toByte()), v4)
        assertEquals("192.0.2.200", IpUtil.toString(v4))

        val v6 = IpUtil.toBytesOrNull("2001:db8::1")!!
        // The 16 bytes of 2001:db8::1 are four leading bytes, eleven zeros and a final 1.
        assertContentEquals(byteArrayOf(0x20, 0x01, 0x0d, 0xb8.toByte()) + ByteArray(11) + byteArrayOf(1), v6)
        assertEquals("2001:db8::1", IpUtil.toString(v6))
        assertEquals("::1", IpUtil.toString(IpUtil.toBytesOrNull("::1")!!))
        assertEquals("2001:db8::", IpUtil.toString(IpUtil.toBytesOrNull("2001:db8::")!!))
        assertEquals("2001:db8::1:0:0:1", IpUtil.toString(IpUtil.toBytesOrNull("2001:db8:0:0:1:0:0:1")!!), "only the first run of zeros folds")
        // A five-byte array prints as "unknown".
        assertEquals("unknown", IpUtil.toString(ByteArray(5)))
        assertNull(IpUtil.toBytesOrNull(""))
    }

    @Test
    fun `IpUtil toIntKey reads IPv4 as a big-endian int and reduces IPv6 by CRC-32`() {
        assertEquals(0x01020304, IpUtil.toIntKey("1.2.3.4"))
        assertEquals(-1, IpUtil.toIntKey("255.255.255.255"))
        assertEquals(-1682146365, IpUtil.toIntKey("::1"))
        assertEquals(2140319832, IpUtil.toIntKey("2001:db8::1"))
    }

    @Test
    fun `IpUtil toBytes picks the trimmed token and keeps the input when there is none`() {
        // The index is 1-based and picks a trimmed comma token, so index 2 gives the second
        // address. Index 3 has no token, so the input comes back unchanged.
        assertEquals("198.51.100.7", IpUtil.toBytes("192.0.2.1, 198.51.100.7", ",", 2))
        assertEquals("192.0.2.1, 198.51.100.7", IpUtil.toBytes("192.0.2.1, 198.51.100.7", ",", 3))
        assertEquals("192.0.2.1", IpUtil.toBytes("192.0.2.1", ",", 1))
    }

    @Test
    fun `SortUtil sorts strings, ints and a target by its keys both ways`() {
        assertContentEquals(arrayOf<String?>("a", "b", "c", "d"), SortUtil.sort(Vector(listOf("c", "a", "d", "b")).elements(), 4))
        assertContentEquals(intArrayOf(-7, 0, 3, 42), SortUtil.sort_int(Vector(listOf(42, 0, -7, 3)).elements(), 4))
        assertContentEquals(intArrayOf(Int.MIN_VALUE, -1, 1, Int.MAX_VALUE), SortUtil.sort_int(Vector(listOf(1, Int.MAX_VALUE, Int.MIN_VALUE, -1)).elements(), 4))

        val keys = longArrayOf(30, 10, 20)
        // The targets are returned ordered by ascending key: keys 30, 10, 20 put target 2 first,
        // then 3, then 1. The key array itself is sorted in place, as the next assertion shows.
        assertContentEquals(intArrayOf(2, 3, 1), SortUtil.sort_with_key(intArrayOf(1, 2, 3), keys, 3, true))
        assertContentEquals(longArrayOf(10, 20, 30), keys)
        // With false the order is descending, so the target with key 30 comes first.
        assertContentEquals(intArrayOf(1, 3, 2), SortUtil.sort_with_key(intArrayOf(1, 2, 3), longArrayOf(30, 10, 20), 3, false))
        // With one target but two keys, the result is empty.
        assertEquals(0, SortUtil.sort_with_key(intArrayOf(1), longArrayOf(1, 2), 2, true).size)
    }

    @Test
    fun `FieldNameMap maps the public constants of MxDef, ErrorTypeDef and LanguageTypeDef`() {
        assertEquals("service_count", MxDef.names.getName(301))
        assertEquals(301, MxDef.names.getKey("service_count"))
        // A deprecated plain val is not a constant, so it gets no name.
        assertNull(MxDef.names.getName(102), "a deprecated plain val is no constant")
        assertEquals("SERVICE_EXCEPTION", ErrorTypeDef.names.getName(1001))
        assertEquals(1100, ErrorTypeDef.names.getKey("THREAD_KILL_MANUAL"))
        assertEquals("DOT_NET", LanguageTypeDef.names.getName(2))
        assertEquals(3, LanguageTypeDef.names.getKey("PHP"))
        // An unknown name makes getKey throw NullPointerException, not return null.
        assertThrows<NullPointerException> { LanguageTypeDef.names.getKey("COBOL") }
    }

    @Test
    fun `CharSet falls back to UTF-8 on an unknown encoding`() {
        try {
            // An unknown encoding name does not throw; getBytes and getString then behave as
            // UTF-8.
            CharSet.setEncoding("no-such-charset")
            assertContentEquals("한글".toByteArray(Charsets.UTF_8), CharSet.getBytes("한글"))
            assertEquals("한글", CharSet.getString("한글".toByteArray(Charsets.UTF_8)))
        } finally {
            CharSet.setEncoding("UTF-8")
        }
    }

    @Test
    fun `hourRange splits the day from midnight`() {
        // A 6-hour step splits the day into four ranges. The last one ends at the next day's
        // midnight.
        val ranges = "20261201".hourRange(6)
        assertEquals(4, ranges.size)
        assertEquals(LocalDateTime.of(2026, 12, 1, 0, 0) to LocalDateTime.of(2026, 12, 1, 6, 0), ranges.first())
        assertEquals(LocalDateTime.of(2026, 12, 1, 18, 0) to LocalDateTime.of(2026, 12, 2, 0, 0), ranges.last())
    }

    @Test
    fun `LanguageTypeFromXType maps each entry point to its language and refuses the rest`() {
        assertEquals(LanguageTypeDef.JAVA, LanguageTypeFromXType.toLanguageType(XViewPointHelper.XVIEW_JAVA_AP))
        assertEquals(LanguageTypeDef.DOT_NET, LanguageTypeFromXType.toLanguageType(XViewPointHelper.XVIEW_NET_HTTP))
        assertEquals(LanguageTypeDef.PHP, LanguageTypeFromXType.toLanguageType(XViewPointHelper.XVIEW_PHP_HTTP))
        // An entry point without a language throws RuntimeException whose message ends with the
        // xtype's number.
        val error = assertThrows<RuntimeException> { LanguageTypeFromXType.toLanguageType(XViewPointHelper.XVIEW_TP_MONITOR) }
        assertEquals("Unknown xtype for language:21", error.message)
    }
}
