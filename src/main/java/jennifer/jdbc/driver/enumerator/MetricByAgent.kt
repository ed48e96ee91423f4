/*
 * Pairs an instance id with its metric series, one array per metric.
 */
package jennifer.jdbc.driver.enumerator

class MetricByAgent (
    val instanceId: Int,
    val metric: List<DoubleArray>
)
