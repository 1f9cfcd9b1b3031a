/*
 * Shows a paged list of AccountListModel rows, each inflated from the account-cash item layout and
 * bound through setAccountModel. On each bind it compares the item's id with bankId to switch the
 * row icon, and with selectedBankKey to hide the row when removeFlag is set. Row clicks hand the
 * bound item to onClickItem. Diffing goes through the shared DIFF_CALLBACK passed to
 * BaseListAdapter.
 */
package account

import app.paging.BaseListAdapter
import app.recycler.ModelDiffCallback
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.velsalia.mobile.alpha.cashbank.databinding.ItemAccountCashBinding
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel
import com.velsalia.mobile.core.utlis.extension.clicks

class AccountListAdapter(
    private val removeFlag: Boolean,
    private val selectedBankKey: Long?,
    private val onClickItem: (AccountListModel?) -> Unit,
    private val bankId: Long?
) : BaseListAdapter<AccountListModel, AccountCashViewHolder>(
    @Suppress("UNCHECKED_CAST") (DIFF_CALLBACK as DiffUtil.ItemCallback<AccountListModel>)
) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = ModelDiffCallback<AccountListModel>(12)
    }

    // every position gets its own view type
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountCashViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ItemAccountCashBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountCashViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountCashViewHolder, position: Int) {
        // The item is handled as nullable; a null item has a null id, so it matches bankId or
        // selectedBankKey only when those are null too.
        val item = getItem(position)
        val binding = holder.binding
        binding.setAccountModel(item)
        // Example: bankId 5 and an item with id 5 give isBank true; the dialogs pass -1 when no
        // bank id was given.
        val isBank = item?.id == bankId
        val listAccount = binding.content
        // The icon is switched on for the matching row and off for the others.
        if (isBank) {
            listAccount.setEnabledIcon(true)
        } else {
            listAccount.setEnabledIcon(false)
        }
        // hide the already selected account when the transfer removes it
        if (removeFlag && item?.id == selectedBankKey) {
            // Only the content view is hidden; the root stays in place and keeps its click
            // listener. Both branches assign visibility so a rebound holder never keeps an earlier
            // state.
            listAccount.visibility = View.GONE
        } else {
            listAccount.visibility = View.VISIBLE
        }
        binding.root.clicks {
            // The item captured at bind time is the one passed, not a fresh lookup by position.
            onClickItem(item)
        }
    }
}
