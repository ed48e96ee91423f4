/*
 * Holds the numeric ids for metrics as Short constants, loosely banded by hundreds: 1xx events and
 * users, 2xx active counts, 3xx service, SQL, external call, fetch and frontend figures, 4xx
 * process, JVM and system resources, and 6xx agent and business rates. Declaration order does not
 * follow the values, so finding an id's neighbours by value means scanning the whole list. The
 * names map is built from this object's class, as in ErrorTypeDef.
 */
package jennifer.def

import jennifer.util.FieldNameMap

object MxDef {
    /**
     * Zero stands apart from every other id here, all of which are 100 or above.
     */
    const val no_metrics_data: Short = 0

    const val loaded_class: Short = 100

    /**
     * The deprecated ids are plain val rather than const val, so unlike the rest they cannot be
     * used where a compile-time constant is required, such as annotation arguments.
     */
    @Deprecated("")
    val sla_value: Short = 102
    const val rt_event: Short = 110
    /**
     * The per-level event counts 111 to 113 and the total 115 are mirrored by 116 to 119 for the
     * sums over instances.
     */
    const val event_normal_count: Short = 111
    const val event_warning_count: Short = 112
    const val event_fatal_count: Short = 113
    const val event_count: Short = 115
    const val error_count: Short = 114
    const val sum_instance_event_normal_count: Short = 116
    const val sum_instance_event_warning_count: Short = 117
    const val sum_instance_event_fatal_count: Short = 118
    const val sum_instance_event_count: Short = 119
    const val active_user: Short = 104
    const val user_req_rate: Short = 105
    const val user_req_interval: Short = 106
    const val concurrent_user: Short = 107
    const val visit_hour: Short = 108
    const val visit_day: Short = 109
    const val alive_agent: Short = 121
    const val alive_inst_count: Short = 123
    const val active_service: Short = 201
    const val active_sql: Short = 202
    const val active_externalcall: Short = 203
    const val bad_response_active_service: Short = 204
    const val max_active_service: Short = 205
    /**
     * Service ids run from 301 to 317 but not in order: service_method_time 310 follows
     * service_sql_time 305, and max_tps 317 follows service_rate 308.
     */
    const val service_count: Short = 301
    const val service_time: Short = 302
    const val service_err_count: Short = 303
    const val service_slow_count: Short = 304
    const val service_sql_time: Short = 305
    const val service_method_time: Short = 310
    const val service_externalcall_time: Short = 306
    const val service_fetch_time: Short = 307
    const val service_rate: Short = 308
    const val max_tps: Short = 317
    const val service_cpu: Short = 309
    /**
     * The heavy_service ids 311 to 316 repeat service_count, time, sql_time, externalcall_time,
     * fetch_time and cpu for heavy services.
     */
    const val heavy_service_count: Short = 311
    const val heavy_service_time: Short = 312
    const val heavy_service_sql_time: Short = 313
    const val heavy_service_externalcall_time: Short = 314
    const val heavy_service_fetch_time: Short = 315
    const val heavy_service_cpu: Short = 316
    const val sql_count: Short = 321
    const val sql_time: Short = 322
    const val externalcall_count: Short = 331
    const val externalcall_time: Short = 332
    const val fetch_count: Short = 341
    const val fetch_time: Short = 342
    const val average_frontend_dom_time: Short = 353
    const val average_frontend_render_time: Short = 354
    const val average_frontend_network_time: Short = 355
    const val average_frontend_time: Short = 356
    const val frontend_measure_count: Short = 357
    /**
     * The max_ variants of proc_cpu and sys_cpu are 432 and 433, with max_sys_mem_rate 434 further
     * down.
     */
    const val proc_cpu: Short = 401
    const val sys_cpu: Short = 402
    const val max_proc_cpu: Short = 432
    const val max_sys_cpu: Short = 433
    const val gc_time: Short = 403
    const val gc_count: Short = 404
    const val gc_time_usage: Short = 407

    @Deprecated("")
    val heap_detail: Short = 405
    /**
     * heap_committed 426 and heap_usage 427 sit beside heap_used 406 rather than in value order.
     */
    const val heap_committed: Short = 426
    const val heap_used: Short = 406
    const val heap_usage: Short = 427
    const val finalize_pending: Short = 408
    const val nonheap_used: Short = 409
    const val thread_daemon: Short = 410
    const val thread_current: Short = 411
    const val thread_started: Short = 412
    const val threadpool_used: Short = 416
    const val collection_count: Short = 413
    const val file_count: Short = 414
    const val socket_count: Short = 415

    @Deprecated("")
    val sys_cpu_detail: Short = 418

    @Deprecated("")
    val sys_cpu_core_detail: Short = 419

    @Deprecated("")
    val dbc_count: Short = 420

    @Deprecated("")
    val dbc_active: Short = 421
    const val sys_mem: Short = 422
    const val sys_mem_rate: Short = 423
    const val max_sys_mem_rate: Short = 434
    const val proc_mem: Short = 424
    const val heap_detail_sun: Short = 425
    /**
     * The DB pool ids 428 to 431 are averages, except max_db_pool_active_count.
     */
    const val average_db_pool_active_count: Short = 428
    const val average_db_pool_idle_count: Short = 429
    const val average_db_pool_configured_count: Short = 430
    const val max_db_pool_active_count: Short = 431
    const val agent_arrival_rate: Short = 601
    const val agent_service_rate: Short = 602
    const val agent_service_time: Short = 603
    const val agent_error_rate: Short = 604
    const val agent_reject_rate: Short = 605
    /**
     * The numbered suffixes 0, 1, 3 and 8 map to the consecutive ids 606 to 609.
     */
    const val agent_service_rate_0: Short = 606
    const val agent_service_rate_1: Short = 607
    const val agent_service_rate_3: Short = 608
    const val agent_service_rate_8: Short = 609
    const val biz_service_detail_rate: Short = 621
    const val biz_service_detail_time: Short = 622

    var names: FieldNameMap = FieldNameMap.toMap(MxDef::class.java)


}
