package mapper

import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.repository.bribetia.model.ItemTransfer
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero

/**
 * A transfer's product as the product lookup that transfer lines carry: the reverse of the item
 * that asSelectNumberItemListUiModel builds, units and ratios kept as they are.
 */
fun ItemTransfer.toLookupModel(): ProductListLookupModel = ProductListLookupModel(
    unit1 = unit1,
    unit2 = unit2,
    unit3 = unit3,
    unit4 = unit4,
    unit5 = unit5,
    id = id,
    no = no,
    name = name,
    ratio2 = ratio2,
    ratio3 = ratio3,
    ratio4 = ratio4,
    ratio5 = ratio5,
    upcNo = upcNo,
    manageSN = manageSN.orFalse(),
    manageExpired = manageExpired,
    detailSerialNumber = detailSerialNumber,
)

/**
 * The lines chosen (or left) on the number sheet as transfer lines. The sheet's detail id is the
 * line of the transfer they come from, and its transfer id the origin of that line.
 */
fun List<*>?.toTransferProducts(): ArrayList<BribeTiaProductModel> =
    ArrayList(orEmpty().filterIsInstance<SelectNumberItemListUiModel>().map { item ->
        BribeTiaProductModel(
            selectedUnit = item.itemUnit,
            originalUnit = item.originalItemUnit,
            selectedQuantity = item.quantity.orZero(),
            originalQuantity = item.qtyOriginal.orZero(),
            productSelected = item.item?.toLookupModel() ?: ProductListLookupModel(),
            itemNotes = item.notes,
            detailName = item.item?.name,
            manageSN = item.manageSN,
            serialNumberType = item.serialNumberType,
            detailSerialNumber = item.detailSerialNumber,
            manageExpired = item.manageExpired,
            fromItemTransferDetailId = item.detailId,
            isUnreceivedItem = item.isUnreceivedItem,
            fromItemTransferDetailIdOrigin = item.fromTransferId,
        )
    })
