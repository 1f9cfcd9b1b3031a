/*
 * Converts a BrabeDexDetailModel into a BrabeDexDetailUiModel in one expression: summary fields go
 * into a SummaryUiModel, detail items into a new ArrayList, and each attachment is copied field by
 * field into an Attachment.
 */
package app.brabedex

import app.inventory.model.BrabeDexDetailUiModel
import app.inventory.model.SummaryUiModel
import app.inventory.model.UserUiModel
import com.velsalia.mobile.alpha.garredex.domain.models.detail.BrabeDexDetailModel
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import mappers.toIdAndName
import mappers.toIdAndNameList
import opnamemapping.asDetailItemBrabeDexUiModelList

// An opname result as the detail screen shows it, from the detail the data host answers.

fun BrabeDexDetailModel.asBrabeDexDetailUiModel(): BrabeDexDetailUiModel = BrabeDexDetailUiModel(
    summary.run {
        // Arguments are positional, so their order must match SummaryUiModel's constructor. A null
        // categoryList or vendorList stays null, and each lastUpdater entry becomes a UserUiModel
        // in a fresh ArrayList.
        SummaryUiModel(
            id, approvalStatus, number, orderNumber, vendor,
            lastUpdater.mapTo(ArrayList()) { UserUiModel(it.id, it.name, it.date, it.lastAppKey, it.email) },
            transDate, description, category,
            warehouse.toIdAndName(), branch.toIdAndName(),
            categoryList?.toIdAndNameList(), vendorList?.toIdAndNameList(),
            orderDate
        )
    },
    ArrayList(detailItem.asDetailItemBrabeDexUiModelList()),
    attachment.map { Attachment(it.id, it.name, it.path, it.description, it.filesize, it.time) }
)
