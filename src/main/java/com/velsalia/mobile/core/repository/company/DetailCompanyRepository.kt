package com.velsalia.mobile.core.repository.company

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaInitModel
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaUpdateModel
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types
import org.json.JSONException

object DetailCompanyRepository {

    fun detail(
        host: String = AccurateModule.host,
        session: String = AccurateModule.session
    ) = run {
        val param = Param()
        AccurateModule.postRequest(
            "/accurate/api/company/detail.do",
            param,
            host,
            session
        ).map {
            parseDetail(it)
        }.threadIO()
    }

    fun alphaUpdate(
        model: CompanyAlphaUpdateModel,
        host: String = AccurateModule.host,
        session: String = AccurateModule.session
    ) = run {
        val param = Param.create(model)

        // threadIO is applied before map here, while detail and alphaInit apply it after parsing.
        AccurateModule.postRequest(
            "/accurate/api/company/alpha-update.do",
            param,
            host,
            session
        ).threadIO().map {
            parseAlphaUpdate(it)
        }
    }

    fun alphaInit() =
        AccurateModule.postRequest(
            "/accurate/api/company/alpha2-init.do",
        ).map {
            parseAlphaInit(it)
        }.threadIO()

    /**
     * Returns only the data payload and never null; a missing body or missing data throws
     * DtoParsingException carrying the raw response.
     */
    private fun parseAlphaInit(it: String): CompanyAlphaInitModel {
        return try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                CompanyAlphaInitModel::class.java
            )
            val adapter = app().moshi.adapter<BaseResponse<CompanyAlphaInitModel>>(type)

            // Validation runs before Moshi reads the body, and a JSONException from either step
            // becomes DtoParsingException.
            APIUtil.validateResponse(it)
            adapter.fromJson(it) ?: throw DtoParsingException(it)
        } catch (_: JSONException) {
            throw DtoParsingException(it)
        } catch (e: Exception) {
            throw e
        }
            .data
            ?: throw DtoParsingException(it)
    }

    private fun parseAlphaUpdate(it: String): Boolean {
        // The Boolean from validateResponse is the whole result, and no model is read from the
        // body.
        return APIUtil.validateResponse(it)
    }

    private fun parseDetail(it: String): DetailCompanyModel {
        return try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                DetailCompanyModel::class.java
            )
            val adapter = app().moshi.adapter<BaseResponse<DetailCompanyModel>>(type)

            // Same order and error mapping as parseAlphaInit.
            APIUtil.validateResponse(it)
            adapter.fromJson(it) ?: throw DtoParsingException(it)
        } catch (_: JSONException) {
            throw DtoParsingException(it)
        } catch (e: Exception) {
            throw e
        }
            .data
            ?: throw DtoParsingException(it)
    }

}
