/*
 * Wraps the project endpoints as RxJava Singles. Each method builds a Param of form fields, posts
 * it through AccurateModule.postRequest, takes the first emission with firstOrError and maps the
 * payload string to a result. The list calls and applicationInstalled run
 * APIUtil.validateResponse, then parse a BaseResponse envelope with a Moshi adapter, and turn a
 * missing body, data or paging block into DtoParsingException. Save, name check and delete instead
 * read single flags from the JSON returned by APIUtil.getResponseAsJson. The object holds no
 * state, so the calls have no required order.
 */
package com.velsalia.mobile.core.repository.project

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.project.model.AppInstalledModel
import com.velsalia.mobile.core.repository.project.model.ProjectFilterModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.project.model.ProjectSaveModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.json.JSONException
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

object ProjectRepository {

    /**
     * Fetches one page of leaf projects, 20 rows per page, filtered by keyword and by previously
     * selected project ids, and copies the server's paging fields into a PagingPageData.
     */
    fun getList(
        filter: ProjectFilterModel, page: Int = 1
    ): Single<PagingResponse<ProjectModel>> {
        val param = Param()
        if (filter.hasKeywords) {
            param.addString("filter.keywords.op", "CONTAIN")
            param.addString("filter.keywords.val", filter.keywords)
        }
        if (filter.hasIdLastSelected) {
            // Each last-selected project becomes an indexed field, so projects with ids 5 and 9
            // are sent as filter.id.val[0]=5 and filter.id.val[1]=9; a null list adds nothing even
            // when hasIdLastSelected is true.
            filter.idProjectLastSearch?.forEachIndexed { index, project ->
                param.addLong("filter.id.val[${index}]", project.id)
            }
        }
        param.addInt("sp.page", page)
        param.addInt("sp.pageSize", 20)
        param.addBoolean("leafOnly", true)
        return AccurateModule.postRequest("/accurate/api/project/list.do", param).firstOrError()
            .map {
                try {
                    // Builds the runtime type BaseResponse<MutableList<ProjectModel>> so Moshi can
                    // deserialize the generic envelope; type and adapter are rebuilt for every
                    // payload.
                    val parameterizedType =
                        Types.newParameterizedType(BaseResponse::class.java, Types.newParameterizedType(
                            MutableList::class.java, ProjectModel::class.java))
                    val adapter: JsonAdapter<BaseResponse<List<ProjectModel>>> =
                        app().moshi.adapter(parameterizedType, Util.NO_ANNOTATIONS, null)
                    APIUtil.validateResponse(it)
                    val data = adapter.fromJson(it)
                    // A null parse result, or an envelope without data or without paging, ends the
                    // Single with DtoParsingException built from the raw payload.
                    val items = data?.data ?: throw DtoParsingException(it)
                    val paging = data.paging ?: throw DtoParsingException(it)
                    PagingResponse(
                        items,
                        PagingPageData(paging.page, paging.pageCount, paging.pageSize, paging.rowCount, paging.sort)
                    )
                } catch (ex: JSONException) {
                    // Only JSONException is converted here; Moshi's own parse exceptions and
                    // anything else thrown above propagate unchanged.
                    throw DtoParsingException(it)
                }
            }
    }

    // list
    fun list(
        filter: ProjectFilterModel, page: Int = 1
    ): Single<PagedListModel<ProjectModel>> {
        // Sends the same form as getList, but the result keeps the server's paging object as-is
        // inside PagedListModel instead of copying it field by field.
        val param = Param()
        if (filter.hasKeywords) {
            param.addString("filter.keywords.op", "CONTAIN")
            param.addString("filter.keywords.val", filter.keywords)
        }
        if (filter.hasIdLastSelected) {
            filter.idProjectLastSearch?.forEachIndexed { index, project ->
                param.addLong("filter.id.val[${index}]", project.id)
            }
        }
        param.addInt("sp.page", page)
        param.addInt("sp.pageSize", 20)
        param.addBoolean("leafOnly", true)
        // observeOn comes before map, so validation and Moshi parsing for this method run on the
        // Android main thread, unlike in getList.
        return AccurateModule.postRequest("/accurate/api/project/list.do", param).firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .map { payload ->
                payload.run {
                    try {
                        val parameterizedType =
                            Types.newParameterizedType(BaseResponse::class.java, Types.newParameterizedType(
                                MutableList::class.java, ProjectModel::class.java))
                        val adapter: JsonAdapter<BaseResponse<List<ProjectModel>>> =
                            app().moshi.adapter(parameterizedType, Util.NO_ANNOTATIONS, null)
                        APIUtil.validateResponse(this)
                        val data = adapter.fromJson(this)
                        val items = data?.data ?: throw DtoParsingException(this)
                        // This local page shadows the page parameter and holds the server's paging
                        // block.
                        val page = data.paging ?: throw DtoParsingException(this)
                        return@map PagedListModel(items, page)
                    } catch (e: JSONException) {
                        throw DtoParsingException(this)
                    }
                }
            }
    }

    fun saveProject(model: ProjectSaveModel): Single<Boolean>{
        // Param.create turns the save model into the form fields. The emitted value is the
        // response's boolean s flag, and getBoolean throws if s is absent.
        val param = Param.create(model)
        return AccurateModule.postRequest("/accurate/api/project/save.do", param).firstOrError()
            .map {
                try {
                    APIUtil.getResponseAsJson(it).getBoolean("s")
                } catch (t: Throwable) {
                    throw t
                }
            }
    }

    fun checkAvailableName(name:String):Single<Boolean>{
        val param = Param()
        param.addString("name",name)
        return AccurateModule.postRequest(
            "/accurate/api/project/alpha2/name-available.do",
            param
        ).firstOrError().map {
            try {
                // Emits d.available from the response; a missing d object or available key makes
                // getJSONObject or getBoolean throw, which errors the Single.
                APIUtil.getResponseAsJson(it).getJSONObject("d").getBoolean("available")
            } catch (t: Throwable) {
                throw  t
            }
        }
    }

    fun deleteProject(id:Long):Single<Boolean>{
        val param = Param()
        param.addLong("id", id)
        return AccurateModule.postRequest(
            "/accurate/api/project/delete.do",
            param
        ).firstOrError().map {
            try {
               // The s flag is read only so that a response lacking it fails the Single; whenever
               // reading succeeds, the emitted value is true.
               APIUtil.getResponseAsJson(it).getBoolean("s")
               true
            }catch (t:Throwable){
                throw t
            }
        }
    }

    fun updateProjectList(): Single<List<ProjectModel>>{
        // Loads up to 1000 leaf projects in one request with no keyword or id filter and no
        // sp.page field, and emits only the items, discarding the paging block.
        val param = Param()
        param.addBoolean("leafOnly", true)
        param.addInt("sp.pageSize",1000)
        return AccurateModule.postRequest("/accurate/api/project/list.do", param).firstOrError()
            .map {
                try {
                    val parameterizedType =
                        Types.newParameterizedType(BaseResponse::class.java, Types.newParameterizedType(
                            MutableList::class.java, ProjectModel::class.java))
                    val adapter: JsonAdapter<BaseResponse<List<ProjectModel>>> =
                        app().moshi.adapter(parameterizedType, Util.NO_ANNOTATIONS, null)
                    APIUtil.validateResponse(it)
                    val data = adapter.fromJson(it)
                    data?.data ?: throw DtoParsingException(it)
                }catch (ex:JSONException){
                    throw DtoParsingException(it)
                }

            }
    }

    /**
     * get Application Installed
     * */
    fun applicationInstalled(): Single<AppInstalledModel> {
        // Posts with no form fields and unwraps BaseResponse<AppInstalledModel>; a null body or
        // null data becomes DtoParsingException.
        return AccurateModule.postRequest(
            "/accurate/api/project/alpha2/application-installed.do",
        ).firstOrError().map {
            try {
                val parameterizedType =
                    Types.newParameterizedType(BaseResponse::class.java, AppInstalledModel::class.java)
                val adapter: JsonAdapter<BaseResponse<AppInstalledModel>> =
                    app().moshi.adapter(parameterizedType, Util.NO_ANNOTATIONS, null)
                APIUtil.validateResponse(it)
                val data = adapter.fromJson(it)
                data?.data ?: throw DtoParsingException(it)
            } catch (ex: JSONException) {
                throw DtoParsingException(it)
            }
        }
    }

}
