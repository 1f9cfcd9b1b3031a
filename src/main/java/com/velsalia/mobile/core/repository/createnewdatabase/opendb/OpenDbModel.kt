/*
 * Holds a host string and a session string, compared by value.
 */
package com.velsalia.mobile.core.repository.createnewdatabase.opendb

data class OpenDbModel(
        val host: String,
        val session: String
)
