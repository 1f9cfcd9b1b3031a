package settings.adapter

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.billing.BillingRepository
import com.velsalia.mobile.core.repository.profile.ProfileRepository
import com.velsalia.mobile.core.repository.profile.model.ProfileModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.freshchat.FreshChatHelper
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.useraccess.list.UserAccessActivity
import app.ui.base.FilterSelectionViewModel
import io.reactivex.rxjava3.kotlin.addTo as collectTo

class SettingsViewModel : FilterSelectionViewModel() {

    val dataAlias = StaticData.dataAlias
    /**
     * The text is built once, at construction, from StaticData.billingUid.
     */
    val billingLabel = MutableLiveData<String>(app().contextLanguage.getString(R.string.billing_label, StaticData.billingUid))
    val versionLabel = MutableLiveData<String>("v.0 (0)")
    /**
     * emailLabel is the same instance as versionLabel, so a value set on one shows on both. The
     * same holds for billingLabelAlt, billingStatusAlt, resendEmail and resendOtp.
     */
    val emailLabel = versionLabel
    val billingInfo = MutableLiveData<String>()
    val billingLabelAlt = billingInfo
    val billingStatus = MutableLiveData<String>()
    val billingStatusAlt = billingStatus
    val billingStatusSecond = MutableLiveData<String>()
    val billingStatusAltSecond = MutableLiveData<String>()
    val billingStatusThird = MutableLiveData<String>()
    val billingStatusAltThird = MutableLiveData<String>()
    val isVerifiedByEmail = MutableLiveData<String>()
    val isVerifiedByPhone = MutableLiveData<String>()
    val organization = MutableLiveData<String>()
    val packageLimit = MutableLiveData<String>()
    val packageName = MutableLiveData<String>()
    /**
     * Starts as an empty Throwable, so it is never null even before any failure.
     */
    var lastError: Throwable = Throwable()
    var errorText: String = ""
    val profileUrl = MutableLiveData<String>()
    /**
     * Starts with an explicit null value, while the others start with no value set.
     */
    val requestInfo = MutableLiveData<String?>(null)
    val requestStatus = MutableLiveData<String>()
    val userDetail = MutableLiveData<String>()
    var emailText = ""
    val userId = MutableLiveData<String>()
    val userInfo = MutableLiveData<String>()
    val userStatus = MutableLiveData<String>()
    val billingLoginResult = MutableLiveData<Any>()
    val resendEmailResult = MutableLiveData<Any>()
    val resendEmail = resendEmailResult
    val resendOtpResult = MutableLiveData<Any>()
    val resendOtp = resendOtpResult

    /*
     * What the settings layout's binding shows on the profile card; the screen fills them from
     * the company it was opened with.
     */
    val cardBackground = MutableLiveData<Int>()
    val nameText = MutableLiveData<String>()
    val nameTextColor = MutableLiveData<Int>()
    val valueText = MutableLiveData<String>()
    val valueBackground = MutableLiveData<Drawable?>()
    val valueTextColor = MutableLiveData<Int>()
    val footerText = MutableLiveData<String>()
    val labelText = billingLabel

    /** Loading state of the screen's requests; the screen shows its loading dialog while true. */
    val isLoading = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Event<Throwable>>()
    /** The profile to check before the account can be edited; the screen picks the dialog. */
    val verificationEvent = MutableLiveData<Event<ProfileModel>>()
    /** Starts false; the screen skips that first value and closes when it turns true. */
    val isLogoutSuccess = MutableLiveData(false)

    fun showLoading() {
        isLoading.value = true
    }

    fun hideLoading() {
        isLoading.value = false
    }

    fun checkProfile() {
        ProfileRepository.profileUser()
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(
                { verificationEvent.value = Event(it) },
                { errorEvent.value = Event(it) }
            )
            .collectTo(disposables)
    }

    /** Signs the user out of the account service, the database and the sign-in providers. */
    fun logout(client: GoogleSignInClient) {
        AccurateModule.clearCredentials()
        NucleusModule.clearCredentials()
        NucleusModule.clearDatabasePreferences()
        NucleusModule.clearPin()
        if (PreferenceUtil.getPreferencesBoolean("IS_FACEBOOK_LOGIN")) {
            PreferenceUtil.setPreferencesBoolean("IS_FACEBOOK_LOGIN", false)
            LoginManager.getInstance().logOut()
        }
        if (PreferenceUtil.getPreferencesBoolean("IS_GOOGLE_LOGIN")) {
            PreferenceUtil.setPreferencesBoolean("IS_GOOGLE_LOGIN", false)
            client.signOut()
        }
        FreshChatHelper.clear()
        isLogoutSuccess.value = true
    }

    /** The user-access list the "manage user" item opens; the screen starts the intent. */
    val manageUserIntent = MutableLiveData<Intent>()

    fun manageUser() {
        manageUserIntent.value = Intent(app().context, UserAccessActivity::class.java)
    }

    /** The app version under the settings list. */
    fun setVersion(version: String) {
        footerText.value = version
    }

    // Billings
    fun loginWithBilling() {
        // Success sets billingLoginResult. A failure only overwrites lastError, so observers of
        // the LiveData hear nothing about it.
        BillingRepository.billingExtLogin()
            .subscribe(
                { billingLoginResult.value = it },
                { lastError = it }
            )
            .collectTo(disposables)
            .collectTo(disposables)
    }

    fun resendEmailVerification() {
        ProfileRepository.resendVerificationEmail()
            .subscribe(
                { resendEmailResult.value = it },
                { lastError = it }
            )
            .collectTo(disposables)
            .collectTo(disposables)
    }

    fun resendOtpVerification() {
        ProfileRepository.resendVerificationOtp()
            .subscribe(
                { resendOtpResult.value = it },
                { lastError = it }
            )
            .collectTo(disposables)
            .collectTo(disposables)
    }
}
