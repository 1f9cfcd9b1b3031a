/*
 * Paging filter carrying an optional keyword; isFilterActive simply returns hasKeyword, so the
 * keyword alone decides whether filtering is active.
 */
package com.velsalia.mobile.alpha.garredex.domain.models

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotBlankOrNull

class OpnameAvailableFilterModel(
  val keyword: String? = null
) : PagedParamModel {

  override fun isFilterActive(): Boolean
    = hasKeyword

  val hasKeyword: Boolean
    get() = keyword.isNotBlankOrNull()
}
