/*
 * Holds one day's sales order summary and derives display values from it: a currency string, a day
 * label for today, yesterday or a short date, and a text color. The color comes from comparing the
 * parsed transaction date with today through DateUtils.isDatePassed.
 */
package com.velsalia.mobile.alpha.salesorder.domain.models

import android.content.Context
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import content.ColorResources
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class SalesOrderListByDayModel(
	val totalAmount: BigDecimal? = BigDecimal.ZERO,
	val transDate: String?,
	val transDateView: String?,
	val count: Int?
) : Serializable {

	override fun toString(): String {
		return "SalesOrderListByDayModel(totalAmount=$totalAmount, transDate=$transDate, transDateView=$transDateView, count=$count)"
	}

	/**
	 * Reads hasFurtherDate on each access, so the result follows the current date rather than a
	 * stored value.
	 */
	val getStatusColor: Int
		get() =
			ColorResources.getColor(
				app().context,
				if (hasFurtherDate) R.color.ksg_red else R.color.gray_900
			)


	/**
	 * When Utils.stringToLocalDate returns null, today is used in its place, so the result then
	 * depends on how isDatePassed treats today.
	 */
	val hasFurtherDate: Boolean get() = !DateUtils.isDatePassed(Utils.stringToLocalDate(transDate) ?: LocalDate.now())


	val totalAmountConverted: String
		get() = totalAmount.formatCurrency("#,###.##")

	val isVisibleItemChecked: Boolean get() = false

	fun transDateConverted(context: Context): String {
		// transDate is compared as a plain string with today and yesterday formatted by
		// Utils.localDateToString, so those labels appear only when transDate uses that same
		// format; a null from formatDateShort becomes an empty string.
		return when (transDate) {
			Utils.localDateToString(LocalDate.now()) -> context.getString(R.string.pg_sales_order_list_today)
			Utils.localDateToString(LocalDate.now().minusDays(1)) -> context.getString(R.string.pg_sales_order_list_yesterday)
			else -> DateUtils.formatDateShort(transDate)
		} ?: ""
	}
}
