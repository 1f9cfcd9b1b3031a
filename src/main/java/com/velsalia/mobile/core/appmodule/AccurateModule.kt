/*
 * Sends the app's backend calls for one stored session and host, and downloads files from that
 * host. Session, host, data id and alias are loaded from PreferenceUtil when the object is first
 * used, held in mutable fields, and written back by setCredentials, updateHost and the alias
 * setter. Each public posting method wraps a blocking builder in an RxJava callable source, so
 * nothing is sent until the returned source is subscribed. The builders then form an OkHttp
 * request, pass it to NetworkModule.execute and return the body text, or an empty string when
 * there is no body.
 */
package com.velsalia.mobile.core.appmodule

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.velsalia.mobile.core.base.exception.BackendErrorException
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.toJson
import com.velsalia.mobile.core.utlis.hmacSha256

import app.credentials.AccurateModuleCredentials

import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable as CallableSource

import logging.LogWriter
import logging.Logger

import io.reactivex.rxjava3.core.Observable as AsyncSource

import java.io.BufferedInputStream
import java.io.InputStream
import java.util.concurrent.Callable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Request.Builder
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.BufferedSink

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

object AccurateModule {

    private const val PREF_KEY_AOL_DATA_SESSION = "AOL_DATA_SESSION"
    private const val PREF_KEY_AOL_DATA_HOST = "AOL_DATA_HOST"
    private const val PREF_KEY_AOL_DATA_ID = "AOL_DATA_ID"
    private const val PREF_KEY_AOL_DATA_ALIAS = "AOL_DATA_ALIAS"

    private const val PREF_KEY_AOL_STATUS_DATABASE = "AOL_STATUS_DATABASE"
    private const val PREF_KEY_AOL_URL_PROFILE = "AOL_URL_PROFILE"

    /**
     * True only when session, host and NucleusModule.accessToken were all non-blank at the last
     * initialize() call; only the init block and setCredentials recompute it, so updateHost or
     * direct field assignments leave it as it was.
     */
    var initialized = false
    /**
     * Read with the extra true flag, like host and dataId; plain assignment to these fields does
     * not persist them, only setCredentials and updateHost do.
     */
    var session: String = PreferenceUtil.getPreferencesString(PREF_KEY_AOL_DATA_SESSION, true)
    var host: String = PreferenceUtil.getPreferencesString(PREF_KEY_AOL_DATA_HOST, true)
    var dataId: Long = PreferenceUtil.getPreferencesLong(PREF_KEY_AOL_DATA_ID, true)
    /**
     * Unlike the fields above, read without the true flag, and every assignment writes straight
     * back through the setter.
     */
    var dataAlias: String = PreferenceUtil.getPreferencesString(PREF_KEY_AOL_DATA_ALIAS)
        set(value) {
            field = value
            PreferenceUtil.setPreferencesString(PREF_KEY_AOL_DATA_ALIAS, value)
        }
    private var urlProfile: String = PreferenceUtil.getPreferencesString(PREF_KEY_AOL_URL_PROFILE, true)

    var statusDatabase = PreferenceUtil.getPreferencesString(PREF_KEY_AOL_STATUS_DATABASE, true)

    /**
     * Must stay below the property initializers: Kotlin runs them in source order, so initialize()
     * sees the values just read from preferences.
     */
    init {
        initialize()
    }

    /**
     * Serializes param with toJson and sends it as a JSON body; unlike the form-encoded builders,
     * the session travels in the X-Session-ID header, not in the body.
     */
    private fun postJsonBody(param: Any, endPoint: String): String {
        var url = endPoint
        // Prefixes host only when missing: with host "h/", endPoint "api/x" becomes "h/api/x"
        // while "h/api/x" is kept; a blank host matches every endpoint, so the endpoint is then
        // used unchanged.
        if (!url.startsWith(host)) {
            url = host + endPoint
        }

        // Maps en to US, zh to CN and in to ID; any other language yields "in".
        val languageProfile = when (Constants.LANGUAGE) {
            "en" -> "US"
            "zh" -> "CN"
            "in" -> "ID"
            else -> "in"
        }

        val request = Builder().run {
            url(url)
            header("x-language-profile", languageProfile)
            header("Authorization", "Bearer ${NucleusModule.accessToken}")
            header("X-Session-ID", session)
            post(param.toJson().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            build()
        }
        return NetworkModule.execute(request)
            .body
            ?.string() ?: ""
    }

    /**
     * Forwards to postNewLoginRequest with data as the signed text and a caller-chosen timeout
     * passed on to NetworkModule.execute.
     */
    fun postLoginRequest(
        endPoint: String,
        param: Param = Param(),
        timeOut: Long = 120L,
        data: String
    ) = postNewLoginRequest(endPoint, param, timeOut, data)

    /** The signed request with [key] as the signed data, in the form the login's pre-login calls. */
    fun postLoginRequest(endPoint: String, param: Param = Param(), key: String) =
        postNewLoginRequest(endPoint, param, 120L, key)

    private fun postNewLoginRequest(
        endPoint: String,
        param: Param = Param(),
        timeOut: Long = 120L,
        data: String
    ): AsyncSource<String> {
        // The timestamp and signature are built inside the callable, so each subscription signs
        // afresh with the time it runs.
        return CallableSource(Callable {
            val dateTime = OffsetDateTime.now()
            val timeStamp = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime)
            // The signed text is the exact x-timestamp header value followed by data, so both must
            // come from the same timeStamp string.
            val encryptData = timeStamp + data
            val secret = "HMAC_SECRET_PLACEHOLDER"
            val signature = hmacSha256(encryptData, secret)

            val request = Builder().run {
                // endPoint is used as given: host is not prepended, and no Authorization header or
                // session is attached.
                url(endPoint)
                header("x-timestamp", timeStamp)
                header("x-signature", signature)
                post(param.signedParam)
                build()
            }
            NetworkModule.execute(request, timeOut).body?.string() ?: ""
        })
    }

    /**
     * Default arguments read host and session when this is called, not when the returned source is
     * subscribed, so a later setCredentials does not change a call already made.
     */
    fun postRequest(endPoint: String,
                    param: Param = Param(),
                    timeOut: Long = 120L)
            = postRequest(endPoint, param, host, session, timeOut)

    fun postRequestParam(endPoint: String,
                         param: Param = Param(),
                         timeOut: Long = 120L)
            = postRequestParam(endPoint, param, host, session, timeOut)

    /**
     * Posts param as a form-encoded body holding the signed parameter string, with the bearer
     * token and language headers.
     */
    private fun postRequestBody(
        endPoint: String, host: String,
        param: Param, session: String,
        timeOut: Long
    ): String {
        val url = if (!endPoint.startsWith(host))
            host + endPoint
        else endPoint

        // Changes the caller's Param before signing, so a Param passed to two calls has addString
        // applied to it twice.
        param.addString("session", session)
        val requestBody: RequestBody = object : RequestBody() {
            override fun contentType() = "application/x-www-form-urlencoded; charset=utf-8".toMediaTypeOrNull()
            // signedParamString is read each time OkHttp writes the body, not when the request is
            // built.
            override fun writeTo(sink: BufferedSink) {
                sink.writeUtf8(param.signedParamString)
            }
        }

        val languageProfile = when (Constants.LANGUAGE) {
            "en" -> "US"
            "zh" -> "CN"
            "in" -> "ID"
            else -> "in"
        }

        val request: Request = Builder().run {
            url(url)
            header("Authorization", "Bearer ${NucleusModule.accessToken}")
            header("x-language-profile", languageProfile)
            post(requestBody)
            build()
        }
        return NetworkModule.execute(request, timeOut).body?.string() ?: ""
    }

    /**
     * Same flow as postRequestBody, but posts param.signedParam directly and sends no
     * x-language-profile header.
     */
    private fun postRequestParamBody(
        endPoint: String, host: String,
        param: Param, session: String,
        timeOut: Long
    ):String {
        val url =
            if (endPoint.startsWith(host)) {
                endPoint
            } else {
                host + endPoint
            }

        param.addString("session", session)

        val request: Request = Builder().run {
            url(url)
            header("Authorization", "Bearer ${NucleusModule.accessToken}")
            post(param.signedParam)
            build()
        }

        return NetworkModule.execute(request, timeOut).body?.string() ?: ""
    }

    /**
     * Snapshots the four in-memory values; passing the result to setCredentials restores and
     * persists them.
     */
    fun backupCredentials() = AccurateModuleCredentials(session, host, dataId, dataAlias)

    fun post(endPoint: String, param: Any): AsyncSource<String> {
        return CallableSource(Callable { postJsonBody(param, endPoint) })
    }

    fun postRequest(endPoint: String,
                    param: Param = Param(),
                    host: String,
                    session: String,
                    timeOut: Long = 120L): AsyncSource<String> {
        return CallableSource(Callable { postRequestBody(endPoint, host, param, session, timeOut) })
    }

    fun postRequestParam(endPoint: String,
                         param: Param = Param(),
                         host: String,
                         session: String,
                         timeOut: Long = 120L): AsyncSource<String> {
        return CallableSource(Callable { postRequestParamBody(endPoint, host, param, session, timeOut) })
    }

    fun setCredentials(
        session: String,
        host: String,
        dataId: Long,
        dataAlias: String
    ) {
        // Fields are assigned before initialize() at the end, which reads them to recompute
        // initialized.
        this.session = session
        this.host = host
        this.dataId = dataId
        this.dataAlias = dataAlias

        PreferenceUtil.setPreferencesString(PREF_KEY_AOL_DATA_SESSION, session, true)
        PreferenceUtil.setPreferencesString(PREF_KEY_AOL_DATA_HOST, host, true)
        PreferenceUtil.setPreferencesLong(PREF_KEY_AOL_DATA_ID, dataId, true)
        PreferenceUtil.setPreferencesString(PREF_KEY_AOL_DATA_ALIAS, dataAlias)

        initialize()
    }

    fun setCredentials(credentials: AccurateModuleCredentials) {
        setCredentials(
            session = credentials.session,
            host = credentials.host,
            dataId = credentials.dataId,
            dataAlias = credentials.dataAlias
        )
    }

    /**
     * Persists the new host but does not recompute initialized.
     */
    fun updateHost(newHost: String) {
        host = newHost
        PreferenceUtil.setPreferencesString(PREF_KEY_AOL_DATA_HOST, host, true)
        PreferenceUtil.getPreferencesString(PREF_KEY_AOL_DATA_HOST, true)
        Logger.d("updateHost")
        LogWriter.flush()
    }

    private fun initialize() {
        initialized = session.isNotBlank()
                && host.isNotBlank()
                && NucleusModule.accessToken.isNotBlank()
    }

    /**
     * Blank session and host make initialize() set initialized to false; dataId becomes 0 and the
     * database status is cleared too.
     */
    fun clearCredentials() {
        setCredentials("", "", 0L, "")
        setDatabaseStatus("")
    }

    /**
     * Builds a GET, OkHttp's default method, to host plus path with the session as a query
     * parameter; the caller owns the returned stream and must close it.
     */
    private fun downloadFileStream(path: String?): InputStream {
        // A null path throws before any request is made.
        if (path == null) throw BackendErrorException("Path file tidak valid dari server")
        val url = "$host$path?session=$session"

        val request = Builder().run {
            addHeader("Authorization", "Bearer ${NucleusModule.accessToken}")
            url(url)

            build()
        }
        // execute runs outside the try, so its exceptions reach the caller unchanged; only
        // failures inside the try, including the missing-body exception, go through
        // fetchBaseError.
        val response = NetworkModule.execute(request)
        try {
            return response.body?.byteStream() ?: throw BackendErrorException("Data dari server tidak dapat dibaca")
        } catch (e: Exception) {
            throw fetchBaseError(e)
        }
    }

    fun downloadBitmap(path: String?): Bitmap {
        // use closes the stream after decoding, even if decoding throws.
        downloadFileStream(path).use { inputStream ->
            return BitmapFactory.decodeStream(BufferedInputStream(inputStream))
        }
    }

    fun downloadFile(path: String?): ByteArray {
        // Reads the whole body into memory before the stream is closed.
        downloadFileStream(path).use { inputStream ->
            return inputStream.readBytes()
        }
    }

    /**
     * Reads the persisted id, not the dataId field; the two match after setCredentials but can
     * differ if dataId is assigned directly.
     */
    fun getDatabaseId() = PreferenceUtil.getPreferencesLong(PREF_KEY_AOL_DATA_ID, true)

    /**
     * Updates the field and persists it with the true flag, so the next load of the object starts
     * from this status.
     */
    fun setDatabaseStatus(status: String) {
        statusDatabase = status
        PreferenceUtil.setPreferencesString(PREF_KEY_AOL_STATUS_DATABASE, status, true)
    }

    /**
     * urlProfile is private, so outside code changes it only through this setter, which also
     * persists it.
     */
    fun setProfileImageUrl(url: String) {
        this.urlProfile = url
        PreferenceUtil.setPreferencesString(PREF_KEY_AOL_URL_PROFILE, urlProfile, true)
    }
}
