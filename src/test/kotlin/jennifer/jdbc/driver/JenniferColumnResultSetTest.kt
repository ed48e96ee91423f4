/*
 * Checks the column-listing result set built from an upper-case table name. It gives one row per
 * column of the table's row type, and an empty result for an unknown kind. It also checks null
 * handling through getObject and wasNull, and the types of NULLABLE and DATA_TYPE.
 */
package jennifer.jdbc.driver

import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.junit.jupiter.api.Test

class JenniferColumnResultSetTest {
    @Test
    fun `one row a column of the table, in order`() {
        val rs = JenniferColumnResultSet("TRANSACTION_1_20261201")
        // Reads rows until next returns false. A transaction table has 27 columns, with LANG
        // first, AGENT_END_TIME at index 23 and ASYNC_CALLER_ID last.
        val rows = generateSequence { if (rs.next()) Triple(rs.getString("COLUMN_NAME"), rs.getInt("DATA_TYPE"), rs.getString("TYPE_NAME")) else null }.toList()
        assertEquals(27, rows.size)
        assertEquals(Triple("LANG", java.sql.Types.VARCHAR, "VARCHAR NOT NULL"), rows.first())
        assertEquals(Triple("AGENT_END_TIME", java.sql.Types.BIGINT, "BIGINT NOT NULL"), rows[23])
        assertEquals(Triple("ASYNC_CALLER_ID", java.sql.Types.BIGINT, "BIGINT NOT NULL"), rows.last())

        // A name whose kind matches no table gives an empty result rather than throwing.
        assertFalse(JenniferColumnResultSet("NO_SUCH_TABLE_1_20261201").next())
    }

    @Test
    fun `getObject gives null for the empty columns, wasNull tells it, NULLABLE reads as the number and DATA_TYPE is an integer`() {
        val rs = JenniferColumnResultSet("INSTANCE_1")
        rs.next()
        assertNull(rs.getObject(1))
        assertTrue(rs.wasNull())
        assertNull(rs.getObject(11))
        assertNull(rs.getObject(12))
        assertEquals("JENNIFER", rs.getObject(2))
        assertEquals("DOMAIN_ID", rs.getObject(4))
        assertFalse(rs.wasNull())
        // NULLABLE reads as both text and int. Its 0 equals the JDBC constant columnNoNulls.
        assertEquals("0", rs.getString("NULLABLE"))
        assertEquals(0, rs.getInt("NULLABLE"))
        assertEquals(java.sql.Types.INTEGER, rs.metaData.getColumnType(5))
    }
}
