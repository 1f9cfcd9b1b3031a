/*
 * Wraps the database endpoints posted through NucleusModule as RxJava Observables that list, open,
 * edit and delete a database by id. Each call posts a Param body and maps the raw response String
 * through a private parser or validator. Parsing failures reach subscribers as
 * DtoParsingException. openAlwaysAllowed builds on open and turns backend refusals into a pair of
 * nulls instead of an error.
 */
package com.velsalia.mobile.core.repository.database

import com.velsalia.mobile.core.appmodule.AccurateConstants
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.base.exception.BackendErrorException
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.repository.database.model.DatabaseOpenModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONException

object DatabaseRepository {

    fun list(): Observable<List<DatabaseListModel>> =
        NucleusModule
            .postRequest(AccurateConstants.DBLIST_URL, Param())
            .subscribeOn(Schedulers.io())
            .map(::parseDatabaseList)

    fun open(id: Long): Observable<DatabaseOpenModel> =
        NucleusModule
            .postRequest(AccurateConstants.OPENDB_URL, Param().apply {
                addLong("id", id)
            })
            .threadIO()
            .map { parseOpenModel(id, it) }

    /**
     * Emits (session, host), or (null, null) in two cases: the backend refuses with
     * BackendErrorException, which parseOpenModel also raises for id 0, or the session is empty.
     * Any other error still reaches the subscriber.
     */
    fun openAlwaysAllowed(databaseId: Long): Observable<Pair<String?, String?>> =
        open(databaseId)
            .map { it.toSessionPair() }
            .onErrorReturn {
                when (it) {
                    is BackendErrorException -> {
                        Pair(null, null)
                    }
                    else -> throw it
                }
            }

    fun edit(id: Long, alias: String, industryTypeId: Long): Observable<Boolean> =
        NucleusModule
            .postRequest(AccurateConstants.DBDEDIT_URL, Param().apply {
                addLong("id", id)

                // industryTypeId is sent only when isNotZeroOrNull passes for it; otherwise the
                // body carries just id and alias.
                if (industryTypeId.isNotZeroOrNull()) {
                    addLong("industryTypeId", industryTypeId)
                }

                addString("alias", alias)
            })
            .threadIO()
            .map { validateEditResponse(it) }

    fun delete(id: Long): Observable<Unit> =
        NucleusModule
            .postRequest(AccurateConstants.DBDELETE_URL, Param().apply {
                addLong("id", id)
            })
            .subscribeOn(Schedulers.io())
            .map { validateDeleteResponse(it) }


    private fun validateEditResponse(response: String): Boolean = APIUtil.validateResponse(response)

    /**
     * Runs validateResponse's checks but drops its Boolean, so delete emits Unit.
     */
    private fun validateDeleteResponse(response: String) {
        APIUtil.validateResponse(response)
    }

    /**
     * A malformed body and a page whose data is null both end up as DtoParsingException holding
     * the raw json.
     */
    private fun parseDatabaseList(json: String): List<DatabaseListModel> =
        try {
            APIUtil.getPagedResponse<List<DatabaseListModel>>(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        }.data ?: throw DtoParsingException(json)

    private fun parseOpenModel(id: Long, response: String): DatabaseOpenModel = try {
        val json = APIUtil.getResponseAsJson(response)
        // Fails with a JSONException when the response has no "d" field
        json.getString("d")
        // Id 0 is rejected with BackendErrorException after the "d" check, so openAlwaysAllowed(0)
        // yields (null, null) rather than a parsing error.
        if (id == 0L) {
            throw BackendErrorException("Error Database Open Test")
        } else {
            // A missing session or host throws JSONException, which the catch below rewraps as
            // DtoParsingException carrying the whole response.
            val session = json.getString("session")
            val host = json.getString("host")

            DatabaseOpenModel(session, host)
        }
    } catch (e: JSONException) {
        throw DtoParsingException(response)

    }

    /**
     * An empty session discards the host as well, so callers see both values or neither.
     */
    private fun DatabaseOpenModel.toSessionPair(): Pair<String?, String?> =
        if (session.isEmpty()) Pair(null, null) else Pair(session, host)
}
