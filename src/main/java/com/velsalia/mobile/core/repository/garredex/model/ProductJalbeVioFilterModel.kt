/*
 * Holds an optional number and keyword as paged query parameters; the filter counts as active when
 * either one passes isNotBlankOrNull.
 */
package com.velsalia.mobile.core.repository.garredex.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotBlankOrNull

class ProductJalbeVioFilterModel(
    val number: String? = null,
    val keyword: String? = null
) : PagedParamModel {

    val hasKeyword get() = keyword.isNotBlankOrNull()

    val hasNumber get() = number.isNotBlankOrNull()

    override fun isFilterActive() = hasKeyword || hasNumber

}
