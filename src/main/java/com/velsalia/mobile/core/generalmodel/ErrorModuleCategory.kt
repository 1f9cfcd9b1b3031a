/*
 * Fixed set of singleton module tags, including All, that when-expressions can match exhaustively.
 */
package com.velsalia.mobile.core.generalmodel

sealed class ErrorModuleCategory {
    object SalesInvoice : ErrorModuleCategory()
    object SalesReturn : ErrorModuleCategory()
    object PaymentReceipt : ErrorModuleCategory()
    object PurchaseInput : ErrorModuleCategory()
    object All : ErrorModuleCategory()

}
