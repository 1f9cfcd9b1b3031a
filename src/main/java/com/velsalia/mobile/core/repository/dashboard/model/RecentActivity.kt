/*
 * Holds a list of activity entries with a hasNext flag. Neither field is nullable or has a
 * default.
 */
package com.velsalia.mobile.core.repository.dashboard.model

data class RecentActivity(
    val list: List<ActivityListModel>,
    val hasNext: Boolean,
)
