/*
 * Binds paged cash-account history rows. For each position it hands the HistoryTransactionModel to
 * the row binding, then picks icon arguments, a title and a detail description from transType (and
 * jvType for JV rows), writing the texts back onto the model itself. statusHistory() also decides
 * the listLine text color. A click on listLine wraps the item and the constructor's listener in a
 * HistoryItemAction and invokes it.
 */
package app.cashaccount.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.cashbank.history.HistoryItemAction
import app.cashbank.history.HistoryItemClickAction
import app.paging.BaseListAdapter
import app.recycler.ModelDiffCallback
import com.velsalia.mobile.alpha.cashbank.databinding.ItemHistoryTransactionBinding
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.HistoryTransactionModel
import com.velsalia.mobile.core.utlis.extension.clicks
import common.GeneralHelper.bindHistoryIcon

class HistoryTransactionAdapter(onClickListener: HistoryItemClickAction) : BaseListAdapter<HistoryTransactionModel, HistoryTransactionViewHolder>(DiffCallback as DiffUtil.ItemCallback<HistoryTransactionModel>){
    val onClickListener = onClickListener
    companion object{
        @JvmField
        val DiffCallback = ModelDiffCallback<HistoryTransactionModel>(14)
    }

    /**
     * When getItem yields null the id falls back to 0, so all such rows share that one id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.journalDetailId ?: 0
    }

    /**
     * Returning the position makes each position its own view type, so RecyclerView keeps a
     * separate recycling pool per position; onCreateViewHolder ignores the type, so every row
     * still inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: HistoryTransactionViewHolder, position: Int) {
        val item = getItem(position)
        val onClickListener = onClickListener
        val binding = holder.binding
        binding.setHistoryTransactionModel(item)

        // A null item matches no branch, and transType values outside these five, SPY included,
        // fall through without setting any text.
        when(item?.transType){
            "BT" -> {
                // Only statuses 1 and 2 are handled; both use the same icon arguments and title
                // and differ only in the string resource for the description.
                when(item.statusHistory()){
                    1 -> {
                        bindHistoryIcon(2131231918, binding, 169, item, 2131231919)
                        item.titleFormatted = "Transfer Saldo"
                        item.descriptionForDetail = binding.root.resources.getString(2132020779)
                    }
                    2 -> {
                        bindHistoryIcon(2131231918, binding, 169, item, 2131231919)
                        item.titleFormatted = "Transfer Saldo"
                        item.descriptionForDetail = binding.root.resources.getString(2132020777)
                    }
                }

            }
            "JV" -> {
                // A null jvType or any value not listed leaves title and description as they were
                // on the model.
                when (item.jvType) {
                    "ADJUSTMENT" -> {
                        bindHistoryIcon(2131231334, binding, 169, item, 2131231336)
                        item.titleFormatted = binding.root.resources.getString(2132020776)
                        item.descriptionForDetail = binding.root.resources.getString(2132020776)
                    }
                    "PENERIMAAN" -> {
                        bindHistoryIcon(2131231741, binding, 169, item, 2131231742)
                        item.titleFormatted = binding.root.resources.getString(2132020784)
                        item.descriptionForDetail = binding.root.resources.getString(2132020784)
                    }
                    "WITHDRAW" -> {
                        bindHistoryIcon(2131231953, binding, 169, item, 2131231954)
                        item.titleFormatted = binding.root.resources.getString(2132020785)
                        item.descriptionForDetail = binding.root.resources.getString(2132020785)
                    }
                    "MODAL" -> {
                        bindHistoryIcon(2131231288, binding, 169, item, 2131231289)
                        item.titleFormatted = binding.root.resources.getString(2132020783)
                        item.descriptionForDetail = binding.root.resources.getString(2132020783)
                    }
                    "" -> {
                        // Lowercasing first makes the match case-insensitive, so "Saldo Awal Kas"
                        // becomes "saldo awal kas" and takes this branch; a null description
                        // yields null rather than true and takes the else branch.
                        if(item.description?.lowercase()?.contains("saldo awal") == true){
                            bindHistoryIcon(2131231334, binding, 169, item, 2131231336)
                            item.titleFormatted = binding.root.resources.getString(2132020780)
                            item.descriptionForDetail = binding.root.resources.getString(2132020780)
                        }else{
                            bindHistoryIcon(2131231334, binding, 169, item, 2131231336)
                            item.titleFormatted = binding.root.resources.getString(2132020778)
                            item.descriptionForDetail = binding.root.resources.getString(2132020778)
                        }
                    }
                }
            }
            "PPY" -> {
                // PPY and PAY set only the title; descriptionForDetail keeps whatever value the
                // model already held.
                bindHistoryIcon(2131231718, binding, 169, item, 2131231723)
                item.titleFormatted = binding.root.resources.getString(2132020788)
            }
            "PAY" -> {
                bindHistoryIcon(2131231422, binding, 169, item, 2131231417)
                item.titleFormatted = binding.root.resources.getString(2132020787)
            }
            "DEP" -> {
                bindHistoryIcon(2131231288, binding, 169, item, 2131231289)
                item.titleFormatted = "Tambah Saldo"
                item.descriptionForDetail = binding.root.resources.getString(2132020784)
            }
        }
        // SPY is handled after the main when: status 2 picks one icon and title, and every other
        // status, 1 included, takes the else branch.
        if(item?.transType == "SPY"){
            when(item.statusHistory()){
                2 -> {
                    bindHistoryIcon(2131231788, binding, 169, item, 2131231790)
                    item.titleFormatted = binding.root.resources.getString(2132020781)
                }
                else -> {
                    bindHistoryIcon(2131231827, binding, 169, item, 2131231810)
                    item.titleFormatted = binding.root.resources.getString(2132020782)
                }
            }
        }

        // Only statuses 1 and 2 set a color; any other status or a null item makes no call and
        // leaves the line's current color.
        when (item?.statusHistory()) {
            1 -> binding.listLine.setTextColorExtraSubHeadline1(2131099711)
            2 -> binding.listLine.setTextColorExtraSubHeadline1(2131100724)
        }

        // The handler is registered on each bind and captures this bind's item, which may be null.
        binding.listLine.clicks { HistoryItemAction(item, onClickListener, 1).invoke() }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryTransactionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemHistoryTransactionBinding = ItemHistoryTransactionBinding.inflate(inflater, parent, false)
        return HistoryTransactionViewHolder(binding)
    }
}
