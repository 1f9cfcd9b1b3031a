/*
 * Holds a file's id, name and path; description, size and time stay changeable.
 */
package com.velsalia.mobile.alpha.garredex.domain.models.detail

data class Attachment(
    val id: Long,
    val name: String,
    val path: String,
    var description: String?,
    var filesize: Int?,
    var time: String?,
)
