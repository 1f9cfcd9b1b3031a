/*
 * Runs one sales order input action, chosen by the id given at construction, and returns its
 * result as Any. Id 0 opens the other-address screen with the customer and attachment state; id 1
 * builds a product input adapter; any other id posts a navigation event.
 */
package salesorder.input

import androidx.navigation.fragment.findNavController
import app.adapters.SalesProductInputAdapter
import app.sales.receipt.SalesActionHandler
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment
import com.velsalia.mobile.alpha.salesorder.presentation.input.otheraddress.SalesOrderAddressDomain
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orZero

// Actions of the sales order input screen, selected by id
class SalesOrderInputCallback(
    private val activity: SalesOrderInputFragment, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            // A missing customer gives id 0 through orZero, and null attachment lists become
            // empty. binding!! throws if the fragment's view is gone.
            0 -> {
                val customerId = activity.presenterViewModel.customerLiveData.value?.id.orZero()
                val dataParcelableAttachments = activity.binding!!.attachment.getAttachmentList ?: emptyList()
                val attachmentList = dataParcelableAttachments.map { attachment ->
                    attachment.copy(viewName = attachment.viewName.orEmpty())
                }
                val deletedAttachments = activity.binding!!.attachment.getDeletedAttachmentIdList ?: emptyList()
                val args = SalesOrderAddressDomain(
                    customerId,
                    attachmentList,
                    deletedAttachments
                )
                val action = SalesOrderAddressFragmentArgs(args)
                activity.findNavController().navigate(action)
                Unit
            }
            // This branch returns the adapter itself rather than Unit. Each row action is passed
            // to SalesActionHandler mode 5 with the item and its position.
            1 -> {
                SalesProductInputAdapter { item, position -> SalesActionHandler(activity, 5)(item, position) }
            }

            else -> {
                activity.presenterViewModel.navigationEvent.value = Event(Unit)
                Unit
            }
        }
    }

}
