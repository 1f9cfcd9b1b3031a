/*
 * Fetches the current user's privilege settings and logo from two POST endpoints and turns each
 * JSON reply into a model. Each public loader maps the raw response string through a private
 * parser and then applies threadIO. Each parser builds a Moshi adapter for BaseResponse wrapping
 * the model. It calls APIUtil.validateResponse first and returns only the envelope's data.
 */
package com.velsalia.mobile.core.repository.userprivilege

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.userprivilege.model.LogoModel
import com.velsalia.mobile.core.repository.userprivilege.model.UserPrivilegeModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException
import com.squareup.moshi.Types as TypeUtils

object UserPrivilegeRepository {
    /**
     * Posts to the privilege endpoint with no parameters. A parser throw happens inside map, so it
     * reaches subscribers as an Observable error.
     */
    fun loadUserPrivilege(): Observable<UserPrivilegeModel> {
        return AccurateModule.postRequest(
            "/accurate/api/setting/user-priviledge.do",
        )
            .map(
                ::parseUserPrivilege,
            ).threadIO()
    }

    /**
     * Returns the data of the BaseResponse envelope. A JSON literal null, or a missing or null
     * data field, ends in DtoParsingException. A JSONException raised in the block becomes one
     * too, while any other exception, including Moshi's own read errors, passes up unchanged.
     */
    private fun parseUserPrivilege(json: String): UserPrivilegeModel {
        try {
            val type =
                TypeUtils.newParameterizedType(BaseResponse::class.java, UserPrivilegeModel::class.java)
            val adapter =
                app()
                    .moshi
                    .adapter<BaseResponse<UserPrivilegeModel>>(type)
            // Validation runs before Moshi decodes the string, so anything it throws stops
            // parsing.
            APIUtil.validateResponse(json)
            adapter.fromJson(json)?.let {
                return it.data
                    ?: throw DtoParsingException(json)
            } ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
         } catch (exception: Exception){
            throw exception
        }
    }

    fun loadUserLogo(): Observable<LogoModel> {
        val param =
            Param().also {
                // The request carries AccurateModule.dataId as the long parameter databaseId.
                it.addLong("databaseId", AccurateModule.dataId)
            }
        return NucleusModule
            .postRequest("/api/logo-db.do", param)
            .map(::parseUserLogo)
            .threadIO()
    }

    /**
     * Follows the same envelope rules as parseUserPrivilege, with LogoModel as the payload type.
     */
    private fun parseUserLogo(json: String): LogoModel {
        try {
            val type =
                TypeUtils.newParameterizedType(
                    BaseResponse::class.java,
                    LogoModel::class.java,
                )
            val adapter =
                app()
                    .moshi
                    .adapter<BaseResponse<LogoModel>>(type)
            APIUtil.validateResponse(json)
            adapter.fromJson(json)?.let {
                return it.data
                    ?: throw DtoParsingException(json)
            } ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (exception: Exception) {
            throw exception
        }
    }
}
