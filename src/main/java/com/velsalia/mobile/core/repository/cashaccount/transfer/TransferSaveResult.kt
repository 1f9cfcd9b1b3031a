/*
 * Carries the id returned after a transfer is saved, and Moshi reads it through
 * TransferSaveResultJsonAdapter.
 */
package com.velsalia.mobile.core.repository.cashaccount.transfer

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TransferSaveResult(
    val id: Long?
)  :Parcelable
