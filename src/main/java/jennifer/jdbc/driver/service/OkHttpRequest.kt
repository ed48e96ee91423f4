/*
 * Wraps OkHttp builders so callers can chain query parameters and a form body into one Request.
 * build swaps the URL set at construction for one carrying every added parameter.
 */
package jennifer.jdbc.driver.service

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class OkHttpRequest(
    path: String,
) {

    private val urlBuilder = path.toHttpUrl().newBuilder()

    private var requestBuilder = Request.Builder().url(urlBuilder.build())

    fun parameter(key: String, value: Any): OkHttpRequest {
        urlBuilder.addQueryParameter(key, value.toString())
        return this
    }

    fun post(name: String, body: List<String>): OkHttpRequest {
        val builder = FormBody.Builder()
        // Each value goes under the same name, giving repeated form fields.
        body.forEach{ value-> builder.add(name, value) }
        requestBuilder = requestBuilder.post(builder.build())
        return this
    }

    fun build() = requestBuilder
        .build()
        .newBuilder()
        .url(urlBuilder.build())
        .build()
}
