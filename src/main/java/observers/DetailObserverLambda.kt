package observers

import app.bribetia.model.BribeTiaDetailUiModel
import app.veltarex.DetailItemAdapter
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity

/**
 * Observers of the detail screens, picked by [kind]. Kind 18: the received transfer's lines,
 * each with the transfer's type, and its texts (number, type, warehouses, date, status, note and
 * creator) follow the loaded invoice.
 */
class DetailObserverLambda(
    private val kind: Int,
    private val owner: Any,
    private val viewModel: Any,
    private val host: Any
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            18 -> {
                val invoice = value as BribeTiaDetailUiModel? ?: return
                val summary = invoice.summary
                val binding = (owner as DetailProductReceiveActivity).binding
                (binding.itemsRecyclerView.adapter as? DetailItemAdapter)?.submitList(
                    invoice.detailItem?.map { it.copy(itemTransferType = summary.itemTransferType) }
                )
                binding.sourceText.text = summary.referenceWarehouse?.name
                binding.destinationText.text = summary.warehouse?.name
                binding.referenceText.text = summary.number
                binding.dateText.text = summary.transDate
                binding.statusText.text = summary.itemTransferOutStatusName
                binding.noteText.text = summary.description
                binding.textCreatedBy?.text = summary.creatorName
            }
        }
    }
}
