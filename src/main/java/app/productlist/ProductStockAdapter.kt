/*
 * Paging adapter for the product stock list. Each bound product sets its row texts, its stock
 * colour and a click that goes to the holder's callback. A see-more switch appears for names
 * longer than 100 characters. Items are compared with the shared DIFF_CALLBACK.
 */
package app.productlist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.customer.input.ActionLambda
import app.diffutil.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductStockBinding
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel
import com.velsalia.mobile.core.utlis.extension.clicks

class ProductStockAdapter(private val onItemClick: (ProductListModel) -> Unit) :
    LoadStateAdapterBase<ProductListModel, ProductStockClickViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onBindViewHolder(holder: ProductStockClickViewHolder, position: Int) {
        // Paging returns null for placeholder positions, and those rows are left unbound.
        getItem(position)?.let { product ->
            val isNameNeedToSeeMore = product.name.length > 100
            // For example, a 101-character name shows the see-more switch, while a name of exactly
            // 100 does not.
            holder.binding.apply {
                // Click listeners are set again on every bind, so a recycled row acts on its
                // current product.
                root.clicks { holder.onProductStockClicked.invoke(product) }
                listItem.apply {
                    setSwitchSeeMoreVisibility(isNameNeedToSeeMore)
                    textContentExtra1 = product.priceUnit
                    textContentExtra2 = product.availableWithUnit
                    textContentExtra3 = product.availableToSellConverted
                    setTextColorExtra3(product.availableToSellColor)
                    // Heading and subheadline have no line limit.
                    setHeadingMaxLine(Integer.MAX_VALUE)
                    setSubheadLineMaxLine(Integer.MAX_VALUE)
                    // The see-more switch runs an ActionLambda built with this list item and the
                    // product.
                    binding.listTwoLineTextSeeMoreSwitch.clicks { ActionLambda(24, this, product).invoke() }
                }
                setItem(product)
                // Applies the pending data binding at once, so the row shows the new product
                // before it is drawn.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductStockClickViewHolder {
        val binding = ItemProductStockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the adapter's item-click lambda.
        return ProductStockClickViewHolder(binding, onItemClick)
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(14)
    }
}
