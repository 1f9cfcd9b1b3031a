package com.velsalia.mobile.alpha.purchasereturn.domain.model.filter

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

/**
 * Фильтр для выборки документов возврата закупок.
 *
 * @property branchName фильтрация по названию филиала; `null` — без фильтра.
 * @property keyword ключевые слова для поиска по документам.
 */
data class PurchaseReturnFilter(
    val branchName: String? = null,
    val keyword: String? = null,
) : PagedParamModel {
    /** `true`, если задано непустое название филиала. */
    val hasBranch: Boolean
        get() = branchName.isNotEmptyOrNull()

    /** `true`, если задано непустое ключевое слово для поиска. */
    val hasKeyword: Boolean
        get() = keyword.isNotEmptyOrNull()

    /** `true`, если любое поле фильтра активно. */
    override fun isFilterActive(): Boolean =
        hasBranch || hasKeyword
}
