/*
 * Bottom sheet form that creates or edits a product category, or a unit when flag is
 * key_unit_item, working through the ProductStockViewModel shared with the host activity. The view
 * model gets the action in nameFilter and the input field in messageState, which the activity's
 * error handler reads to decide whether and where to show a save error. Setup picks labels and
 * starting text for the mode, and the save button calls the view model's create or edit call. The
 * host reports back through returnResult, setShowProgress and setButtonEnable.
 */
package app.productstock.category

import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.productstock2.ProductWarehouseSearchViewModel
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import app.ui.base.showCustomToast
import app.ui.callbacks.NudeButtonListener
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetCategoryBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * action INPUT creates and any other value edits; flag key_unit_item switches the texts and input
 * limit to unit mode. These are not saved, so a sheet that the framework recreates (without them)
 * closes at once.
 */
class CategoryFormSheet(
    private val action: String = "",
    @JvmField val initialValue: String = "",
    @JvmField val categoryId: Long? = null,
    @JvmField val flag: String = ""
) : ConfirmationDialog() {

    val viewModel by activityViewModels<ProductStockViewModel>()
    lateinit var binding: BottomSheetCategoryBinding
    private val sharedViewModel by activityViewModels<ProductWarehouseSearchViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_category, container, false
        )
        binding.apply {
            lifecycleOwner = this@CategoryFormSheet
            viewModel = this@CategoryFormSheet.viewModel
        }

        // Other code reads nameFilter: save errors are shown on this field only while it is INPUT
        // or EDIT.
        viewModel.nameFilter.value = action

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    fun returnResult(
        message: String?, status: String?
    ) {
        // Host dialogs are reset before the toast; a null message shows as the text null, and a
        // null status becomes an empty toast type. Only a BaseActivity host gets either step, but
        // the sheet is dismissed in every case.
        requireActivity().let {
            (it as? BaseActivity)?.resetDialogs()
        }
        requireActivity().let {
            (it as? BaseActivity)?.let { act ->
                act.showCustomToast(
                    message = message.toString(),
                    toastType = status.orEmpty()
                )
            }
        }
        dismiss()
    }

    /** While a save runs the host's loading dialog shows; it is reset when the answer comes. */
    fun setShowProgress(show: Boolean) {
        (requireActivity() as? BaseActivity)?.let { if (show) ErrorDialogHelper.showLoadingDialog(it) else it.resetDialogs() }
    }

    /** The save button stays disabled while a save runs. */
    fun setButtonEnable(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { dismiss() }

        // Turning off fit-to-contents and setting the peek height to the whole screen height in
        // pixels makes the sheet open fully expanded.
        dialog?.setOnShowListener {
            val sheetDialog = it as BottomSheetDialog
            sheetDialog.behavior.isFitToContents = false
            sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheetDialog.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        if (flag == "key_unit_item") {
            // setFilters replaces any filters the field had, so in unit mode the field holds at
            // most seven characters and earlier filters on it no longer apply.
            binding.inputText.setFilters(arrayOf(InputFilter.LengthFilter(7)))
        }

        // The input view itself is stored so that a save error can be shown against it.
        viewModel.messageState.value = binding.inputText
        viewModel.apply {
            if (flag == "key_unit_item") {
                // Any action other than INPUT counts as editing and starts from initialValue.
                if (action == "INPUT") {
                    unitLabel.value = app().contextLanguage.getString(R.string.add_unit)
                    binding.headerButton.setTextInput(app().contextLanguage.getString(R.string.add_unit))
                    nameInput.value = ""
                } else {
                    nameInput.value = initialValue
                    // Moves the cursor to the end of the field's current text; the !! throws if
                    // the text is null.
                    binding.inputText.setSelection(binding.inputText.text!!.length)
                    unitLabel.value = app().contextLanguage.getString(R.string.edit_unit)
                    binding.headerButton.setTextInput(app().contextLanguage.getString(R.string.edit_unit))
                }
            } else {
                if (action == "INPUT") {
                    unitLabel.value = app().contextLanguage.getString(R.string.add_category)
                    binding.headerButton.setTextInput(app().contextLanguage.getString(R.string.category_btn))
                    // Create mode passes false to gone for the header's right close button, edit
                    // mode passes true.
                    binding.headerButton.binding.headerNudeButtonCloseRight.gone(false.orFalse())
                    nameInput.value = ""
                } else {
                    unitLabel.value =  app().contextLanguage.getString(R.string.edit_category)
                    binding.headerButton.setTextInput(app().contextLanguage.getString(R.string.edit_category_btn))
                    binding.headerButton.binding.headerNudeButtonCloseRight.gone(true.orFalse())
                    nameInput.value = initialValue
                    binding.inputText.setSelection(binding.inputText.text!!.length)
                }
            }
            // Each change of nameInput overwrites the button's enabled state, including one set
            // through setButtonEnable; null or empty text disables it.
            nameInput.observe(this@CategoryFormSheet, Observer<Any?> {
                binding.submitButton.isEnabled = (it as String?).orEmpty().isNotEmpty()
            })

            saveStatus.observe(this@CategoryFormSheet, Observer {

            })
        }

        // The header button just dismisses; nothing is saved.
        binding.headerButton.listener = NudeButtonListener {
            dismiss()
        }

        binding.submitButton.clicks {
            if (action == "INPUT") {
                viewModel.createProductCategories()
            } else {
                // A missing categoryId is sent as 0.
                viewModel.editProductCategories(
                    selectedCategoryId = categoryId ?: 0L
                )
            }
        }

    }

    companion object {
        /** Read by the sheet's show listener when it sizes the sheet; the value is not used. */
        const val DEFAULT_VALUE = 0
    }
}
