/*
 * Shows an approval sheet whose layout binds straight to InputApprovalViewModel for the note text
 * and the urgent checkbox. Confirming hands both values to the constructor's listener and then
 * dismisses. onStart sizes the dialog: an 80 percent bottom sheet in landscape, wrap content
 * otherwise.
 */
package app.approval

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.dispatch10.FieldTouchListener
import approval.InputApprovalViewModel
import app.sales.receipt.SalesActionHandler
import app.serialnumber.FragmentActionHandler
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.BottomSheetInputApprovalBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * The listener is kept only in this instance's field and is not saved in the fragment's arguments,
 * so a sheet that the framework recreates (without one) closes at once.
 */
class ApprovalBottomSheet(listener: SalesActionHandler? = null) : BaseDialogFragment(){

    /**
     * Scoped to this fragment by viewModels(), so the typed note lives only as long as this sheet.
     */
    private val viewModel: InputApprovalViewModel by viewModels()
    lateinit var binding: BottomSheetInputApprovalBinding
    /**
     * May be null; confirm then only closes the sheet.
     */
    private val listener = listener

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_input_approval,
            container,
            false
        )
        binding.viewModel = viewModel
        // Lets LiveData-backed binding expressions update while the fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(dialog, requireActivity())
            } else {
                Utils.setWrapContent(dialog, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { dismiss() }
        binding.root.setOnTouchListener(FieldTouchListener(this, 4))
        binding.header.listener = FragmentActionHandler(this, 19)

        // The note and the urgent box go to the listener, then the sheet closes.
        binding.confirmButton.clicks {
            // A null checked value counts as false, so the listener always gets a plain Boolean.
            listener?.invoke(viewModel.inputText.value, viewModel.checked.value == true)
            dismiss()
        }
    }
}
