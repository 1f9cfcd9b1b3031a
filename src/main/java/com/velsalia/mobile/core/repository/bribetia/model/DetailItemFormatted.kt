/*
 * Data holder for one formatted item string, empty by default.
 */
package com.velsalia.mobile.core.repository.bribetia.model

data class DetailItemFormatted(val item: String? = "")
