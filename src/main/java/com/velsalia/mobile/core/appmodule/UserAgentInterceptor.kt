package com.velsalia.mobile.core.appmodule

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Sets User-Agent on every outgoing request to the app name, version and device model. header()
 * replaces any existing value.
 */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Get the original request
        val originalRequest = chain.request()

        // always with model
        val deviceName: String = Build.MODEL

        // Request customization: add request headers
        val userAgent =
            "AccurateLite/3.24.5#91 (Android;${deviceName})"

        val requestBuilder: Request.Builder = originalRequest.newBuilder()
            .header("User-Agent", userAgent)        // $ACCURATE_NAME/$VERSION (Platform/OS; Device)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
