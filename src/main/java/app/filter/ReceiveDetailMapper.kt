/*
 * Maps item-receive domain models into the UI models that the receive detail screens show.
 * toDetailItemUiModels turns each detail line into a DetailItemUiModel, flattening its item and
 * unit fields. toReceiveDetailData copies the summary field by field and rewrites each detail line
 * with header data. Both functions are pure, with no shared state, and the ReceiveDetailMapper
 * object only forwards to them.
 */
package app.filter

import app.itemreceive.model.ItemReceiveDetailUiModel
import app.itemreceive.model.SummaryItemReceiveDetailUiModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem
import com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.asDetailSerialLists
import com.velsalia.mobile.core.utlis.extension.orFalse
import java.math.BigDecimal

/**
 * Each output keeps its position in the input list as position. Both qtyOrder and qtyRemaining come
 * from qtyOrder, and ratio is always one. An empty list gives an empty list.
 */
fun toDetailItemUiModels(
    items: List<ReceiveDetailItem>,
    isReconcileActive: Boolean
): List<DetailItemUiModel> =
    items.mapIndexed { index, data ->
        DetailItemUiModel(
            id = data.id,
            item = data.item?.let {
                // A fresh ItemModel is built from the nested item's fields; a null item leaves
                // item, defaultName, serialNumberType and manageSN null, while itemUnit is still
                // built, with a null id and an empty name when the unit is missing.
                ItemModel(
                    no = it.no,
                    name = it.name,
                    unit1 = it.unit1,
                    unit2 = it.unit2,
                    unit3 = it.unit3,
                    unit4 = it.unit4,
                    unit5 = it.unit5,
                    id = it.id,
                    upcNo = it.upcNo,
                    serialNumberType = it.serialNumberType,
                    manageSN = it.manageSN
                )
            },
            defaultName = data.item?.name,
            itemUnit = GenericIdAndNameModel(
                id = data.itemUnit?.id,
                name = data.itemUnit?.name.orEmpty()
            ),
            qtyOrder = data.qtyOrder,
            qtyRemaining = data.qtyOrder,
            ratio = BigDecimal.ONE,
            currentQty = data.quantity,
            position = index,
            detailNotes = data.detailNotes,
            isDeleted = data.isDelete,
            department = data.department,
            serialNumberType = data.item?.serialNumberType,
            manageSN = data.item?.manageSN,
            detailSerialNumber = data.detailSerialNumber.asDetailSerialLists(),
            project = data.project,
            closed = data.closed,
            detailName = data.detailName,
            isEdit = isReconcileActive
        )
    }

/**
 * Builds the screen model from three parts: a copied summary, detail lines enriched from that
 * summary, and attachments and process history passed through as they are.
 */
fun toReceiveDetailData(model: ItemReceiveDetailModel): ItemReceiveDetailUiModel {
    // The summary is copied field by field; lastUpdaterEmail, lastUpdaterName and lastAppKey turn
    // null into an empty string, so the UI always gets text for them.
    val summary = SummaryItemReceiveDetailUiModel(
            id = model.summary.id,
            number = model.summary.number,
            priceCategory = model.summary.priceCategory,
            transDate = model.summary.transDate,
            salesReceiveType = model.summary.salesReceiveType,
            branchDesc = model.summary.branchDesc,
            branch = model.summary.branch,
            description = model.summary.description,
            approvalStatus = model.summary.approvalStatus,
            creatorEmail = model.summary.creatorEmail,
            lastUpdateDate = model.summary.lastUpdateDate,
            creatorName = model.summary.creatorName,
            lastUpdaterEmail = model.summary.lastUpdaterEmail ?: "",
            lastUpdaterName = model.summary.lastUpdaterName ?: "",
            lastAppKey = model.summary.lastAppKey ?: "",
            createDate = model.summary.createDate,
            suspended = model.summary.suspended.orFalse(),
            vendor = model.summary.vendor,
            orderNumber = model.summary.orderNumber,
            orderDate = model.summary.orderDate,
            receiveNumber = model.summary.receiveNumber,
            warehouse = model.summary.warehouse,
            lastUpdater = model.summary.lastUpdater,
            approvalHistory = model.summary.approvalHistory,
            firstWarehouse = model.summary.firstWarehouse,
            shipment = model.summary.shipment,
            shipDate = model.summary.shipDate,
            project = model.summary.project,
            printed = model.summary.printed,
            statusHistory = model.summary.statusHistory,
            cashDiscount = model.summary.cashDiscount,
            cashDiscPercent = model.summary.cashDiscPercent,
            tax1Amount = model.summary.tax1Amount,
            toAddress = model.summary.toAddress,
            taxable = model.summary.taxable,
            paymentTerm = model.summary.paymentTerm,
            orderId = model.summary.orderId,
            canProcessToInvoice = model.summary.canProcessToInvoice,
            firstProject = model.summary.firstProject,
            status = model.summary.status
        )

    // Each line is copied with the header's salesReceiveType, and its nested item is renamed to
    // the line's detailName: an item named "Bolt" on a line with detailName "Bolt M6" comes out
    // named "Bolt M6". A line with a null item keeps a null item, and the input list is left as it
    // was.
    val detailItem = model.detailItem.map { item ->
        item.copy(
            salesReceiveType = model.summary.salesReceiveType,
            item = item.item?.copy(
                name = item.detailName
            )
        )
    }
    // The detail list keeps the input order and length, one output line for each input line.
    return ItemReceiveDetailUiModel(
        summary = summary,
        detailItem = detailItem,
        attachment = model.attachment,
        processHistory = model.processHistory
    )
}

/** The two mappers under the object name their callers use. */
object ReceiveDetailMapper {
    /**
     * The call is fully qualified because this member has the same name as the top-level function;
     * an unqualified call would resolve to the member itself and recurse without end.
     */
    fun toDetailItemUiModels(items: List<ReceiveDetailItem>, isReconcileActive: Boolean) =
        app.filter.toDetailItemUiModels(items, isReconcileActive)

    /**
     * This is qualified for the same reason as the forwarder above.
     */
    fun toReceiveDetailData(model: ItemReceiveDetailModel) = app.filter.toReceiveDetailData(model)
}
