/*
 * Holds the numeric codes for error and event types as Short constants, grouped by kind: service,
 * database and call failures, core and PHP errors, slow-response events, agent start and stop,
 * thread kills and user-defined levels. Groups are not ordered by value, so 1002 sits with the
 * slow-response codes and 1019 and 1021 with the agent codes. The names map is built from this
 * object's class.
 */
package jennifer.def

import jennifer.util.FieldNameMap

object ErrorTypeDef {

    const val SERVICE_EXCEPTION: Short = 1001
    const val OUT_OF_MEMORY: Short = 1003
    const val DB_CONNECTION_UNCLOSED: Short = 1004
    const val DB_STATEMENT_UNCLOSED: Short = 1005
    const val DB_RESULTSET_UNCLOSED: Short = 1006
    const val HTTP_IO_EXCEPTION: Short = 1007
    const val SERVICE_ERROR: Short = 1008
    const val PLC_REJECTED: Short = 1009
    const val DEADLOCK: Short = 1011
    const val METHOD_EXCEPTION: Short = 1012
    const val SQL_TOOMANY_FETCH: Short = 1013
    const val EXTERNALCALL_EXCEPTION: Short = 1014
    const val DB_CONNECTION_FAIL: Short = 1015
    const val DB_UN_COMMIT_ROLLBACK: Short = 1016
    const val DB_CONNECTION_ILLEGAL_ACCESS: Short = 1017
    const val RECURSIVE_CALL: Short = 1018
    const val SQL_EXCEPTION: Short = 1020
    const val HTTP_404_ERROR: Short = 1022
    const val REPETITIVE_CALL: Short = 1023

    const val CORE_ERROR: Short = 3000
    const val COMPILE_ERROR: Short = 3001
    const val PARSE_ERROR: Short = 3002
    const val NATIVE_CRITICAL_ERROR: Short = 3003
    const val PHP_WARNING: Short = 3004

    const val BAD_RESPONSE_TIME_APPLICATION: Short = 1002
    const val BAD_RESPONSE_TIME_SQL: Short = 1024
    const val BAD_RESPONSE_TIME_EXTERNAL_CALL: Short = 1025

    const val AGENT_STOP: Short = 1019
    const val AGENT_START: Short = 1021

    const val THREAD_KILL_MANUAL: Short = 1100
    const val THREAD_KILL_AUTO: Short = 1101


    const val USER_DEFINED_NORMAL: Short = 2000
    const val USER_DEFINED_WARNING: Short = 2001
    const val USER_DEFINED_FATAL: Short = 2002
    const val USER_DEFINED_LEAK: Short = 2003

    /**
     * Built once when the object is first loaded; because it is a var, it can be replaced at
     * runtime.
     */
    var names: FieldNameMap = FieldNameMap.toMap(ErrorTypeDef::class.java)
}
