package com.velsalia.mobile.core.appmodule

import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable as CallableSource
import com.velsalia.mobile.core.base.exception.SessionInvalidException
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaCreateModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.PreferenceUtil
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection
import io.reactivex.rxjava3.core.Observable as AsyncSource
import java.util.concurrent.Callable

/**
 * The session with the account service (login, database list, open and create database,
 * billing): its access token and user, kept in the encrypted preferences, and the requests made
 * with them. AccurateModule is its counterpart for the data host of the open database.
 */
object NucleusModule {

    private const val PREF_KEY_ACCESS_TOKEN = "NUCLEUS_ACCESS_TOKEN"
    private const val PREF_KEY_USER_ID = "NUCLEUS_USER_ID"
    private const val PREF_KEY_USER_NAME = "NUCLEUS_USER_NAME"
    private const val PREF_KEY_USER_EMAIL = "NUCLEUS_USER_EMAIL"
    private const val PREF_KEY_PIN = "NUCLEUS_PIN"

    var accessToken: String = PreferenceUtil.getPreferencesString(PREF_KEY_ACCESS_TOKEN, true)
        private set
    var userId: Long = PreferenceUtil.getPreferencesLong(PREF_KEY_USER_ID, true)
        private set
    var userName: String = PreferenceUtil.getPreferencesString(PREF_KEY_USER_NAME, true)
        private set
    var userEmail: String = PreferenceUtil.getPreferencesString(PREF_KEY_USER_EMAIL, true)
        private set

    /** The lock-screen pin as the pin screens store it; null until one is set. */
    var pin: String?
        get() = PreferenceUtil.getPreferencesLockPin(PREF_KEY_PIN)
        set(value) {
            if (value == null) clearPin() else PreferenceUtil.setPreferencesLockPin(PREF_KEY_PIN, value)
        }

    /** Keeps the token and user of a login answer (the login result's token). */
    fun setCredentials(token: com.velsalia.mobile.core.token.TokenResponse) {
        accessToken = token.accessToken
        userId = token.user.id
        userName = token.user.name
        userEmail = token.user.email
        PreferenceUtil.setPreferencesString(PREF_KEY_ACCESS_TOKEN, accessToken, true)
        PreferenceUtil.setPreferencesLong(PREF_KEY_USER_ID, userId, true)
        PreferenceUtil.setPreferencesString(PREF_KEY_USER_NAME, userName, true)
        PreferenceUtil.setPreferencesString(PREF_KEY_USER_EMAIL, userEmail, true)
    }

    fun clearCredentials() {
        accessToken = ""
        userId = 0L
        userName = ""
        userEmail = ""
        listOf(PREF_KEY_ACCESS_TOKEN, PREF_KEY_USER_ID, PREF_KEY_USER_NAME, PREF_KEY_USER_EMAIL)
            .forEach { PreferenceUtil.remove(it, true) }
    }

    fun clearPin() = PreferenceUtil.removeLockPin(PREF_KEY_PIN)

    /** Forgets the open database and what was loaded from it. */
    fun clearDatabasePreferences() {
        AccurateModule.clearCredentials()
        StaticDataStore.remove()
    }

    /**
     * Posts param as a form to the account service with the access token and returns the body
     * ("" when there is none). A path is taken from the service's base URL.
     */
    fun execute(url: String, param: Param): String = send(url, param).body?.string() ?: ""

    private fun send(url: String, param: Param): Response {
        val fullUrl = if (url.startsWith("http")) url else AccurateConstants.BASE_URL + url.removePrefix("/")
        val form = FormBody.Builder().apply { param.data.forEach { (key, value) -> add(key, value) } }.build()
        val request = Request.Builder()
            .url(fullUrl)
            .header("Authorization", "Bearer $accessToken")
            .post(form)
            .build()
        return NetworkModule.execute(request)
    }

    /**
     * Where the start goes: whether the user is signed in and the account service still takes the
     * token, and whether a database is open and its host still takes the session. The notification
     * that opened the app does not change the answer; the caller routes it afterwards. Runs the
     * requests on the calling thread.
     */
    fun accurateStatusCheck(
        @Suppress("UNUSED_PARAMETER") fromNotification: Boolean,
        @Suppress("UNUSED_PARAMETER") pendingId: Long?,
        @Suppress("UNUSED_PARAMETER") pendingMessage: String?
    ): AccurateStatus {
        if (accessToken.isBlank()) return AccurateStatus.NOT_LOGGEDIN
        val account = try {
            send(AccurateConstants.DBLIST_URL, Param())
        } catch (e: IOException) {
            return AccurateStatus.NO_INTERNET
        } catch (e: Exception) {
            return AccurateStatus.SERVER_DOWN
        }
        val accountCode = account.use { it.code }
        when {
            accountCode == HttpURLConnection.HTTP_UNAUTHORIZED -> return AccurateStatus.TOKEN_EXPIRED
            accountCode >= HttpURLConnection.HTTP_INTERNAL_ERROR -> return AccurateStatus.SERVER_DOWN
        }
        if (!AccurateModule.initialized) return AccurateStatus.NUCLEUS_READY
        val detail = try {
            AccurateModule.postRequest("/accurate/api/company/detail.do").blockingFirst()
        } catch (e: RuntimeException) {
            return if (e.cause is IOException) AccurateStatus.NO_INTERNET else AccurateStatus.SERVER_DOWN
        }
        return try {
            APIUtil.validateResponse(detail)
            AccurateStatus.ACCURATE_READY
        } catch (e: SessionInvalidException) {
            AccurateStatus.SESSION_EXPIRED
        } catch (e: Exception) {
            AccurateStatus.SERVER_DOWN
        }
    }

    /** The request runs when the source is subscribed to. */
    fun postRequest(url: String, param: Param = Param()): AsyncSource<String> =
        CallableSource(Callable { execute(url, param) })

    fun executeCreateDb(model: CompanyAlphaCreateModel): String =
        execute(AccurateConstants.BASE_URL + "api/create-db.do", Param.create(model))

    fun createDB(model: CompanyAlphaCreateModel): AsyncSource<String> =
        CallableSource(Callable { executeCreateDb(model) })
}
