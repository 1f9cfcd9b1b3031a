/*
 * Shows a bottom sheet for entering a new cost category, with the layout bound to a
 * CostCategoryViewModel through data binding. The confirm button asks the view model to store the
 * category. The sheet closes when the loading status reaches ERROR or SUCCESS, when isSuccess
 * turns true, or when the header's listener fires.
 */
package app.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.cost.CostCategoryActivityRef
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.FragmentAddCategoryCostBinding
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * A dialog for adding a cost category. It closes itself once saving finishes, whether it succeeds
 * or fails. The host is not saved, so a dialog that the framework recreates (without it) closes at
 * once.
 */
class AddCategoryCostFragment(@JvmField val host: CostCategoryActivityRef? = null) : BaseDialogFragment() {
    lateinit var binding: FragmentAddCategoryCostBinding
    val viewModel: CostCategoryViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view model and lifecycle owner are set before the root is returned, so LiveData used
        // in the layout's binding expressions updates the views from the first frame.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_category_cost, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { dismiss() }
        // Show type 0 opens the sheet fully expanded. The listener casts the dialog to
        // BottomSheetDialog, so the dialog this base class creates has to be one.
        dialog?.setOnShowListener(BottomSheetShowListener(0))

        binding.inputField.requestInputFocus()
        binding.header.setListener { dismiss() }

        binding.confirmButton.clicks { viewModel.storeNewCategory() }

        // The observer is registered with the fragment itself as owner. Any status other than
        // ERROR or SUCCESS, such as an in-progress state, leaves the sheet open.
        viewModel.isLoading.observe(this) {
            when (it) {
                VMResultStatus.ERROR -> dismiss()
                VMResultStatus.SUCCESS -> dismiss()
                else -> {}
            }
        }

        // This is a second close path: a true isSuccess closes the sheet even if isLoading has not
        // reported SUCCESS.
        viewModel.isSuccess.observe(this) {
            if (it) dismiss()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
