package app.veltarex

import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.repository.bribetia.model.asGenericTitleAndContentModel

/**
 * Shows a loaded transfer on its detail screen: its lines, each with the transfer's type, and the
 * first two receive entries.
 */
fun DetailBribeTiaActivity.showTransfer(model: BribeTiaDetailModel) {
    detailBribeTiaAdapter.submitList(model.detailItem?.map { it.copy(itemTransferType = model.summary.itemTransferType) })
    receiveHistoryAdapter.items = model.receiveHistory?.asGenericTitleAndContentModel().orEmpty().take(2)
    receiveHistoryAdapter.notifyDataSetChanged()
}
