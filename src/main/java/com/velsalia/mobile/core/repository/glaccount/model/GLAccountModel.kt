/*
 * Mutable holder for an account's id, name, no and nullable suspended flag.
 */
package com.velsalia.mobile.core.repository.glaccount.model

data class GLAccountModel(
    var id: Long?,
    var name: String,
    var no: String,
    var suspended: Boolean?
)
