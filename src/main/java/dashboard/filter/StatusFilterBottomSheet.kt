/*
 * A bottom sheet for choosing one of three status filters. It starts from defaultFilter, checks
 * the matching option, replaces selectedFilter on each option tap and hands the final choice to
 * filterListener only when confirm is pressed. Closing from the header dismisses the sheet without
 * calling the listener. In landscape the dialog is sized by the 80 percent helper, otherwise it
 * wraps its content.
 */
package dashboard.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.BottomSheetSuspendedFilterBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.HeaderListener

class StatusFilterBottomSheet(
    private val filterTitle: String?,
    private val defaultFilter: GenericIdAndNameModel,
    @JvmField val filterListener: ((GenericIdAndNameModel) -> Unit)?
) : BaseDialogFragment() {

    private lateinit var binding: BottomSheetSuspendedFilterBinding
    @JvmField var selectedFilter = GenericIdAndNameModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_suspended_filter, container, false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Copied to a local so the null check also covers the calls below.
        val dialog = dialog
        if (dialog != null) {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(dialog, requireActivity())
            } else {
                Utils.setWrapContent(dialog, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here rather than at construction, so each view creation starts again from
        // defaultFilter.
        selectedFilter = defaultFilter
        binding.filterLabel.text = filterTitle

        // A default of false checks optionOne, true checks optionThree and anything else checks
        // optionTwo. These match the models that the option taps create, so reopening with a
        // confirmed choice checks the same option.
        when (selectedFilter.default) {
            false -> binding.optionOne
            true -> binding.optionThree
            else -> binding.optionTwo
        }.isChecked = true

        binding.header.listener = HeaderListener { dismiss() }
        binding.optionTwo.clicks {
            selectedFilter = GenericIdAndNameModel()
        }

        binding.optionOne.clicks {
            selectedFilter = GenericIdAndNameModel(id = 2L, default = false)
        }

        binding.optionThree.clicks {
            selectedFilter = GenericIdAndNameModel(id = 1L, default = true)
        }

        binding.confirmButton.clicks {
            filterListener?.invoke(selectedFilter)
            dismissAllowingStateLoss()
        }
    }
}
