/*
 * Invoking this function reference casts its one argument to ProductStockItemGroupUiModel and
 * passes it to showItemGroupDialog on the bound receiver. The receiver must be a
 * ProductStockInputActivity, or the cast throws.
 */
package app.productstock.input

import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity
import product.stock.model.ProductStockItemGroupUiModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ProductStockInputFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        p1 as ProductStockItemGroupUiModel
        (this.receiver as ProductStockInputActivity).showItemGroupDialog(p1)
        return Unit
    }
}
