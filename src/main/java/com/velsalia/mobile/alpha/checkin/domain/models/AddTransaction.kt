/*
 * Defines a title and icon pair with an optional id, plus a fixed companion list of sales
 * quotation, order and invoice menu entries that callers reach only through the numbered copies in
 * all.
 */
package com.velsalia.mobile.alpha.checkin.domain.models

import app.attachment.AttachmentMenu

/**
 * id defaults to 0, not null, so a caller that omits it gets 0 and null appears only when passed
 * explicitly.
 */
data class AddTransaction(
     val title: Int,
     val icon: Int,
     var id: Int? = 0
) {
     /**
      * The companion is set up once, on first use, so all is built a single time and shared; it
      * holds SQ as 1, SO as 2 and SI as 3.
      */
     companion object {
          private val allTransactionList = listOf(
               AttachmentMenu(
                    "SQ",
                    R.string.sales_quotation,
                    R.drawable.ic_add_transaction_quot,
                    null, null, null, 56,
               ),
               AttachmentMenu(
                    "SO",
                    R.string.sales_order,
                    R.drawable.ic_add_transaction_so,
                    null, null, null, 56,
               ),
               AttachmentMenu(
                    "SI",
                    R.string.sales_invoice,
                    R.drawable.ic_add_transaction_si,
                    null, null, null, 56,
               )
          )

          // Same items, numbered from 1 in list order
          val all = allTransactionList.mapIndexed { i, d ->
               AttachmentMenu(
                    d.category,
                    d.title,
                    d.icon,
                    d.iconRight,
                    (i + 1).toLong(),
                    d.fontColor,
               )
          }
     }
}
