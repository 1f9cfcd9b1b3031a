/*
 * Shows account rows in a paged list: each row gets a CashBankAccountViewHolder over an inflated
 * item layout, and binding hands the row its model and the adapter's click listener. Items are
 * compared by the diff callback kept in the companion.
 */
package app.cashbank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paging.loadstate.LoadStateAdapterBase
import app.recycler.ModelDiffCallback
import com.velsalia.mobile.alpha.cashbank.databinding.ItemAccountCashBankBinding
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel

class AccountListAdapter(
    private val listener: (Any) -> Unit
) : LoadStateAdapterBase<Any, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = ModelDiffCallback(15)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return CashBankAccountViewHolder(
            binding = ItemAccountCashBankBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // Every item is cast to AccountListModel, so the list may hold only that type.
        val model = getItem(position) as AccountListModel
        (holder as CashBankAccountViewHolder).let {
            it.bind(
                model, listener
            )
        }
    }

}
