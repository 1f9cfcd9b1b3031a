/*
 * Holds one user's access details: email, level type, role ids and optional branch ids.
 */
package com.velsalia.mobile.core.repository.useraccess.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAccessDetailModel(
    var email: String,
    var levelType: String,
    var roleList: List<Long>,
    var branchList: List<Long>? = null
)
