/*
 * Maps a throwable from a network call to the exception the app reports. Selected HTTP status
 * codes, socket and I/O failures and null pointer exceptions become app-specific exceptions or a
 * ConnectException. Anything else is returned unchanged, and NetworkModule.execute throws whatever
 * comes back.
 */
package com.velsalia.mobile.core.appmodule

import com.velsalia.mobile.core.base.exception.BackendErrorException
import com.velsalia.mobile.core.base.exception.DtoParsingException
import app.error.ApiErrorException
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.HttpException

fun fetchBaseError(t: Throwable): Throwable {
    val message = t.message ?: t.localizedMessage
    // When the throwable has no message, its stack trace text is used, so the wrapped exceptions
    // are never built with a null message.
    val errorMessage = message ?: StringWriter().apply {
        val printWriter = PrintWriter(this)
        t.printStackTrace(printWriter)
        printWriter.flush()
    }.toString()

    // For example, 404 gives BackendErrorException, 503 gives ApiErrorException, and 401 returns
    // the original HttpException.
    return if (t is HttpException) {
        if (t.code() == 404) {
            BackendErrorException(errorMessage)
        } else if (t.code() == 408) {
            ConnectException("Permintaan data ke server terlalu lama, mohon periksa jaringan internet Anda dan coba lagi.")
        } else if (t.code() in (500..599)) {
            ApiErrorException(errorMessage)
        } else {
            t
        }
    } else if (t is SocketTimeoutException || t is SocketException) {
        ConnectException("Permintaan data ke server terlalu lama, mohon periksa jaringan internet Anda dan coba lagi.")
    } else if (t is IOException) {
        ConnectException("Tidak dapat tersambung ke server\n$errorMessage")
    } else if (t is NullPointerException) {
        DtoParsingException(errorMessage)
    } else {
        t
    }
}
