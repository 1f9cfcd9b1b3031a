/*
 * Decoded history payload: a database uid and its log entries, both possibly absent.
 */
package com.velsalia.mobile.core.repository.billing.historydatabase.model

data class HistoryDatabaseModel(

    var databaseUid: String?,

    var logList: List<Log>?
)
