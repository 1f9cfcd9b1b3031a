/*
 * Registers and unregisters this device's push-messaging token with the server and mirrors the
 * result in MessagingTokenPreference. registerDevice posts the token and device name, then
 * registerDeviceResponse stores the token only when the response's "s" flag is true.
 * unregisterDevice reads the stored token, posts it for removal, and blanks it on success. Both
 * return the raw response string as a Single.
 */
package com.velsalia.mobile.core.repository.messagingtoken

import com.velsalia.mobile.core.appmodule.AccurateConstants
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single

object MessagingRepository {

    /**
     * singleOrError fails the result if postRequest emits no response or more than one.
     */
    fun registerDevice(token: String, deviceName: String): Single<String> {
        val param = Param().apply {
            addString("type", "ADR")
            addString("token", token)
            addString("name", deviceName)
        }

        return NucleusModule.postRequest(AccurateConstants.REGISTER_FCM_TOKEN, param)
            .flatMapSingle { responseStr -> registerDeviceResponse(token, responseStr) }
            .threadIO().singleOrError()
    }

    /**
     * A false "s" leaves the stored token unchanged, and the response string is passed on either
     * way.
     */
    fun registerDeviceResponse(token: String, responseStr: String): Single<String> {
        val responseObj = APIUtil.getResponseAsJson(responseStr)
        val isSuccess = responseObj.getBoolean("s")
        if (isSuccess) {
            MessagingTokenPreference().addToken(token)
        }
        return Single.just(responseStr)
    }

    fun unregisterDevice(): Single<String> {
        val pref = MessagingTokenPreference()
        val fcmToken = pref.getSavedToken()
        // With no stored token there is nothing to remove, so the call completes at once with an
        // empty string and sends no request.
        if (fcmToken.isBlank()) return Single.just("")

        val param = Param().apply {
            addString("type", "ADR")
            addString("token", fcmToken)
        }

        return NucleusModule.postRequest(AccurateConstants.UNREGISTER_FCM_TOKEN, param)
            .flatMapSingle { responseStr ->
                val responseObj = APIUtil.getResponseAsJson(responseStr)
                val isSuccess = responseObj.getBoolean("s")
                if (isSuccess) {
                    pref.clearToken()
                }
                Single.just(responseStr)
            }
            .threadIO().singleOrError()
    }
}
