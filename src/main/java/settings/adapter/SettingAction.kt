package settings.adapter

import com.velsalia.mobile.core.repository.profile.model.ProfileModel
import com.velsalia.mobile.core.utlis.Event

/**
 * The settings screen's request callbacks on its view model, one a kind: 1, the profile arrived
 * (the verification dialog shows it); 5 and 7, the phone or e-mail validation went out again (the
 * service's answer is the toast); 2, 6 and 8, their failures (the error dialog). Each ends the
 * loading shown before its request.
 */
class SettingAction(private val viewModel: SettingsViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.isLoading.value = false
        when (kind) {
            1 -> viewModel.verificationEvent.value = Event(value as ProfileModel)
            5, 7 -> viewModel.toastMessage.value = value as String
            else -> viewModel.errorEvent.value = Event(value as Throwable)
        }
    }
}
