package opnamemapping

import app.inventory.model.DetailItemBrabeDexUiModel
import app.inventory.model.ItemUiModel
import app.inventory.model.ProductUnitUiModel
import com.velsalia.mobile.alpha.garredex.domain.models.detail.DetailItemBrabeDexModel
import com.velsalia.mobile.alpha.garredex.domain.models.detail.ItemModel
import com.velsalia.mobile.alpha.garredex.domain.models.detail.ProductUnitModel

// Conversions between the opname result's domain lines and the lines its screens show and pass on.

/** The domain line of a shown opname line; the list position is not part of the domain model. */
fun DetailItemBrabeDexUiModel.to() = DetailItemBrabeDexModel(
    id = id,
    item = item?.to(),
    quantity = quantity,
    itemUnit = itemUnit?.to(),
    unitRatio = unitRatio,
    isDeleted = isDeleted,
    detailSerialNumber = detailSerialNumber
)

/** The shown line of a domain line; [sequence] is its place in the list it comes from. */
fun DetailItemBrabeDexModel.asDetailItemBrabeDexUiModel(sequence: Int? = null) = DetailItemBrabeDexUiModel(
    id,
    sequence,
    item?.asItemUiModel(),
    quantity,
    itemUnit?.asProductUnitUiModel(),
    unitRatio,
    isDeleted,
    detailSerialNumber?.let { ArrayList(it) }
)

fun List<DetailItemBrabeDexModel>.asDetailItemBrabeDexUiModelList() =
    mapIndexed { index, model -> model.asDetailItemBrabeDexUiModel(index) }

private fun ItemUiModel.to() = ItemModel(
    id, no, name, upcNo,
    unit1?.to(), unit2?.to(), unit3?.to(), unit4?.to(), unit5?.to(),
    manageSN, manageExpired, serialNumberType, scanResultNo
)

private fun ItemModel.asItemUiModel() = ItemUiModel(
    id, no, name, upcNo,
    unit1?.asProductUnitUiModel(), unit2?.asProductUnitUiModel(), unit3?.asProductUnitUiModel(),
    unit4?.asProductUnitUiModel(), unit5?.asProductUnitUiModel(),
    manageSN, manageExpired, serialNumberType, scanResultNo
)

private fun ProductUnitUiModel.to() = ProductUnitModel(id, name, ratio)

private fun ProductUnitModel.asProductUnitUiModel() = ProductUnitUiModel(id, name, ratio)
