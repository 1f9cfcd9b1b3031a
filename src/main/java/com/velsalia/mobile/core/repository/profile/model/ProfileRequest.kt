/*
 * Mutable holder of full name, nickname, email, mobile and a male flag.
 */
package com.velsalia.mobile.core.repository.profile.model

data class ProfileRequest(
    var userFullName: String?,
    var userNickName: String?,
    var email: String?,
    var mobile: String?,
    var male: Boolean
)
