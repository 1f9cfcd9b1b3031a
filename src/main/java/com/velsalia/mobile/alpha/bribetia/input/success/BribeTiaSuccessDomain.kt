/*
 * Carries a saved transfer's header texts and save result between screens as a Parcelable. @Keep
 * stops code shrinking from removing or renaming it.
 */
package com.velsalia.mobile.alpha.bribetia.input.success

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveResult
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BribeTiaSuccessDomain(
    val typeTitle: String?,
    val fromWarehouse: String?,
    val toWarehouse: String?,
    var productTotal: String,
    val data: BribeTiaSaveResult
) : Parcelable
