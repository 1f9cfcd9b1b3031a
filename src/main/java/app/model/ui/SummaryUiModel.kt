/*
 * Holds one requisition summary for the UI and moves it between components through an Android
 * Parcel. The init block derives a display date and a status code from the constructor values, so
 * both are rebuilt whenever an instance is built, including when it is unparcelled. writeToParcel
 * and createFromParcel must keep the same field order and the same presence flags, because a
 * Parcel is read back in sequence and carries no field names.
 */
package app.model.ui

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.DateUtils
import org.threeten.bp.LocalDateTime
import java.io.Serializable
import java.util.Locale

data class SummaryUiModel(
    @JvmField val id: Long?,
    val number: String?,
    val requisitionType: String?,
    val lastAppKey: String?,
    val requisitionTypeName: String?,
    val statusName: String?,
    val description: String?,
    val branch: GenericIdAndNameUiModel,
    val warehouse: GenericIdAndNameUiModel?,
    val transDate: String?,
    val requiredDate: String?,
    val creatorName: String?,
    val createDate: LocalDateTime?,
    val lastUpdaterName: String?,
    val lastUpdateDate: LocalDateTime?,
    val project: String,
    val firstProject: ProjectModel?,
    val approvalStatus: String,
    val approvalHistory: List<Serializable?>?,
    @JvmField var printed: Boolean?
) : Parcelable {

    /**
     * Declared in the body rather than the constructor, so this and status are left out of equals,
     * hashCode, copy and the parcel, and are always recomputed from lastUpdateDate and statusName.
     */
    val lastUpdateDateText: String
    val status: String

    init {
        lastUpdateDateText = DateUtils.formatDateTime(
            lastUpdateDate, "dd/MM/yyyy", true
        )
        // Maps the localized status name to its status code
        status = when ((statusName ?: "").lowercase(Locale.ROOT)) {
            // Branches are tried from top to bottom, and the first one whose resource text equals
            // statusName wins; both sides are lowercased with Locale.ROOT so the match ignores
            // letter case whatever the device locale. For example, a statusName equal to the
            // auth_draft text in any case yields DRAFT. A null statusName is compared as empty
            // text, and a name that matches none of the texts yields APPROVED. The texts come from
            // the language active when the object is built, so a name stored in another language
            // also falls through to APPROVED.
            app().contextLanguage.getString(R.string.auth_proced).lowercase(Locale.ROOT) -> {
                "PROCEED"
            }

            app().contextLanguage.getString(R.string.auth_waiting).lowercase(Locale.ROOT) -> {
                "WAITING"
            }

            app().contextLanguage.getString(R.string.auth_queue).lowercase(Locale.ROOT) -> {
                "QUEUE"
            }

            app().contextLanguage.getString(R.string.auth_on_proses).lowercase(Locale.ROOT) -> {
                "ONPROCESS"
            }

            app().contextLanguage.getString(R.string.auth_draft).lowercase(Locale.ROOT) -> {
                "DRAFT"
            }

            app().contextLanguage.getString(R.string.auth_unapproved).lowercase(Locale.ROOT) -> {
                "UNAPPROVED"
            }

            app().contextLanguage.getString(R.string.rejected).lowercase(Locale.ROOT) -> {
                "REJECTED"
            }

            app().contextLanguage.getString(R.string.auth_closed).lowercase(Locale.ROOT) -> {
                "CLOSED"
            }

            else -> {
                "APPROVED"
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SummaryUiModel> {
        override fun createFromParcel(parcel: Parcel): SummaryUiModel {
            // Reads in the order writeToParcel writes. A nullable field whose flag int is 0
            // becomes null, and otherwise its value follows the flag. orEmpty turns a missing
            // project or approvalStatus into an empty string, because those parameters are
            // non-null.
            return SummaryUiModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                GenericIdAndNameUiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GenericIdAndNameUiModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString().orEmpty(),
                parcel.readSerializable() as ProjectModel?,
                parcel.readString().orEmpty(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size written before the items sets the ArrayList capacity and how many
                    // readSerializable calls follow.
                    val size = parcel.readInt()
                    val items = ArrayList<Serializable?>(size)
                    repeat(size) { items.add(parcel.readSerializable()) }
                    items
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SummaryUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            // A 0 or 1 flag goes before the long because writeLong cannot encode null.
            if (id == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeLong(id)
            }
            it.writeString(number)
            it.writeString(requisitionType)
            it.writeString(lastAppKey)
            it.writeString(requisitionTypeName)
            it.writeString(statusName)
            it.writeString(description)
            // branch is non-null, so it is written with no flag and read back unconditionally.
            branch.writeToParcel(it, flags)
            if (warehouse == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                warehouse.writeToParcel(it, flags)
            }
            it.writeString(transDate)
            it.writeString(requiredDate)
            it.writeString(creatorName)
            it.writeSerializable(createDate)
            it.writeString(lastUpdaterName)
            it.writeSerializable(lastUpdateDate)
            it.writeString(project)
            it.writeSerializable(firstProject)
            it.writeString(approvalStatus)
            // Written as flag 0 for null, or as flag 1, then the size, then each item; a null
            // element goes through writeSerializable as null.
            if (approvalHistory == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(approvalHistory.size)
                for (item in approvalHistory) {
                    it.writeSerializable(item)
                }
            }
            // Copied into a local val because printed is a mutable property, which Kotlin will not
            // smart-cast; for example false is written as 1 then 0.
            val printedValue = printed
            if (printedValue == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(if (printedValue) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
