/*
 * Maps SalesOrderListModel domain objects to SalesOrderListUiModel, one at a time or over a list
 * with order kept; JvmName fixes the class name these top-level functions get on the JVM.
 */
@file:JvmName("SalesOrderListModelKt")

package com.velsalia.mobile.alpha.salesorder.domain.models

import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel

fun List<SalesOrderListModel>.asUiModels() =
	this.map { it.asUiModel() }

fun SalesOrderListModel.asUiModel() =
	SalesOrderListUiModel(
		id = id ?: -1,
		customer = customer,
		transDateView = transDateView,
		paymentTerm = paymentTerm,
		statusName = statusName,
		status = status,
		totalAmount = totalAmount,
		detailItemCount = detailItemCount,
		detailItemTotalQuantity = detailItemTotalQuantity,
		number = number,
		transDate = transDate,
		approvalStatus = approvalStatus
	)
