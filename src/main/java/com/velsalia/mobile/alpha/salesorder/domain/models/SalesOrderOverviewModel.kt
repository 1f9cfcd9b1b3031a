/*
 * Flattens per-status sales order entries into one display list. Entries whose count passes
 * isNotZeroOrNull are copied with a status name and numbered by position. The list is rebuilt on
 * every read.
 */
package com.velsalia.mobile.alpha.salesorder.domain.models

import com.velsalia.mobile.core.utlis.isNotZeroOrNull

data class SalesOrderOverviewModel(

	val statusProceed: SalesOrder? = SalesOrder(),

	val statusWaiting: SalesOrder? = SalesOrder(),

	val statusQueue: SalesOrder? = SalesOrder(),

	val statusRejected: SalesOrder? = SalesOrder(),

	val statusUnapproved: SalesOrder? = SalesOrder(),

	val statusClosed: SalesOrder? = SalesOrder(),
) {

	val overviewList: List<SalesOrder>
		get() {

			val list = mutableListOf<SalesOrder>()

			// The order of these lines sets the list order: QUEUE, UNAPPROVED, WAITING, PROCEED,
			// REJECTED, CLOSED, which differs from the constructor order.
			statusQueue?.also { if (it.count.isNotZeroOrNull()) list.add(it.copy(status = "QUEUE")) }
			statusUnapproved?.also { if (it.count.isNotZeroOrNull()) list.add(it.copy(status = "UNAPPROVED")) }
			statusWaiting?.also { if (it.count.isNotZeroOrNull()) list.add(it.copy(status = "WAITING")) }
			statusProceed?.also { if (it.count.isNotZeroOrNull()) list.add(it.copy(status = "PROCEED")) }
			statusRejected?.also { if (it.count.isNotZeroOrNull()) list.add(it.copy(status = "REJECTED")) }
			statusClosed?.also { if (it.count.isNotZeroOrNull()) list.add(it.copy(status = "CLOSED")) }

			// ids are replaced by list positions; for example, if only waiting and closed qualify,
			// they get ids 0 and 1.
			return list.mapIndexed { index, salesOrder -> salesOrder.copy(id = index.toLong()) }
		}
}
