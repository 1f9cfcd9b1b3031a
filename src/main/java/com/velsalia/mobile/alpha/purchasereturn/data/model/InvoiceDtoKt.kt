/*
 * Converts InvoiceDto to Invoice, passing every field positionally in declaration order.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.Invoice

fun InvoiceDto.asDomain(): Invoice =
    Invoice(number, billNumber, totalAmount, primeReturn, transDate, id, primeOwing)
