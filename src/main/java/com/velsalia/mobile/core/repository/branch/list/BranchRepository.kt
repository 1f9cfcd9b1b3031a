/*
 * Builds POST requests to the branch list endpoint and turns their JSON answers into branch
 * models. getBranchlist and getList send the same keyword and id filters with a page size of 20
 * and differ only in the result shape. updateBranchList asks for page 1 of 100 rows with a reduced
 * field set. Each parser validates the raw string, decodes it with the app's Moshi adapter into a
 * BaseResponse of a branch list, and requires a data list. The paged parsers also require paging
 * metadata and, when ids were requested, reorder the rows against that id list. The two JvmStatic
 * wrappers expose the paged parsers to callers that already hold a raw answer.
 */
package com.velsalia.mobile.core.repository.branch.list

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.branch.list.model.BranchFilterModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SortingUtils
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import org.json.JSONException

/**
 * Repository for Branch API calls.
 *
 * Handles fetching list of branches with optional search and filtering.
 */
object BranchRepository {

    /**
     * Fetches paginated list of branches.
     *
     * @param filter Search/filter criteria
     * @param page Current page number (default = 1)
     * @return request emitting [PagedListModel] of [BranchSelectionModel]
     */
    fun getBranchlist(
        filter: BranchFilterModel,
        page: Int = 1
    ) = AccurateModule.postRequest(
        endPoint = "/accurate/api/branch/list.do",
        param = Param().apply {
            // Keywords are sent only when non-blank, always with the CONTAIN operator, so a blank
            // search adds no keyword filter.
            if (filter.hasKeywords) {
                val op = "CONTAIN"
                addString("filter.keywords.op", op)
                addString("filter.keywords.val", filter.keywords)
            }

            // Each id gets its own indexed key, e.g. ids ["5", "9"] become filter.id.val[0]=5 and
            // filter.id.val[1]=9; an id string that is not a whole number makes toLong throw
            // NumberFormatException while the parameters are built.
            if (filter.hasIdBranchList) {
                filter.idBranchList?.forEachIndexed { index, id ->
                    addLong("filter.id.val[$index]", id.toLong())
                }
            }

            // Pages start at 1 by default and the page size is fixed at 20, so callers only
            // advance the page number.
            addInt("sp.page", page)
            addInt("sp.pageSize", 20)
        }
    ).map { parseBranchPagedList(filter, it) }
        .threadIO()

    /**
     * Fetches paginated list of branches as a [PagingResponse].
     *
     * @param filter Search/filter criteria
     * @param page Current page number (default = 1)
     */
    fun getList(
        filter: BranchFilterModel,
        page: Int = 1
    ) = AccurateModule.postRequest(
        endPoint = "/accurate/api/branch/list.do",
        param = Param().apply {
            // The parameters are identical to getBranchlist; only the parser applied to the answer
            // differs.
            if (filter.hasKeywords) {
                val op = "CONTAIN"
                addString("filter.keywords.op", op)
                addString("filter.keywords.val", filter.keywords)
            }

            if (filter.hasIdBranchList) {
                filter.idBranchList?.forEachIndexed { index, id ->
                    addLong("filter.id.val[$index]", id.toLong())
                }
            }

            addInt("sp.page", page)
            addInt("sp.pageSize", 20)
        }
    ).map { parsePagingList(filter, it) }
        .threadIO()

    /**
     * Fetches the first 100 branches with only the id, name, userRoleId
     * and suspended fields.
     */
    fun updateBranchList() = AccurateModule.postRequest(
        endPoint = "/accurate/api/branch/list.do",
        param = Param().apply {
            // The field names are sent as the single comma-separated value
            // "id,name,userRoleId,suspended".
            val fields = listOf(
                "id",
                "name",
                "userRoleId",
                "suspended"
            ).joinToString(",")

            addString("fields", fields)
            // Only page 1 with size 100 is requested, so this call yields at most 100 branches.
            addInt("sp.page", 1)
            addInt("sp.pageSize", 100)
        }
    ).map { parseBranchList(it) }
        .threadIO()

    /**
     * Parses paginated branch response into [PagedListModel].
     *
     * @param model Current filter model
     * @param json Raw JSON response string
     * @return [PagedListModel] containing list of branches and paging metadata
     */
    private fun parseBranchPagedList(
        model: BranchFilterModel,
        json: String
    ): PagedListModel<BranchSelectionModel> {

        val response = try {

            // The generic target type is built at runtime because Kotlin generics are erased; it
            // describes BaseResponse<MutableList<BranchSelectionModel>>.
            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(
                    MutableList::class.java,
                    BranchSelectionModel::class.java
                )
            )

            val adapter: JsonAdapter<BaseResponse<List<BranchSelectionModel>>> =
                app().moshi.adapter(type)

            // Validation runs on the raw string before decoding, so anything validateResponse
            // throws propagates before the adapter is used.
            APIUtil.validateResponse(json)
            // fromJson returns null for a JSON null body, and that case becomes a
            // DtoParsingException rather than a null result.
            adapter.fromJson(json)
                ?: throw DtoParsingException(json)

        } catch (e: JSONException) {
            // Only JSONException is wrapped into a DtoParsingException that carries the raw
            // string; every other exception, including a DtoParsingException thrown inside the
            // try, passes through unchanged.
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        // Both data and paging must be present; a response missing either one fails with a
        // DtoParsingException holding the raw JSON.
        val data = response.data ?: throw DtoParsingException(json)
        val paging = response.paging ?: throw DtoParsingException(json)

        var result = PagedListModel(data, paging)

        // Keep the order of the requested branch ids
        if (model.hasIdBranchList) {

            // The !! cannot fail here because hasIdBranchList is true only for a non-null,
            // non-empty list.
            val idList = model.idBranchList!!

            // Only data is replaced and the paging metadata stays as decoded; rows are matched to
            // ids by comparing id.toLong() with branch.id.
            result = result.copy(
                data = SortingUtils.sort(
                    withInput = idList,
                    data = result.data,
                    isSameGroupFunction = { id, branch ->
                        id.toLong() == branch.id
                    }
                )
            )
        }

        // Without an id filter the rows keep the order in which the server sent them.
        return result
    }

    /**
     * Parses paging response.
     */
    private fun parsePagingList(
        model: BranchFilterModel,
        json: String
    ): PagingResponse<BranchSelectionModel> {

        val response = try {

            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(
                    MutableList::class.java,
                    BranchSelectionModel::class.java
                )
            )

            val adapter: JsonAdapter<BaseResponse<List<BranchSelectionModel>>> =
                app().moshi.adapter(type)

            APIUtil.validateResponse(json)
            adapter.fromJson(json)
                ?: throw DtoParsingException(json)

        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        val data = response.data ?: throw DtoParsingException(json)
        val paging = response.paging ?: throw DtoParsingException(json)

        val pagingResponse = PagingResponse(
            data = data,
            paging = paging.let {
                // The decoded paging fields are copied one by one into the paging library's
                // PagingPageData, so the PagingResponse carries that library's own type.
                PagingPageData(
                    page = it.page,
                    pageCount = it.pageCount,
                    pageSize = it.pageSize,
                    rowCount = it.rowCount,
                    sort = it.sort
                )
            }
        )

        // Keep the order of the requested branch ids
        if (model.hasIdBranchList) {

            val idList = model.idBranchList!!

            // Returns early with the reordered copy; the paging data is carried over unchanged.
            return pagingResponse.copy(
                data = SortingUtils.sort(
                    withInput = idList,
                    data = pagingResponse.data,
                    isSameGroupFunction = { id, branch ->
                        id.toLong() == branch.id
                    }
                )
            )
        }

        return pagingResponse
    }

    /**
     * Parses simple list response.
     */
    private infix fun parseBranchList(
        json: String
    ): List<BranchSelectionModel> {

        val response = try {

            val type = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(
                    MutableList::class.java,
                    BranchSelectionModel::class.java
                )
            )

            val adapter: JsonAdapter<BaseResponse<List<BranchSelectionModel>>> =
                app().moshi.adapter(type)

            APIUtil.validateResponse(json)
            adapter.fromJson(json)
                ?: throw DtoParsingException(json)

        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        // Only the data list is returned; paging metadata is neither required nor read here.
        return response.data ?: throw DtoParsingException(json)
    }

    /** The branch page of a list answer, in the paging library's shape (BranchFilterCallback kind 0). */
    @JvmStatic
    fun decodeBranchPagingList(model: BranchFilterModel, json: String) = parsePagingList(model, json)

    /** The branch page of a list answer with its paging metadata (BranchFilterCallback's other kinds). */
    @JvmStatic
    fun decodeBranchList(model: BranchFilterModel, json: String) = parseBranchPagedList(model, json)
}
