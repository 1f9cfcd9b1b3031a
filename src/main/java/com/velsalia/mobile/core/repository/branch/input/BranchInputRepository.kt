/*
 * Sends branch requests to the server and turns each reply into a single Boolean. Every method
 * posts to its own endpoint, requires exactly one reply through singleOrError, reads that reply as
 * JSON, and applies threadIO before returning. Nothing is shared between calls.
 */
package com.velsalia.mobile.core.repository.branch.input

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.branch.input.model.BranchSaveParam
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import org.json.JSONException

object BranchInputRepository {

    fun checkAvailableName(name: String): Single<Boolean> {
        val param = Param().apply {
            addString("name", name)
        }

        // This method has no try/catch, so a missing "d" object or "available" key reaches the
        // subscriber as a plain JSONException rather than a DtoParsingException.
        return AccurateModule.postRequest("/accurate/api/branch/alpha2/name-available.do", param)
            .singleOrError()
            .map { it: String ->
                APIUtil.getResponseAsJson(it).getJSONObject("d").getBoolean("available")
            }
            .threadIO()
    }

    fun installMultiBranch(): Single<Boolean> {
        return AccurateModule.postRequest("/accurate/api/company/install-multibranch.do")
            .singleOrError()
            .map { it: String ->
                try {
                    // Only the top-level "s" flag is read, and anything else in the reply is
                    // ignored.
                    APIUtil.getResponseAsJson(it).getBoolean("s")
                } catch (e: JSONException) {
                    // The raw reply text is wrapped so callers can see what failed to parse.
                    // Thrown inside map, it arrives as an error signal on the Single.
                    throw DtoParsingException(it)
                }
            }
            .threadIO()
    }

    fun saveBranch(model: BranchSaveParam): Single<Boolean> {
        val param = Param.create(model)
        return AccurateModule.postRequest("/accurate/api/branch/save.do", param)
            .singleOrError()
            .map { it: String ->
                try {
                    APIUtil.getResponseAsJson(it).getBoolean("s")
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                }
            }
            .threadIO()
    }
}
