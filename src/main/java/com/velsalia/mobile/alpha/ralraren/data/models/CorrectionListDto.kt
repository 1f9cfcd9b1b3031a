/*
 * Bundles one correction header with its single detail line into one record.
 */
package com.velsalia.mobile.alpha.ralraren.data.models

import androidx.annotation.Keep

@Keep
data class CorrectionListDto(
    val header: HeaderCorrectionListDto,
    val detail: DetailCorrectionListDto
)
