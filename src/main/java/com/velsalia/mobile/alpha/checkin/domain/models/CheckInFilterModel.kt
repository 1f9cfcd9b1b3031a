/*
 * Keyword filter for a paged list; a null or empty keyword means no filter is active.
 */
package com.velsalia.mobile.alpha.checkin.domain.models

import com.velsalia.mobile.core.repository.paging.PagedParamModel

data class CheckInFilterModel(
     var keywords: String? = "",
) : PagedParamModel {

     val hasKeyword get() = !keywords.isNullOrEmpty()

     override fun isFilterActive() = hasKeyword

}
