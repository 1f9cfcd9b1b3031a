/*
 * Parcelable argument that SalesOrderAllFragment reads to preset its filters: search title, date,
 * branch, status and two flags. Every field is nullable and defaults to empty, false or a new
 * BranchSelectionModel.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.all

import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SalesOrderAllDomain(
    val title: String? = "",
    val transDate: String? = "",
    val branhSelection: BranchSelectionModel? = BranchSelectionModel(),
    val fromDatePage: Boolean? = false,
    val isLastMonth: Boolean? = false,
    val status: String? = "",
) : Parcelable
