/*
 * Wraps a warehouse name, which may be null.
 */
package com.velsalia.mobile.core.repository.productstock.model

data class Warehouse (
    val name : String?
) {
}
