/*
 * Holds an alias, an integer id, a nullable logo and a nullable sample flag.
 */
package com.velsalia.mobile.core.repository.createnewdatabase.createnewdatabase

data class CreateNewDatabaseModel(
        val alias: String,
        val id: Int,
        val logo: String?,
        val sample: Boolean?
)
