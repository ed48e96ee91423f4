/*
 * Serves the columns of one table as rows of a read-only JDBC ResultSet, with one row per column
 * and labels such as TABLE_NAME, COLUMN_NAME, DATA_TYPE and NULLABLE. At construction the table
 * name is reduced by JenniferTableName.nameOfExceptDomainAndDate and used as the key into
 * JenniferTableRelMapping.relByTableNamePattern, which yields a list of column name and Calcite
 * RelDataType pairs. next() walks that list through rowIndex, and the getters turn the current
 * pair into the value asked for. Index-based getters map a 1-based index to a label through
 * columnNameByIndex and delegate to the label-based ones, so the label switches in getString and
 * getInt decide every value, while lastWasNull records null results for wasNull(). Besides next,
 * close, wasNull, getMetaData and the String, boolean and int-family reads, every member throws
 * UnsupportedOperationException.
 */
package jennifer.jdbc.driver

import java.io.InputStream
import java.io.Reader
import java.math.BigDecimal
import java.net.URL
import java.sql.Array
import java.sql.Blob
import java.sql.Clob
import java.sql.Date
import java.sql.NClob
import java.sql.Ref
import java.sql.ResultSet
import java.sql.ResultSetMetaData
import java.sql.RowId
import java.sql.SQLWarning
import java.sql.SQLXML
import java.sql.Statement
import java.sql.Time
import java.sql.Timestamp
import java.util.Calendar

import jennifer.jdbc.driver.rel.JenniferTableRelMapping

import org.apache.calcite.rel.type.RelDataType

/**
 * tableName may be null and is passed as is to the key lookup; every value getter calls
 * checkNotNull on it first, so with a null name they throw IllegalStateException instead of
 * returning data.
 */
class JenniferColumnResultSet(private val tableName: String?) : ResultSet {
    /**
     * Fixed 1-based column order used by the index overloads: getString(4) reads COLUMN_NAME and
     * getInt(10) reads NULLABLE. An index outside 1..17 maps to null, and a null label falls to
     * the else branch of each getter and throws IllegalArgumentException. CHAR_OCTET_LENGTH, which
     * getInt understands, has no index here, so it can only be read by label.
     */
    val columnNameByIndex: Map<Int, String> = mapOf(1 to "TABLE_CAT", 2 to "TABLE_SCHEM", 3 to "TABLE_NAME", 4 to "COLUMN_NAME", 5 to "DATA_TYPE", 6 to "TYPE_NAME", 7 to "IS_NULLABLE", 8 to "COLUMN_SIZE", 9 to "SOURCE_DATA_TYPE", 10 to "NULLABLE", 11 to "COLUMN_DEF", 12 to "REMARKS", 13 to "ORDINAL_POSITION", 14 to "IS_AUTOINCREMENT", 15 to "IS_GENERATEDCOLUMN", 16 to "NUM_PREC_RADIX", 17 to "DECIMAL_DIGITS")
    /**
     * Inverse of columnNameByIndex, from label to 1-based index; each label appears once, so no
     * entry is lost when the pairs are turned around, and DATA_TYPE maps to 5.
     */
    val indexByColumnName: Map<String, Int> = columnNameByIndex.map { it.value to it.key }.toMap()

    /**
     * One entry per table column, pairing its name with its Calcite RelDataType, in the order the
     * rows are returned. It is resolved once, when the object is built; a reduced table name with
     * no entry gets an empty list, and the result set then has no rows.
     */
    val columns: List<Map.Entry<String, RelDataType>> = JenniferTableRelMapping.relByTableNamePattern[JenniferTableName.nameOfExceptDomainAndDate(tableName)] ?: listOf()

    /**
     * Zero-based position of the current row in columns; -1 means before the first row. Getters
     * that index columns need next() to have returned true first, because columns[-1] throws
     * IndexOutOfBoundsException.
     */
    private var rowIndex = -1

    /**
     * Whether the value last read was null, for wasNull().
     */
    private var lastWasNull = false

    /**
     * Neither wrapper method is supported; both throw, even when asked about this class's own
     * type.
     */
    override fun <T : Any?> unwrap(iface: Class<T>?): T {
        throw UnsupportedOperationException()
    }

    override fun isWrapperFor(iface: Class<*>?): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Holds no resources, so closing does nothing; next() and the getters keep working afterwards.
     */
    override fun close() {
    }

    /**
     * Advances one column per call. With three columns, rowIndex goes from -1 to 0, 1 and 2 on
     * three true results; the fourth call finds rowIndex equal to size - 1 and returns false
     * without moving, so the getters still read the last column.
     */
    override fun next(): Boolean {
        if (rowIndex == columns.size - 1) {
            return false
        }
        // Covers the empty list as well, so rowIndex is never moved onto a position that columns
        // does not have.
        if (columns.isEmpty()) {
            return false
        }
        // Moves only after both checks pass, so a false result never changes the position.
        rowIndex++
        return true
    }

    /**
     * This reports whether the value last read was null, as JDBC intends.
     */
    override fun wasNull(): Boolean {
        // Getters that throw leave the flag from the previous successful read unchanged.
        return lastWasNull
    }

    /**
     * Maps the 1-based index to its label; an unknown index becomes a null label, which the label
     * form rejects with IllegalArgumentException.
     */
    override fun getString(columnIndex: Int): String? {
        return getString(columnNameByIndex[columnIndex])
    }

    /**
     * Builds the value for one label from the current column's RelDataType. DATA_TYPE and
     * SOURCE_DATA_TYPE both give the JDBC type code of sqlTypeName, COLUMN_SIZE and DECIMAL_DIGITS
     * both give precision, and ORDINAL_POSITION is rowIndex + 1, so the first column reads "1".
     * NULLABLE goes through getInt and gives "1" or "0". Labels answered by constants need no
     * current row; the others need next() to have returned true. The also block runs only after a
     * value is produced.
     */
    override fun getString(columnLabel: String?): String? {
        // Checked before the label is looked at, so even constant answers such as TABLE_SCHEM fail
        // with IllegalStateException when no table name was given.
        checkNotNull(tableName)

        // Numeric values are rendered with toString, so they agree with getInt.
        return when (columnLabel) {
            "TABLE_CAT" -> null // As a special case, the driver will return null.
            "TABLE_SCHEM" -> "JENNIFER"
            "TABLE_NAME" -> tableName
            "COLUMN_NAME" -> columns[rowIndex].key
            "DATA_TYPE" -> columns[rowIndex].value.sqlTypeName.jdbcOrdinal.toString()
            "TYPE_NAME" -> columns[rowIndex].value.fullTypeString
            "IS_NULLABLE" -> if (columns[rowIndex].value.isNullable) "YES" else "NO"
            "COLUMN_SIZE" -> columns[rowIndex].value.precision.toString()
            "SOURCE_DATA_TYPE" -> columns[rowIndex].value.sqlTypeName.jdbcOrdinal.toString()
            "NULLABLE" -> getInt(columnLabel).toString()
            "COLUMN_DEF" -> null // As a special case, the driver will return null.
            "REMARKS" -> null // As a special case, the driver will return null.
            "ORDINAL_POSITION" -> (rowIndex + 1).toString()
            "IS_AUTOINCREMENT" -> "NO"
            "IS_GENERATEDCOLUMN" -> "NO"
            "NUM_PREC_RADIX" -> 10.toString()
            "DECIMAL_DIGITS" -> columns[rowIndex].value.precision.toString()
            else -> throw IllegalArgumentException("invalid column label: $columnLabel")
        }.also { lastWasNull = it == null }
    }

    /**
     * Index 10 is the only index that works here, since it is the one that maps to NULLABLE.
     */
    override fun getBoolean(columnIndex: Int): Boolean {
        return getBoolean(columnNameByIndex[columnIndex])
    }

    override fun getBoolean(columnLabel: String?): Boolean {
        checkNotNull(tableName)

        // NULLABLE is the only label readable as a boolean, taken straight from isNullable; a
        // primitive result is never null, so lastWasNull is cleared.
        return when (columnLabel) {
            "NULLABLE" -> columns[rowIndex].value.isNullable
            else -> throw IllegalArgumentException("invalid column label: $columnLabel")
        }.also { lastWasNull = false }
    }

    /**
     * Byte reads are not supported for any column; the numeric labels are read through getShort,
     * getInt or getLong.
     */
    override fun getByte(columnIndex: Int): Byte {
        throw UnsupportedOperationException()
    }

    override fun getByte(columnLabel: String?): Byte {
        throw UnsupportedOperationException()
    }

    /**
     * Reads through getInt and narrows with toShort, which keeps only the low 16 bits, so a value
     * of 32768 would come back as -32768.
     */
    override fun getShort(columnIndex: Int): Short {
        return getInt(columnNameByIndex[columnIndex]).toShort()
    }

    /**
     * Same narrowing as the index form; any label that getInt does not know throws
     * IllegalArgumentException.
     */
    override fun getShort(columnLabel: String?): Short {
        return getInt(columnLabel).toShort()
    }

    override fun getInt(columnIndex: Int): Int {
        checkNotNull(tableName)
        // The label form repeats the table-name check, so the result is the same with or without
        // the check above.
        return getInt(columnNameByIndex[columnIndex])
    }

    override fun getInt(columnLabel: String?): Int {
        checkNotNull(tableName)

        // Numeric counterpart of getString: NULLABLE becomes 1 or 0, NUM_PREC_RADIX is always 10,
        // and CHAR_OCTET_LENGTH is 0. Text-only labels such as TABLE_NAME or IS_NULLABLE are not
        // handled here and throw IllegalArgumentException. Every value is a primitive, so
        // lastWasNull is cleared.
        return when (columnLabel) {
            "DATA_TYPE" -> columns[rowIndex].value.sqlTypeName.jdbcOrdinal
            "COLUMN_SIZE" -> columns[rowIndex].value.precision
            "SOURCE_DATA_TYPE" -> columns[rowIndex].value.sqlTypeName.jdbcOrdinal
            "NULLABLE" -> if (columns[rowIndex].value.isNullable) 1 else 0
            "NUM_PREC_RADIX" -> 10
            "DECIMAL_DIGITS" -> columns[rowIndex].value.precision
            "CHAR_OCTET_LENGTH" -> 0
            "ORDINAL_POSITION" -> rowIndex + 1
            else -> throw IllegalArgumentException("invalid column label: $columnLabel")
        }.also { lastWasNull = false }
    }

    /**
     * Widens the getInt result, so every label getInt accepts works here with its value unchanged.
     */
    override fun getLong(columnIndex: Int): Long {
        return getInt(columnNameByIndex[columnIndex]).toLong()
    }

    override fun getLong(columnLabel: String?): Long {
        return getInt(columnLabel).toLong()
    }

    /**
     * Floating-point, decimal, byte-array, date, time and timestamp reads are not supported and
     * throw for every column.
     */
    override fun getFloat(columnIndex: Int): Float {
        throw UnsupportedOperationException()
    }

    override fun getFloat(columnLabel: String?): Float {
        throw UnsupportedOperationException()
    }

    override fun getDouble(columnIndex: Int): Double {
        throw UnsupportedOperationException()
    }

    override fun getDouble(columnLabel: String?): Double {
        throw UnsupportedOperationException()
    }

    /**
     * The scaled BigDecimal overloads throw as well, whatever the scale.
     */
    override fun getBigDecimal(columnIndex: Int, scale: Int): BigDecimal {
        throw UnsupportedOperationException()
    }

    override fun getBigDecimal(columnLabel: String?, scale: Int): BigDecimal {
        throw UnsupportedOperationException()
    }

    override fun getBigDecimal(columnIndex: Int): BigDecimal {
        throw UnsupportedOperationException()
    }

    override fun getBigDecimal(columnLabel: String?): BigDecimal {
        throw UnsupportedOperationException()
    }

    override fun getBytes(columnIndex: Int): ByteArray {
        throw UnsupportedOperationException()
    }

    override fun getBytes(columnLabel: String?): ByteArray {
        throw UnsupportedOperationException()
    }

    override fun getDate(columnIndex: Int): Date {
        throw UnsupportedOperationException()
    }

    override fun getDate(columnLabel: String?): Date {
        throw UnsupportedOperationException()
    }

    override fun getDate(columnIndex: Int, cal: Calendar?): Date {
        throw UnsupportedOperationException()
    }

    override fun getDate(columnLabel: String?, cal: Calendar?): Date {
        throw UnsupportedOperationException()
    }

    override fun getTime(columnIndex: Int): Time {
        throw UnsupportedOperationException()
    }

    override fun getTime(columnLabel: String?): Time {
        throw UnsupportedOperationException()
    }

    override fun getTime(columnIndex: Int, cal: Calendar?): Time {
        throw UnsupportedOperationException()
    }

    override fun getTime(columnLabel: String?, cal: Calendar?): Time {
        throw UnsupportedOperationException()
    }

    override fun getTimestamp(columnIndex: Int): Timestamp {
        throw UnsupportedOperationException()
    }

    override fun getTimestamp(columnLabel: String?): Timestamp {
        throw UnsupportedOperationException()
    }

    override fun getTimestamp(columnIndex: Int, cal: Calendar?): Timestamp {
        throw UnsupportedOperationException()
    }

    override fun getTimestamp(columnLabel: String?, cal: Calendar?): Timestamp {
        throw UnsupportedOperationException()
    }

    /**
     * Stream reads are not supported; values are available only as String, int-family or boolean.
     */
    override fun getAsciiStream(columnIndex: Int): InputStream {
        throw UnsupportedOperationException()
    }

    override fun getAsciiStream(columnLabel: String?): InputStream {
        throw UnsupportedOperationException()
    }

    override fun getUnicodeStream(columnIndex: Int): InputStream {
        throw UnsupportedOperationException()
    }

    override fun getUnicodeStream(columnLabel: String?): InputStream {
        throw UnsupportedOperationException()
    }

    override fun getBinaryStream(columnIndex: Int): InputStream {
        throw UnsupportedOperationException()
    }

    override fun getBinaryStream(columnLabel: String?): InputStream {
        throw UnsupportedOperationException()
    }

    /**
     * Warnings are not tracked; getWarnings and clearWarnings both throw instead of returning null
     * or doing nothing, so a caller that polls warnings fails here.
     */
    override fun getWarnings(): SQLWarning {
        throw UnsupportedOperationException()
    }

    override fun clearWarnings() {
        throw UnsupportedOperationException()
    }

    /**
     * No cursor name is kept, so this throws.
     */
    override fun getCursorName(): String {
        throw UnsupportedOperationException()
    }

    /**
     * Builds a new metadata object on every call and hands it this result set.
     */
    override fun getMetaData(): ResultSetMetaData {
        return JenniferColumnResultSetMetaData(this)
    }

    /**
     * Every column comes back in its String form, numeric ones included. Labels whose string is
     * null, such as TABLE_CAT, COLUMN_DEF or REMARKS, give null.
     */
    override fun getObject(columnIndex: Int): Any? {
        // Goes through the index form of getString, so an index outside 1..17 throws
        // IllegalArgumentException and lastWasNull is set the same way as for getString.
        return getString(columnIndex)
    }

    /**
     * Only the plain index overload of getObject works; this label form and the typed or mapped
     * overloads below throw.
     */
    override fun getObject(columnLabel: String?): Any {
        throw UnsupportedOperationException()
    }

    override fun getObject(columnIndex: Int, map: Map<String, Class<*>>?): Any {
        throw UnsupportedOperationException()
    }

    override fun getObject(columnLabel: String?, map: Map<String, Class<*>>?): Any {
        throw UnsupportedOperationException()
    }

    override fun <T : Any?> getObject(columnIndex: Int, type: Class<T>?): T {
        throw UnsupportedOperationException()
    }

    override fun <T : Any?> getObject(columnLabel: String?, type: Class<T>?): T {
        throw UnsupportedOperationException()
    }

    /**
     * Labels cannot be turned into indexes through this method; indexByColumnName holds that
     * mapping.
     */
    override fun findColumn(columnLabel: String?): Int {
        throw UnsupportedOperationException()
    }

    override fun getCharacterStream(columnIndex: Int): Reader {
        throw UnsupportedOperationException()
    }

    override fun getCharacterStream(columnLabel: String?): Reader {
        throw UnsupportedOperationException()
    }

    /**
     * The cursor moves only forward through next(); position queries and jumps throw.
     */
    override fun isBeforeFirst(): Boolean {
        throw UnsupportedOperationException()
    }

    override fun isAfterLast(): Boolean {
        throw UnsupportedOperationException()
    }

    override fun isFirst(): Boolean {
        throw UnsupportedOperationException()
    }

    override fun isLast(): Boolean {
        throw UnsupportedOperationException()
    }

    override fun beforeFirst() {
        throw UnsupportedOperationException()
    }

    override fun afterLast() {
        throw UnsupportedOperationException()
    }

    override fun first(): Boolean {
        throw UnsupportedOperationException()
    }

    override fun last(): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * The current row number is not exposed here, although ORDINAL_POSITION reports rowIndex + 1.
     */
    override fun getRow(): Int {
        throw UnsupportedOperationException()
    }

    override fun absolute(row: Int): Boolean {
        throw UnsupportedOperationException()
    }

    override fun relative(rows: Int): Boolean {
        throw UnsupportedOperationException()
    }

    override fun previous(): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Fetch direction and size cannot be set or read; the whole column list is already held in
     * columns.
     */
    override fun setFetchDirection(direction: Int) {
        throw UnsupportedOperationException()
    }

    override fun getFetchDirection(): Int {
        throw UnsupportedOperationException()
    }

    override fun setFetchSize(rows: Int) {
        throw UnsupportedOperationException()
    }

    override fun getFetchSize(): Int {
        throw UnsupportedOperationException()
    }

    /**
     * Result set type and concurrency are not reported, although only reads and forward moves are
     * possible.
     */
    override fun getType(): Int {
        throw UnsupportedOperationException()
    }

    override fun getConcurrency(): Int {
        throw UnsupportedOperationException()
    }

    /**
     * Row change detection throws, since no write method succeeds.
     */
    override fun rowUpdated(): Boolean {
        throw UnsupportedOperationException()
    }

    override fun rowInserted(): Boolean {
        throw UnsupportedOperationException()
    }

    override fun rowDeleted(): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Every update method throws: the rows come from columns and cannot be written.
     */
    override fun updateNull(columnIndex: Int) {
        throw UnsupportedOperationException()
    }

    override fun updateNull(columnLabel: String?) {
        throw UnsupportedOperationException()
    }

    override fun updateBoolean(columnIndex: Int, x: Boolean) {
        throw UnsupportedOperationException()
    }

    override fun updateBoolean(columnLabel: String?, x: Boolean) {
        throw UnsupportedOperationException()
    }

    override fun updateByte(columnIndex: Int, x: Byte) {
        throw UnsupportedOperationException()
    }

    override fun updateByte(columnLabel: String?, x: Byte) {
        throw UnsupportedOperationException()
    }

    override fun updateShort(columnIndex: Int, x: Short) {
        throw UnsupportedOperationException()
    }

    override fun updateShort(columnLabel: String?, x: Short) {
        throw UnsupportedOperationException()
    }

    override fun updateInt(columnIndex: Int, x: Int) {
        throw UnsupportedOperationException()
    }

    override fun updateInt(columnLabel: String?, x: Int) {
        throw UnsupportedOperationException()
    }

    override fun updateLong(columnIndex: Int, x: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateLong(columnLabel: String?, x: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateFloat(columnIndex: Int, x: Float) {
        throw UnsupportedOperationException()
    }

    override fun updateFloat(columnLabel: String?, x: Float) {
        throw UnsupportedOperationException()
    }

    override fun updateDouble(columnIndex: Int, x: Double) {
        throw UnsupportedOperationException()
    }

    override fun updateDouble(columnLabel: String?, x: Double) {
        throw UnsupportedOperationException()
    }

    override fun updateBigDecimal(columnIndex: Int, x: BigDecimal?) {
        throw UnsupportedOperationException()
    }

    override fun updateBigDecimal(columnLabel: String?, x: BigDecimal?) {
        throw UnsupportedOperationException()
    }

    override fun updateString(columnIndex: Int, x: String?) {
        throw UnsupportedOperationException()
    }

    override fun updateString(columnLabel: String?, x: String?) {
        throw UnsupportedOperationException()
    }

    override fun updateBytes(columnIndex: Int, x: ByteArray?) {
        throw UnsupportedOperationException()
    }

    override fun updateBytes(columnLabel: String?, x: ByteArray?) {
        throw UnsupportedOperationException()
    }

    override fun updateDate(columnIndex: Int, x: Date?) {
        throw UnsupportedOperationException()
    }

    override fun updateDate(columnLabel: String?, x: Date?) {
        throw UnsupportedOperationException()
    }

    override fun updateTime(columnIndex: Int, x: Time?) {
        throw UnsupportedOperationException()
    }

    override fun updateTime(columnLabel: String?, x: Time?) {
        throw UnsupportedOperationException()
    }

    override fun updateTimestamp(columnIndex: Int, x: Timestamp?) {
        throw UnsupportedOperationException()
    }

    override fun updateTimestamp(columnLabel: String?, x: Timestamp?) {
        throw UnsupportedOperationException()
    }

    /**
     * Stream updates throw for every length form, Int, Long or none.
     */
    override fun updateAsciiStream(columnIndex: Int, x: InputStream?, length: Int) {
        throw UnsupportedOperationException()
    }

    override fun updateAsciiStream(columnLabel: String?, x: InputStream?, length: Int) {
        throw UnsupportedOperationException()
    }

    override fun updateAsciiStream(columnIndex: Int, x: InputStream?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateAsciiStream(columnLabel: String?, x: InputStream?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateAsciiStream(columnIndex: Int, x: InputStream?) {
        throw UnsupportedOperationException()
    }

    override fun updateAsciiStream(columnLabel: String?, x: InputStream?) {
        throw UnsupportedOperationException()
    }

    override fun updateBinaryStream(columnIndex: Int, x: InputStream?, length: Int) {
        throw UnsupportedOperationException()
    }

    override fun updateBinaryStream(columnLabel: String?, x: InputStream?, length: Int) {
        throw UnsupportedOperationException()
    }

    override fun updateBinaryStream(columnIndex: Int, x: InputStream?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateBinaryStream(columnLabel: String?, x: InputStream?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateBinaryStream(columnIndex: Int, x: InputStream?) {
        throw UnsupportedOperationException()
    }

    override fun updateBinaryStream(columnLabel: String?, x: InputStream?) {
        throw UnsupportedOperationException()
    }

    override fun updateCharacterStream(columnIndex: Int, x: Reader?, length: Int) {
        throw UnsupportedOperationException()
    }

    override fun updateCharacterStream(columnLabel: String?, reader: Reader?, length: Int) {
        throw UnsupportedOperationException()
    }

    override fun updateCharacterStream(columnIndex: Int, x: Reader?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateCharacterStream(columnLabel: String?, reader: Reader?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateCharacterStream(columnIndex: Int, x: Reader?) {
        throw UnsupportedOperationException()
    }

    override fun updateCharacterStream(columnLabel: String?, reader: Reader?) {
        throw UnsupportedOperationException()
    }

    override fun updateObject(columnIndex: Int, x: Any?, scaleOrLength: Int) {
        throw UnsupportedOperationException()
    }

    override fun updateObject(columnIndex: Int, x: Any?) {
        throw UnsupportedOperationException()
    }

    override fun updateObject(columnLabel: String?, x: Any?, scaleOrLength: Int) {
        throw UnsupportedOperationException()
    }

    override fun updateObject(columnLabel: String?, x: Any?) {
        throw UnsupportedOperationException()
    }

    /**
     * Inserting, updating, deleting and refreshing rows throw, and there is no insert row to move
     * to.
     */
    override fun insertRow() {
        throw UnsupportedOperationException()
    }

    override fun updateRow() {
        throw UnsupportedOperationException()
    }

    override fun deleteRow() {
        throw UnsupportedOperationException()
    }

    override fun refreshRow() {
        throw UnsupportedOperationException()
    }

    override fun cancelRowUpdates() {
        throw UnsupportedOperationException()
    }

    override fun moveToInsertRow() {
        throw UnsupportedOperationException()
    }

    override fun moveToCurrentRow() {
        throw UnsupportedOperationException()
    }

    /**
     * No Statement is held, so this throws instead of returning null.
     */
    override fun getStatement(): Statement {
        throw UnsupportedOperationException()
    }

    /**
     * Reference, LOB, array and URL reads throw for every column.
     */
    override fun getRef(columnIndex: Int): Ref {
        throw UnsupportedOperationException()
    }

    override fun getRef(columnLabel: String?): Ref {
        throw UnsupportedOperationException()
    }

    override fun getBlob(columnIndex: Int): Blob {
        throw UnsupportedOperationException()
    }

    override fun getBlob(columnLabel: String?): Blob {
        throw UnsupportedOperationException()
    }

    override fun getClob(columnIndex: Int): Clob {
        throw UnsupportedOperationException()
    }

    override fun getClob(columnLabel: String?): Clob {
        throw UnsupportedOperationException()
    }

    override fun getArray(columnIndex: Int): Array {
        throw UnsupportedOperationException()
    }

    override fun getArray(columnLabel: String?): Array {
        throw UnsupportedOperationException()
    }

    override fun getURL(columnIndex: Int): URL {
        throw UnsupportedOperationException()
    }

    override fun getURL(columnLabel: String?): URL {
        throw UnsupportedOperationException()
    }

    /**
     * Their update counterparts throw as well.
     */
    override fun updateRef(columnIndex: Int, x: Ref?) {
        throw UnsupportedOperationException()
    }

    override fun updateRef(columnLabel: String?, x: Ref?) {
        throw UnsupportedOperationException()
    }

    override fun updateBlob(columnIndex: Int, x: Blob?) {
        throw UnsupportedOperationException()
    }

    override fun updateBlob(columnLabel: String?, x: Blob?) {
        throw UnsupportedOperationException()
    }

    override fun updateBlob(columnIndex: Int, inputStream: InputStream?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateBlob(columnLabel: String?, inputStream: InputStream?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateBlob(columnIndex: Int, inputStream: InputStream?) {
        throw UnsupportedOperationException()
    }

    override fun updateBlob(columnLabel: String?, inputStream: InputStream?) {
        throw UnsupportedOperationException()
    }

    override fun updateClob(columnIndex: Int, x: Clob?) {
        throw UnsupportedOperationException()
    }

    override fun updateClob(columnLabel: String?, x: Clob?) {
        throw UnsupportedOperationException()
    }

    override fun updateClob(columnIndex: Int, reader: Reader?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateClob(columnLabel: String?, reader: Reader?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateClob(columnIndex: Int, reader: Reader?) {
        throw UnsupportedOperationException()
    }

    override fun updateClob(columnLabel: String?, reader: Reader?) {
        throw UnsupportedOperationException()
    }

    override fun updateArray(columnIndex: Int, x: Array?) {
        throw UnsupportedOperationException()
    }

    override fun updateArray(columnLabel: String?, x: Array?) {
        throw UnsupportedOperationException()
    }

    /**
     * Row ids are not supported in either direction.
     */
    override fun getRowId(columnIndex: Int): RowId {
        throw UnsupportedOperationException()
    }

    override fun getRowId(columnLabel: String?): RowId {
        throw UnsupportedOperationException()
    }

    override fun updateRowId(columnIndex: Int, x: RowId?) {
        throw UnsupportedOperationException()
    }

    override fun updateRowId(columnLabel: String?, x: RowId?) {
        throw UnsupportedOperationException()
    }

    /**
     * Holdability is not reported.
     */
    override fun getHoldability(): Int {
        throw UnsupportedOperationException()
    }

    /**
     * Closed state is not tracked, since close does nothing, so this throws.
     */
    override fun isClosed(): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Updates of national-character values throw.
     */
    override fun updateNString(columnIndex: Int, nString: String?) {
        throw UnsupportedOperationException()
    }

    override fun updateNString(columnLabel: String?, nString: String?) {
        throw UnsupportedOperationException()
    }

    override fun updateNClob(columnIndex: Int, nClob: NClob?) {
        throw UnsupportedOperationException()
    }

    override fun updateNClob(columnLabel: String?, nClob: NClob?) {
        throw UnsupportedOperationException()
    }

    override fun updateNClob(columnIndex: Int, reader: Reader?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateNClob(columnLabel: String?, reader: Reader?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateNClob(columnIndex: Int, reader: Reader?) {
        throw UnsupportedOperationException()
    }

    override fun updateNClob(columnLabel: String?, reader: Reader?) {
        throw UnsupportedOperationException()
    }

    /**
     * NClob and SQLXML reads throw for every column.
     */
    override fun getNClob(columnIndex: Int): NClob {
        throw UnsupportedOperationException()
    }

    override fun getNClob(columnLabel: String?): NClob {
        throw UnsupportedOperationException()
    }

    override fun getSQLXML(columnIndex: Int): SQLXML {
        throw UnsupportedOperationException()
    }

    override fun getSQLXML(columnLabel: String?): SQLXML {
        throw UnsupportedOperationException()
    }

    override fun updateSQLXML(columnIndex: Int, xmlObject: SQLXML?) {
        throw UnsupportedOperationException()
    }

    override fun updateSQLXML(columnLabel: String?, xmlObject: SQLXML?) {
        throw UnsupportedOperationException()
    }

    /**
     * Throws even though getString returns the same text fields, so callers have to read text
     * through getString.
     */
    override fun getNString(columnIndex: Int): String {
        throw UnsupportedOperationException()
    }

    override fun getNString(columnLabel: String?): String {
        throw UnsupportedOperationException()
    }

    /**
     * Character streams throw in both the national and the plain form.
     */
    override fun getNCharacterStream(columnIndex: Int): Reader {
        throw UnsupportedOperationException()
    }

    override fun getNCharacterStream(columnLabel: String?): Reader {
        throw UnsupportedOperationException()
    }

    /**
     * The remaining national-character stream updates throw as well, with or without a length.
     */
    override fun updateNCharacterStream(columnIndex: Int, x: Reader?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateNCharacterStream(columnLabel: String?, reader: Reader?, length: Long) {
        throw UnsupportedOperationException()
    }

    override fun updateNCharacterStream(columnIndex: Int, x: Reader?) {
        throw UnsupportedOperationException()
    }

    override fun updateNCharacterStream(columnLabel: String?, reader: Reader?) {
        throw UnsupportedOperationException()
    }
}
