package jennifer.jdbc.driver

import com.sun.net.httpserver.HttpServer
import java.sql.DriverManager
import java.time.LocalDate
import java.time.ZoneId
import java.util.Properties
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.startApiServer

class JenniferDriverTest {
    companion object {
        private lateinit var server: HttpServer
        private lateinit var url: String

        @JvmStatic
        @BeforeAll
        fun start() {
            // Port 0 lets the OS pick a free port. The URL is then built from the port actually
            // bound.
            server = startApiServer(0)
            url = "jdbc:jennifer://127.0.0.1:${server.address.port}"
        }

        @JvmStatic
        @AfterAll
        fun stop() = server.stop(0)

        /**
         * The stub's data times are offsets from local midnight, so expected TIME_STAMP values are
         * this midnight plus minutes times 60000 ms.
         */
        private val midnight = LocalDate.of(2026, 12, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    private fun query(sql: String): List<Map<String, Any?>> {
        return DriverManager.getConnection(url, "admin", "admin-pass").use { connection ->
            connection.createStatement().executeQuery(sql).use { rs ->
                generateSequence {
                    // associate keeps insertion order, so each map lists columns in select order.
                    // The application-statistic test relies on this when it compares values().
                    if (rs.next()) (1..rs.metaData.columnCount).associate { rs.metaData.getColumnLabel(it) to rs.getObject(it) } else null
                }.toList()
            }
        }
    }

    @Test
    fun `connect checks the user at the server, from properties or from the URL`() {
        DriverManager.getConnection(url, "admin", "admin-pass").use { assertEquals("JENNIFER", it.schema) }
        // Here the credentials come only from the URL suffix, with empty Properties.
        DriverManager.getConnection("$url;user=viewer;password=viewer-pass", Properties()).use { assertFalse(it.isClosed) }

        // A wrong password throws IllegalArgumentException from getConnection. Its message must
        // name the user and must not echo the password.
        val refused = assertThrows<IllegalArgumentException> { DriverManager.getConnection(url, "admin", "wrong-secret") }
        assertTrue(refused.message!!.startsWith("Invalid id or password."))
        assertTrue("user=admin" in refused.message!!)
        assertFalse("wrong-secret" in refused.message!!)

        // An https URL without a port resolves to host:443.
        assertEquals("https://api.example.org:443", JenniferURLInfo("jdbc:jennifer:https://api.example.org;user=admin").hostAndPort())
    }

    @Test
    fun `ALL_TABLES lists every table of the server Z to A`() {
        // Rows come back in descending TABLE_NAME order, and ALL_TABLES itself is not among them.
        val rows = query("SELECT * FROM ALL_TABLES")
        assertEquals(
            listOf(
                "TRANSACTION_1_20261202", "TRANSACTION_1_20261201", "INSTANCE_METRIC_1_20261202", "INSTANCE_METRIC_1_20261201",
                "INSTANCE_2", "INSTANCE_1", "DOMAIN_METRIC_1_20261202", "DOMAIN_METRIC_1_20261201", "DOMAIN",
                "APPLICATION_STATISTIC_1_20261202", "APPLICATION_STATISTIC_1_20261201"
            ),
            rows.map { it["TABLE_NAME"] }
        )
        assertEquals(setOf("JENNIFER"), rows.map { it["TABLE_SCHEM"] }.toSet())
        assertEquals(setOf("TABLE"), rows.map { it["TABLE_TYPE"] }.toSet())
    }

    @Test
    fun `DOMAIN gives the domains`() {
        assertEquals(
            listOf(
                mapOf("SHORT_NAME" to "shop", "LONG_NAME" to "Online shop", "IP" to "192.0.2.1", "PORT" to 5000),
                mapOf("SHORT_NAME" to "bank", "LONG_NAME" to "Internet banking", "IP" to "192.0.2.2", "PORT" to 5000)
            ),
            query("SELECT * FROM DOMAIN")
        )
    }

    @Test
    fun `INSTANCE gives the instances of its domain`() {
        val rows = query("SELECT * FROM INSTANCE_1")
        assertEquals(listOf(1001, 1002), rows.map { it["OID"] })
        // OID is read back as Int and ID as Short, so getObject returns different Java types for
        // the two columns.
        assertEquals(listOf<Short>(1, 2), rows.map { it["ID"] })
        // DOMAIN_ID and the two flags come back as text, matching the toString calls in the
        // instance rows.
        assertEquals(listOf("1", "true", "false", "shop-was-1"), listOf("DOMAIN_ID", "JNI_MONITOR", "USE_INSTANCE_NAME_FROM_AGENT", "SHORT_NAME").map { rows[0][it] })
        assertEquals(listOf("bank-iis-1"), query("SELECT SHORT_NAME FROM INSTANCE_2").map { it["SHORT_NAME"] })
    }

    @Test
    fun `DOMAIN_METRIC gives each minute of the date for the domain`() {
        val rows = query("SELECT ID, TIME_STAMP, TRANSACTION_COUNT, RESPONSE_TIME, ACTIVE_INSTANCE_COUNT FROM DOMAIN_METRIC_1_20261201")
        // There are 1440 rows for 24 hours of one-minute steps. Row i is minute i, so row 540 is
        // 09:00.
        assertEquals(1440, rows.size)
        assertEquals(setOf(1), rows.map { it["ID"] }.toSet())
        assertEquals((0 until 1440).map { midnight + it * 60_000L }, rows.map { it["TIME_STAMP"] })
        assertEquals(listOf(120.0, 350.5, 0.0), listOf("TRANSACTION_COUNT", "RESPONSE_TIME", "ACTIVE_INSTANCE_COUNT").map { rows[540][it] })
        assertEquals(2.0, rows[0]["ACTIVE_INSTANCE_COUNT"])
        // The whole day's TRANSACTION_COUNT sum equals row 540's 120.0, so every other minute is
        // 0.
        assertEquals(120.0, rows.sumOf { it["TRANSACTION_COUNT"] as Double })
    }

    @Test
    fun `INSTANCE_METRIC gives each minute of the date for each agent`() {
        val rows = query("SELECT ID, TIME_STAMP, TRANSACTION_COUNT, HEAP_MEMORY_SIZE FROM INSTANCE_METRIC_1_20261201")
        // Rows are grouped by agent, with 1440 rows for ID 1 followed by 1440 for ID 2.
        assertEquals(List(1440) { 1 } + List(1440) { 2 }, rows.map { it["ID"] })
        assertEquals(70.0, rows[540]["TRANSACTION_COUNT"])
        assertEquals(512.0, rows[1439]["HEAP_MEMORY_SIZE"])
        // Index 1440 + 541 is agent 2 at minute 541, which is 09:01.
        assertEquals(mapOf("ID" to 2, "TIME_STAMP" to midnight + 541 * 60_000L, "TRANSACTION_COUNT" to 50.0, "HEAP_MEMORY_SIZE" to 0.0), rows[1440 + 541])
    }

    @Test
    fun `TRANSACTION gives the transactions of the date over several slices`() {
        // The stub's default slice size is 2, so these three transactions arrive in two slices.
        val rows = query("SELECT LANG, TIME_STAMP, COLLECT_DATE, COLLECT_HOUR, OID, ID, ERROR, GUID, CLIENT_ID, IP_ADDRESS, USER_ID, APPLICATION_NAME, AGENT_END_TIME FROM TRANSACTION_1_20261201")
        assertEquals(listOf(9001L, 9002L, 9003L), rows.map { it["ID"] })
        assertEquals(listOf("JAVA", "NET", "PHP"), rows.map { it["LANG"] })
        assertEquals(listOf(midnight + 540 * 60_000L, midnight + 600 * 60_000L, midnight + 1439 * 60_000L), rows.map { it["TIME_STAMP"] })
        assertEquals(setOf("20261201"), rows.map { it["COLLECT_DATE"] }.toSet())
        assertEquals(listOf(9, 10, 23), rows.map { it["COLLECT_HOUR"] })
        // The IPv6 address comes back with only its first run of zeros folded.
        assertEquals(listOf("192.0.2.10", "2001:db8::1:0:0:1", "198.51.100.20"), rows.map { it["IP_ADDRESS"] })
        // A transaction with no error reads as "", not null.
        assertEquals(listOf("", "SERVICE_EXCEPTION", ""), rows.map { it["ERROR"] })
        // AGENT_END_TIME is 5 ms before the first row's TIME_STAMP.
        assertEquals(midnight + 540 * 60_000L - 5, rows[0]["AGENT_END_TIME"])
        assertEquals(listOf("guid-9001", 90010L, "alice", "/order.jsp", 1001), listOf("GUID", "CLIENT_ID", "USER_ID", "APPLICATION_NAME", "OID").map { rows[0][it] })
        assertEquals(listOf(9004L), query("SELECT ID FROM TRANSACTION_1_20261202").map { it["ID"] })
    }

    @Test
    fun `APPLICATION_STATISTIC gives the hourly statistics with the application names`() {
        val rows = query("SELECT COLLECT_DATE, COLLECT_HOUR, APPLICATION_NAME, CALL_COUNT, FAILURE_COUNT, RESPONSE_TIME_SQUARE_SUM FROM APPLICATION_STATISTIC_1_20261201")
        // Rows keep the server's order (hour 9, 10, then 9 again), not sorted by hour. Each row
        // carries its application's name.
        assertEquals(
            listOf(listOf("20261201", 9, "/order.jsp", 40L, 1L, -1L), listOf("20261201", 10, "/order.jsp", 25L, 0L, -1L), listOf("20261201", 9, "/login.jsp", 10L, 2L, -1L)),
            rows.map { it.values.toList() }
        )
    }
}
