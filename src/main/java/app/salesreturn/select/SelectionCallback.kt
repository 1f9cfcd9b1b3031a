/*
 * Serves as one callable with two behaviours chosen by kind. Kind 0 takes a changed line, stores
 * it in the sheet's items and spreads a group parent's selection to that parent's children. Kind
 * 1, like any other kind, posts a list to the sheet's adapter.
 */
package app.salesreturn.select

import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel

class SelectionCallback constructor(
    private val owner: ProductSelectSheet,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> (it as SalesReturnDetailItemsModel).run {
                val viewModel = owner.viewModel
                val items = viewModel.items
                val value = items.value?.toMutableList() ?: ArrayList()
                // productIndex is taken to be the line's index in items, as ProductSelectSheet
                // assigns it.
                value[productIndex] = this
                // A group parent passes its selection on to the items of its group
                if (item?.groupId != null) {
                    // Children are those whose parentGroupId equals this line's groupId, and each
                    // one takes this line's selected value.
                    value.filter { child ->
                        child.item?.parentGroupId == item?.groupId
                    }.forEach { child ->
                        value[value.indexOf(child)] = child.copy(selected = selected)
                    }
                }
                items.value = value
                val models = viewModel.getSelectedItems()
                viewModel.error.value = models.isNotEmpty()
                // error becomes whether any line is selected, and loading whether every line is.
                viewModel.loading.value = models.size == value.size
            }
            else -> (it as List<SalesReturnDetailItemsModel>).run {
                // Posted to the list's queue so the adapter is updated outside the current
                // observer callback.
                owner.binding.productList.post {
                    owner.selectProductAdapter.submitItems(this)
                }
            }
        }
    }
}
