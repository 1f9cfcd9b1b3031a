/*
 * Wraps the dataset list from a JSON response and is also Java-serializable.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DatasetListModel (
    val dataset: List<DatasetModel>
) : Serializable
