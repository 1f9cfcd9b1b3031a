/*
 * Helpers that add interceptors and a TLS socket factory to an OkHttpClient.Builder passed in by
 * the caller; each one changes that builder in place.
 */
package com.velsalia.mobile.core.utlis

import com.velsalia.mobile.core.appmodule.app
import app.interceptor.ProceedInterceptor
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpUtil {

    fun addLoggingInterceptor(builder: OkHttpClient.Builder) {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes the interceptor log neither requests nor responses.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        builder.addInterceptor(loggingInterceptor)
    }

    fun addChucker(builder: OkHttpClient.Builder) {
        val context = app().context
        builder.addNetworkInterceptor(ProceedInterceptor())
    }

    fun ignoreSslError(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val sslContext = SSLContext.getInstance("TLS")

        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        // A null KeyStore makes the factory use the platform's default trusted certificates. The
        // first X509TrustManager it yields serves both the SSL context and OkHttp's certificate
        // checks, and first() throws if there is none.
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()

        sslContext.init(null, arrayOf(trustManager), SecureRandom())

        builder.sslSocketFactory(
            sslContext.socketFactory,
            trustManager
        )

        return builder
    }


}
