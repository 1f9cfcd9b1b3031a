/*
 * Wraps the profile-related server endpoints as RxJava Observables. Each method posts a freshly
 * built Param through NucleusModule.postRequest to a fixed path, then maps the raw response body.
 * The simple calls read one field ("s" or "d") from the JSON. Profile load and update, and the
 * WhatsApp-aware resend calls, decode a BaseResponse envelope with Moshi and unwrap its data. Only
 * the four cancel calls set their schedulers, and any exception thrown while mapping reaches the
 * subscriber as onError.
 */
package com.velsalia.mobile.core.repository.profile

import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp
import com.velsalia.mobile.core.repository.profile.model.ProfileModel
import com.velsalia.mobile.core.repository.profile.model.ProfileRequest
import com.velsalia.mobile.core.utlis.APIUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException

object ProfileRepository {
    /**
     * The request runs on the io scheduler and the result is delivered on the Android main thread,
     * so a subscriber can touch the UI directly. The "s" field is returned, and if it is absent
     * org.json's getString throws JSONException, which ends the stream with onError.
     */
    fun cancelValidationEmail(): Observable<String> {
        return NucleusModule
            .postRequest("/api/user-profile-cancel-validate-email.do", Param())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { APIUtil.getResponseAsJson(it).getString("s") }
    }

    /**
     * Same shape as cancelValidationEmail but for the mobile-number endpoint; the empty Param
     * means no fields are posted.
     */
    fun cancelValidationPhone(): Observable<String> {
        return NucleusModule
            .postRequest("/api/user-profile-cancel-validate-mobile.do", Param())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { APIUtil.getResponseAsJson(it).getString("s") }
    }

    /**
     * Despite the name, this posts to the remove-email endpoint; like the other cancel calls it
     * switches to io and back to the main thread.
     */
    fun cancelVerificationEmail(): Observable<String> {
        return NucleusModule
            .postRequest("/api/user-profile-remove-email.do", Param())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { APIUtil.getResponseAsJson(it).getString("s") }
    }

    fun cancelVerificationPhone(): Observable<String> {
        return NucleusModule
            .postRequest("/api/user-profile-remove-mobile.do", Param())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { APIUtil.getResponseAsJson(it).getString("s") }
    }

    /**
     * No scheduler is set here, so the request runs on whatever thread the caller subscribes on.
     * The answer is read from "d" rather than "s".
     */
    fun checkEmailExist(email: String?): Observable<String> {
        val param = Param()
        param.addString("email", email)
        return NucleusModule
            .postRequest("/api/user-profile-email-available.do", param)
            .map { APIUtil.getResponseAsJson(it).getString("d") }
    }

    /**
     * Same check as checkEmailExist, but the number is posted under "mobile"; the "d" string is
     * passed to the caller without further parsing.
     */
    fun checkPhoneNumberExist(phoneNumber: String?): Observable<String> {
        val param = Param()
        param.addString("mobile", phoneNumber)
        return NucleusModule
            .postRequest("/api/user-profile-mobile-available.do", param)
            .map { APIUtil.getResponseAsJson(it).getString("d") }
    }

    /**
     * Builds the parameterized type BaseResponse<ProfileModel> so Moshi can decode the generic
     * envelope, whose type argument is not available at runtime. The subscriber receives the
     * envelope's data.
     */
    fun profileUser(): Observable<ProfileModel> {
        return NucleusModule
            .postRequest("/api/user-profile.do", Param())
            .map {
                // Malformed JSON or a missing body is reported as DtoParsingException
                val response = try {
                    val type = Types.newParameterizedType(BaseResponse::class.java, ProfileModel::class.java)
                    val jsonAdapterBaseResponse: JsonAdapter<BaseResponse<ProfileModel>> =
                        app().moshi.adapter(type)
                    // Validation runs before decoding, so anything validateResponse throws reaches
                    // the subscriber unchanged through the catch-all rethrow below.
                    APIUtil.validateResponse(it)
                    jsonAdapterBaseResponse.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    // Only org.json's JSONException is converted here; any other exception,
                    // including a DtoParsingException thrown above, goes through the next branch
                    // as it is.
                    throw DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }
                // A well-formed envelope whose data is null is also treated as a parse failure,
                // and the exception carries the raw body.
                return@map response.data ?: throw DtoParsingException(it)
            }
    }

    /**
     * Calls the same endpoint as resendValidationEmailNew but sends no fields and returns only the
     * "s" string.
     */
    fun resendValidationEmail(): Observable<String> {
        return NucleusModule
            .postRequest("/api/user-profile-resend-change-email-validation-otp.do", Param())
            .map { APIUtil.getResponseAsJson(it).getString("s") }
    }

    /**
     * Posts the useWhatsApp flag and decodes the reply as BaseResponse<ResendVerifOtp>, using the
     * same validate-then-parse steps as profileUser.
     */
    fun resendValidationEmailNew(
        useWa: Boolean
    ): Observable<ResendVerifOtp> {
        val param = Param()
        param.addBoolean("useWhatsApp", useWa)
        return NucleusModule
            .postRequest("/api/user-profile-resend-change-email-validation-otp.do", param)
            .map {
                // Malformed JSON or a missing body is reported as DtoParsingException
                val response = try {
                    val type = Types.newParameterizedType(BaseResponse::class.java, ResendVerifOtp::class.java)
                    val jsonAdapterBaseResponse: JsonAdapter<BaseResponse<ResendVerifOtp>> =
                        app().moshi.adapter(type)
                    APIUtil.validateResponse(it)
                    jsonAdapterBaseResponse.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }
                return@map response.data ?: throw DtoParsingException(it)
            }
    }

    /**
     * Reads "d" where the other plain resend calls read "s", so callers get a different field of
     * the response.
     */
    fun resendValidationPhoneNumber(): Observable<String> {
        return NucleusModule
            .postRequest("/api/user-profile-resend-change-mobile-validation-email.do", Param())
            .map { APIUtil.getResponseAsJson(it).getString("d") }
    }

    fun resendVerificationEmail(): Observable<String> {
        return NucleusModule
            .postRequest("/api/user-profile-resend-verification-email.do", Param())
            .map { APIUtil.getResponseAsJson(it).getString("s") }
    }

    fun resendVerificationOtp(): Observable<String> {
        return NucleusModule
            .postRequest("/api/user-profile-resend-verification-otp.do", Param())
            .map { APIUtil.getResponseAsJson(it).getString("s") }
    }

    /**
     * Same as resendValidationEmailNew but against the verification-OTP endpoint, which
     * resendVerificationOtp calls without the flag.
     */
    fun resendVerificationOtpNew(
        useWa: Boolean
    ): Observable<ResendVerifOtp> {
        val param = Param()
        param.addBoolean("useWhatsApp", useWa)
        return NucleusModule
            .postRequest("/api/user-profile-resend-verification-otp.do", param)
            .map {
                // Malformed JSON or a missing body is reported as DtoParsingException
                val response = try {
                    val type = Types.newParameterizedType(BaseResponse::class.java, ResendVerifOtp::class.java)
                    val jsonAdapterBaseResponse: JsonAdapter<BaseResponse<ResendVerifOtp>> =
                        app().moshi.adapter(type)
                    APIUtil.validateResponse(it)
                    jsonAdapterBaseResponse.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }
                return@map response.data ?: throw DtoParsingException(it)
            }
    }

    /**
     * Posts all five ProfileRequest fields on every call, including any that did not change. The
     * result is the ProfileModel the server sends back in the envelope, parsed as in profileUser.
     */
    fun saveProfile(
        profileRequest: ProfileRequest,
    ): Observable<ProfileModel> {
        val param = Param()
        param.addString("userFullName", profileRequest.userFullName)
        param.addString("userNickName", profileRequest.userNickName)
        param.addString("email", profileRequest.email)
        param.addString("mobile", profileRequest.mobile)
        param.addBoolean("male", profileRequest.male)

        return NucleusModule
            .postRequest("/api/user-profile-update.do", param)
            .map {
                // Malformed JSON or a missing body is reported as DtoParsingException
                val response = try {
                    val type = Types.newParameterizedType(BaseResponse::class.java, ProfileModel::class.java)
                    val jsonAdapterBaseResponse: JsonAdapter<BaseResponse<ProfileModel>> =
                        app().moshi.adapter(type)
                    APIUtil.validateResponse(it)
                    jsonAdapterBaseResponse.fromJson(it) ?: throw DtoParsingException(it)
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }
                return@map response.data ?: throw DtoParsingException(it)
            }
    }

    /**
     * Posts the entered code to the verification endpoint, whereas submitValidationOtp posts the
     * same field to the change-email validation endpoint; both return the "s" string.
     */
    fun submitOtp(codeOtp: String): Observable<String> {
        val param = Param()
        param.addString("codeOtp", codeOtp)

        return NucleusModule
            .postRequest("/api/user-profile-submit-verification-otp.do", param)
            .map { APIUtil.getResponseAsJson(it).getString("s") }
    }

    fun submitValidationOtp(codeOtp: String): Observable<String> {
        val param = Param()
        param.addString("codeOtp", codeOtp)

        return NucleusModule
            .postRequest("/api/user-profile-submit-change-email-validation-otp.do", param)
            .map { APIUtil.getResponseAsJson(it).getString("s") }
    }

    /**
     * getBoolean throws JSONException when "s" is missing or cannot be read as a boolean, which
     * ends the stream with onError instead of emitting false.
     */
    fun updateLanguage(
        lang: String
    ): Observable<Boolean> {
        val param = Param()
        param.addString("languageProfile", lang)
        return NucleusModule
            .postRequest("/api/set-language-profile.do", param)
            .map { APIUtil.getResponseAsJson(it).getBoolean("s") }
    }

}
