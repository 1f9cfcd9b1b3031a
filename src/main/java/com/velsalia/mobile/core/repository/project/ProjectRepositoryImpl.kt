/*
 * Loads a single project's detail. getProjectDetail posts the id, requires the request stream to
 * emit exactly one payload, runs APIUtil.validateResponse and parses the payload as
 * BaseResponse<ProjectModel>. The class keeps no state.
 */
package com.velsalia.mobile.core.repository.project

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.APIUtil
import io.reactivex.rxjava3.core.Single
import org.json.JSONException
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

class ProjectRepositoryImpl {
    fun getProjectDetail(id: Long?): Single<ProjectModel> {
        val param = Param()
        param.addLong("id", id)
        // singleOrError fails the Single if the stream emits no payload or more than one, which is
        // stricter than the firstOrError used by ProjectRepository.
        return AccurateModule.postRequest("/accurate/api/project/detail.do",param)
            .singleOrError()
            .map {
                try {
                    val parameterizedType =
                        Types.newParameterizedType(BaseResponse::class.java, ProjectModel::class.java)
                    // Unlike ProjectRepository, the adapter comes from the overload that takes
                    // only the type, so no annotations are applied.
                    val adapter: JsonAdapter<BaseResponse<ProjectModel>> =
                        app().moshi.adapter(parameterizedType)
                    APIUtil.validateResponse(it)
                    val data = adapter.fromJson(it)
                    // A null parse result or null data becomes DtoParsingException; the catch
                    // below rewraps only JSONException.
                    data?.data ?: throw DtoParsingException(it)
                }catch (ex:JSONException){
                    throw DtoParsingException(it)
                }
            }
    }
}
