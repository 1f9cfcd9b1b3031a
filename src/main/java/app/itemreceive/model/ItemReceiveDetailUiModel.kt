package app.itemreceive.model

import android.os.Parcelable
import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import kotlinx.parcelize.Parcelize

/**
 * The received-item detail as the detail screen shows it (built by toReceiveDetailData). Java
 * callers read and set its properties as fields.
 */
@Parcelize
data class ItemReceiveDetailUiModel(
    @JvmField val summary: SummaryItemReceiveDetailUiModel,
    @JvmField val detailItem: List<ReceiveDetailItem>,
    @JvmField var attachment: List<Attachment>,
    @JvmField val processHistory: List<ProcessHistory>?
) : Parcelable {
    /** The receipt's lines, as the options sheet reads them. */
    val items: List<ReceiveDetailItem>
        get() = detailItem
}
