/*
 * Sends POST requests through AccurateModule for the data setting, the user list, user deletion,
 * role updates and the role list, and turns each raw response string into a value on an Rx stream.
 * The three read calls build a Moshi adapter for BaseResponse around the expected payload, call
 * APIUtil.validateResponse, then parse and unwrap data. Delete and update read only the boolean
 * "s" field from APIUtil.getResponseAsJson. Threading differs by call: dataSetting uses threadIO,
 * the list calls subscribe on io and observe on the main thread, and delete and update only
 * subscribe on io.
 */
package com.velsalia.mobile.core.repository.useraccess

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.useraccess.model.DataSettingModel
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessUpdateModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException

@Suppress("UNCHECKED_CAST")
object UserAccessRepository {

    fun dataSetting() =
        AccurateModule.postRequest("/accurate/api/setting/data-setting.do")
            .map {
                it.let {
                    try {
                        // Kotlin erases generic arguments at runtime, so the type
                        // BaseResponse<DataSettingModel> is built by hand to tell Moshi what the
                        // data field holds.
                        val type = Types.newParameterizedType(
                            BaseResponse::class.java,
                            DataSettingModel::class.java
                        )
                        val parameterizedAdapter = app().moshi.adapter<BaseResponse<DataSettingModel>>(type)
                        // validateResponse runs before fromJson, so anything it throws reaches the
                        // subscriber ahead of any parse result.
                        APIUtil.validateResponse(it)
                        val response = parameterizedAdapter.fromJson(it) ?: throw DtoParsingException(it)
                        // return@let makes the unwrapped payload the value of the map; a response
                        // that parses but has null data is treated as a parse failure.
                        return@let response.data ?: throw DtoParsingException(it)
                    } catch (e: JSONException) {
                        // Only org.json's JSONException is rewrapped with the raw string; other
                        // exceptions from the block reach the subscriber unchanged.
                        throw DtoParsingException(it)
                    }
                }
            }
            .threadIO()

    fun getListUser() =
        AccurateModule.postRequest("/accurate/api/company/alpha-user-list.do")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.let {
                    try {
                        val type = Types.newParameterizedType(
                            BaseResponse::class.java,
                            Types.newParameterizedType(List::class.java, UserAccessModel::class.java)
                        )
                        val parameterizedAdapter = app().moshi.adapter<BaseResponse<List<UserAccessModel>>>(type)
                        APIUtil.validateResponse(it)
                        val response = parameterizedAdapter.fromJson(it) ?: throw DtoParsingException(it)
                        return@let response.data ?: throw DtoParsingException(it)
                    } catch (e: JSONException) {
                        throw DtoParsingException(it)
                    }
                }
            }

    fun deleteUser(id: Long) = run {

        val param = Param()
        // The user id goes in the request parameter named "id".
        param.addLong("id", id)

        AccurateModule.postRequest("/accurate/api/company/alpha-user-delete.do", param)
            .subscribeOn(Schedulers.io())
            .map {
                it.let {
                    try {
                        val json = APIUtil.getResponseAsJson(it)
                        // The emitted value is the "s" flag. If "s" is missing or not a boolean,
                        // getBoolean throws JSONException, which is turned into
                        // DtoParsingException.
                        json.getBoolean("s")
                    } catch (e: JSONException) {
                        throw DtoParsingException(it)
                    }
                }
            }
    }

    fun updateUser(model: UserAccessUpdateModel) = run {

        val param = Param.create(model)

        AccurateModule.postRequest("/accurate/api/company/alpha2-user-update-role.do", param)
            .subscribeOn(Schedulers.io())
            .map {
                it.let {
                    try {
                        val json = APIUtil.getResponseAsJson(it)
                        // As in deleteUser, the emitted value is the response's "s" flag, and a
                        // missing or non-boolean "s" becomes DtoParsingException.
                        json.getBoolean("s")
                    } catch (e: JSONException) {
                        throw DtoParsingException(it)
                    }
                }
            }
    }

    fun userPrivilege() =
        AccurateModule.postRequest("/accurate/api/company/alpha-user-role-list.do")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.let {
                    try {
                        // The role list is read as BaseResponse wrapping a List of
                        // GenericIdAndNameModel, built the same way as in getListUser.
                        val type = Types.newParameterizedType(
                            BaseResponse::class.java,
                            Types.newParameterizedType(List::class.java, GenericIdAndNameModel::class.java)
                        )
                        val parameterizedAdapter = app().moshi.adapter<BaseResponse<List<GenericIdAndNameModel>>>(type)
                        APIUtil.validateResponse(it)
                        val response = parameterizedAdapter.fromJson(it) ?: throw DtoParsingException(it)
                        return@let response.data ?: throw DtoParsingException(it)
                    } catch (e: JSONException) {
                        throw DtoParsingException(it)
                    }
                }
            }
}
