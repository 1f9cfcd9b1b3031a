/*
 * Implements UserAccessService with three calls to company endpoints: list alpha users, check
 * whether a user is free, and create an alpha user. Each call posts through AccurateModule, takes
 * the first response with firstOrError, and maps the raw text through a companion parser. Every
 * parser validates the text, decodes it with Moshi into a BaseResponse, and returns its data, or
 * throws DtoParsingException when the body or data is null.
 */
package com.velsalia.mobile.core.repository.setting

import app.useraccess2.UserAccessService
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.domain.model.setting.CreateAccessModel
import com.velsalia.mobile.core.domain.model.setting.StatusUserFreeModel
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import org.json.JSONException
import com.squareup.moshi.Types

class SettingRepositoryImpl : UserAccessService {

    /**
     * Sends only the keywords parameter, and only for a non-blank keyword; no paging fields are
     * sent, and unlike the other two calls threadIO is not applied.
     */
    override fun getAlphaUserList(filter: SettingFilter): Single<List<UserAccessModel>> {
        val param = filter.asParam()
        return AccurateModule.postRequest("/accurate/api/company/alpha-user-list.do", param).firstOrError()
            .map {
                parseAlphaUserList(it)
            }
    }

    override fun getStatusUserFree(): Single<StatusUserFreeModel> {
        // Posts without parameters; the decoded data is a single StatusUserFreeModel, not a list.
        return AccurateModule.postRequest("/accurate/api/company/check-user-is-free.do").firstOrError()
            .map {
                parseStatusUserFree(it)
            }.threadIO()
    }

    override fun postAlphaUserCreate(userAccessDetailModel: UserAccessDetailModel): Single<CreateAccessModel> {
        // The request parameters are built by Param.create from the detail model.
        val param = Param.create(userAccessDetailModel)
        return AccurateModule.postRequest("/accurate/api/company/alpha-user-create.do", param).firstOrError()
            .map {
                parseCreateAccess(it)
            }.threadIO()
    }

    /**
     * The parsers use no instance state, and each one builds a fresh Moshi adapter on every call.
     */
    companion object {
        /**
         * A null data field fails with DtoParsingException, while an empty list is returned as it
         * is.
         */
        private fun parseAlphaUserList(it: String): List<UserAccessModel> {
            try {
                val adapter =
                    app().moshi.adapter<BaseResponse<List<UserAccessModel>>>(Types.newParameterizedType(
                        BaseResponse::class.java,
                        Types.newParameterizedType(List::class.java, UserAccessModel::class.java)
                    ))
                // Validation runs on the raw text before Moshi decodes it. A JSONException from
                // either step becomes a DtoParsingException carrying the raw body, and any other
                // exception is rethrown unchanged.
                APIUtil.validateResponse(it)
                val res: BaseResponse<List<UserAccessModel>> = adapter.fromJson(it) ?: throw DtoParsingException(it)
                return res.data ?: throw DtoParsingException(it)
            } catch (e: JSONException) {
                throw DtoParsingException(it)
            } catch (e: Exception) {
                throw e
            }
        }

        /**
         * The data is decoded as one object, so the parameterized type has StatusUserFreeModel as
         * its only argument.
         */
        private fun parseStatusUserFree(it: String): StatusUserFreeModel {
            try {
                val adapter =
                    app().moshi.adapter<BaseResponse<StatusUserFreeModel>>(Types.newParameterizedType(
                        BaseResponse::class.java,
                        StatusUserFreeModel::class.java
                    ))
                APIUtil.validateResponse(it)
                val res: BaseResponse<StatusUserFreeModel> = adapter.fromJson(it) ?: throw DtoParsingException(it)
                return res.data ?: throw DtoParsingException(it)
            } catch (e: JSONException) {
                throw DtoParsingException(it)
            } catch (e: Exception) {
                throw e
            }
        }

        /**
         * Follows the same steps as parseStatusUserFree, with CreateAccessModel as the data type.
         */
        private fun parseCreateAccess(it: String): CreateAccessModel {
            try {
                val adapter =
                    app().moshi.adapter<BaseResponse<CreateAccessModel>>(Types.newParameterizedType(
                        BaseResponse::class.java,
                        CreateAccessModel::class.java
                    ))
                APIUtil.validateResponse(it)
                val res: BaseResponse<CreateAccessModel> = adapter.fromJson(it) ?: throw DtoParsingException(it)
                return res.data ?: throw DtoParsingException(it)
            } catch (e: JSONException) {
                throw DtoParsingException(it)
            } catch (e: Exception) {
                throw e
            }
        }
    }
}
