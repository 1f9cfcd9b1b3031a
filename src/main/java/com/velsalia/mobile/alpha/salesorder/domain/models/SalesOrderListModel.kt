/*
 * Describes one row of a sales order list as read from JSON. Moshi generates its adapter, and
 * @Keep keeps the class from being removed or renamed by code shrinking.
 */
package com.velsalia.mobile.alpha.salesorder.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
data class SalesOrderListModel(

	val id: Long?,

	val customer: GenericIdAndNameModel,

	val transDateView: String,

	val transDate: String,

	val paymentTerm: GenericIdAndNameModel,

	val statusName: String,

	val status: String,

	val totalAmount: BigDecimal,

	val detailItemCount: BigDecimal,

	val detailItemTotalQuantity: BigDecimal,

	val number: String?,

	val approvalStatus: String?

) {

	/**
	 * Prints every field in declaration order, the same fields a data class would print by
	 * default.
	 */
	override fun toString(): String {
		return "SalesOrderListModel(id=$id, customer=$customer, transDateView=$transDateView, transDate=$transDate, paymentTerm=$paymentTerm, statusName=$statusName, status=$status, totalAmount=$totalAmount, detailItemCount=$detailItemCount, detailItemTotalQuantity=$detailItemTotalQuantity, number=$number, approvalStatus=$approvalStatus)"
	}


}
