package receivelist

import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveListModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListUiModel
import java.math.BigDecimal

/** Turns the item receive rows of a list page into the rows the list and search screens show. */
object ItemReceiveListMapper {

    /**
     * One row per [ItemReceiveListModel], in the same order; anything else in the page is skipped.
     * A missing detail count shows as zero and a missing receive number as an empty text.
     */
    @JvmStatic
    fun toUiModels(data: List<*>): ArrayList<ItemReceiveListUiModel> =
        data.filterIsInstance<ItemReceiveListModel>().mapTo(ArrayList()) {
            ItemReceiveListUiModel(
                number = it.number,
                id = it.id,
                vendor = it.vendor,
                transDate = it.transDate,
                statusName = it.statusName,
                detailCount = it.detailCount ?: BigDecimal.ZERO,
                receiveNumber = it.receiveNumber.orEmpty(),
            )
        }
}
