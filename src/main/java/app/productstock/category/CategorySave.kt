package app.productstock.category

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.velsalia.mobile.alpha.productstock.presentation.productcategory.ProductCategoryActivity
import kotlinx.coroutines.flow.first
import belbelor.EmptyPageParamModel
import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository
import com.velsalia.mobile.core.repository.productstock.ProductUnitRepository
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single
import pager.PagingStreamBuilder
import pager.ResponsePagingSource

/** Saves a new category under the name typed in the form (nameInput). */
fun ProductStockViewModel.createProductCategories() = saveProductCategory(0L, "INPUT")

/** Renames the category [selectedCategoryId] to the name typed in the form. */
fun ProductStockViewModel.editProductCategories(selectedCategoryId: Long) =
    saveProductCategory(selectedCategoryId, "EDIT")

/**
 * Lists, page by page, the categories (or the units, for the unit key "key_unit_item") whose name
 * holds [query] into pagingData, which the screen hands to its adapter. Each query starts a new
 * list; the previous stream is disposed with the view model.
 */
fun ProductStockViewModel.getCategoriesItemsList(query: String) {
    val filter = EmptyPageParamModel(query, null, null, 6)
    val isUnit = categoryProduct == "key_unit_item"
    val stream = PagingStreamBuilder<Any> {
        ResponsePagingSource { page ->
            @Suppress("UNCHECKED_CAST")
            (if (isUnit) ProductUnitRepository.getList(filter, page)
            else ProductCategoryRepository.getProductCategoryList(filter, page).firstOrError())
                as Single<PagingResponse<Any>>
        }
    }.build(viewModelScope)
    disposables.add(stream.subscribe { pagingData.value = it })
}

/** The screen came back to a list whose data changed elsewhere: it is listed again for [key]. */
fun ProductStockViewModel.updateSelection(key: String) {
    categoryProduct = key
    getCategoriesItemsList((searchQuery.value as String?).orEmpty().trim())
}

/** The first list of categories for the current search text, as the screen's reload hands it on. */
suspend fun ProductStockViewModel.createCategoryFlow(): PagingData<Any> = firstListPage(false)

/** The first list of units for the current search text, as the screen's reload hands it on. */
suspend fun ProductStockViewModel.createUnitFlow(): PagingData<Any> = firstListPage(true)

private suspend fun ProductStockViewModel.firstListPage(isUnit: Boolean): PagingData<Any> {
    val filter = EmptyPageParamModel((searchQuery.value as String?).orEmpty().trim(), null, null, 6)
    return Pager(PagingConfig(pageSize = 20)) {
        ResponsePagingSource { page ->
            @Suppress("UNCHECKED_CAST")
            (if (isUnit) ProductUnitRepository.getList(filter, page)
            else ProductCategoryRepository.getProductCategoryList(filter, page).firstOrError())
                as Single<PagingResponse<Any>>
        }
    }.flow.cachedIn(viewModelScope).first()
}

/** The screen's list key ("key_unit_item" for units), in the call form the category listener uses. */
fun ProductCategoryActivity.getIntentKey(): String = intentKey
