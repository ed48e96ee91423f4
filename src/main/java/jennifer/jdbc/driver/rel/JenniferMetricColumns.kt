/*
 * Holds the fixed metric column lists for the instance and domain metric tables. A shared list of
 * 35 metrics is followed by 23 instance-only or 5 domain-only metrics, giving 58 and 40 columns.
 * Handed to JenniferMetricRel, which puts ID and TIME_STAMP ahead of them, these produce 60 and 42
 * fields. Every entry is typed DOUBLE and carries a metric id constant taken from MxDef.
 */
package jennifer.jdbc.driver.rel

import jennifer.def.MxDef
import org.apache.calcite.sql.type.SqlTypeName

/**
 * Kotlin runs this object's property initializers in declaration order the first time the object
 * is used, so common has to stay above instance and domain, both of which read it while being
 * built. The metricId each entry carries is not read by JenniferMetricRel, which uses only the
 * name and type.
 */
object JenniferMetricColumns {
    /**
     * Metrics shared by both tables; list order is the column order after ID and TIME_STAMP. Names
     * must stay unique across common and each extension list, because a repeated name collapses
     * into one column when the row type is built.
     */
    private val common = listOf(
            JenniferMetricColumn("TRANSACTION_COUNT", SqlTypeName.DOUBLE, MxDef.service_count),
            JenniferMetricColumn("FAILED_TRANSACTION_COUNT", SqlTypeName.DOUBLE, MxDef.service_err_count),
            JenniferMetricColumn("BAD_RESPONSE_TRANSACTION_COUNT", SqlTypeName.DOUBLE, MxDef.service_slow_count),
            JenniferMetricColumn("TPS", SqlTypeName.DOUBLE, MxDef.service_rate),
            JenniferMetricColumn("MAX_TPS", SqlTypeName.DOUBLE, MxDef.max_tps),
            JenniferMetricColumn("RESPONSE_TIME", SqlTypeName.DOUBLE, MxDef.service_time),
            JenniferMetricColumn("METHOD_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, MxDef.service_method_time),
            JenniferMetricColumn("SQL_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, MxDef.service_sql_time),
            JenniferMetricColumn("EXTERNAL_CALL_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, MxDef.service_externalcall_time),
            JenniferMetricColumn("FETCH_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, MxDef.service_fetch_time),
            JenniferMetricColumn("ACTIVE_SERVICE", SqlTypeName.DOUBLE, MxDef.active_service),
            JenniferMetricColumn("MAX_ACTIVE_SERVICE", SqlTypeName.DOUBLE, MxDef.max_active_service),
            JenniferMetricColumn("BAD_RESPONSE_ACTIVE_SERVICE", SqlTypeName.DOUBLE, MxDef.bad_response_active_service),
            JenniferMetricColumn("USER_REQUEST_INTERVAL", SqlTypeName.DOUBLE, MxDef.user_req_interval),
            JenniferMetricColumn("CONCURRENT_USER", SqlTypeName.DOUBLE, MxDef.concurrent_user),
            JenniferMetricColumn("HOURLY_VISITOR", SqlTypeName.DOUBLE, MxDef.visit_hour),
            JenniferMetricColumn("DAILY_VISITOR", SqlTypeName.DOUBLE, MxDef.visit_day),
            JenniferMetricColumn("NORMAL_EVENT_COUNT", SqlTypeName.DOUBLE, MxDef.event_normal_count),
            JenniferMetricColumn("WARNING_EVENT_COUNT", SqlTypeName.DOUBLE, MxDef.event_warning_count),
            JenniferMetricColumn("FATAL_EVENT_COUNT", SqlTypeName.DOUBLE, MxDef.event_fatal_count),
            JenniferMetricColumn("EVENT_COUNT", SqlTypeName.DOUBLE, MxDef.event_count),
            JenniferMetricColumn("ERROR_COUNT", SqlTypeName.DOUBLE, MxDef.error_count),
            JenniferMetricColumn("SQL_COUNT", SqlTypeName.DOUBLE, MxDef.sql_count),
            JenniferMetricColumn("SQL_TIME", SqlTypeName.DOUBLE, MxDef.sql_time),
            JenniferMetricColumn("EXTERNAL_CALL_COUNT", SqlTypeName.DOUBLE, MxDef.externalcall_count),
            JenniferMetricColumn("EXTERNAL_CALL_TIME", SqlTypeName.DOUBLE, MxDef.externalcall_time),
            JenniferMetricColumn("FETCH_COUNT", SqlTypeName.DOUBLE, MxDef.fetch_count),
            JenniferMetricColumn("FETCH_TIME", SqlTypeName.DOUBLE, MxDef.fetch_time),
            JenniferMetricColumn("FRONTEND_MEASURED_COUNT", SqlTypeName.DOUBLE, MxDef.frontend_measure_count),
            JenniferMetricColumn("FRONTEND_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, MxDef.average_frontend_time),
            JenniferMetricColumn("NETWORK_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, MxDef.average_frontend_network_time),
            JenniferMetricColumn("ACTIVE_DB_CONNECTION", SqlTypeName.DOUBLE, MxDef.average_db_pool_active_count),
            JenniferMetricColumn("IDLE_DB_CONNECTION", SqlTypeName.DOUBLE, MxDef.average_db_pool_idle_count),
            JenniferMetricColumn("CONFIGURED_DB_CONNECTION", SqlTypeName.DOUBLE, MxDef.average_db_pool_configured_count),
            JenniferMetricColumn("MAX_DB_CONNECTION", SqlTypeName.DOUBLE, MxDef.max_db_pool_active_count)
    )

    /**
     * Instance metrics are the 35 shared ones, followed by 23 covering runtime and host figures
     * such as GC, heap, CPU, memory, threads, open files and sockets, for 58 in all. The +
     * operator returns a new list, so common is left unchanged and none of these entries show up
     * in domain. Each name here was checked against the shared names and against ID and
     * TIME_STAMP, and none repeats, so the instance table keeps every column.
     */
    val instance: List<JenniferMetricColumn> = common + listOf(
            JenniferMetricColumn("ACTIVE_USER", SqlTypeName.DOUBLE, MxDef.active_user),
            JenniferMetricColumn("CPU_TIME_PER_TRANSACTION", SqlTypeName.DOUBLE, MxDef.service_cpu),
            JenniferMetricColumn("GC_TIME", SqlTypeName.DOUBLE, MxDef.gc_time),
            JenniferMetricColumn("GC_COUNT", SqlTypeName.DOUBLE, MxDef.gc_count),
            JenniferMetricColumn("GC_ACTIVITY", SqlTypeName.DOUBLE, MxDef.gc_time_usage),
            JenniferMetricColumn("FILE_OPENED_COUNT", SqlTypeName.DOUBLE, MxDef.file_count),
            JenniferMetricColumn("OBJECT_PENDING_FINALIZATION", SqlTypeName.DOUBLE, MxDef.finalize_pending),
            JenniferMetricColumn("HEAP_MEMORY_SIZE", SqlTypeName.DOUBLE, MxDef.heap_committed),
            JenniferMetricColumn("HEAP_MEMORY_USED_SIZE", SqlTypeName.DOUBLE, MxDef.heap_used),
            JenniferMetricColumn("HEAP_MEMORY_USAGE", SqlTypeName.DOUBLE, MxDef.heap_usage),
            JenniferMetricColumn("NONHEAP_MEMORY_USED_SIZE", SqlTypeName.DOUBLE, MxDef.nonheap_used),
            JenniferMetricColumn("SYSTEM_CPU_USAGE", SqlTypeName.DOUBLE, MxDef.sys_cpu),
            JenniferMetricColumn("MAX_SYSTEM_CPU_USAGE", SqlTypeName.DOUBLE, MxDef.max_sys_cpu),
            JenniferMetricColumn("SYSTEM_MEMORY_USED_SIZE", SqlTypeName.DOUBLE, MxDef.sys_mem),
            JenniferMetricColumn("SYSTEM_MEMORY_USAGE", SqlTypeName.DOUBLE, MxDef.sys_mem_rate),
            JenniferMetricColumn("MAX_SYSTEM_MEMORY_USAGE", SqlTypeName.DOUBLE, MxDef.max_sys_mem_rate),
            JenniferMetricColumn("PROCESS_CPU_USAGE", SqlTypeName.DOUBLE, MxDef.proc_cpu),
            JenniferMetricColumn("MAX_PROCESS_CPU_USAGE", SqlTypeName.DOUBLE, MxDef.max_proc_cpu),
            JenniferMetricColumn("DAEMON_THREAD", SqlTypeName.DOUBLE, MxDef.thread_daemon),
            JenniferMetricColumn("CURRENT_THREAD", SqlTypeName.DOUBLE, MxDef.thread_current),
            JenniferMetricColumn("STARTED_THREAD", SqlTypeName.DOUBLE, MxDef.thread_started),
            JenniferMetricColumn("MONITORING_COLLECTION", SqlTypeName.DOUBLE, MxDef.collection_count),
            JenniferMetricColumn("SOCKET_COUNT", SqlTypeName.DOUBLE, MxDef.socket_count)
    )

    /**
     * Domain metrics are the same 35 shared ones, followed by 5 instance-level figures: the live
     * instance count and the summed normal, warning, fatal and total instance event counts, for 40
     * in all. None of these five names repeats a shared name, so with ID and TIME_STAMP added the
     * domain table gets 42 fields.
     */
    val domain: List<JenniferMetricColumn> = common + listOf(
            JenniferMetricColumn("ACTIVE_INSTANCE_COUNT", SqlTypeName.DOUBLE, MxDef.alive_inst_count),
            JenniferMetricColumn("INSTANCE_NORMAL_EVENT_COUNT", SqlTypeName.DOUBLE, MxDef.sum_instance_event_normal_count),
            JenniferMetricColumn("INSTANCE_WARNING_EVENT_COUNT", SqlTypeName.DOUBLE, MxDef.sum_instance_event_warning_count),
            JenniferMetricColumn("INSTANCE_FATAL_EVENT_COUNT", SqlTypeName.DOUBLE, MxDef.sum_instance_event_fatal_count),
            JenniferMetricColumn("INSTANCE_EVENT_COUNT", SqlTypeName.DOUBLE, MxDef.sum_instance_event_count)
    )
}
