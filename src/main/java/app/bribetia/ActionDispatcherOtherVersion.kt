package app.bribetia

import com.velsalia.mobile.core.utlis.Event
import app.purchase.mapping.PickPurchasePaymentViewModel
import app.purchase.mapping.VendorDetailPurchaseViewModel
import purchaseorder.PurchaseOrderInputViewModel
import productselect.SalesProductSelectViewModel
import app.requisition.ui.RequisitionSaveViewModel
import salesproductedit.SalesProductEditViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * Kinds of that folder's ActionDispatcher, moved aside: doFinally resets of another version
 * (8, 9, 12, 17, 24 and its fallback), whose view model members or view models stand nowhere
 * in this version, and for which no file builds an ActionDispatcher. Stays out of the build
 * (README, What stays out).
 */
internal class ActionDispatcherOtherVersion(val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            8 -> (target as PickPurchasePaymentViewModel).successSignalSource.value = false

            9 -> (target as VendorDetailPurchaseViewModel).vendorNameLive.value = false

            // Cases 12, 17, 24 and 28 post Event(false) rather than a bare false because those
            // holders carry Event values.
            12 -> (target as PurchaseOrderInputViewModel).saveResult.value = Event(false)

            17 -> (target as SalesProductSelectViewModel).saveEvent.value = Event(false)

            24 -> (target as RequisitionSaveViewModel).errorLiveData.value = Event(false)

            else -> (target as SalesProductEditViewModel).isSubmitting.value = false
        }
    }
}
