/*
 * Bottom-sheet dialog that shows the detail of one approval item. onCreateView puts the parcelable
 * argument into the shared view model's approvalDetail and gives the two lists their adapters.
 * onStart picks the sheet height from the orientation and from the item's footer.
 */
package app.dispatch10

import app.recycler.ApprovalDetailAdapter2
import app.recycler.ApprovalHeaderAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.alpha.approval.databinding.BottomSheetProductApprovalDetailBinding
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ApprovalItemDetailFragment : ConfirmationDialog() {
    lateinit var binding: BottomSheetProductApprovalDetailBinding

    /**
     * Taken from the arguments under "approval_item_detail"; this key must match the one the
     * opener uses.
     */
    private val itemDetailArg by parcelableArgument<ApprovalDetailListModel>("approval_item_detail")

    private val viewModel: Lazy<ApprovalViewModel> = activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_product_approval_detail, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel.value
        // Writing approvalDetail also drives the view model's hideButton, which maps to true when
        // the value is null, so a missing argument hides that button.
        viewModel.value.approvalDetail.value = itemDetailArg

        binding.header.setHeaderListener { dismiss() }

        binding.secondRecyclerView.adapter = ApprovalDetailAdapter2(ApprovalDetailAdapter2.DIFF_CALLBACK)
        binding.firstRecyclerView.adapter = ApprovalHeaderAdapter(ApprovalHeaderAdapter.DIFF_CALLBACK)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        with(Utils) {
            when {
                // Landscape is tested first, so it gets 80 percent height whatever the footer
                // holds.
                isLandscape() -> {
                    setup80PercentBottomSheet(dialog, activity)
                }

                // orTrue makes a null argument or a null footer count as empty. For example, an
                // empty footer gives wrap content, while a non-empty one falls through to full
                // height.
                itemDetailArg?.footer?.isEmpty().orTrue() -> {
                    setWrapContent(dialog, activity)
                }

                else -> {
                    setupFullHeightBottomSheet(dialog, activity)
                }
            }
        }
    }
}
