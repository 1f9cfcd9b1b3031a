/*
 * Builds OkHttp clients and runs blocking requests with them. execute makes a fresh client for
 * each call, runs the request on the calling thread and rethrows any failure after fetchBaseError
 * maps it. The builder adds an optional URL-rewriting interceptor, a user agent interceptor and a
 * network interceptor. That network interceptor reads redirect replies and may pass a new host to
 * AccurateModule.updateHost.
 */
package com.velsalia.mobile.core.appmodule

import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

object NetworkModule {
    var retry = 1

    fun execute(request: Request, timeout: Long = 120, unit: TimeUnit = TimeUnit.SECONDS): Response {
        // A client is built for each call so that this call's timeout applies to it.
        val client = getHttpClientBuilder(timeout, unit).build()
        return kotlin.runCatching {
            // OkHttp returns HTTP error statuses as responses, so only failures such as I/O errors
            // reach fetchBaseError here.
            client.newCall(request).execute()
        }.getOrElse {
            throw fetchBaseError(it)
        }
    }

    fun getHttpClientBuilder(timeout: Long = 120, unit: TimeUnit = TimeUnit.SECONDS): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            // Setting for tests and the start command: -Dstub.server.url=http://127.0.0.1:PORT sends
            // every request to the stand-in server in stubs/server, path kept; unset, hosts stay as written.
            System.getProperty("stub.server.url")?.toHttpUrlOrNull()?.let { stub ->
                addInterceptor { chain ->
                    val url = chain.request().url.newBuilder().scheme(stub.scheme).host(stub.host).port(stub.port).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }
            addInterceptor(UserAgentInterceptor())
            // As a network interceptor it sees each 3xx reply before OkHttp follows the redirect.
            addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val request = chain.request()
                    val response = chain.proceed(request)
                    when(response.code) {
                        HttpURLConnection.HTTP_OK -> {
                            // do nothing
                        }
                        HttpURLConnection.HTTP_MULT_CHOICE, HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_MOVED_TEMP, HttpURLConnection.HTTP_SEE_OTHER, 307, 308 -> {
                            // peekBody copies the body without consuming it, so the response can
                            // still be returned and followed.
                            val bodyString = response.peekBody(Long.MAX_VALUE).string()
                            try {
                                // A host mismatch reply carries the message in "d" and the right host in "endpoint"
                                val jsonBodyString = JSONObject(bodyString)
                                // If the body has no "d" key, getString throws and the catch
                                // leaves the response untouched.
                                val d = jsonBodyString.getString("d")
                                val isHostNotMatch = "Database ini tidak tersedia pada alamat host ini, silahkan gunakan host" in d

                                if (isHostNotMatch) {
                                    val newEndPoint = jsonBodyString.getString("endpoint")
                                    // An empty endpoint leaves the host unchanged.
                                    if (newEndPoint.isNotEmpty()) {
                                        AccurateModule.updateHost(newEndPoint)
                                        val s = "RedirectInterceptor newEndPoint: $newEndPoint"
                                        println(s)
                                    }
                                }
                                val s = "RedirectInterceptor d:$d ex:$isHostNotMatch"
                                println(s)
                            } catch (e: Throwable) {
                                // body is not the expected JSON; pass the response on unchanged
                            }
                        }
                        else -> {}
                    }
                    // The response goes on unchanged whatever the body contained, and the redirect
                    // is still followed.
                    return response
                }
            })
            // Connect and read share one timeout; the other timeouts keep OkHttp's defaults.
            connectTimeout(timeout, unit)
            readTimeout(timeout, unit)
        }
    }
}
