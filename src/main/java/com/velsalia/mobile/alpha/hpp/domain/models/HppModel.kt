/*
 * Groups raw HppListDto entries, not mapped domain models, under one branch id and name.
 */
package com.velsalia.mobile.alpha.hpp.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.hpp.data.models.HppListDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HppModel(
    val dataList: List<HppListDto>,
    val branchId: Long,
    val branchName: String
)
