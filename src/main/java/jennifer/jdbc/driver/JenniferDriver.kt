package jennifer.jdbc.driver

import java.sql.Connection
import java.util.Properties
import kotlinx.serialization.json.JsonPrimitive
import org.apache.calcite.jdbc.Driver

/**
 * The JDBC driver for jdbc:jennifer://host:port URLs. User and password come as properties or
 * after the address, as in jdbc:jennifer://host:port;user=a;password=b.
 */
class JenniferDriver : Driver() {

    override fun getConnectStringPrefix() = "jdbc:jennifer:"

    /**
     * Checks the user at the API server, then opens a Calcite connection whose default schema
     * JENNIFER holds that server's tables.
     */
    override fun connect(url: String, info: Properties?): Connection? {
        // A JDBC driver returns null for a URL it does not take, so DriverManager can go on to the
        // next registered driver.
        if (!acceptsURL(url)) return null
        val urlInfo = JenniferURLInfo(url)
        // The caller's properties are copied, so putting "model" below leaves them unchanged; a
        // null info starts from an empty set.
        val props = urlInfo.extraInfo(Properties().apply { info?.let { putAll(it) } })
        Authentication(JenniferHttpClient, props, urlInfo).check()
        // Calcite reads an "inline:" model as JSON text rather than as a file path.
        props["model"] = "inline:" + model(urlInfo.hostAndPort())
        // Only the prefix goes to Calcite as the URL; the server address reaches the schema
        // through the model operand.
        return super.connect(connectStringPrefix, props)
    }

    private fun model(apiServer: String): String {
        // JsonPrimitive quotes and escapes the address, so a quote or backslash in it cannot break
        // the model JSON.
        return """{"version":"1.0","defaultSchema":"JENNIFER","schemas":[{"name":"JENNIFER","type":"custom",""" +
                """"factory":"${JenniferSchemaFactory::class.java.name}","operand":{"apiServer":${JsonPrimitive(apiServer)}}}]}"""
    }

    companion object {
        /**
         * This registers one driver with DriverManager when the companion is first initialized.
         */
        init {
            JenniferDriver().register()
        }
    }
}
