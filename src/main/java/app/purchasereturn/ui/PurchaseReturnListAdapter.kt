/*
 * Binds paged purchase-return rows into a two-line list item view. Each row shows the transaction
 * date, a return-code heading and, when approval applies, an approval badge. Tapping a row hands
 * its item to the PurchaseReturnListHandler passed to the constructor, which every view holder
 * receives.
 */
package app.purchasereturn.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.diff.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemListPurchaseReturnBinding
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnListUi
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.clicks

class PurchaseReturnListAdapter(
    onPurchaseReturnClicked: PurchaseReturnListHandler
) : LoadStateAdapterBase<PurchaseReturnListUi, PurchaseReturnViewHolder>(diffCallback) {

    val onPurchaseReturnClicked: (Any?) -> Any? = onPurchaseReturnClicked

    companion object {
        val diffCallback = ItemDiffCallback(24)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseReturnViewHolder {
        val binding = ItemListPurchaseReturnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PurchaseReturnViewHolder(binding, onPurchaseReturnClicked)
    }

    override fun onBindViewHolder(holder: PurchaseReturnViewHolder, position: Int) {
        // Positions where getItem returns null are skipped and left unbound.
        getItem(position)?.let { data ->
            val binding = holder.binding
            binding.setItem(data)
            val listTwoLine = binding.listItemView
            listTwoLine.setSubheadLineMaxLine(Int.MAX_VALUE)
            listTwoLine.setHeadlineStyleContent(R.style.TextAppearance_CPS_Headline_7)
            listTwoLine.setHeadlineMarginEnd(8)
            listTwoLine.setFirstTopContent(data.transDateConverted)
            listTwoLine.setFirstTopDrawable(R.drawable.ic_calendar)
            val title = app().contextLanguage.getString(R.string.text_return_code)
            listTwoLine.setTextHeadlineSecond(title)
            listTwoLine.setExtra1Visible(false)
            // A width of 0 gives the image container no horizontal space in these rows.
            listTwoLine.binding.containerImage.layoutParams.width = 0
            listTwoLine.setHeadlineSecondStyleContent(R.style.TextAppearance_CPS_Headline_6_300)
            listTwoLine.setHeadlineSecondColorContent(2131099995)
            listTwoLine.setSubHeadlineSecondStyleContent(R.style.TextAppearance_CPS_Subheadline_2_500)
            listTwoLine.setSubHeadlineSecondColorContent(R.color.Greyscale_500)
            listTwoLine.setExtra1SecondVisible(false)
            listTwoLine.setExtra1Visible(false)

            val listOfApprovalStatus = listOf("UNAPPROVED", "DRAFT", "REJECTED")
            val approvalBackground: Int
            // The badge appears only when the status is one of these three and purchase-return
            // approval is enabled. For example, "REJECTED" with the flag on shows the badge.
            // "APPROVED", or any status with the flag off, gets empty text and a transparent
            // background, which clears a badge left over from a recycled row.
            if (data.approvalStatus in listOfApprovalStatus && StaticData.approvalPurchaseReturn) {
                listTwoLine.setSecondTopContent(data.textApproval)
                listTwoLine.setSecondTopTextColorContent(data.textColorApproval)
                approvalBackground = data.approvalBgr
            } else {
                listTwoLine.setSecondTopContent("")
                approvalBackground = com.velsalia.mobile.component.R.drawable.bg_transparent
            }
            listTwoLine.setSecondTopBackgroundContent(approvalBackground)

            // The click handler is set on every bind, so a click passes the item currently bound
            // to this holder rather than one bound before recycling.
            binding.root.clicks {
                holder.listener.invoke(data)
            }
            binding.executePendingBindings()
        }
    }
}
