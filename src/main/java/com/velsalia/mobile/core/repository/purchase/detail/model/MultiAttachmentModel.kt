/*
 * Wraps a list of AttachmentParam in one holder object.
 */
package com.velsalia.mobile.core.repository.purchase.detail.model

data class MultiAttachmentModel(
    val attachment : List<AttachmentParam>
)
