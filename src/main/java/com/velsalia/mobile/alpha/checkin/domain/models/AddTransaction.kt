package com.velsalia.mobile.alpha.checkin.domain.models

import app.attachment.AttachmentMenu

/**
 * The category codes in the list below are the only key that tells the entries apart besides their
 * position.
 */
data class AddTransaction(
     val title: Int,
     val icon: Int,
     var id: Int? = 0
) {
     companion object {
          /**
           * List order sets the ids in `all`, so inserting or reordering entries shifts the id of
           * every later item.
           */
          private val allTransactionList = listOf(
               AttachmentMenu(
                    category = "SQ",
                    title = R.string.sales_quotation,
                    icon = R.drawable.ic_add_transaction_quot,
               ),
               AttachmentMenu(
                    category = "SO",
                    title = R.string.sales_order,
                    icon = R.drawable.ic_add_transaction_so,
               ),
               AttachmentMenu(
                    category = "SI",
                    title = R.string.sales_invoice,
                    icon = R.drawable.ic_add_transaction_si,
               )
          )

          // Same items, numbered from 1 in list order
          val all = allTransactionList.mapIndexed { i, d ->
               AttachmentMenu(
                    category = d.category,
                    title = d.title,
                    icon = d.icon,
                    iconRight = d.iconRight,
                    id = (i + 1).toLong(),
                    fontColor = d.fontColor,
               )
          }
     }
}
