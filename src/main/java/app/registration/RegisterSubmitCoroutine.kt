/*
 * Submits registration: the activity's reCAPTCHA client is asked for a SIGNUP token, and a
 * non-empty token is sent with the view model's form fields through an Rx register call. The call
 * subscribes on the io scheduler and reports on the main thread. A progress dialog opens on
 * subscribe and closes on either outcome. Success posts the response and starts account
 * verification, failure goes to the activity's error handler, and the subscription joins the
 * activity's disposables.
 */
package app.registration

import logging.Logger2
import logging.LoggerHolder
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.registration.RegisterActivity
import com.velsalia.mobile.core.appmodule.NucleusOauth
import com.velsalia.mobile.core.appmodule.NucleusOauthRegisterModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.google.android.recaptcha.RecaptchaAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import binding.TextBindingAdapter

suspend fun registerSubmit(activity: RegisterActivity) {
    // With no client from recaptchaInit, the function returns here: nothing is sent and nothing is
    // logged.
    val mRecaptchaClient = activity.recaptchaClient ?: return
    val result = mRecaptchaClient.execute(RecaptchaAction.SIGNUP)
    result.onSuccess { recaptchaKey ->
        LoggerHolder.tag(activity.recaptchaKey)
        Logger2.logSuccess()
        if (recaptchaKey.isNotEmptyOrNull()) {
            // Marketing is sent as "true" only when its value equals the str_yes text, and
            // otherwise as "false". The other fields go through string templates, so a null value
            // is sent as the text "null".
            val disposable = NucleusOauth().register(
                NucleusOauthRegisterModel(
                    "${activity.viewModel.mobile.value}",
                    if (activity.viewModel.marketing.value == activity.getString(
                            R.string.str_yes
                        )
                    ) "true" else "false",
                    "${activity.viewModel.firstName.value}",
                    "${activity.viewModel.lastName.value}",
                    "${activity.viewModel.email.value}",
                    recaptchaKey,
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    NucleusBindingAdapters.showProgressDialog(activity)
                }
                .subscribe({ response ->
                    NucleusBindingAdapters.dismissProgressDialog()
                    activity.taskRegisterSuccess.value = Event(Pair(activity.viewModel, response))
                    // toSignIn is true only when copyMobile is empty.
                    Helper.verifyAccount(
                        workerContext = activity.workerContext,
                        activity = activity,
                        toSignIn = if (activity.copyMobile.isNotEmpty()) false else true
                    )
                }, {
                    NucleusBindingAdapters.dismissProgressDialog()
                    NucleusBindingAdapters.descriptionErrorHandler(it).apply {
                        activity.onErrorHandler(this)
                    }
                })
            TextBindingAdapter.addTo(disposable, activity.disposables)
        }
    }

    // A failed execute is only logged, and the user sees no message.
    result.exceptionOrNull()?.let {
        LoggerHolder.tag(activity.recaptchaKey)
        Logger2.logFailure()
    }
}
