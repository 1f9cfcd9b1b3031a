/*
 * Wraps a required list of ActivityListModel entries together with an optional nextOffset and
 * hasNext, both of which may be null.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ActivityListMoreModel(
    val list: MutableList<ActivityListModel>,
    val nextOffset: Long?,
    val hasNext: Boolean?
) : Serializable
