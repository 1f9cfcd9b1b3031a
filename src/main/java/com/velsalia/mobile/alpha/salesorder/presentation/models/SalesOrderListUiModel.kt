/*
 * Represents one sales order row for a list screen: it maps the raw status code to a text color, a
 * background drawable, a leading icon and a localized label, and formats the date, the total and
 * the item counts. Each mapper is its own when over the same status string, so a new code must be
 * checked in every one of them. Each mapper also sends unlisted codes to its own default. For the
 * parcel, the nullable id is written behind a presence flag and the object-typed fields as
 * Serializable, and createFromParcel must read them in exactly that order.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class SalesOrderListUiModel(
    val id: Long?,
    val customer: GenericIdAndNameModel,
    val transDateView: String,
    val transDate: String?,
    val paymentTerm: GenericIdAndNameModel,
    val statusName: String,
    val status: String,
    val totalAmount: BigDecimal,
    val detailItemCount: BigDecimal,
    val detailItemTotalQuantity: BigDecimal,
    val number: String?,
    val approvalStatus: String?
) : Parcelable {

    /**
     * Formats transDate, not transDateView, and a null result from formatDateShort becomes an
     * empty string.
     */
    fun getTransDateConverted() = DateUtils.formatDateShort(transDate).orEmpty()

    fun getTotalAmountConverted() = totalAmount.formatCurrency("#,###.##")

    /**
     * "WAITING" and "PROCEED" are not listed here, so they get the default text color even though
     * the icon and label code treat them specially.
     */
    @get:ColorRes
    val getStatusColor: Int
        get() = when (status) {
            "UNAPPROVED" -> R.color.text_193248
            "REJECTED" -> R.color.new_color_error_red_500
            "DRAFT", "CLOSED" -> R.color.new_color_accent
            "QUEUE" -> R.color.new_color_info_500
            else -> R.color.new_color_text_500
        }

    /**
     * Uses the same keys as getStatusColor, so any code left out there also gets the gray
     * background here.
     */
    @get:DrawableRes
    val getStatusBg: Int
        get() = when (status) {
            "UNAPPROVED" -> R.drawable.new_custom_status_dark
            "REJECTED" -> R.drawable.new_custom_status_error
            "DRAFT", "CLOSED" -> R.drawable.new_custom_status_accent
            "QUEUE" -> R.drawable.new_custom_status_info
            else -> R.drawable.new_custom_status_gray
        }

    /**
     * BigDecimal keeps its scale when printed, so a count of 3 and a quantity of 10.50 give "3
     * <item> (10.50)", while 3.00 would print as "3.00".
     */
    fun readableCount(context: Context):String {
        return "${detailItemCount} ${context.getString(R.string.item)} (${detailItemTotalQuantity})"
    }

    /**
     * Only "WAITING" and "PROCEED" get the success icon, and every other code gets the error icon.
     * The !! turns a null drawable into a NullPointerException.
     */
    fun getDrawableImageLeft():Drawable {
        return if (status == "WAITING" || status == "PROCEED") {
            setCompatDrawable(R.drawable.new_ic_check_success)!!
        } else setCompatDrawable(R.drawable.new_ic_error_success)!!
    }

    fun readableOrderStatus(context: Context):String {
        // The local status shadows the property only after its declaration, so the when still
        // switches on the order's status string, and after it the name holds a string resource id.
        // "PROCEED" and unlisted codes fall to the delivery label.
        @StringRes
        val status = when(status){
            "WAITING" -> R.string.not_yet_paid_off
            "REJECTED" -> R.string.rejected
            "DRAFT" -> R.string.concept
            "QUEUE" -> R.string.queue
            "CLOSED" -> R.string.dibatalkan
            "UNAPPROVED" -> R.string.sales_status_unapprove
            else -> R.string.delivery
        }
        return context.getString(status)
    }

    companion object CREATOR :
        Parcelable.Creator<SalesOrderListUiModel> {
        override fun createFromParcel(parcel: Parcel): SalesOrderListUiModel {
            // The first int is the id presence flag written by writeToParcel (0 means null, and
            // anything else means a long follows). The Serializable casts and the !! on the
            // required strings throw if the stream order differs from the writer.
            return SalesOrderListUiModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as GenericIdAndNameModel,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as GenericIdAndNameModel,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SalesOrderListUiModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * With id 42 the stream starts with int 1 and then long 42, and a null id writes only int 0.
     * Every later field must keep this order for createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // presence flag, followed by the value when present
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeSerializable(customer)
            writeString(transDateView)
            writeString(transDate)
            writeSerializable(paymentTerm)
            writeString(statusName)
            writeString(status)
            writeSerializable(totalAmount)
            writeSerializable(detailItemCount)
            writeSerializable(detailItemTotalQuantity)
            writeString(number)
            writeString(approvalStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
