/*
 * Sends company detail and update requests through AccurateModule.postRequest and turns each raw
 * JSON answer into a model or a success flag. Each public method builds a Param and posts it to an
 * endpoint, with host and session defaulting to AccurateModule's current values. It then maps the
 * answer string through a private parser and applies threadIO. Every parser runs
 * APIUtil.validateResponse before reading the answer. detail and profile post to the same endpoint
 * but parse its answer differently, while alphaUpdate and updateProfile share both an endpoint and
 * a parser.
 */
package com.velsalia.mobile.core.repository.company

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaInitModel
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaUpdateModel
import com.velsalia.mobile.core.repository.company.model.CompanyProfileModel
import com.velsalia.mobile.core.repository.company.model.CompanyProfileResponse
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types
import org.json.JSONException
import org.json.JSONObject

object DetailCompanyRepository {

    /**
     * Posts an empty Param to the detail endpoint, and parseDetail decodes the answer into a
     * DetailCompanyModel.
     */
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

    /**
     * Builds the request parameters from the whole model with Param.create. The result is the
     * Boolean from validateResponse. Here threadIO is applied before map, the reverse of the order
     * used in detail.
     */
    fun alphaUpdate(
        model: CompanyAlphaUpdateModel,
        host: String = AccurateModule.host,
        session: String = AccurateModule.session
    ) = run {
        val param = Param.create(model)

        AccurateModule.postRequest(
            "/accurate/api/company/alpha-update.do",
            param,
            host,
            session
        ).threadIO().map {
            parseAlphaUpdate(it)
        }
    }

    /** The company detail read as the edit-database screen's profile (its answer's data). */
    fun profile(
        host: String = AccurateModule.host,
        session: String = AccurateModule.session
    ) = AccurateModule.postRequest(
        "/accurate/api/company/detail.do",
        Param(),
        host,
        session
    ).map {
        parseProfile(it)
    }.threadIO()

    /** Saves the edit-database screen's profile; the answer is its success flag. */
    fun updateProfile(
        model: CompanyProfileModel,
        host: String = AccurateModule.host,
        session: String = AccurateModule.session
    ) = run {
        // Fills the parameters field by field. Province, city and bank send only their name, so a
        // missing one sends a null name. These flat keys are the fallbacks parseProfile reads
        // back.
        val param = Param()
        param.addParam("companyName", model.companyName)
        param.addParam("companyPhone", model.companyPhone)
        param.addParam("companyAddressRaw", model.companyAddressRaw)
        param.addParam("provinceName", model.province?.name)
        param.addParam("cityName", model.city?.name)
        param.addParam("bankName", model.bank?.name)
        param.addParam("bankAccountName", model.bankAccountName)
        param.addParam("bankAccountNo", model.bankAccountNo)
        AccurateModule.postRequest(
            "/accurate/api/company/alpha-update.do",
            param,
            host,
            session
        ).threadIO().map {
            parseAlphaUpdate(it)
        }
    }

    /**
     * Passes no host or session, so postRequest's own defaults apply.
     */
    fun alphaInit() =
        AccurateModule.postRequest(
            "/accurate/api/company/alpha2-init.do",
        ).map {
            parseAlphaInit(it)
        }.threadIO()

    private fun parseAlphaInit(it: String): CompanyAlphaInitModel {
        // Only a JSONException becomes a DtoParsingException; any other exception, including one
        // thrown by validateResponse, is rethrown unchanged. The trailing .data applies to the
        // parsed response, and a null data also raises DtoParsingException.
        return try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                CompanyAlphaInitModel::class.java
            )
            val adapter = app().moshi.adapter<BaseResponse<CompanyAlphaInitModel>>(type)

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

    /**
     * Returns validateResponse's result directly, so any exception it throws reaches the caller.
     */
    private fun parseAlphaUpdate(it: String): Boolean {
        return APIUtil.validateResponse(it)
    }

    /**
     * Reads the profile fields of the detail answer's data; a place or bank is either an object
     * with a name or (as the update sends it) a flat name field.
     */
    private fun parseProfile(it: String): CompanyProfileResponse {
        APIUtil.validateResponse(it)
        val data = try {
            // An answer without an object under "d" is treated like unparsable JSON.
            JSONObject(it).optJSONObject("d") ?: throw DtoParsingException(it)
        } catch (_: JSONException) {
            throw DtoParsingException(it)
        }
        // data.isNull is true both for a missing key and for a JSON null, so both give null rather
        // than the string optString would return.
        fun text(key: String): String? = if (data.isNull(key)) null else data.optString(key)
        fun named(key: String, flatKey: String): GenericIdAndNameModel? {
            val obj = data.optJSONObject(key)
            // The nested object wins over the flat key. For example, a province object with id 3
            // gives id 3 and its name, while only a provinceName field gives id null and that
            // name. An object without "name" yields an empty name, since optString does not return
            // null.
            val name = obj?.optString("name") ?: text(flatKey) ?: return null
            return GenericIdAndNameModel(id = obj?.optLong("id"), name = name)
        }
        // Each text field first tries its profile key and then a short key, for example
        // companyName and then name.
        return CompanyProfileResponse(
            CompanyProfileModel(
                companyName = text("companyName") ?: text("name"),
                companyPhone = text("companyPhone") ?: text("phone"),
                companyAddressRaw = text("companyAddressRaw") ?: text("address"),
                province = named("province", "provinceName"),
                city = named("city", "cityName"),
                bank = named("bank", "bankName"),
                bankAccountName = text("bankAccountName"),
                bankAccountNo = text("bankAccountNo"),
            )
        )
    }

    /**
     * Uses the same decode steps as parseAlphaInit, but with DetailCompanyModel as the data type.
     */
    private fun parseDetail(it: String): DetailCompanyModel {
        return try {
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                DetailCompanyModel::class.java
            )
            val adapter = app().moshi.adapter<BaseResponse<DetailCompanyModel>>(type)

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
