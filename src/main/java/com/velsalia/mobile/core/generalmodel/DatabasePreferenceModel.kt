/*
 * Mutable holder of two required strings with no default values.
 */
package com.velsalia.mobile.core.generalmodel

data class DatabasePreferenceModel(
    var imageUrlDatabase: String,
    var billingUid: String,
)
