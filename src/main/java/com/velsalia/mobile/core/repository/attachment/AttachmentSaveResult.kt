/*
 * The result of saving one attachment: the server's id and path, plus the position the caller
 * supplied.
 */
package com.velsalia.mobile.core.repository.attachment

data class AttachmentSaveResult(
    val id: Long?,
    val path: String?,
    val position: Int? = 0
)
