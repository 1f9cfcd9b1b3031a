/*
 * Serializable wrapper around one list of DetailHistoryData records.
 */
package com.velsalia.mobile.core.repository.productstock.model

import java.io.Serializable

data class ProductHistoryListModel(
    val detailHistoryData: List<DetailHistoryData>,
) : Serializable
