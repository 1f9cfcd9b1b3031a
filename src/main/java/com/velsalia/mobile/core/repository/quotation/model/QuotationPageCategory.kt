/*
 * Names three quotation page categories as parcelable singletons; being sealed, these objects are
 * the only categories.
 */
package com.velsalia.mobile.core.repository.quotation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QuotationPageCategory() : Parcelable {
  @Parcelize
  object QUEUE : QuotationPageCategory()

  @Parcelize
  object BYDATE : QuotationPageCategory()

  @Parcelize
  object ALL : QuotationPageCategory()
}
