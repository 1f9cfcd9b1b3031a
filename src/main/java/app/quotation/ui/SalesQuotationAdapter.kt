/*
 * Shows paged SalesQuotationModel rows with one holder type and colours a status label from each
 * quotation's status. onCreateViewHolder always makes a SalesQuotationViewHolder through
 * getInstance. onBindViewHolder binds the item, sets its readable count, then picks a colour
 * resource and a localized text for the status before flushing the data binding. The click
 * listener reaches rows only through the holders it creates.
 */
package app.quotation.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paging.loadstate.LoadStateAdapterBase
import app.diff.ItemDiffCallback
import com.velsalia.mobile.alpha.quotation.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import quotationlist.SalesQuotationClickListener

class SalesQuotationAdapter(clickListener: SalesQuotationClickListener) :
    LoadStateAdapterBase<SalesQuotationModel, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * The constructor's listener is stored under the wider GenericItemClickListener type and is
     * passed as that type to getInstance.
     */
    private val clickListener: GenericItemClickListener<SalesQuotationModel> = clickListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder returns nothing but SalesQuotationViewHolder.
        holder as SalesQuotationViewHolder
        val item = getItem(position)
        // A null item skips all binding, so the holder keeps whatever it showed before.
        item?.let {
            holder.bind(item).apply {
                binding.listItem.textContentExtra2 = item.readableCount()
                // The status is compared, branch by branch in order, with the category of a newly
                // created QuotationStatusCategory. A status that matches none never calls
                // bindTextAndColor, so the label keeps its earlier text and colour. Waiting and
                // Proceed share the accept colour, and Closed and Draft share the plain button
                // colour.
                when (item.status) {
                    QuotationStatusCategory.Queue().category -> bindTextAndColor(
                        R.color.colorGuideline,
                        app().contextLanguage.getString(2132020929)
                    )
                    QuotationStatusCategory.Waiting().category -> bindTextAndColor(
                        R.color.colorButtonAccept,
                        app().contextLanguage.getString(2132019548)
                    )
                    QuotationStatusCategory.Proceed().category -> bindTextAndColor(
                        R.color.colorButtonAccept,
                        app().contextLanguage.getString(2132019744)
                    )
                    QuotationStatusCategory.Closed().category -> bindTextAndColor(
                        R.color.colorButton,
                        app().contextLanguage.getString(2132018666)
                    )
                    QuotationStatusCategory.Draft().category -> bindTextAndColor(
                        R.color.colorButton,
                        app().contextLanguage.getString(2132018686)
                    )
                    QuotationStatusCategory.Unupproved().category -> bindTextAndColor(
                        R.color.colorButtonDecline,
                        app().contextLanguage.getString(2132018603)
                    )
                    QuotationStatusCategory.Rejected().category -> bindTextAndColor(
                        R.color.colorTitle,
                        app().contextLanguage.getString(2132018764)
                    )
                }
                // Applies the pending binding changes at once instead of on the next frame, so the
                // row shows its new values when it is laid out.
                binding.executePendingBindings()
            }
        }
    }


    /**
     * viewType is not used, because every row takes the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SalesQuotationViewHolder.getInstance(parent, clickListener)
    }

    companion object {
        /**
         * Kept in the companion so the callback exists before construction and can be handed to
         * the superclass. It is shared by every instance.
         */
        val DIFF_CALLBACK = ItemDiffCallback(27)
    }
}
