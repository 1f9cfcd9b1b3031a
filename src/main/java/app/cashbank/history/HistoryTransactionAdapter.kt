/*
 * Turns paged history transaction models into list rows: onCreateViewHolder inflates one
 * ItemHistoryTransactionBinding per row inside a HistoryViewHolder, and onBindViewHolder fills it.
 * Binding first hands the model to the row, then picks an icon and title from the transaction
 * type, then colors the subheadline by status, and last wires the click. The chosen
 * titleFormatted, descriptionForDetail and iconTypeFormatted are written back onto the model
 * object itself. The click listener receives that same object, so it carries those values. Rows
 * are compared with the DIFF_CALLBACK passed to the paging base class.
 */
package app.cashbank.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paging.loadstate.LoadStateAdapterBase
import app.recycler.ModelDiffCallback
import com.velsalia.mobile.alpha.cashbank.databinding.ItemHistoryTransactionBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.HistoryTransactionModel
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.clicks
import common.GeneralHelper

/**
 * clickListener is called with the row's model, which can be null, as the null checks in
 * onBindViewHolder allow.
 */
class HistoryTransactionAdapter(
    val clickListener: HistoryItemClickAction
) :
    LoadStateAdapterBase<HistoryTransactionModel, RecyclerView.ViewHolder>(
       DIFF_CALLBACK
) {

    companion object
    {
        // Kept in the companion object, so every adapter instance shares this one diff callback.
        val DIFF_CALLBACK = ModelDiffCallback(13)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When getItem yields null, setItem receives null and no icon, title or color branch runs,
        // but the click handler is still attached and passes null on.
        val data = getItem(position)
        val listener = clickListener
        (holder as HistoryViewHolder).binding.setItem(data)
        // 169 is the binding variable that receives the history icon
        if (data != null) {
            // Dispatch is on transType first. JV rows then split on jvType and BT rows on
            // statusHistory(). Any other type reaches the else branch, which handles only SPY.
            when (data.transType) {
                "PPY" -> {
                    holder.binding.getRoot().let {
                        GeneralHelper.bindHistoryIcon(2131231718, holder.binding, 169, data, 2131231723)
                        data.titleFormatted =
                            it.resources.getString(2132020788)
                    }
                }
                "JV"   -> {
                    // A null jvType matches none of the cases, including the empty-string case, so
                    // it leaves the icon and text fields as they were.
                    holder.binding.getRoot().let {view ->
                        when (data.jvType) {
                            "PENERIMAAN" -> {
                                GeneralHelper.bindHistoryIcon(2131231741, holder.binding, 169, data, 2131231742)
                                data.titleFormatted =
                                    view.resources.getString(2132020784)
                                // In the JV branches the detail description is the same string as
                                // the title, whereas PPY, PAY and SPY set only the title.
                                data.descriptionForDetail = view.resources.getString(2132020784)
                            }
                            "MODAL" -> {
                                GeneralHelper.bindHistoryIcon(2131231288, holder.binding, 169, data, 2131231289)
                                data.titleFormatted =
                                    view.resources.getString(2132020783)
                                data.descriptionForDetail = view.resources.getString(2132020783)
                            }
                            "WITHDRAW" -> {
                                GeneralHelper.bindHistoryIcon(2131231953, holder.binding, 169, data, 2131231954)
                                data.titleFormatted =
                                    view.resources.getString(2132020785)
                                data.descriptionForDetail = view.resources.getString(2132020785)
                            }

                            "ADJUSTMENT" -> {
                                GeneralHelper.bindHistoryIcon(2131231334, holder.binding, 169, data, 2131231336)
                                data.titleFormatted =
                                    view.resources.getString(2132020776)
                                data.descriptionForDetail = view.resources.getString(2132020776)
                            }
                            // journal entries without a type are classified by their description
                            "" -> {
                                // The description is capitalized word by word before matching, so
                                // the resource text must occur in that capitalized form. A null
                                // description is compared as empty.
                                val typeTitleText = data.description?.capitalizeEachWord().orEmpty()
                                when {
                                    // contains is case-sensitive. Both outcomes bind the same icon
                                    // pair and differ only in the title and description string.
                                    typeTitleText.contains(view.resources.getString(2132020780)) -> {
                                        GeneralHelper.bindHistoryIcon(2131231334, holder.binding, 169, data, 2131231336)
                                        data.titleFormatted =
                                            view.resources.getString(2132020780)
                                        data.descriptionForDetail = view.resources.getString(2132020780)
                                    }
                                    else -> {
                                        GeneralHelper.bindHistoryIcon(2131231334, holder.binding, 169, data, 2131231336)
                                        data.titleFormatted =
                                            view.resources.getString(2132020778)
                                        data.descriptionForDetail = view.resources.getString(2132020778)
                                    }
                                }
                            }
                        }
                    }
                }
                "PAY" -> {
                    holder.binding.getRoot().let {view ->
                        GeneralHelper.bindHistoryIcon(2131231422, holder.binding, 169, data, 2131231417)
                        data.titleFormatted =
                            view.resources.getString(2132020787)
                    }
                }
                "BT" -> {
                    holder.binding.getRoot().let {view ->
                        when (data.statusHistory()) {
                           // Statuses 1 and 2 share the icon and title and differ only in the
                           // detail description. Any other status leaves a BT row without icon or
                           // title from this bind.
                           1 -> {
                               holder.binding.setVariable(169, 2131231918)
                               data.iconTypeFormatted = 2131231919
                               // The title is resolved through app().contextLanguage, while the
                               // description comes from the row view's resources, so the two may
                               // follow different contexts.
                               data.titleFormatted =
                                app().contextLanguage.getString(2132020802)
                               data.descriptionForDetail = view.resources.getString(2132020779)
                           }
                           2 -> {
                                holder.binding.setVariable(169, 2131231918)
                                data.iconTypeFormatted = 2131231919
                                data.titleFormatted =
                                    app().contextLanguage.getString(2132020802)
                                data.descriptionForDetail = view.resources.getString(2132020777)
                           }
                        }
                    }
                }
                "DEP" -> {
                    // DEP sets the icon variable inline like BT, and reuses the PENERIMAAN journal
                    // description string.
                    holder.binding.getRoot().let {view ->
                        holder.binding.setVariable(169, 2131231288)
                        data.iconTypeFormatted = 2131231289
                        data.titleFormatted = app().contextLanguage.getString(2132020640)
                        data.descriptionForDetail = view.resources.getString(2132020784)
                    }
                }
                else -> {
                    holder.binding.getRoot().let {view ->
                        when {
                            // Order matters: the status-2 SPY case must be tested before the
                            // general SPY case, which would otherwise catch it. Non-SPY unknown
                            // types get nothing.
                            data.transType == "SPY" && data.statusHistory() == 2 -> {
                                GeneralHelper.bindHistoryIcon(2131231788, holder.binding, 169, data, 2131231790)
                                data.titleFormatted =
                                    view.resources.getString(2132020781)
                            }
                            data.transType == "SPY" -> {
                                GeneralHelper.bindHistoryIcon(2131231827, holder.binding, 169, data, 2131231810)
                                data.titleFormatted =
                                    view.resources.getString(2132020782)
                            }
                        }
                    }
                }
            }
        }
        // Only statuses 1 and 2 set a color. For other statuses or null data the text keeps
        // whatever color the reused view last had.
        when(data?.statusHistory()) {
            1 -> holder.binding.itemHistoryTransaction.setTextColorExtraSubHeadline1(2131099711)
            2 -> holder.binding.itemHistoryTransaction.setTextColorExtraSubHeadline1(2131100724)
        }
        // A new handler is registered on every bind and captures this bind's data, so a recycled
        // view reports its current model.
        holder.binding.itemHistoryTransaction.clicks {
            listener(data)
        }

    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself. viewType is ignored
     * since every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inf = LayoutInflater.from(parent.context)
        return HistoryViewHolder(ItemHistoryTransactionBinding.inflate(inf, parent, false))
    }



}
