/*
 * Describes the columns of a JenniferColumnResultSet to JDBC callers. Column count and names come
 * from the result set's columnNameByIndex map. Types are chosen by matching the requested index
 * against indexByColumnName entries for a fixed set of column names, such as TABLE_CAT,
 * COLUMN_NAME and DATA_TYPE. Properties the class does not model throw
 * UnsupportedOperationException; isSearchable instead answers true. The three type methods map the
 * same names, so a change to one needs matching changes to the others.
 */
package jennifer.jdbc.driver

import java.sql.ResultSetMetaData
import java.sql.Types
import org.apache.calcite.sql.type.SqlTypeName

class JenniferColumnResultSetMetaData(
        private val resultSet: JenniferColumnResultSet
): ResultSetMetaData {

    override fun <T> unwrap(iface: Class<T>?): T {
        throw UnsupportedOperationException()
    }

    override fun isWrapperFor(iface: Class<*>?): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * The count is the number of entries in columnNameByIndex, not the highest index in it.
     */
    override fun getColumnCount() = resultSet.columnNameByIndex.size

    override fun isAutoIncrement(column: Int) = throw UnsupportedOperationException()

    override fun isCaseSensitive(column: Int) = throw UnsupportedOperationException()

    /**
     * Answers true for any index without checking that the column exists.
     */
    override fun isSearchable(column: Int) = true

    override fun isCurrency(column: Int) = throw UnsupportedOperationException()

    override fun isNullable(column: Int) = throw UnsupportedOperationException()

    override fun isSigned(column: Int) = throw UnsupportedOperationException()

    override fun getColumnDisplaySize(column: Int) = throw UnsupportedOperationException()

    /**
     * Label and name use the same lookup. An index that is not a key in columnNameByIndex throws
     * IllegalArgumentException, not SQLException.
     */
    override fun getColumnLabel(column: Int) = resultSet.columnNameByIndex[column]
            ?: throw IllegalArgumentException("invalid column index: $column")

    override fun getColumnName(column: Int) = resultSet.columnNameByIndex[column]
            ?: throw IllegalArgumentException("invalid column index: $column")

    override fun getSchemaName(column: Int) = throw UnsupportedOperationException()

    override fun getPrecision(column: Int) = throw UnsupportedOperationException()

    override fun getScale(column: Int) = throw UnsupportedOperationException()

    override fun getTableName(column: Int) = throw UnsupportedOperationException()

    override fun getCatalogName(column: Int) = throw UnsupportedOperationException()

    override fun getColumnType(column: Int): Int {
        // Each branch compares column to a nullable Int. A name missing from indexByColumnName
        // yields null, which never equals an Int, so its branch is skipped. For example, if
        // DATA_TYPE maps to 5, a call with 5 returns Types.INTEGER. Branches are tried in order,
        // so if two names shared an index, the earlier branch would win.
        return when (column) {
            resultSet.indexByColumnName["TABLE_CAT"] -> Types.VARCHAR
            resultSet.indexByColumnName["TABLE_SCHEM"] -> Types.VARCHAR
            resultSet.indexByColumnName["TABLE_NAME"] -> Types.VARCHAR
            resultSet.indexByColumnName["COLUMN_NAME"] -> Types.VARCHAR
            resultSet.indexByColumnName["TYPE_NAME"] -> Types.VARCHAR
            resultSet.indexByColumnName["IS_NULLABLE"] -> Types.VARCHAR
            // DATA_TYPE and SOURCE_DATA_TYPE hold java.sql.Types codes, so they are integers.
            resultSet.indexByColumnName["DATA_TYPE"] -> Types.INTEGER
            resultSet.indexByColumnName["COLUMN_SIZE"] -> Types.INTEGER
            resultSet.indexByColumnName["SOURCE_DATA_TYPE"] -> Types.INTEGER
            else -> throw IllegalArgumentException("invalid column: $column")
        }
    }

    /**
     * Uses the same branch order as getColumnType and returns the type name that matches each code
     * there.
     */
    override fun getColumnTypeName(column: Int): String {
        return when (column) {
            resultSet.indexByColumnName["TABLE_CAT"] -> "VARCHAR"
            resultSet.indexByColumnName["TABLE_SCHEM"] -> "VARCHAR"
            resultSet.indexByColumnName["TABLE_NAME"] -> "VARCHAR"
            resultSet.indexByColumnName["COLUMN_NAME"] -> "VARCHAR"
            resultSet.indexByColumnName["TYPE_NAME"] -> "VARCHAR"
            resultSet.indexByColumnName["IS_NULLABLE"] -> "VARCHAR"
            resultSet.indexByColumnName["DATA_TYPE"] -> "INTEGER"
            resultSet.indexByColumnName["COLUMN_SIZE"] -> "INTEGER"
            resultSet.indexByColumnName["SOURCE_DATA_TYPE"] -> "INTEGER"
            else -> throw IllegalArgumentException("invalid column: $column")
        }
    }

    override fun isReadOnly(column: Int) = throw UnsupportedOperationException()

    override fun isWritable(column: Int) = throw UnsupportedOperationException()

    override fun isDefinitelyWritable(column: Int) = throw UnsupportedOperationException()

    /**
     * Each branch returns the Java class that matches the type above: String for VARCHAR columns
     * and Integer for INTEGER columns.
     */
    override fun getColumnClassName(column: Int): String {
        return when (column) {
            resultSet.indexByColumnName["TABLE_CAT"] -> "java.lang.String"
            resultSet.indexByColumnName["TABLE_SCHEM"] -> "java.lang.String"
            resultSet.indexByColumnName["TABLE_NAME"] -> "java.lang.String"
            resultSet.indexByColumnName["COLUMN_NAME"] -> "java.lang.String"
            resultSet.indexByColumnName["TYPE_NAME"] -> "java.lang.String"
            resultSet.indexByColumnName["IS_NULLABLE"] -> "java.lang.String"
            resultSet.indexByColumnName["DATA_TYPE"] -> "java.lang.Integer"
            resultSet.indexByColumnName["COLUMN_SIZE"] -> "java.lang.Integer"
            resultSet.indexByColumnName["SOURCE_DATA_TYPE"] -> "java.lang.Integer"
            else -> throw IllegalArgumentException("invalid column: $column")
        }
    }

    /**
     * Looks up the entry in columns at the given index and reads the sqlTypeName of its value.
     */
    private fun getSqlTypeNameOfTableField(column: Int): SqlTypeName {
        return resultSet.columns[column].value.sqlTypeName
    }

    /**
     * Matches on the enum constant's name. For example, BIGINT gives java.lang.Long and DOUBLE
     * gives java.lang.Double. VARCHAR and any other name, such as DATE, fall through to
     * java.lang.String.
     */
    private fun javaTypeOfSqlType(column: Int): String {
        return when (getSqlTypeNameOfTableField(column).name) {
            "BIGINT" -> "java.lang.Long"
            "VARCHAR" -> "java.lang.String"
            "DOUBLE" -> "java.lang.Double"
            else -> "java.lang.String"
        }
    }

}
