/*
 * Holds one latest-price row for display and turns its nullable fields into localized caption
 * strings through the app's helpers. It is read from JSON by the generated adapter and built in
 * code by asUiModel.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.orFalse
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class LatestPriceUiModel(
  val branchId: Long?,
  val latestPriceData: LatestPriceData?,
  val branchName: String?,
  val latestDiscountData: LatestDiscountData?,
  val categoryName: String?,
  val categoryId: Long?,
  val id: Int?,
  val transDate: LocalDate?,
  val sectionHeader: Boolean?,
  val sectionFooterGone: Boolean?,
  val useWholesalePrice: Boolean?
) {
  /**
   * A null transDate is replaced by today's date before the comparison.
   */
  fun isPassedDate(): Boolean = DateUtils.isCompareDatePassed(transDate ?: LocalDate.now())
  fun getReadableCategory(): String =
    buildString {
      append(app.helpers.getLocalizedString(R.string.item_group))
      append(" : ")
      // A null categoryName is appended as an empty string, leaving only the
      // label.
      append(categoryName.orEmpty())
    }

  /**
   * Only the exact value "ALL" is swapped for the localized all-branches label; any other value,
   * including null, is returned unchanged.
   */
  fun getReadableBranch(): String? =
    if (branchName == "ALL") {
      app.helpers.getLocalizedString(R.string.all_branches)
    } else {
      branchName
    }

  /**
   * Uses the same date check as isPassedDate. When it holds, the text is "*", the localized alert,
   * a space and the short-formatted transDate; otherwise it is "*" followed by a fixed resource
   * string.
   */
  fun getReadableDate(): String =
    if (
      DateUtils.isCompareDatePassed(transDate ?: LocalDate.now())
    ) {
      "*" + app.helpers.getLocalizedString(R.string.alert_date_passed) + " " + DateUtils.formatDateShort(
        transDate
      )
    } else "*" + app().contextLanguage.getString(R.string.as_of_september_24_2024)

  /**
   * useWholesalePrice selects the wholesale caption over the unit-price one;
   * getReadableDiscountCaption applies the same switch.
   */
  fun getReadablePriceCaption() =
    if (useWholesalePrice.orFalse()) {
      app.helpers.getLocalizedString(R.string.wholesale_price)
    } else app.helpers.getLocalizedString(R.string.unit_price)

  fun getReadableDiscountCaption() =
    if (useWholesalePrice.orFalse()) {
      app.helpers.getLocalizedString(R.string.short_wholesale_discount)
    } else {
      app.helpers.getLocalizedString(R.string.discount)
    }
}
