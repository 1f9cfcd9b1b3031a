/*
 * Holds the id, number and date of a source item transfer, and formats that date for display.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.utlis.DateUtils
import java.io.Serializable

data class FromItemTransfer(
    val id: Long = 0L,
    val number: String = "",
    val transDate: String = ""
) : Serializable {

    fun convertCreateDate(): String {
        return DateUtils.formatDate(transDate, "dd MMM yyyy")
    }

    companion object {
        /**
         * Same values as the constructor defaults.
         */
        fun empty() = FromItemTransfer(0, "", "")
    }

}
