/*
 * Holds one nullable Boolean per menu area, all defaulting to null, so an instance can name just
 * the flags it knows.
 */
package com.velsalia.mobile.core.repository.company.model

/**
 * Each flag has three states, true, false or null when unset, so readers must choose how null
 * counts, such as flag == true; copy(customer = true) changes one flag.
 */
data class ActiveMenu(
    val item: Boolean?=null,
    val salesInvoice: Boolean?=null,
    val cashBank: Boolean?=null,
    val garreDex: Boolean?=null,
    val project: Boolean?=null,
    val ralraRen: Boolean?=null,
    val deliveryOrder: Boolean?=null,
    val purchaseInvoice: Boolean?=null,
    val purchaseReturn: Boolean?=null,
    val warehouse: Boolean?=null,
    val branch: Boolean?=null,
    val receiveItem: Boolean?=null,
    val otherPayment: Boolean?=null,
    val salesOrder: Boolean?=null,
    val itemTransfer: Boolean?=null,
    val salesQuotation: Boolean?=null,
    val vendor: Boolean?=null,
    val report: Boolean?=null,
    val salesReturn: Boolean?=null,
    val department: Boolean?=null,
    val purchaseRequisition: Boolean?=null,
    val customer: Boolean?=null,
    val tordaNia: Boolean?=null,
    val shipment: Boolean?=null,
    val purchaseOrder: Boolean?=null,
    val salesCheckIn: Boolean?=null,
)
