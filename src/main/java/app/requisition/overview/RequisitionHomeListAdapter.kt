/*
 * Feeds a paged list of requisition rows into a RecyclerView as one of four view types: overview
 * header, overview item, label row and requisition row. getItemViewType picks the type from the
 * row's class and the overview's type field. onCreateViewHolder inflates the matching binding and
 * holder, and onBindViewHolder casts the holder back and fills its binding. Every holder gets the
 * same itemClickListener, and clicks go out as ClickActionDispatcher or ScreenAction codes that
 * carry the holder.
 */
package app.requisition.overview

import app.itemreceive.model.ListRow
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.purchasereturn3.ClickActionDispatcher
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionLabelBinding
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionOverviewBinding
import com.velsalia.mobile.alpha.requestproduct.databinding.OverviewHeaderRequisitionBinding
import com.velsalia.mobile.alpha.requestproduct.databinding.OverviewItemRequisitionBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.clicks
import app.report.menu2.DiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import requisitiontab.CompleteTab
import requisitiontab.IncompleteTab
import app.presentation.ScreenAction
import java.util.Locale

/**
 * DIFF_CALLBACK compares the rows, and itemClickListener is handed to every holder created below.
 */
class RequisitionHomeListAdapter(val itemClickListener: HomeListActivityHolder) :
    LoadStateAdapterBase<ListRow, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // View types: 1 overview header, 2 overview item, 3 label, 4 requisition row.
    override fun getItemViewType(position: Int): Int =
        when (val listItem = getItem(position)) {
            is OverviewsUi -> if (listItem.type == 1) 1 else 2

            is OverviewUiLoading -> 3
            is RequisitionPagingUi -> 4
            else -> -1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null, and such a row is left unbound.
        val listItem = getItem(position) ?: return
        when (listItem) {
            is OverviewsUi -> {
                val type = listItem.type
                val data = listItem.data
                when (type) {
                    1 -> {
                        // These casts rely on onCreateViewHolder having built the holder for the
                        // view type getItemViewType gave; a mismatch throws ClassCastException.
                        holder as RequisitionHeaderViewHolder
                        with(holder.binding) {
                            item = data
                            with(itemView) {
                                binding.thirdText.visibility = View.GONE
                                // Lowercases both sides with Locale.ROOT so the comparison with
                                // the localized complete tab title doesn't follow the device
                                // locale's casing rules; a null statusDesc becomes an empty string
                                // first.
                                val isComplete =
                                    data.statusDesc.orEmpty().lowercase(Locale.ROOT) ==
                                        app().contextLanguage.getString(R.string.tab_menu_category_complete)
                                            .lowercase(Locale.ROOT)
                                // A header click dispatches code 20 with the holder and the tab to
                                // open: CompleteTab when the status matched, otherwise
                                // IncompleteTab.
                                clicks(
                                    action = ClickActionDispatcher(
                                        20,
                                        holder,
                                        if (isComplete) CompleteTab else IncompleteTab
                                    )
                                )
                            }
                            // Applies the new item to the views at once, so a recycled view
                            // doesn't show the previous row's values until the next frame.
                            executePendingBindings()
                        }
                    }

                    else -> {
                        holder as OverviewItemViewHolder
                        with(holder.binding) {
                            item = data
                            // Both overview layouts hide the third text line of itemView's
                            // binding.
                            itemView.binding.thirdText.visibility = View.GONE
                            // Item clicks run ScreenAction with the holder and code 11 rather than
                            // a ClickActionDispatcher.
                            root.clicks { ScreenAction(holder, 11).invoke() }
                            executePendingBindings()
                        }
                    }
                }
            }

            is RequisitionPagingUi -> {
                holder as RequisitionOverviewViewHolder
                val data = listItem.data
                with(holder.binding) {
                    item = data
                    // The requisition data travels with the click as code 21, together with the
                    // holder.
                    root.clicks(action = ClickActionDispatcher(21, data, holder))
                    executePendingBindings()
                }
            }

            // Matched by equality with the single INSTANCE, not by type; this row sets no item and
            // only wires the label's click as code 19, which also carries the binding.
            OverviewUiLoading.INSTANCE -> {
                holder as RequisitionLabelViewHolder
                with(holder.binding) {
                    label.clicks(action = ClickActionDispatcher(19, holder, this))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the view itself; any
        // other type, including -1, throws IllegalStateException.
        return when (viewType) {
            1 -> RequisitionHeaderViewHolder(
                OverviewHeaderRequisitionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), itemClickListener
            )

            3 -> RequisitionLabelViewHolder(
                ItemRequisitionLabelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), itemClickListener
            )

            2 -> OverviewItemViewHolder(
                OverviewItemRequisitionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), itemClickListener
            )

            4 -> RequisitionOverviewViewHolder(
                ItemRequisitionOverviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), itemClickListener
            )

            else -> throw IllegalStateException("unknown view type $viewType")
        }
    }

    companion object {
        /**
         * One instance, shared by every adapter of this class, is passed to the base constructor.
         */
        val DIFF_CALLBACK = DiffCallback(5)
    }
}
