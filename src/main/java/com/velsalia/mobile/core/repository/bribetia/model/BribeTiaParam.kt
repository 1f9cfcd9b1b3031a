package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import java.util.ArrayList

data class BribeTiaParam(
    val keyword: String? = "",
    val branchFilter: Long? = 0,
    val idBribeTia: ArrayList<GenericIdAndNameModel>? = null
) : PagedParamModel {
    /**
     * Only branchFilter decides this; keyword and idBribeTia never mark the filter active.
     */
    override fun isFilterActive(): Boolean {
        return branchFilter.isNotZeroOrNull()
    }

    val hasKeyword
        get() = keyword.isNotBlankOrNull()

    /**
     * Type is Boolean?: null when idBribeTia is null, false when it is empty.
     */
    val hasIdProduct
        get() = idBribeTia?.isEmpty()?.not()
}
