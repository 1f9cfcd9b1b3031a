/*
 * One history entry with creation time, description and user email, each possibly null.
 */
package com.velsalia.mobile.core.repository.billing.historydatabase.model

import com.velsalia.mobile.core.utlis.DateUtils

data class Log(

    var createTime: String?,

    var description: String?,

    var userEmail: String?
) {
    /**
     * Passes createTime through unchanged, null included.
     */
    fun convertDate(): String {
        return DateUtils.formatDateTimeStamp(createTime)
    }
}
