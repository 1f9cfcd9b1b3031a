/*
 * Wraps the mutable list of quotations that are waiting to be processed.
 */
package com.velsalia.mobile.core.repository.quotation.model

data class QuotationOverviewModel(
  val waitingToProcess: MutableList<Quotation>,
) {
  override fun toString(): String {
    return "QuotationOverviewModel(waitingToProcess=$waitingToProcess)"
  }
}
