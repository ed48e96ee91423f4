/*
 * Holds one output row and flattens it to oid, timestamp, then each metric in order.
 */
package jennifer.jdbc.driver.enumerator

class JenniferMetricRow(
    private val oid: Int,
    private val timestamp: Long,
    private val metrics: DoubleArray
) {

    fun asArray(): Array<Any> {
        return arrayOf(oid, timestamp, *anyArrayOf(metrics))
    }

    private fun anyArrayOf(array: DoubleArray): Array<Any> = array.map { it as Any }.toTypedArray()

}
