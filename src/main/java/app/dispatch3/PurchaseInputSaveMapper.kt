package app.dispatch3

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseSaveModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isZeroOrNull

/**
 * Behaviour is chosen by index. The form builds index 8, which casts t to a PurchaseSaveModel
 * without checking; the other kinds stand in PurchaseInputSaveMapperOtherVersion.
 */
class PurchaseInputSaveMapper(
    val viewModel: SalesProductViewModel,
    val index: Int,
) : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {
        when (index) {
            8 -> {
                t as PurchaseSaveModel
                val mapBranch = viewModel.vendorSelection.value?.name
                var ownerId: Long? = null
                // Zero and null ids both mean no owner, so ownerId stays null for either.
                if (!viewModel.ownerSelection.value?.id.isZeroOrNull()) {
                    ownerId = viewModel.ownerSelection.value?.id
                }
                val result =
                    t.copy(
                        vendorName = mapBranch,
                        shipmentId = ownerId
                    )
                // The copy carrying the vendor name and owner is published, not the incoming
                // model.
                viewModel.saveRequestEvent.value = Event(result)
                return Unit
            }
        }
        return Unit
    }

}
