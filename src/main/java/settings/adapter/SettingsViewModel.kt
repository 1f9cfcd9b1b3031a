package settings.adapter

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.billing.BillingRepository
import com.velsalia.mobile.core.repository.profile.ProfileRepository
import com.velsalia.mobile.settings.R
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
