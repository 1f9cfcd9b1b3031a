package mapper

import android.os.Parcelable
import app.model.ui.GenericIdAndNameUiModel
import app.model.ui.RequisitionDetailUiModel
import app.model.ui.SummaryUiModel
import app.requisition.DetailItemRequisition
import app.requisition.RequisitionDetail
import app.requisition.RequisitionSummary
import com.bumptech.glide.ViewAndDataHelper
import java.io.Serializable

/**
 * A loaded requisition as its detail screen shows it: the summary, the lines as the screen's rows
 * and the attachments.
 */
fun RequisitionDetail.toUiModel(): RequisitionDetailUiModel = RequisitionDetailUiModel(
    summary.toUiModel(),
    (detailItem ?: emptyList<Any?>()).map { ViewAndDataHelper.toCashBankModel(it as DetailItemRequisition) },
    attachment.filterIsInstance<Parcelable>()
)

/** A missing project or approval status reads empty, a missing branch as no branch. */
@Suppress("UNCHECKED_CAST")
fun RequisitionSummary.toUiModel(): SummaryUiModel = SummaryUiModel(
    id,
    number,
    requisitionType,
    lastAppKey,
    requisitionTypeName,
    statusName,
    description,
    GenericIdAndNameUiModel(branch?.id, branch?.name.orEmpty()),
    warehouse?.let { GenericIdAndNameUiModel(it.id, it.name.orEmpty()) },
    transDate,
    requiredDate,
    creatorName,
    createDate,
    lastUpdaterName,
    lastUpdateDate,
    project.orEmpty(),
    firstProject,
    approvalStatus.orEmpty(),
    approvalHistory as List<Serializable?>?,
    printed
)
