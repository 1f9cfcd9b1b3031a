/*
 * Carries one output string as an immutable value, compared by content.
 */
package com.velsalia.mobile.core.generalmodel

data class GeneratePDFModel(
    val output: String
)
