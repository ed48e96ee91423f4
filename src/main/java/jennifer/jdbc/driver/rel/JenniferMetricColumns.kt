package jennifer.jdbc.driver.rel

import org.apache.calcite.sql.type.SqlTypeName

/**
 * Column sets for the instance and domain metric tables. Every metric is DOUBLE, so counts such as
 * TRANSACTION_COUNT are exposed as floating point values.
 */
object JenniferMetricColumns {
    /**
     * Metrics shared by both tables; list order is the column order after ID and TIME_STAMP. Names
     * must stay unique across Common and each extension list, because a repeated name collapses
     * into one column when the row type is built.
     */
    private val Common = listOf(
            JenniferMetricColumn("TRANSACTION_COUNT", SqlTypeName.DOUBLE, 301),
            JenniferMetricColumn("FAILED_TRANSACTION_COUNT", SqlTypeName.DOUBLE, 303),
            JenniferMetricColumn("BAD_RESPONSE_TRANSACTION_COUNT", SqlTypeName.DOUBLE, 304),
            JenniferMetricColumn("TPS", SqlTypeName.DOUBLE, 308),
            JenniferMetricColumn("MAX_TPS", SqlTypeName.DOUBLE, 317),
            JenniferMetricColumn("RESPONSE_TIME", SqlTypeName.DOUBLE, 302),
            JenniferMetricColumn("METHOD_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, 310),
            JenniferMetricColumn("SQL_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, 305),
            JenniferMetricColumn("EXTERNAL_CALL_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, 306),
            JenniferMetricColumn("FETCH_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, 307),
            JenniferMetricColumn("ACTIVE_SERVICE", SqlTypeName.DOUBLE, 201),
            JenniferMetricColumn("MAX_ACTIVE_SERVICE", SqlTypeName.DOUBLE, 205),
            JenniferMetricColumn("BAD_RESPONSE_ACTIVE_SERVICE", SqlTypeName.DOUBLE, 204),
            JenniferMetricColumn("USER_REQUEST_INTERVAL", SqlTypeName.DOUBLE, 106),
            JenniferMetricColumn("CONCURRENT_USER", SqlTypeName.DOUBLE, 107),
            JenniferMetricColumn("HOURLY_VISITOR", SqlTypeName.DOUBLE, 108),
            JenniferMetricColumn("DAILY_VISITOR", SqlTypeName.DOUBLE, 109),
            JenniferMetricColumn("NORMAL_EVENT_COUNT", SqlTypeName.DOUBLE, 111),
            JenniferMetricColumn("WARNING_EVENT_COUNT", SqlTypeName.DOUBLE, 112),
            JenniferMetricColumn("FATAL_EVENT_COUNT", SqlTypeName.DOUBLE, 113),
            JenniferMetricColumn("EVENT_COUNT", SqlTypeName.DOUBLE, 115),
            JenniferMetricColumn("ERROR_COUNT", SqlTypeName.DOUBLE, 114),
            JenniferMetricColumn("SQL_COUNT", SqlTypeName.DOUBLE, 321),
            JenniferMetricColumn("SQL_TIME", SqlTypeName.DOUBLE, 322),
            JenniferMetricColumn("EXTERNAL_CALL_COUNT", SqlTypeName.DOUBLE, 331),
            JenniferMetricColumn("EXTERNAL_CALL_TIME", SqlTypeName.DOUBLE, 332),
            JenniferMetricColumn("FETCH_COUNT", SqlTypeName.DOUBLE, 341),
            JenniferMetricColumn("FETCH_TIME", SqlTypeName.DOUBLE, 342),
            JenniferMetricColumn("FRONTEND_MEASURED_COUNT", SqlTypeName.DOUBLE, 357),
            JenniferMetricColumn("FRONTEND_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, 356),
            JenniferMetricColumn("NETWORK_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, 355),
            JenniferMetricColumn("ACTIVE_DB_CONNECTION", SqlTypeName.DOUBLE, 428),
            JenniferMetricColumn("IDLE_DB_CONNECTION", SqlTypeName.DOUBLE, 429),
            JenniferMetricColumn("CONFIGURED_DB_CONNECTION", SqlTypeName.DOUBLE, 430),
            JenniferMetricColumn("MAX_DB_CONNECTION", SqlTypeName.DOUBLE, 431)
    )

    /**
     * Instance table columns: the shared metrics followed by process, memory, thread and GC
     * metrics; 23 added to the 35 shared gives 58 metric columns.
     */
    private val Instance = Common + listOf(
            JenniferMetricColumn("ACTIVE_USER", SqlTypeName.DOUBLE, 104),
            JenniferMetricColumn("CPU_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, 309),
            JenniferMetricColumn("GC_TIME", SqlTypeName.DOUBLE, 403),
            JenniferMetricColumn("GC_COUNT", SqlTypeName.DOUBLE, 404),
            JenniferMetricColumn("GC_ACTIVITY", SqlTypeName.DOUBLE, 407),
            JenniferMetricColumn("FILE_OPENED_COUNT", SqlTypeName.DOUBLE, 414),
            JenniferMetricColumn("OBJECT_PENDING_FINALIZATION", SqlTypeName.DOUBLE, 408),
            JenniferMetricColumn("HEAP_MEMORY_SIZE", SqlTypeName.DOUBLE, 426),
            JenniferMetricColumn("HEAP_MEMORY_USED_SIZE", SqlTypeName.DOUBLE, 406),
            JenniferMetricColumn("HEAP_MEMORY_USAGE", SqlTypeName.DOUBLE, 427),
            JenniferMetricColumn("NONHEAP_MEMORY_USED_SIZE", SqlTypeName.DOUBLE, 409),
            JenniferMetricColumn("SYSTEM_CPU_USAGE", SqlTypeName.DOUBLE, 402),
            JenniferMetricColumn("MAX_SYSTEM_CPU_USAGE", SqlTypeName.DOUBLE, 433),
            JenniferMetricColumn("SYSTEM_MEMORY_USED_SIZE", SqlTypeName.DOUBLE, 422),
            JenniferMetricColumn("SYSTEM_MEMORY_USAGE", SqlTypeName.DOUBLE, 423),
            JenniferMetricColumn("MAX_SYSTEM_MEMORY_USAGE", SqlTypeName.DOUBLE, 434),
            JenniferMetricColumn("PROCESS_CPU_USAGE", SqlTypeName.DOUBLE, 401),
            JenniferMetricColumn("MAX_PROCESS_CPU_USAGE", SqlTypeName.DOUBLE, 432),
            JenniferMetricColumn("DAEMON_THREAD", SqlTypeName.DOUBLE, 410),
            JenniferMetricColumn("CURRENT_THREAD", SqlTypeName.DOUBLE, 411),
            JenniferMetricColumn("STARTED_THREAD", SqlTypeName.DOUBLE, 412),
            JenniferMetricColumn("MONITORING_COLLECTION", SqlTypeName.DOUBLE, 413),
            JenniferMetricColumn("SOCKET_COUNT", SqlTypeName.DOUBLE, 415)
    )

    /**
     * Domain table columns: the shared metrics followed by instance-level event counts and the
     * active instance count, 40 in all.
     */
    private val Domain = Common + listOf(
            JenniferMetricColumn("ACTIVE_INSTANCE_COUNT", SqlTypeName.DOUBLE, 123),
            JenniferMetricColumn("INSTANCE_NORMAL_EVENT_COUNT", SqlTypeName.DOUBLE, 116),
            JenniferMetricColumn("INSTANCE_WARNING_EVENT_COUNT", SqlTypeName.DOUBLE, 117),
            JenniferMetricColumn("INSTANCE_FATAL_EVENT_COUNT", SqlTypeName.DOUBLE, 118),
            JenniferMetricColumn("INSTANCE_EVENT_COUNT", SqlTypeName.DOUBLE, 119)
    )

    /**
     * Both getters return the same list instance on every call.
     */
    public val instance: List<JenniferMetricColumn> get() = Instance
    public val domain: List<JenniferMetricColumn> get() = Domain
}
