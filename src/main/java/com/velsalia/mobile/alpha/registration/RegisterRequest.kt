package com.velsalia.mobile.alpha.registration

import androidx.lifecycle.viewModelScope
import app.registration.RegisterResultCallback
import app.registration.RegisterViewModel
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.velsalia.mobile.core.appmodule.AccurateConstants
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import kotlinx.coroutines.launch

/**
 * The register screen's submit: the sign-up request to the account service with the form's name
 * (formValid), e-mail or phone number (pendingLoad), password (nameInput) and a captcha token for
 * SIGNUP. An accepted sign-up sets registerSuccess (RegisterResultCallback 0), which closes the
 * screen; a refusal's message goes to errorMessage, shown on the form.
 */
fun RegisterViewModel.signUp(client: RecaptchaClient?) {
    viewModelScope.launch {
        val token = client?.execute(RecaptchaAction.SIGNUP)?.getOrNull().orEmpty()
        val param = Param().addString("name", formValid.value as String?).addString("username", pendingLoad.value as String?)
            .addString("password", nameInput.value as String?).addString("captchaToken", token)
        disposables.add(
            NucleusModule.postRequest(AccurateConstants.BASE_URL + "register.do", param)
                .map { APIUtil.validateResponse(it) }
                .threadIO()
                .subscribe({ RegisterResultCallback(this@signUp, 0).invoke(it) }, { errorMessage.value = it.message })
        )
    }
}
