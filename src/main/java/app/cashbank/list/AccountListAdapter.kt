/*
 * Binds pages of AccountListUiModel rows to a single item layout and forwards row taps to the
 * supplied callback. onCreateViewHolder gives each holder that callback, and onBindViewHolder
 * routes root clicks through the holder's clickListener with the item it bound.
 */
package app.cashbank.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.paging.loadstate.LoadStateAdapterBase
import app.recycler.ModelDiffCallback
import com.velsalia.mobile.alpha.cashbank.databinding.ItemAccountCashBankListBinding
import com.velsalia.mobile.alpha.cashbank.main.search.models.AccountListUiModel
import com.velsalia.mobile.core.utlis.extension.clicks

class AccountListAdapter(onClicked: (AccountListUiModel) -> Unit) :
    LoadStateAdapterBase<AccountListUiModel, AccountCashBankViewHolder>(DIFF_CALLBACK) {
    private val onClicked: (model: AccountListUiModel) -> Unit

    override fun onBindViewHolder(holder: AccountCashBankViewHolder, position: Int) {
        val item: AccountListUiModel? = getItem(position)
        // Null items are skipped, so such a position keeps whatever its recycled holder last
        // showed.
        if (item != null) {
            holder.binding.setAccountListUiModel(item)
            // Registered again on each bind, so a recycled row reports its current item and not an
            // earlier one.
            holder.binding.root.clicks { holder.clickListener.invoke(item) }
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountCashBankViewHolder {
        // The when has only an else branch, so every view type gets the same holder and layout.
        return when (viewType) {
            else -> AccountCashBankViewHolder(
                ItemAccountCashBankListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onClicked
            )
        }
    }

    companion object {
        val DIFF_CALLBACK: ModelDiffCallback<AccountListUiModel> =
            ModelDiffCallback<AccountListUiModel>(16)
    }

    init {
        this.onClicked = onClicked
    }
}
