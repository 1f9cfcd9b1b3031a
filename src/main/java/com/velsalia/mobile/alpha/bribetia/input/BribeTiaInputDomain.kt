/*
 * Parcelable input for a transfer screen: the number items left unselected, which may be null, and
 * a fromSuccess flag that defaults to false.
 */
package com.velsalia.mobile.alpha.bribetia.input

import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberItemListModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BribeTiaInputDomain(
    val unselectedItem: List<SelectNumberItemListModel>?,
    val fromSuccess: Boolean? = false,
) : Parcelable
