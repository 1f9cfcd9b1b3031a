/*
 * A serializable receive record; convertCreateDate reformats transDate through DateUtils into the
 * "dd MMM yyyy" pattern.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.utlis.DateUtils
import java.io.Serializable

data class ReceiveHistory(
    val id: Long,
    val number: String,
    val transDate: String
) : Serializable {
    fun convertCreateDate(): String {
        return DateUtils.formatDate(transDate, "dd MMM yyyy")
    }
}
