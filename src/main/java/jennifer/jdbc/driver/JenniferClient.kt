/*
 * Creates one top-level OkHttpClient with default settings for shared use.
 */
package jennifer.jdbc.driver

import okhttp3.OkHttpClient

val JenniferHttpClient = OkHttpClient()
