/*
 * Fetches the billing history log for the current database and turns the raw response into a
 * HistoryDatabaseModel. getHistoryDatabase posts the database id, subscribes on the io scheduler,
 * switches to the Android main thread and then maps each response string through
 * parseHistoryDatabase. Parsing decodes a BaseResponse wrapper with a Moshi adapter and returns
 * its data field.
 */
package com.velsalia.mobile.core.repository.billing.historydatabase

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.billing.historydatabase.model.HistoryDatabaseModel
import com.velsalia.mobile.core.utlis.APIUtil

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONException

import ti.j0_2

object HistoryDatabaseRepository {
    fun parseHistoryDatabase(response: String): HistoryDatabaseModel {
        return try {
            val collectionType = j0_2.h0(BaseResponse::class.java, HistoryDatabaseModel::class.java)
            val jsonAdapter = app().moshi.adapter<BaseResponse<HistoryDatabaseModel>>(collectionType)
            // Validation runs before decoding; whatever it throws passes through the generic catch
            // unchanged.
            APIUtil.validateResponse(response)
            val responseModel = jsonAdapter.fromJson(response) ?: throw DtoParsingException(response)
            // A null decode result or a null data field both become DtoParsingException carrying
            // the raw response.
            responseModel.data ?: throw DtoParsingException(response)
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        } catch (e: Exception) {
            throw e
        }
    }

    fun getHistoryDatabase(): Single<HistoryDatabaseModel> {
        val param  = Param()
        param.addString("databaseId",AccurateModule.dataId.toString())
        return NucleusModule.postRequest(
            "https://account.ledger.example/api/billing-database-log.do",
            param
        )
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())


            .map(::parseHistoryDatabase)
            .singleOrError()
    }


}
