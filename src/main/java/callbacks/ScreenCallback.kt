package callbacks

import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel

/**
 * Observers of the detail screens, picked by [kind]. Kind 10: the product transfer detail's texts
 * follow the loaded transfer (number, type, warehouses, date, status, note and creator). Kind 17:
 * the received transfer's action flag (mutableSuccess) dropping to false ends its loading dialog.
 */
class ScreenCallback(
    private val kind: Int,
    private val owner: Any,
    private val target: Any?
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            10 -> {
                val model = value as BribeTiaDetailModel? ?: return
                val summary = model.summary
                with((owner as DetailBribeTiaActivity).binding) {
                    titleText.text = summary.number
                    subtitleText.text = summary.itemTransferTypeName
                    sourceText.text = summary.warehouse?.name
                    destinationText.text = summary.referenceWarehouse?.name
                    dateText.text = summary.transDate
                    statusText.text = summary.itemTransferOutStatusName
                    noteText.text = summary.description
                    textCreatedBy?.text = summary.creatorName
                }
            }
            17 -> {
                if (value == false) (owner as DetailProductReceiveActivity).hideLoading()
            }
        }
    }
}
