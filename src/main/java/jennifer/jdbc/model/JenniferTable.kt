/*
 * Serializable record naming a table by domain, name and date string.
 */
package jennifer.jdbc.model

import kotlinx.serialization.Serializable

@Serializable
data class JenniferTable(
    val domainId: Short,
    val name: String,
    val date: String ,
) {
}
