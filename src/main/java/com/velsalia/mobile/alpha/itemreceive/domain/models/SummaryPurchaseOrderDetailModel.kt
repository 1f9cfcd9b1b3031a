/*
 * Holds one purchase-order receive record, decoded from JSON by a Moshi-generated adapter and
 * passed between Android components as a Parcelable, and turns its raw fields into display
 * strings, visibility flags and status resources. Each derived value is a getter with no backing
 * field, so it is recomputed on every read and is not part of the parcel or the data-class
 * equality. The status getters read the first history entry flagged as last and map its
 * transaction status code to an icon, background, color or invoice marker.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import render.ParcelHelper.getColor
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.asDateShortString
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.clearSpace
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import common.GeneralHelper.getCompatDrawable
import common.GeneralHelper.getDrawableFromContext

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class SummaryPurchaseOrderDetailModel(

	val id: Long?,

	val number: String?,

	val priceCategory: GenericIdAndNameModel?,

	val transDate: LocalDate?,

	@Json(name = "ReceiveType")
	val salesReceiveType: String?,

	val branchDesc: String?,

	val branch: GenericIdAndNameModel?,

	val description: String?,

	val approvalStatus: String?,

	val creatorEmail: String?,

	val lastUpdateDate: LocalDateTime?,

	val creatorName: String?,

	val lastUpdaterEmail: String?,

	val lastUpdaterName: String?,

	val lastAppKey: String?,

	val createDate: LocalDateTime?,

	val suspended: Boolean?,

	val orderNumber: String?,

	val orderDate: LocalDate?,

	val receiveNumber: String?,

	val warehouse: String?,

	val approvalHistory: List<OrderApprovalHistoryModel>?,

	val firstWarehouse: GenericIdAndNameModel?,

	val shipment: GenericIdAndNameModel?,

	val shipDate: LocalDate?,

	val project: String?,

	val vendor: VendorDetailPurchase? = null,

	val statusHistory: List<StatusHistoryModel>? = emptyList(),

	val toAddress: String?,

	val creatorId: Long?,

	val poNumber: String?,

	val salesOrder: GenericIdAndNameModel?,

	val taxable: Boolean? = false,

	val masterSalesman: Salesman?,

	val cashDiscount: BigDecimal? = BigDecimal.ZERO,

	val cashDiscPercent: String? = "",

	var printed: Boolean? = false,

	val paymentTerm: GenericIdAndNameModel? = GenericIdAndNameModel(),

	val firstProject: ProjectModel? = ProjectModel(),

	val canProcessToInvoice: Boolean? = false,

	val tax1Amount: BigDecimal? = BigDecimal.ZERO,

	val inclusiveTax: Boolean? = false,

	val totalAmount: BigDecimal? = BigDecimal.ZERO,

	val subTotal: BigDecimal? = BigDecimal.ZERO,

	val status: String?,

	val tax1Rate: BigDecimal? = BigDecimal.ZERO

) : Parcelable {

	// Computed Property
	val readableDate: String? get() = transDate?.asDateShortString()

	// Null when shipDate is null, like readableDate is for transDate.
	val readableShipDate: String? get() = shipDate?.asDateShortString()

	// Reads the cleaned address below, so a toAddress holding only spaces is trimmed before the
	// blank check.
	val isAddressVisible: Boolean get() = address.isNotBlankOrNull()

	// Notes show only when description has text.
	val isNotesVisible: Boolean get() = description.isNotBlankOrNull()

	// Print views keep the third formatting option unset
	val subTotalPrintView: String get() = subTotal.formatCurrency(symbol = null)

	// Calls formatCurrency with its default arguments, unlike subTotalPrintView, which passes a
	// null symbol.
	val subTotalConverted: String get() = subTotal.formatCurrency()

	// Prints only the stored cashDiscount; the percentage-derived amount from cashDiscConverted is
	// not used here.
	val discountPrintView: String get() = cashDiscount.formatCurrency(symbol = null)

	// A null toAddress becomes an empty string before trimming, so this property never returns
	// null.
	val address: String get() = toAddress.orEmpty().trim().clearSpace()

	// Uses a fixed day/month/year pattern with two-digit day and month, separate from the short
	// format of readableDate.
	val createDatePrintView: String get() = DateUtils.formatDateTime(createDate, "dd/MM/yyyy")

	val tax1AmountConverted: String get() = tax1Amount.formatCurrency()

	val taxAmountPrintView: String get() = tax1Amount.formatCurrency(symbol = null)

	// The Converted and PrintView pairs for tax and total differ only in the symbol argument, the
	// same as the subtotal pair.
	val totalAmountConverted: String get() = totalAmount.formatCurrency()

	val totalPrintView: String get() = totalAmount.formatCurrency(symbol = null)

	// Chooses between the stored discount and one derived from cashDiscPercent. Any exception,
	// such as a percentage string that toBigDecimal cannot parse, yields an empty string instead
	// of failing the view.
	val cashDiscConverted: String
		get() {
			return try {
				// A null percentage is treated as empty, so the branches below only need isEmpty
				// checks.
				val approvalDisc = cashDiscPercent.orEmpty()

				// The discount is compared by value, so a discount of 0.00 counts as zero; a null
				// discount goes to the last branch.
				if (approvalDisc.isEmpty() && cashDiscount?.compareTo(BigDecimal.ZERO) == 0) {
					BigDecimal.ZERO.formatCurrency()
				} else if (approvalDisc.isNotEmpty() && cashDiscount?.compareTo(BigDecimal.ZERO) == 0) {
					// No fixed discount: derive it from the percentage of the subtotal
					val passDisc =
						subTotal.orZero() * cashDiscPercent.orEmpty()
							.toBigDecimal().divide(BigDecimal(100))
					// The result is the discount itself. For example, a subtotal of 1000 and
					// "12.5" gives a rate of 0.125, so 125.
					passDisc.formatCurrency()
				} else {
					// Reached when cashDiscount is non-zero or null. A non-zero stored discount
					// wins over any percentage, so a percent of "10" with a discount of 50 shows
					// 50.
					cashDiscount.formatCurrency()
				}
			} catch (e: Exception) {
				""
			}
		}

	val cashDiscPercentConverted: String
		get() {
			// Appends a percent sign to the raw string, so "12.5" shows as 12.5%. Null or empty
			// gives "".
			return if (cashDiscPercent?.isNotEmpty() == true) {
				"$cashDiscPercent%"
			} else {
				""
			}
		}

	val readableOrderTransStatus: String
		get() {
			// filter followed by find { true } returns the first entry flagged lastElement. If
			// several are flagged, list order decides, and a null or empty history gives "".
			val currentStatus = statusHistory?.filter { it.lastElement == true }?.find { true }
			return currentStatus?.transactionStatus.orEmpty()
		}

	val readableOrderStatus: String
		get() {
			// Uses the same lookup as readableOrderTransStatus but returns the status name after
			// capitalizeEachWord.
			val currentStatus = statusHistory?.filter { it.lastElement == true }?.find { true }
			return currentStatus?.statusName.orEmpty().capitalizeEachWord()
		}

	val getDrawableEnd: Int
		@DrawableRes
		get() {
			// find returns the same entry as the filter-based lookups above. No match leaves an
			// empty string, which falls to the else branch.
			val status = statusHistory?.find {
				it.lastElement == true
			}?.transactionStatus.orEmpty()
			// Codes must match exactly and are case-sensitive. DRAFT and CLOSED share an icon, and
			// any unknown or empty code shows the approved icon. Keep this table in line with
			// getStatusBg and getStatusColor when adding a status.
			return when (status) {
				"ONPROCESS" -> com.velsalia.mobile.core.resource.R.drawable.ic_status_on_process
				"UNAPPROVED" -> com.velsalia.mobile.core.resource.R.drawable.status_unapprove
				"REJECTED" -> com.velsalia.mobile.core.resource.R.drawable.status_rejected
				"DRAFT" -> com.velsalia.mobile.core.resource.R.drawable.status_draft
				"CLOSED" -> com.velsalia.mobile.core.resource.R.drawable.status_draft
				else -> com.velsalia.mobile.core.resource.R.drawable.status_approved
			}
		}

	val getStatusBg: Drawable?
		get() {
			val status = statusHistory?.find {
				it.lastElement == true
			}?.transactionStatus.orEmpty()
			// Uses the same status table as getDrawableEnd and resolves a rounded background
			// through getCompatDrawable on every read.
			return when (status) {
				"ONPROCESS" -> getCompatDrawable(com.velsalia.mobile.core.resource.R.drawable.bg_rounded_shape_status_blue)
				"UNAPPROVED" -> getCompatDrawable(com.velsalia.mobile.core.resource.R.drawable.bg_rounded_shape_status_purple)
				"REJECTED" -> getCompatDrawable(com.velsalia.mobile.core.resource.R.drawable.bg_rounded_shape_status_red)
				"DRAFT" -> getCompatDrawable(com.velsalia.mobile.core.resource.R.drawable.bg_rounded_shape_status_yellow)
				"CLOSED" -> getCompatDrawable(com.velsalia.mobile.core.resource.R.drawable.bg_rounded_shape_status_yellow)
				else -> getCompatDrawable(com.velsalia.mobile.core.resource.R.drawable.bg_rounded_shape_status_green)
			}
		}

	val getStatusColor: Int
		get() {
			val status = statusHistory?.find {
				it.lastElement == true
			}?.transactionStatus.orEmpty()
			// The when picks a color resource from the same status table as getDrawableEnd and
			// passes it to getColor.
			return getColor(
				when (status) {
					"ONPROCESS" ->
						com.velsalia.mobile.core.resource.R.color.status_on_process_color
					"UNAPPROVED" ->
						com.velsalia.mobile.core.resource.R.color.status_unapproved_color
					"REJECTED" ->
						com.velsalia.mobile.core.resource.R.color.status_rejected_color
					"DRAFT" ->
						com.velsalia.mobile.core.resource.R.color.status_draft_color
					"CLOSED" ->
						com.velsalia.mobile.core.resource.R.color.status_draft_color
					else ->
						com.velsalia.mobile.core.resource.R.color.status_draft_color_approved
				}
			)
		}

	val drawableImageInvoiceStatus: Drawable?
		get() {
			val status = statusHistory?.find {
				it.lastElement == true
			}?.transactionStatus.orEmpty()
			// Uses a different set of codes from the other status getters. Only WAITING and
			// FULLRECEIVED give the plain circle, so every order status above, and an empty
			// history, gets the error circle.
			return getDrawableFromContext(
				when (status) {
					"WAITING" -> com.velsalia.mobile.core.resource.R.drawable.bg_circle
					"FULLRECEIVED" -> com.velsalia.mobile.core.resource.R.drawable.bg_circle
					else ->
						com.velsalia.mobile.core.resource.R.drawable.bg_circle_with_error
				}
			)
		}

	// Empty companion object; extensions declared on SummaryPurchaseOrderDetailModel.Companion can
	// be called through the class name.
	companion object
}
