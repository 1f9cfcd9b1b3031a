/*
 * Connects the Freshchat chat SDK to the logged-in user. An init path configures the shared config
 * and notifications and starts the SDK. setupFreshchatUser then pushes company metadata, user
 * fields, identity and the Firebase push token, and clear removes that login data. Restore ids are
 * kept per user id in a preference list. The receiver added by registerRestoreConventions stores
 * each newly generated id and re-identifies the user, so a later setup can pass the saved id back.
 * registerRestoreConventions and unregisterRestoreConventions add and remove the same receiver
 * instance.
 */
package com.velsalia.mobile.core.utlis.freshchat

import Rm.a_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.SplashCoreActivity
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.subStringSafety
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.freshchat.consumer.sdk.FreshchatUser
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import java.util.concurrent.Callable

object FreshChatHelper {

    /**
     * This one config instance is mutated by both init and initFreshchat before it is handed to
     * the SDK.
     */
    private val config = FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY")

    //Data class
    data class UserRestore(val externalId: String, val restoreId: String)


    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // When the stored login user is absent, the restore id is saved and identified under
            // an empty user id.
            val userId = PreferenceUtil.getPreferences("LOGIN_LAST_USER", true) ?: ""
            // The id read from the SDK may be null. It is then stored as an empty string, while
            // identifyUser still receives null.
            val newUserRestoreId: String? = Freshchat.getInstance(context).user.restoreId
            savePref(externalId = userId, restoreId = newUserRestoreId)
            Freshchat.getInstance(app().context).identifyUser(userId, newUserRestoreId)
        }
    }

    /**
     * Returns whatever the SDK's init reports; initSetup wraps this call in a Single through
     * threadIO.
     */
    @JvmStatic
    fun initFreshchat(): Boolean {
        config.setDomain("https://msdk.freshchat.com")
        config.setCameraCaptureEnabled(false)
        config.setGallerySelectionEnabled(true)
        config.setResponseExpectationEnabled(true)
        configNotif()
        return Freshchat.getInstance(app().context).init(config)
    }

    private fun onPushTokenReady(task: Task<String>) {
        // A failed token task returns early, so no push token is registered with Freshchat for
        // that attempt.
        if (!task.isSuccessful) {
            a_2.a()
            return
        }

        val token = task.result

        a_2.a()

        // A null token result is sent as an empty string.
        Freshchat.getInstance(app().context).setPushRegistrationToken(token ?: "")
    }

    fun clear() {
        // Deleting the Firebase token and blanking the properties leave only loggedIn set, marked
        // false. The restore id list and the receiver are left untouched.
        FirebaseMessaging.getInstance().deleteToken()
        Freshchat.getInstance(app().context).setUserProperties(emptyMap())
        Freshchat.getInstance(app().context).setUserProperty("loggedIn", false.toString())
    }

    fun initSetup(): Single<Boolean> {
        return SingleFromCallable(Callable { initFreshchat() }).threadIO()
    }

    private fun configNotif() {
        // Both init paths run this before calling the SDK's init. Notification taps open the
        // splash activity, at high priority.
        FreshchatNotificationConfig()
            .setNotificationSoundEnabled(true)
            .setSmallIcon(R.drawable.ic_status_icon)
            .setLargeIcon(R.drawable.ic_launcher)
            .launchActivityOnFinish(SplashCoreActivity::class.java.name)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .let(Freshchat.getInstance(app().context)::setNotificationConfig)
    }

    private fun getRestoresID(userId: String): String? {
        // findLast takes the most recently added match. It yields null for a user with no saved
        // entry, and identifyUser then gets a null restore id.
        return PreferenceUtil.getPreferencesList("FRESH_CHAT_USER_RESTORE", UserRestore::class.java)
            .findLast dt@ { model ->
                return@dt model.externalId == userId
            }?.restoreId
    }

    private fun savePref(externalId: String, restoreId: String?) {
        // Removing any entry with the same externalId before appending keeps at most one entry per
        // user. For example, [(a,1),(b,2)] saved with (a,3) becomes [(b,2),(a,3)].
        val list = PreferenceUtil.getPreferencesList("FRESH_CHAT_USER_RESTORE", UserRestore::class.java)
            .filter {
                it.externalId != externalId
            }.toCollection(arrayListOf())
            .apply {
                add(UserRestore(externalId, restoreId ?: ""))
            }
        PreferenceUtil.setPreferencesList("FRESH_CHAT_USER_RESTORE", UserRestore::class.java, list)
    }

    private fun setIdentifyUser(email: String) {
        Freshchat.getInstance(app().context).identifyUser(email, getRestoresID(email))
    }

    private fun setMetadata(company: DetailCompanyModel?) {
        /*custom user metadata*/
        val metaData: MutableMap<String, String> = HashMap()
        // A null company sends every text field as an empty string.
        metaData["database"] = company?.name ?: ""
        metaData["phone"] = company?.phone ?: ""
        metaData["email"] = company?.email ?: ""
        metaData["address"] = company?.address ?: ""
        metaData["city"] = company?.city ?: ""
        metaData["province"] = company?.province ?: ""
        metaData["country"] = company?.country ?: ""
        metaData["zipCode"] = company?.zipCode ?: ""
        metaData["openDate"] = company?.startDate ?: ""
        metaData["levelDistribution"] = company?.levelDistributionName ?: ""
        metaData["industryType"] = company?.industryType?.name ?: ""
        metaData["licenseEnd"] = company?.licenseEnd ?: ""
        metaData["trial"] = company?.trial.orFalse().toString()
        metaData["loggedIn"] = "true"
        metaData["transactionCount"] = "3"
        // Each value is cut with subStringSafety(0, 200). Only values are replaced, so the key set
        // stays the same during the loop.
        metaData.forEach { (k, v) ->
            metaData[k] = v.subStringSafety(0, 200)
        }
        Freshchat.getInstance(app().context).setUserProperties(metaData)
    }

    private fun setUserData(email: String, company: DetailCompanyModel) {
        val freshchatUser: FreshchatUser = Freshchat.getInstance(app().context).user

        // The first name comes from a stored preference, the last name from the company name, and
        // email and phone are cut to 200 characters.
        freshchatUser.setFirstName(PreferenceUtil.getPreferences("AOL_USER_NAME", true))
        freshchatUser.setLastName(company.name)
        freshchatUser.setEmail(email.subStringSafety(0, 200))
        freshchatUser.setPhone("", company.phone.orEmpty().subStringSafety(0, 200))
        Freshchat.getInstance(app().context).setUser(freshchatUser)
    }

    /**
     * Same steps as initFreshchat, but the init result is dropped.
     */
    fun init(){
        config.setDomain("https://msdk.freshchat.com")
        config.setCameraCaptureEnabled(false)
        config.setGallerySelectionEnabled(true)
        config.setResponseExpectationEnabled(true)
        configNotif()
        Freshchat.getInstance(app().context).init(config)
    }

    fun registerRestoreConventions() {
        // To notify broadcast only for restoration
        val filter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
        LocalBroadcastManager.getInstance(app().context).registerReceiver(broadcastReceiver, filter)
    }

    fun setupFreshchatUser(company: DetailCompanyModel?) {
        if (company == null){
            return
        }

        // The stored login user serves as both the email field and the identify id. A missing
        // value becomes an empty string.
        val userId = PreferenceUtil.getPreferences("LOGIN_LAST_USER", true) ?: ""

        /*custom user metadata*/
        setMetadata(company)

        /*prefilled customer information to enable chat*/
        setUserData(userId, company = company)

        setIdentifyUser(userId)
        // The token arrives asynchronously, so onPushTokenReady may run after this method has
        // returned.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> onPushTokenReady(task) }
    }

    fun unregisterRestoreConventions() {
        LocalBroadcastManager.getInstance(app().context).unregisterReceiver(broadcastReceiver)
    }
}
