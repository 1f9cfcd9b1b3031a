/*
 * Wraps several backend calls used while setting up a new company database as RxJava Singles. Each
 * method posts a Param through NucleusModule or AccurateModule, applies threadIO, turns the stream
 * into a Single, and maps the raw response string into a result. JSON failures while reading a
 * wrapped body come out as DtoParsingException, and any other failure goes to the Single's error
 * channel.
 */
package com.velsalia.mobile.core.repository.createnewdatabase

import android.annotation.SuppressLint
import com.velsalia.mobile.core.appmodule.AccurateConstants
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaCreateModel
import com.velsalia.mobile.core.repository.createnewdatabase.codeagent.CodeAgentModel
import com.velsalia.mobile.core.repository.createnewdatabase.createnewdatabase.CreateNewDatabaseModel
import com.velsalia.mobile.core.repository.createnewdatabase.opendb.OpenDbModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import org.json.JSONException
import binding.TextBindingAdapter

@SuppressLint("CheckResult")
object CreateNewDatabaseRepository {
    /**
     * Sends the code as "uid" and returns the data of the wrapped CodeAgentModel response;
     * singleOrError makes the Single fail if the request stream yields no item or more than one.
     */
    fun checkCodeAgent(codeAgent: String): Single<CodeAgentModel> {
        return NucleusModule.postRequest("https://account.service.example/api/agent-lookup.do", Param().apply {
            addString("uid", codeAgent)
        }).threadIO().singleOrError()
            .map { response ->
                try {
                    val type = TextBindingAdapter.newParameterizedType(BaseResponse::class.java, CodeAgentModel::class.java)
                    val adapter = app().moshi.adapter<BaseResponse<CodeAgentModel>>(type)
                    APIUtil.validateResponse(response)
                    // The response is validated before parsing, so a rejected response fails here
                    // before Moshi reads it; a null body or null data also becomes a
                    // DtoParsingException.
                    adapter.fromJson(response)?.data ?: throw DtoParsingException(response)
                } catch (ex: JSONException) {
                    // Only JSONException is converted; the second catch rethrows every other
                    // exception, including the DtoParsingException above, unchanged.
                    throw DtoParsingException(response)
                } catch (ex: Exception) {
                    throw ex
                }
            }
    }

    fun companyUpdate(
        name: String, startDate: String, levelDistributionId: Long?, industryTypeId: Long?
    ): Single<Boolean> {
        return AccurateModule.postRequest("/accurate/api/company/alpha-update-v2.do", Param().apply {
            addString("name", name)
            addString("startDate", startDate)
            addLong("levelDistributionId", levelDistributionId)
            addLong("industryTypeId", industryTypeId)
        }).threadIO().singleOrError()
            .map {
                val json = APIUtil.getResponseAsJson(it)
                // The result is true only when "d" equals "true" in any letter case, so "TRUE"
                // gives true while "1" or "yes" give false; a missing "d" throws instead.
                json.getString("d").toBoolean()
            }
    }

    fun getAgentCode(): Single<String> {
        return NucleusModule.postRequest(
            "api/alpha2-get-user-referer.do", Param()
        ).map { response ->
            val json = APIUtil.getResponseAsJson(response)
            // A missing or unreadable "d" yields an empty string rather than an error.
            json.runCatching { getString("d") }.getOrNull().orEmpty()
        }.threadIO().singleOrError()
    }

    fun openDb(id: Long): Single<OpenDbModel> {
        return NucleusModule.postRequest(AccurateConstants.OPENDB_URL, Param().apply {
            addLong("id", id)
        }).threadIO().singleOrError().map { response ->
            val json = APIUtil.getResponseAsJson(response)
            // getString throws JSONException when "host" or "session" is absent, and nothing
            // catches it, so the Single fails with that raw exception.
            val host = json.getString("host")
            val session = json.getString("session")
            OpenDbModel(host, session)
        }
    }

    fun saveDatabase(model: CompanyAlphaCreateModel): Single<CreateNewDatabaseModel> {
        return NucleusModule.createDB(model).threadIO().singleOrError()
            .map { response ->
                try {
                    val type = TextBindingAdapter.newParameterizedType(BaseResponse::class.java, CreateNewDatabaseModel::class.java)
                    val adapter = app().moshi.adapter<BaseResponse<CreateNewDatabaseModel>>(type)
                    APIUtil.validateResponse(response)
                    // This uses the same validate-then-parse steps as checkCodeAgent, but for the
                    // response from NucleusModule.createDB.
                    adapter.fromJson(response)?.data ?: throw DtoParsingException(response)
                } catch (ex: JSONException) {
                    throw DtoParsingException(response)
                } catch (ex: Exception) {
                    throw ex
                }
            }
    }
}
