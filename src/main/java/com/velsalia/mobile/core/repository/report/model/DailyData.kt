/*
 * One day's report figures, with two localized summary lines built from its counts.
 */
package com.velsalia.mobile.core.repository.report.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import java.math.BigDecimal

data class DailyData(
    val id: Long? = null,
    val day: Int,
    val value: BigDecimal,
    val count: Int,
    val salesCount: Int?, // untuk data sales dan untuk data sales return
    val returnCount: Int?, // untuk data sales return
    val number: String?,
    val time: String? = null,
) {

    /**
     * Uses salesCount when set, otherwise count; e.g. salesCount null and count 4 gives "4 "
     * followed by the sales_report string, looked up again on each read.
     */
    val salesDesc
        get() = "${salesCount ?: count} ${app().contextLanguage.getString(R.string.sales_report)}"
    /**
     * A missing returnCount is shown as 0.
     */
    val salesReturnDesc
        get() = "${salesCount ?: count} ${app().contextLanguage.getString(R.string.sales_report)}, ${returnCount ?: 0} ${app().contextLanguage.getString(R.string.sales_return_report)}"
}
