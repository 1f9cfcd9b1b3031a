package receivedetail

import app.listener.ProductReceiveViewModel
import app.ui.callbacks.TitleContentAdapter
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityDetailProductReceiveBinding
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity
import com.velsalia.mobile.core.repository.bribetia.model.FromItemTransfer
import com.velsalia.mobile.core.repository.bribetia.model.asGenericTitleAndContentModelTransfer

/**
 * The received transfer screen's source-transfer observer: the outgoing transfer the goods came
 * from is listed in the transfer history (the first two entries, as the screen builds it).
 */
class ReceiveStateHandler(
    private val binding: ActivityDetailProductReceiveBinding,
    private val activity: DetailProductReceiveActivity,
    private val viewModel: ProductReceiveViewModel,
    private val host: DetailProductReceiveActivity
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val source = value as FromItemTransfer? ?: FromItemTransfer.empty()
        val adapter = binding.detailsRecyclerView.adapter as? TitleContentAdapter ?: return
        adapter.items = listOf(source).asGenericTitleAndContentModelTransfer().take(2)
        adapter.notifyDataSetChanged()
    }
}
