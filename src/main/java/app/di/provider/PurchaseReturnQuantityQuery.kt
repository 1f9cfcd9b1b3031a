/*
 * Queries the get-quantity-for-return endpoint with a purchase invoice id and an exceptReturnId,
 * then passes the first response through two IndexedFunction steps and applies threadIO to the
 * result.
 */
package app.di.provider

import app.di.AppModule
import app.module.AppModuleHolder
import app.purchaseorder.detail.IndexedFunction
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * If either step returns null, the !! throws NullPointerException, which SingleMap delivers as the
 * Single's error instead of a value.
 */
class PurchaseReturnQuantityQuery(val api: AppModule) : PurchaseReturnQuerySource {

    /**
     * The inner SingleMap with IndexedFunction(16) applies before the outer one with
     * IndexedFunction(17). Swapping the nesting changes the order.
     */
    override fun getQuantityForReturn(purchaseInvoiceId: Long, exceptReturnId: Long) =
        SingleMap(
            SingleMap(
                (api as AppModuleHolder).accurateModule.postRequest(
                    "/accurate/api/purchase-return/alpha2/get-quantity-for-return.do",
                    Param().apply {
                        // Both ids go as named long fields on a fresh Param, unlike the
                        // single-value Param used by the other purchase return calls.
                        addLong("purchaseInvoiceId", purchaseInvoiceId)
                        addLong("exceptReturnId", exceptReturnId)
                    }
                ).firstOrError(),
                { json: String -> IndexedFunction(16).invoke(json)!! },
            ),
            { quantities: Any -> IndexedFunction(17).invoke(quantities)!! },
        ).threadIO()

}
