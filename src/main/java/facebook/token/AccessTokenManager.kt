/*
 * Keeps the current access token in memory, can persist it as JSON in shared preferences, and
 * announces each change with a local broadcast. refreshCurrentAccessToken sends one batch of two
 * Graph requests, one for the granted permissions and one to extend the token. Callbacks that
 * share sets, a flag and a result object collect the answers, and BatchCallback finishes the work
 * once the batch is done. tokenRefreshing blocks refreshes from overlapping, and
 * setCurrentAccessToken clears it. getInstance creates a single instance lazily.
 */
package facebook.token

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.CurrentAccessTokenExpirationBroadcastReceiver
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException

/**
 * A single manager for managing state around Access Tokens. This class holds onto the current token
 * in memory and persists it as necessary.
 */
class AccessTokenManager private constructor(
    private val localBroadcastManager: LocalBroadcastManager,
    private val accessTokenCache: AccessTokenCache
) {

    /**
     * The current access token.
     */
    var accessToken: AccessToken? = null
        private set(v) { field = v}

    /**
     * refreshCurrentAccessToken claims the flag with compareAndSet, so a call made while it is
     * true returns without sending anything.
     */
    var tokenRefreshing = AtomicBoolean(false)
        private set(v) { field = v}

    /**
     * Date(0), the epoch, means no refresh has started since the token was last set.
     */
    var lastRefreshDate = Date(0)
        private set(v) { field = v}

    /**
     * Requests the granted permissions and an extended token for the current access token in one batch.
     */
    fun refreshCurrentAccessToken() {
        // The null check comes before the flag is claimed, so a missing token never leaves
        // tokenRefreshing stuck at true.
        val currentAccessToken = accessToken ?: return
        if (!tokenRefreshing.compareAndSet(false, true)) {
            return
        }
        lastRefreshDate = Date()
        val permissions = HashSet<String>()
        val declinedPermissions = HashSet<String>()
        val expiredPermissions = HashSet<String>()
        // PermissionsCallback fills these sets and the success flag, and BatchCallback reads them
        // later, so both must receive the same instances.
        val permissionsCallSucceeded = AtomicBoolean(false)
        // refreshResult is shared the same way, between RefreshTokenCallback and BatchCallback.
        val refreshResult = RefreshResult(0)
        val permissionsCallback = PermissionsCallback(permissionsCallSucceeded, permissions, declinedPermissions, expiredPermissions)
        val permissionsRequest = GraphRequest(currentAccessToken, "me/permissions", Bundle(), HttpMethod.GET, permissionsCallback)
        val refreshCallback = RefreshTokenCallback(this, refreshResult)
        val parameters = Bundle()
        parameters.putString("grant_type", "fb_extend_sso_token")
        // Both requests go in one batch, permissions first, so the batch callback can run after
        // both have answered.
        val batch = GraphRequestBatch(
            arrayOf(
                permissionsRequest,
                GraphRequest(currentAccessToken, "oauth/access_token", parameters, HttpMethod.GET, refreshCallback)
            )
        )
        val batchCallback = BatchCallback(
            this,
            currentAccessToken,
            permissionsCallSucceeded,
            refreshResult,
            permissions,
            declinedPermissions,
            expiredPermissions
        )
        if (!batch.callbacks.contains(batchCallback)) {
            batch.callbacks.add(batchCallback)
        }
        Validate.notEmptyAndContainsNoNulls(batch)
        // The batch runs on the SDK executor. This method returns before any response arrives,
        // with tokenRefreshing still true.
        GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.getExecutor())
    }

    /**
     * Sets the current access token, optionally saving it to the persistent cache.
     *
     * @param currentAccessToken The access token to set as the current access token.
     * @param saveToCache If true, persist the current access token
     */
    fun setCurrentAccessToken(currentAccessToken: AccessToken?, saveToCache: Boolean) {
        // The old token is kept so that, after the swap, the code can tell whether listeners need
        // a change broadcast.
        val oldAccessToken = accessToken
        accessToken = currentAccessToken
        // Any assignment, including null, resets the refresh state.
        tokenRefreshing.set(false)
        lastRefreshDate = Date(0)
        if (saveToCache) {
            if (currentAccessToken != null) {
                Validate.notNull(currentAccessToken, "accessToken")
                // If toJson throws JSONException, the new token is current in memory but the
                // cached value is left as it was.
                try {
                    val jsonObject = currentAccessToken.toJson()
                    accessTokenCache.sharedPreferences.edit().putString(SHARED_PREFERENCES_TOKEN_KEY, jsonObject.toString()).apply()
                } catch (e: JSONException) {
                    // ignore. just don't cache
                }
            } else {
                // Setting null with saveToCache removes the cached token and clears cookies for
                // the four listed forms of the facebook.com domain.
                accessTokenCache.sharedPreferences.edit().remove(SHARED_PREFERENCES_TOKEN_KEY).apply()
                Validate.sdkInitialized()
                val context = FacebookSdk.applicationContext
                Utility.clearCookiesForDomain(context, "facebook.com")
                Utility.clearCookiesForDomain(context, ".facebook.com")
                Utility.clearCookiesForDomain(context, "https://facebook.com")
                Utility.clearCookiesForDomain(context, "https://.facebook.com")
            }
        }
        // != uses equals, so setting an equal token sends no broadcast and schedules no alarm.
        if (oldAccessToken != currentAccessToken) {
            sendTokenChangedBroadcast(oldAccessToken, currentAccessToken)
            Validate.sdkInitialized()
            val context = FacebookSdk.applicationContext
            // The expiry alarm uses the token read back from AccessToken.getCurrentAccessToken,
            // not the argument.
            val token = AccessToken.getCurrentAccessToken()
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            // Schedule a token-changed broadcast at the moment the active token expires
            if (AccessToken.isCurrentAccessTokenActive() && token?.expires != null && alarmManager != null) {
                val intent = Intent(context, CurrentAccessTokenExpirationBroadcastReceiver::class.java)
                intent.action = ACTION_CURRENT_ACCESS_TOKEN_CHANGED
                // The same request code and intent give a matching PendingIntent each time, so a
                // later set replaces the pending alarm instead of adding another.
                val broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                // RTC counts wall-clock milliseconds and does not wake the device, so the
                // broadcast fires at the expiry time once the device is awake.
                alarmManager.set(AlarmManager.RTC, token.expires.time, broadcast)
            }
        }
    }

    /**
     * Puts the old and new tokens, either of which may be null, as extras on one broadcast sent
     * within the app through LocalBroadcastManager.
     */
    fun sendTokenChangedBroadcast(
        oldAccessToken: AccessToken?,
        currentAccessToken: AccessToken?
    ) {
        Validate.sdkInitialized()
        val context = FacebookSdk.applicationContext
        val intent = Intent(context, CurrentAccessTokenExpirationBroadcastReceiver::class.java)
        intent.action = ACTION_CURRENT_ACCESS_TOKEN_CHANGED
        intent.putExtra(
            EXTRA_OLD_ACCESS_TOKEN,
            oldAccessToken
        )
        intent.putExtra(
            EXTRA_NEW_ACCESS_TOKEN,
            currentAccessToken
        )
        localBroadcastManager.sendBroadcast(intent)
    }

    companion object {
        /**
         * This is the shared-preferences key under which the token's JSON is stored or removed.
         */
        private const val SHARED_PREFERENCES_TOKEN_KEY = "com.facebook.AccessTokenManager.CachedAccessToken"
        private const val ACTION_CURRENT_ACCESS_TOKEN_CHANGED = "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED"
        private const val EXTRA_OLD_ACCESS_TOKEN = "com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN"
        private const val EXTRA_NEW_ACCESS_TOKEN = "com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN"

        @Volatile
        private var instance: AccessTokenManager? = null

        @JvmStatic
        fun getInstance(): AccessTokenManager {
            if (instance == null) {
                synchronized(AccessTokenManager::class.java) {
                    if (instance == null) {
                        Validate.sdkInitialized()
                        val localBroadcastManager = LocalBroadcastManager.getInstance(FacebookSdk.applicationContext)
                        val accessTokenCache = AccessTokenCache(21, 0)
                        Validate.notNull(localBroadcastManager, "localBroadcastManager")
                        instance = AccessTokenManager(localBroadcastManager, accessTokenCache)
                    }
                }
            }
            // The !! cannot fail, because the block above assigns instance whenever it is null and
            // nothing here resets it.
            return instance!!
        }
    }
}
