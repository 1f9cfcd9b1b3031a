/*
 * Serves the cost-entry flow, posting new expense accounts and other-payment costs through
 * AccurateModule as Observables passed through threadIO. It also keeps recent categories, search
 * keywords and the chosen branch in preferences via SearchUtil and PreferenceUtil. Only the
 * single-argument createCost stores the saved record's id in idFrom, which callers read back
 * through getIdFrom, so that value reflects the last successful save made through that overload.
 * The category search filters the in-memory StaticData.glAccountExpenseList and makes no request.
 */
package com.velsalia.mobile.core.repository.cost.input

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.CostResultModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.threadIO

import io.reactivex.rxjava3.core.Observable

object CostInputRepository {

    /**
     * Shared by every caller because the object is a singleton. It is written by
     * isCreateCostSuccess on success and by the getIdFrom setter.
     */
    private var idFrom: Long? = null

    var getIdFrom: Long?
        get() = idFrom
        set(value) { idFrom = value }

    fun getLastSelectedCategory(key: String): ArrayList<GenericIdAndNameModel> {
        return SearchUtil().readFromPreferencesGeneric(
            key = key,
            clazz = GenericIdAndNameModel::class.java
        )
    }

    fun saveLastSelectedCategory(
        model: GenericIdAndNameModel,
        key: String
    ) {
        // The isSame lambda returns true when the category's id is absent from the stored list, so
        // it answers whether the item is new rather than whether it is a duplicate.
        SearchUtil().setTripleListPreferenceGeneric(
            value = model,
            key = key,
            clazz = GenericIdAndNameModel::class.java,
            isSame = { data, items ->
                val duplicateSelectedCategory: Boolean =
                    isCategoryNotDuplicate(data, items)
                duplicateSelectedCategory
            })
    }

    fun addNewCostCategory(
        name: String
    ): Observable<Boolean> {
        val param = Param().apply {
            addString("name", name)
            addString("accountType", "EXPENSE")
        }
        return AccurateModule.postRequest(
            endPoint = "/accurate/api/glaccount/alpha2/save.do",
            param = param
        ).map(::isNewCategorySuccess).threadIO()
    }

    fun createCost(createCostParam: CreateCostParam): Observable<Boolean> {
        val request = Param.create(createCostParam)

        return AccurateModule.postRequest(
            endPoint = "/accurate/api/other-payment/save.do",
            param = request
        ).map(::isCreateCostSuccess).threadIO()
    }

    fun createCost(
        flag: String,
        createCostParam: CreateCostParam?,
        editCostParam: EditCostParam?
    ):Observable<CostResultModel>{
        // flag must be exactly "INPUT" or "EDIT", with the matching param non-null. For example,
        // "INPUT" with a null createCostParam throws at the !!, and any other flag leaves request
        // null, so the !! below throws before a request is sent.
        val request = when(flag){
            "INPUT" -> Param.create(createCostParam!!)
            "EDIT" -> Param.create(editCostParam!!)
            else -> null
        }
        // Both flags post to the same endpoint. The response is parsed into CostResultModel, and
        // idFrom is left unchanged.
        return AccurateModule.postRequest(
            endPoint = "/accurate/api/other-payment/save.do",
            param = request!!
        ).map(::parseCostResult).threadIO()
    }



    fun saveLastSelectedBranch(
        model: BranchSelectionModel
    ) {
        // Uses one fixed key, which getLastSelectedBranch must match to read the value back.
        PreferenceUtil.setPreferencesObject(
            key = "BRANCH_SELECTED_INPUT_COST",
            model = BranchSelectionModel::class.java,
            value = model
        )
    }

    fun getLastSelectedBranch(): BranchSelectionModel? {
        return PreferenceUtil.getPreferencesObject<BranchSelectionModel>(
            key = "BRANCH_SELECTED_INPUT_COST",
            model = BranchSelectionModel::class.java
        )
    }

    fun getLastSearchCategory(
        key: String
    ): ArrayList<String> {
        return SearchUtil().readFromPreferences(
            key = key
        )
    }

    fun saveLastSearchCategory(
        keyword: String,
        key: String
    ) {
        SearchUtil().setTripleListPreference(
            value = keyword,
            key = key
        )
    }

    fun removeLastSearchCategoryItemByPosition(
        position: Int,
        key: String
    ) {
        SearchUtil().removeStringListData(
            position = position,
            key = key
        )
    }

    /**
     * Observable.just takes the list reference when this is called, and the filter runs on
     * subscription. Unlike the network calls, no threadIO is applied here.
     */
    fun sortListByKeyword(
        keyword: String
    ): Observable<ArrayList<GenericIdAndNameModel>> {
        return Observable.just(StaticData.glAccountExpenseList)
            .map({
                return@map filterListByKeyword(
                    keyword = keyword,
                    originalList = it
                )
            })
    }

    private fun isNewCategorySuccess(response: String): Boolean {
        return APIUtil.getResponseAsJson(response).getBoolean("s")
    }

    /**
     * The id is read only when "s" is true, so a failed save keeps the previous idFrom value.
     */
    private fun isCreateCostSuccess(response: String): Boolean {
        val isSuccess = APIUtil.getResponseAsJson(response).getBoolean("s")
        if (isSuccess) {
            idFrom = APIUtil.getResponseResultId(response)
        }
        return isSuccess
    }

    /**
     * Does a case-insensitive substring match on name, with a null name treated as empty. For
     * example, keyword "tra" keeps "Transport" and "Travel", an empty keyword keeps everything,
     * and a null keyword becomes the text "null" and keeps only names containing it.
     */
    fun filterListByKeyword(
        keyword: String?,
        originalList: List<GenericIdAndNameModel>
    ): ArrayList<GenericIdAndNameModel> {
        val filteredList = ArrayList<GenericIdAndNameModel>()
        filteredList.addAll(originalList.filter { model ->
            return@filter model.name.orEmpty()
                .contains(keyword.toString(), ignoreCase = true)
        })
        return filteredList
    }

    /**
     * Compares ids only, so entries with different names but the same id count as duplicates. A
     * null id matches any stored entry whose id is also null.
     */
    fun isCategoryNotDuplicate(
        model: GenericIdAndNameModel,
        inStorages: ArrayList<GenericIdAndNameModel>
    ): Boolean {
        val storagesId: List<Long?> = inStorages.map { it.id }
        return !storagesId.contains(model.id)
    }

    /**
     * Deserializes the response result into CostResultModel through APIUtil, for both INPUT and
     * EDIT saves.
     */
    private fun parseCostResult(response: String): CostResultModel {
        return APIUtil.getResponseResult(response, CostResultModel::class.java)
    }
}
