/*
 * Wraps the password-recovery and OTP endpoints. Each request method posts form fields through
 * NucleusModule.postRequest, moves the work onto the IO scheduler with threadIO, and maps the raw
 * response string through the matching parse method. There are two parsing styles. The resend and
 * switch parsers call APIUtil.validateResponse and then decode a BaseResponse envelope with the
 * app's Moshi instance. The other parsers read fields directly from the org.json object that
 * APIUtil.getResponseAsJson returns.
 */
package com.velsalia.mobile.core.repository.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.account.model.CodeOtpResponse
import com.velsalia.mobile.core.repository.account.model.ForgotPasswordResponse
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtpModel
import com.velsalia.mobile.core.repository.account.model.SaveNewPasswordModel
import com.velsalia.mobile.core.repository.account.model.SwitchOtpPhoneResponse
import com.velsalia.mobile.core.repository.account.model.SwitchOtpResponse
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import org.json.JSONException
import io.reactivex.rxjava3.core.Observable

object ForgotPasswordRepository {
  fun doForgotPassword(account: String, recaptchaToken: String): Observable<ForgotPasswordResponse> {
    return NucleusModule
      .postRequest(
        "/forgot-password.do",
        Param()
          .addString("account", account)
          .addString("captchaToken", recaptchaToken)
          .addBoolean("recaptchaLiteAndroid", true)
      )
      .threadIO()
      .map {
        // A parser that throws inside map ends the Observable with onError carrying that
        // exception, rather than emitting a value.
        parseForgotPasswordResponse(it)
      }
  }

  /**
   * Runs validateResponse before decoding. A null envelope or null data throws DtoParsingException
   * with the raw body. A JSONException from inside the try is rewrapped the same way, and any
   * other exception is rethrown unchanged.
   */
  fun parseReSendOtpResponse(it: String): ResendVerifOtpModel {
    try {
      val type = Types.newParameterizedType(
        BaseResponse::class.java,
        ResendVerifOtpModel::class.java
      )
      val jsonAdapter: JsonAdapter<BaseResponse<ResendVerifOtpModel>> =
        app().moshi.adapter(type)
      APIUtil.validateResponse(it)
      val convertedObject: BaseResponse<ResendVerifOtpModel> = jsonAdapter.fromJson(it) ?: throw DtoParsingException(it)
      val result: ResendVerifOtpModel = convertedObject.data ?: throw DtoParsingException(it)
      return result
    } catch (e: JSONException) {
      throw DtoParsingException(it)
    } catch (e: Exception) {
      throw e
    }
  }

  /**
   * Sends useWhatsApp as a boolean field, so the caller picks the delivery channel for the resent
   * code.
   */
  fun reSendOtp(phoneNumber: String, useWa: Boolean, token: String): Observable<ResendVerifOtpModel> {
    return NucleusModule
      .postRequest(
        "/resend-code-otp.do",
        Param()
          .addString("phone", phoneNumber)
          .addBoolean("useWhatsApp", useWa)
          .addString("token", token)
      )
      .threadIO()
      .map {
        parseReSendOtpResponse(it)
      }
  }

  /**
   * The success flag "s" is required. If it is absent, getBoolean throws before any message is
   * read. When "s" is true, "d" is returned as the message.
   */
  fun parseSavePasswordResponse(it: String): String {
    val response = APIUtil.getResponseAsJson(it)
    val isSuccess = response.getBoolean("s")
    if (isSuccess.not()) {
      // Falls back to the whole response when it carries no message
      val errorMessage = runCatching {
        // runCatching turns a missing or unreadable "d" into null, so the thrown message becomes
        // the whole JSON instead of a lookup failure.
        response.getString("d")
      }.getOrNull() ?: response.toString()
      throw Exception(errorMessage)
    }

    // This read is not wrapped, so a successful response without "d" throws here.
    val message = response.getString("d")
    return message
  }

  fun savePassword(model: SaveNewPasswordModel): Observable<String> {
    return NucleusModule
      .postRequest(
        "/reset-password.do",
        Param.create(model)
      )
      .threadIO()
      .map {
        parseSavePasswordResponse(it)
      }
  }

  /**
   * The flag "s" is only passed along, not checked. A failed response still needs a "d" value,
   * which becomes the token.
   */
  fun parseCodeOtpResponse(it: String): CodeOtpResponse {
    val response = APIUtil.getResponseAsJson(it)

    val isSuccess = response.getBoolean("s")
    val token = response.getString("d")

    return CodeOtpResponse(isSuccess, token)
  }

  fun confirmOtp(phoneNumber: String, codeOTP: String, token: String): Observable<CodeOtpResponse> {
    return NucleusModule
      .postRequest(
        "/confirm-code-otp.do",
        Param()
          .addString("phone", phoneNumber)
          .addString("codeOtp", codeOTP)
          .apply {
            // An empty token leaves the field out of the request entirely instead of sending an
            // empty value.
            if (token.isNotEmpty()) {
              addString("token", token)
            }
          }
      )
      .threadIO()
      .map {
        parseCodeOtpResponse(it)
      }
  }

  /**
   * Every field under "d" is required, and a missing one throws from getJSONObject or getString.
   * As in parseCodeOtpResponse, "s" is stored but not checked.
   */
  fun parseForgotPasswordResponse(it: String): ForgotPasswordResponse {
    val response = APIUtil.getResponseAsJson(it)

    val isSuccess = response.getBoolean("s")
    val token = response.getJSONObject("d").getString("token")
    val remainingTime = response.getJSONObject("d").getLong("remainingTime")
    val isUseWhatsapp = response.getJSONObject("d").getString("useWhatsapp")
    val isTotpSecret = response.getJSONObject("d").getString("isTotpSecret")
    // Both flags arrive as strings, and toBoolean ignores case. For example, "TRUE" gives true,
    // while "1" or "yes" gives false.
    return ForgotPasswordResponse(isSuccess, token, remainingTime, isUseWhatsapp.toBoolean(), isTotpSecret.toBoolean())
  }

  fun doSwitchOtp(useWa: Boolean, token: String): Observable<SwitchOtpResponse> {
    return NucleusModule
      .postRequest(
        "/switch-send-message.do",
        Param()
          .addBoolean("useWhatsApp", useWa)
          .addString("token", token)
      )
      .threadIO()
      .map {
        parseSwitchOtpResponse(it)
      }
  }

  /**
   * Unlike doSwitchOtp, this posts under the /api path and also sends the mobile number and a type
   * value.
   */
  fun doSwitchOtpPhone(phone: String, useWa: Boolean, token: String, type: String): Observable<SwitchOtpPhoneResponse> {
    return NucleusModule
      .postRequest(
        "/api/switch-send-message.do",
        Param()
          .addBoolean("useWhatsApp", useWa)
          .addString("token", token)
          .addString("mobile", phone)
          .addString("type", type)
      )
      .threadIO()
      .map {
        parseSwitchOtpPhoneResponse(it)
      }
  }

  /**
   * Follows the same validate, decode, unwrap-data sequence as parseReSendOtpResponse, with the
   * same rewrapping of JSONException into DtoParsingException.
   */
  fun parseSwitchOtpResponse(it: String): SwitchOtpResponse {
    try {
      val type = Types.newParameterizedType(
        BaseResponse::class.java,
        SwitchOtpResponse::class.java
      )
      val jsonAdapter: JsonAdapter<BaseResponse<SwitchOtpResponse>> = app().moshi.adapter(type)
      APIUtil.validateResponse(it)
      val convertedObject: BaseResponse<SwitchOtpResponse> = jsonAdapter.fromJson(it) ?: throw DtoParsingException(it)
      val result: SwitchOtpResponse = convertedObject.data ?: throw DtoParsingException(it)
      return result
    } catch (e: JSONException) {
      throw DtoParsingException(it)
    } catch (e: Exception) {
      throw e
    }
  }

  /**
   * Mirrors parseSwitchOtpResponse, but decodes the envelope's data as SwitchOtpPhoneResponse.
   */
  fun parseSwitchOtpPhoneResponse(it: String): SwitchOtpPhoneResponse {
    try {
      val type = Types.newParameterizedType(
        BaseResponse::class.java,
        SwitchOtpPhoneResponse::class.java
      )
      val jsonAdapter: JsonAdapter<BaseResponse<SwitchOtpPhoneResponse>> = app().moshi.adapter(type)
      APIUtil.validateResponse(it)
      val convertedObject: BaseResponse<SwitchOtpPhoneResponse> = jsonAdapter.fromJson(it) ?: throw DtoParsingException(it)
      val result: SwitchOtpPhoneResponse = convertedObject.data ?: throw DtoParsingException(it)
      return result
    } catch (e: JSONException) {
      throw DtoParsingException(it)
    } catch (e: Exception) {
      throw e
    }
  }
}
