package app.itemreceive.model

import android.os.Parcelable
import com.velsalia.mobile.alpha.itemreceive.domain.models.LastUpdateUser
import com.velsalia.mobile.alpha.itemreceive.domain.models.VendorReceive
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The received-item header as the detail screen shows it: SummaryItemReceiveDetailModel with the
 * updater fields and suspended made non-null. printed is set once the document is printed.
 */
@Parcelize
data class SummaryItemReceiveDetailUiModel(
    @JvmField val id: Long?,
    @JvmField val number: String?,
    @JvmField val priceCategory: GenericIdAndNameModel?,
    @JvmField val transDate: LocalDate?,
    @JvmField val salesReceiveType: String?,
    @JvmField val branchDesc: String?,
    @JvmField val branch: GenericIdAndNameModel?,
    @JvmField val description: String?,
    @JvmField val approvalStatus: String?,
    @JvmField val creatorEmail: String?,
    @JvmField val lastUpdateDate: LocalDateTime?,
    @JvmField val creatorName: String?,
    @JvmField val lastUpdaterEmail: String,
    @JvmField val lastUpdaterName: String,
    @JvmField val lastAppKey: String,
    @JvmField val createDate: LocalDateTime?,
    @JvmField val suspended: Boolean,
    @JvmField val vendor: VendorReceive?,
    @JvmField val orderNumber: String?,
    @JvmField val orderDate: LocalDate?,
    @JvmField val receiveNumber: String?,
    @JvmField val warehouse: String?,
    @JvmField val lastUpdater: List<LastUpdateUser>?,
    @JvmField val approvalHistory: List<OrderApprovalHistoryModel>?,
    @JvmField val firstWarehouse: GenericIdAndNameModel?,
    @JvmField val shipment: GenericIdAndNameModel?,
    @JvmField val shipDate: LocalDate?,
    @JvmField val project: String?,
    @JvmField var printed: Boolean?,
    @JvmField val statusHistory: List<StatusHistoryModel>?,
    @JvmField val cashDiscount: BigDecimal?,
    @JvmField val cashDiscPercent: String?,
    @JvmField val tax1Amount: BigDecimal?,
    @JvmField val toAddress: String?,
    @JvmField val taxable: Boolean?,
    @JvmField val paymentTerm: GenericIdAndNameModel?,
    @JvmField val orderId: Long?,
    @JvmField val canProcessToInvoice: Boolean?,
    @JvmField val firstProject: ProjectModel?,
    @JvmField val status: String?
) : Parcelable {
    /** The vendor's delivery note number, which the receipt keeps as its receiveNumber (the shared file is named after it). */
    val deliveryNoteNumber: String?
        get() = receiveNumber
}
