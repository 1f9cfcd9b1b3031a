/*
 * Holds the keyword filter for settings lists and turns it into request parameters.
 */
package com.velsalia.mobile.core.repository.setting

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.paging.PagedParamModel

data class SettingFilter(
    val keywords: String = "",
) : PagedParamModel {

    /**
     * A whitespace-only keyword counts as absent, but a sent keyword is not trimmed, so " ab "
     * goes out as " ab ".
     */
    val hasKeyword: Boolean
        get() = keywords.trim().isNotEmpty()

    override fun isFilterActive(): Boolean = hasKeyword
}

fun SettingFilter.asParam(): Param {
    val param = Param()
    if (hasKeyword) {
        param.addString("keywords", keywords)
    }
    return param
}
