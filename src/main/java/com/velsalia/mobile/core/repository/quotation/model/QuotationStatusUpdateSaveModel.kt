/*
 * Mutable holder pairing a nullable quotation number with a nullable manual-close flag.
 */
package com.velsalia.mobile.core.repository.quotation.model

data class QuotationStatusUpdateSaveModel (
    var number: String?,
    var manualClosed: Boolean?
)
