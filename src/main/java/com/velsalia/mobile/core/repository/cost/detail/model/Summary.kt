/*
 * Summary is a cost detail record that formats its raw values for display and packs itself into an
 * Android Parcel by hand. writeToParcel writes each field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must be changed
 * together. Nullable numbers and the history list are written with a 0/1 presence marker before
 * the value.
 */
package com.velsalia.mobile.core.repository.cost.detail.model

import kotlinx.parcelize.parcelableCreator
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import common.GeneralHelper
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal
import java.util.ArrayList
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

data class Summary(
	val id: Long,
	val amount: BigDecimal,
	val creatorName: String,
	val description: String?,
	val project: String,
	val branch: Branch,
	val bank: Bank,
	val transDate: LocalDate?,
	val lastAppKey: String?,
	var approvalStatus: String?,
	val approvalHistory: List<OrderApprovalHistoryModel>? = null,
	var createDate: LocalDateTime?,
	var creatorEmail: String?,
	var creatorId: Int?,
	var lastUpdateDate: LocalDateTime?,
	var lastUpdaterEmail: String?,
	var lastUpdaterId: Int?,
	var lastUpdaterName: String?,
	var number: String?,
	val payee: String?,
	val chequeNo: String?
) : Parcelable {
	/**
	 * A project that is empty or only whitespace shows the fixed placeholder label instead.
	 */
	val projectFormatted
		get() = if (project.isBlank()) "Tanpa Proyek" else project

	val amountFormatted
		get() = amount.formatCurrency()

	val transDateFormatted: String
		get() = DateUtils.formatDateShort(this.transDate)

	/**
	 * Formats createDate with the "dd MMM yyyy" pattern.
	 */
	fun createDateConverted(): String =
		DateUtils.formatDateTime(this.createDate, "dd MMM yyyy", true)

	// Falls back to the creation date when the record was never updated
	fun lastUpdateDateConverted(): String =
		DateUtils.formatDateTime(lastUpdateDate ?: createDate, "dd MMM yyyy", true)

	/**
	 * Only the exact, case-sensitive value "APPROVED" selects the paid icon. Any other status,
	 * including null, gets the unpaid icon.
	 */
	val drawableImagePaymentStatus: Drawable?
		get() {
			val drawableRes =
				if (approvalStatus == "APPROVED") R.drawable.ic_icons_paid_24dp
				else R.drawable.ic_icons_unpaid_24dp
			return drawableRes.let { GeneralHelper.getDrawableFromContext(it) }
		}

	/**
	 * A null payee becomes an empty string, so the UI never receives null.
	 */
	val recipientMan
		get() = if (payee != null) payee else ""

	val chequeNumber
		get() = if (chequeNo != null) chequeNo else ""

	/**
	 * A description that is null, empty or blank is shown as "-".
	 */
	val notes: String
		get() = if (description.isNullOrBlank()) "-" else description

	/**
	 * This is computed once, when the object is built, with the "dd/MM/yyyy" pattern. Later
	 * assignments to lastUpdateDate do not refresh it. Unlike lastUpdateDateConverted(), it has no
	 * fallback to createDate.
	 */
	val lastUpdateDateConverted: String = DateUtils.formatDateTime(
		this.lastUpdateDate,
		"dd/MM/yyyy",
		true
	)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Summary> = object : Parcelable.Creator<Summary> {
            override fun createFromParcel(source: Parcel): Summary {
                // Reads must follow writeToParcel field for field. Any shift in order makes every
                // later read misinterpret the bytes.
                return Summary(
					id = source.readLong(),
					amount = source.readSerializable() as BigDecimal,
					creatorName = source.readString()!!,
					description = source.readString(),
					project = source.readString()!!,
					branch = parcelableCreator<Branch>().createFromParcel(source),
					bank = parcelableCreator<Bank>().createFromParcel(source),
					transDate = source.readSerializable() as LocalDate?,
					lastAppKey = source.readString(),
					approvalStatus = source.readString(),
					// A zero marker means the list was null; otherwise size followed by the items
					approvalHistory = if (source.readInt() == 0) null else {
						val size = source.readInt()
						val list = ArrayList<OrderApprovalHistoryModel>(size)
						repeat(size) { list.add(source.readSerializable() as OrderApprovalHistoryModel) }
						list
					},
					createDate = source.readSerializable() as LocalDateTime?,
					creatorEmail = source.readString(),
					creatorId = if (source.readInt() == 0) null else source.readInt(),
					lastUpdateDate = source.readSerializable() as LocalDateTime?,
					lastUpdaterEmail = source.readString(),
					lastUpdaterId = if (source.readInt() == 0) null else source.readInt(),
					lastUpdaterName = source.readString(),
					number = source.readString(),
					payee = source.readString(),
					chequeNo = source.readString()
                )
            }

            // Array size comes from the caller, and every slot starts as null.
            override fun newArray(size: Int): Array<Summary?> {
                return arrayOfNulls(size)
            }
        }
    }

	/**
	 * Returns 0, so the contents are declared to hold no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(id)
		dest.writeSerializable(amount)
		dest.writeString(creatorName)
		dest.writeString(description)
		dest.writeString(project)
		// The nested objects write their own fields directly into the same parcel at this point.
		branch.writeToParcel(dest, flags)
		bank.writeToParcel(dest, flags)
		dest.writeSerializable(transDate)
		dest.writeString(lastAppKey)
		dest.writeString(approvalStatus)
		// The history list is written as a 0 marker for null, or as 1, then the size, then each
		// item serialized. For example, two entries produce 1, 2, item, item.
		if (approvalHistory == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(approvalHistory.size)
			for (item in approvalHistory) {
				dest.writeSerializable(item)
			}
		}
		dest.writeSerializable(createDate)
		dest.writeString(creatorEmail)
		// Copying the var into a local lets the null check smart-cast it, so the non-null value
		// can be written.
		val creatorId = creatorId
		if (creatorId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(creatorId)
		}
		dest.writeSerializable(lastUpdateDate)
		dest.writeString(lastUpdaterEmail)
		val lastUpdaterId = lastUpdaterId
		if (lastUpdaterId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(lastUpdaterId)
		}
		dest.writeString(lastUpdaterName)
		dest.writeString(number)
		dest.writeString(payee)
		// chequeNo is the final field, so it must also be the final read in createFromParcel.
		dest.writeString(chequeNo)
	}


}
