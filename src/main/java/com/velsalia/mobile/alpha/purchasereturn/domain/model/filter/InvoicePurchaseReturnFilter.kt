package com.velsalia.mobile.alpha.purchasereturn.domain.model.filter

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

/**
 * Фильтр для выборки накладных, с которых можно создавать документы возврата.
 *
 * @property byAmount признак фильтрации по сумме; `null` — параметр не задан.
 * @property vendorId фильтрация по поставщику; `null` — без фильтра.
 * @property keywords ключевые слова для поиска по накладным.
 */
data class InvoicePurchaseReturnFilter(
    val byAmount: Boolean? = false,
    val vendorId: Long? = null,
    val keywords: String? = null,
) : PagedParamModel {
    /** `true`, если задано непустое ключевое слово для поиска. */
    val hasKeyword: Boolean
        get() = keywords.isNotEmptyOrNull()

    /** `true`, если задано ключевое слово для поиска. */
    override fun isFilterActive(): Boolean =
        hasKeyword
}
