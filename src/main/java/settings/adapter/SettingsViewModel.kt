package settings.adapter

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.velsalia.mobile.core.appmodule.AccurateConstants
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp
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

    @JvmField val dataAlias = StaticData.dataAlias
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
    @JvmField var lastError: Throwable = Throwable()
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
    @JvmField val cardBackground = MutableLiveData<Int>()
    @JvmField val nameText = MutableLiveData<String>()
    @JvmField val nameTextColor = MutableLiveData<Int>()
    @JvmField val valueText = MutableLiveData<String>()
    @JvmField val valueBackground = MutableLiveData<Drawable?>()
    @JvmField val valueTextColor = MutableLiveData<Int>()
    @JvmField val footerText = MutableLiveData<String>()
    @JvmField val labelText = billingLabel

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
                { profile = it; verificationEvent.value = Event(it) },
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

    /** The profile of the last check; the verification requests build the OTP link from it. */
    var profile: ProfileModel? = null
    /** True once a verification request went out, so the screen closes its confirmation dialog. */
    val isOtpFinished = MutableLiveData<Boolean>()
    val confirmationDialogEvent = MutableLiveData<ConfirmationDialogEvent>()
    /** The OTP input screen to open (request code 200) after an OTP was sent. */
    val otpResponse = MutableLiveData<OtpResponse>()
    val toastMessage = MutableLiveData<String>()
    /** The result of cancelling a verification; emailLabel names which one for the toast. */
    val isCancelSuccess = MutableLiveData<Boolean>()
    val qrCodeIntent = MutableLiveData<Intent>()
    val userActivityIntent = MutableLiveData<Intent>()
    val appSignatureIntent = MutableLiveData<Intent>()
    val messageEvent = MutableLiveData<Event<String>>()
    /** A request's refusal, shown in a message dialog; closing it closes the confirmation too. */
    val messageDialogEvent = MutableLiveData<Event<MessageDialog?>>()

    // The three pages stand on the account service; the screen opens them in the browser.
    fun generateQRClick() {
        qrCodeIntent.value = Intent(Intent.ACTION_VIEW, Uri.parse(AccurateConstants.BASE_URL + "qr-code"))
    }

    fun userActivity() {
        userActivityIntent.value = Intent(Intent.ACTION_VIEW, Uri.parse(AccurateConstants.BASE_URL + "user-activity"))
    }

    fun appSignature() {
        appSignatureIntent.value = Intent(Intent.ACTION_VIEW, Uri.parse(AccurateConstants.BASE_URL + "app-signature"))
    }

    /** The confirmation dialog's positive button: sends the verification its action id names. */
    fun onConfirmationAction(actionId: String) {
        val current = profile
        when (actionId) {
            "VERIFICATION_EMAIL" -> sendMessageRequest(ProfileRepository.resendVerificationEmail())
            "VALIDATION_PHONE" -> sendMessageRequest(ProfileRepository.resendValidationPhoneNumber())
            "VERIFICATION_PHONE" -> sendOtpRequest(ProfileRepository.resendVerificationOtpNew(current?.useWhatsApp ?: false)) {
                val isBothVerification = !(current?.verifyEmail ?: false) && !(current?.verifyMobile ?: false)
                "input_otp?phone=${current?.mobile}&flagActivity=settings&isBothVerification=$isBothVerification" +
                    "&useWa=${it.useWhatsApp}&remainingTime=${it.remainingTime}"
            }
            "VALIDATION_EMAIL" -> sendOtpRequest(ProfileRepository.resendValidationEmailNew(current?.useWhatsApp ?: false)) {
                "input_otp?phone=${current?.mobile}&status=validation_email&flagActivity=settings" +
                    "&update-email=${current?.updateEmail}&useWa=${it.useWhatsApp}&remainingTime=${it.remainingTime}"
            }
        }
    }

    /** The confirmation dialog's negative button: cancels the pending change its action id names. */
    fun onCancelAction(actionId: String) {
        // emailLabel names the cancel for the screen's toast.
        val request = when (actionId) {
            "VERIFICATION_PHONE" -> ProfileRepository.cancelVerificationPhone().also { emailLabel.value = "CANCEL_PHONE_VERIFICATION" }
            "VALIDATION_PHONE" -> ProfileRepository.cancelValidationPhone().also { emailLabel.value = "CANCEL_PHONE_VALIDATION" }
            "VERIFICATION_EMAIL" -> ProfileRepository.cancelVerificationEmail().also { emailLabel.value = "CANCEL_EMAIL_VERIFICATION" }
            else -> ProfileRepository.cancelValidationEmail().also { emailLabel.value = "CANCEL_EMAIL_VALIDATION" }
        }
        request.doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({ isCancelSuccess.value = true }, { lastError = it; isCancelSuccess.value = false })
            .collectTo(disposables)
    }

    /** The message dialog was closed: the verification it answered is over. */
    fun onMessageDialogAction(actionId: String) {
        isOtpFinished.value = true
    }

    private fun sendMessageRequest(request: io.reactivex.rxjava3.core.Observable<String>) {
        request.doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({
                toastMessage.value = it
                isOtpFinished.value = true
            }, { errorEvent.value = Event(it) })
            .collectTo(disposables)
    }

    private fun sendOtpRequest(request: io.reactivex.rxjava3.core.Observable<ResendVerifOtp>, link: (ResendVerifOtp) -> String) {
        request.doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe({
                isOtpFinished.value = true
                otpResponse.value = OtpResponse(Intent(Intent.ACTION_VIEW, Uri.parse("vendorapp://" + link(it))))
            }, {
                messageDialogEvent.value = Event(MessageDialog(ResendVerifOtp(false, "", it.message ?: "")))
            })
            .collectTo(disposables)
    }
}

/** A confirmation dialog the view model asks the settings screen to show. */
data class ConfirmationDialogEvent(
    val actionId: String,
    val dialogTitle: String,
    val dialogDescription: String,
    val isPositiveButton: Boolean,
    val textButtonPositive: String?,
    val isNegativeButton: Boolean,
    val textButtonNegative: String?
)

/** The OTP input screen to open once the OTP was sent. */
data class OtpResponse(val intentOTPFinish: Intent)

/** A message dialog over the answer of an OTP request. */
data class MessageDialog(val message: ResendVerifOtp)
