/*
 * Converts the purchase-return detail DTO into the domain SummaryPurchaseReturnDetail, copying
 * most fields directly and passing the nested vendor, invoice and last-updater lists through their
 * own asDomain or asModels extensions.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.purchasereturn.data.model.detailItem.asDomain
import com.velsalia.mobile.alpha.purchasereturn.data.model.detailItem.asModels
import com.velsalia.mobile.alpha.purchasereturn.domain.model.SummaryPurchaseReturnDetail
import com.velsalia.mobile.core.utlis.extension.orFalse

/**
 * printed goes through orFalse() and lastAppKey is read from the first lastUpdater entry rather
 * than the DTO's own field, so with lastUpdater = [A, B] it becomes A.lastAppKey, and it is null
 * when the list is null or empty; a null invoice or lastUpdater stays null.
 */
@Keep
fun SummaryPurchaseReturnDetailDto.asDomain() =
    with(
        SummaryPurchaseReturnDetail(
            vendor = vendor.asDomain(),
            number = number,
            suspended = suspended,
            transDate = transDate,
            warehouse = warehouse,
            branch = branch,
            description = description,
            creatorName = creatorName,
            creatorId = creatorId,
            subTotal = subTotal,
            tax1Amount = tax1Amount,
            tax2Amount = tax2Amount,
            totalAmount = totalAmount,
            cashDiscount = cashDiscount,
            cashDiscPercent = cashDiscPercent,
            createDate = createDate,
            lastUpdater = lastUpdater?.asModels(),
            approvalHistory = approvalHistory,
            approvalStatus = approvalStatus,
            printed = printed.orFalse(),
            id = id,
            lastAppKey = lastUpdater?.firstOrNull()?.lastAppKey,
            invoice = invoice?.asDomain(),
            returnType = returnType,
            project = project,
            taxable = taxable,
        ),
    ) {
        // with returns its lambda result, so returning this yields the constructed domain object
        // as it is.
        this
    }
