/*
 * Binds paged requisition rows, colours each row by its status and forwards row taps.
 * onCreateViewHolder gives every holder the onClick passed to the adapter, and onBindViewHolder
 * fills the binding and wires the tap to that holder's listener.
 */
package requisition2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.clicks
import app.report.menu2.DiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import requisition3.RequisitionListUiModel

class RequisitionAdapter (
    val onClick: ( RequisitionListUiModel ) -> Unit
) : LoadStateAdapterBase<RequisitionListUiModel, RequisitionItemViewHolder>(
    DIFF_CALLBACK
) {

    companion object {

        val DIFF_CALLBACK = DiffCallback( 6 )
    }

    override fun onBindViewHolder(
        holder: RequisitionItemViewHolder,
        position: Int
    ) {

        // getItem can return null for a position that is not loaded yet, and such a row is left
        // unbound.
        getItem(position)?.let { item ->

            holder.binding.apply {

                itemView.apply {

                    // The extra text colour follows the requisition status
                    setTextColorExtra2(
                        when ( item.statusName.lowercase() ) {
                            // Both sides are lowercased, so the match ignores case, and the labels
                            // are read from app().contextLanguage on each bind. The first matching
                            // branch wins, two pairs of statuses share a colour, and a name
                            // matching none of the labels gets the fallback colour.
                            app().contextLanguage.getString( 2132018839 ).lowercase(),
                            app().contextLanguage.getString( 2132020930 ).lowercase() ->
                                2131099704
                            app().contextLanguage.getString( 2132018747 ).lowercase(),
                            app().contextLanguage.getString( 2132018632 ).lowercase() ->
                                2131100731
                            app().contextLanguage.getString( 2132018686 ).lowercase() ->
                                2131099995
                            app().contextLanguage.getString( 2132018603 ).lowercase() ->
                                2131100703
                            app().contextLanguage.getString( 2132018764 ).lowercase() ->
                                2131100724
                            else -> { 2131099997 }
                        }
                    )
                }

                setItem( item )
                // The tap goes through holder.listener, which is the onClick this adapter passed
                // in onCreateViewHolder.
                root.clicks {

                    holder.listener.invoke( item )
                }
                // Applies the new item at once, so a recycled row does not keep showing the
                // previous item's values until the next scheduled rebind.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RequisitionItemViewHolder =

        RequisitionItemViewHolder(
            ItemRequisitionBinding.inflate(
                LayoutInflater.from( parent.context ),
                parent,
                false
            ),
            onClick
        )
}
