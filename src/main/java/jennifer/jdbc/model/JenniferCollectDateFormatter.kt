/*
 * Holds the shared yyyyMMdd pattern used to format collect days.
 */
package jennifer.jdbc.model

import java.time.format.DateTimeFormatter

object JenniferCollectDateFormatter {
    val yyyyMMdd: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
}
