/*
 * Holds the fields of one feedback submission; isNeedBcc defaults to true.
 */
package com.velsalia.mobile.core.repository.feedback

data class FeedbackSaveParamModel(
    var databaseId: Long?,
    var type: String,
    var product: String,
    var subject: String,
    var body: String,
    var fromEmail: String?,
    var isNeedBcc: Boolean = true
)
