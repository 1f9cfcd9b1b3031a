/*
 * Asks the user to save or to keep a draft, in a bottom sheet that reports the choice through a
 * Boolean callback. isEditMode switches the title and the leading icon of the save option between
 * edit and create wording. The binding is made in onCreateView, filled and wired in onViewCreated,
 * and the dialog is sized in onStart. Tapping an option only calls the listener. Only the header's
 * dismiss closes the sheet, so any other closing is left to the caller.
 */
package app.saveddraft.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.BottomSheetSaveAndDraftBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.HeaderListener

/**
 * listener gets true for save and false for draft; isEditMode picks the texts and icon shown.
 */
class SaveAndDraftSheet(
        private val listener: (Boolean) -> Unit, private val isEditMode: Boolean,
) : BaseDialogFragment() {

    private lateinit var binding: BottomSheetSaveAndDraftBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.bottom_sheet_save_and_draft, container, false
        )
        binding.lifecycleOwner = this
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(
                if (isEditMode) R.string.popup_edit_dialog_save_or_draft_title
                else R.string.pop_up_create_dialog_save_and_draft_title
        )
        // Edit mode shows ic_edit_40, and create mode shows ic_plus_40.
        val icon = if (isEditMode) R.drawable.ic_edit_40
        else R.drawable.ic_plus_40
        binding.saveText.run {
            text = title
            // The icon goes in the left slot, and the zeros leave the top, right and bottom slots
            // empty.
            setCompoundDrawablesWithIntrinsicBounds(
                    icon, 0, 0, 0
            )
        }
        binding.header.listener = HeaderListener { dismiss() }
        binding.draftText.clicks { listener(false) }
        binding.saveText.clicks { listener(true) }
    }

}
