/*
 * Posts a feedback form to the product feedback endpoint and reduces the reply to a Unit signal.
 * The model becomes request params, and the response string is turned into JSON by APIUtil on the
 * IO scheduler. The resulting object is then dropped.
 */
package com.velsalia.mobile.core.repository.feedback

import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.APIUtil
import feedback.FeedbackApi
import org.json.JSONObject
import io.reactivex.rxjava3.core.Observable as ReactiveStream
import io.reactivex.rxjava3.schedulers.Schedulers

class FeedbackRepositoryImpl : FeedbackApi {
    override fun postFeedbackCreate(feedbackSaveParamModel: FeedbackSaveParamModel): ReactiveStream<Unit> {
        val params: Param = Param.create(feedbackSaveParamModel)

        val apiName = "/api/product-feedback-rating.do"

        return NucleusModule.postRequest(apiName, params)
            .observeOn(Schedulers.io())
            .map(::parseFeedbackResponseJson)
            .map(::discardFeedbackResponse)
    }

    companion object {
        private fun parseFeedbackResponseJson(it: String): JSONObject {
            return APIUtil.getResponseAsJson(it)
        }

        private fun discardFeedbackResponse(it: JSONObject) {
            // Nothing to read here.
        }
    }
}
