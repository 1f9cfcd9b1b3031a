/*
 * Shows a title and a notes body from a GenericTitleAndContentModel passed in arguments under
 * "extra_model". onCreateView inflates and binds the layout, onStart sizes the dialog by
 * orientation, and onViewCreated fills the header and text and then attaches a
 * FragmentActionHandler to the header.
 */
package app.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.BottomSheetNotesMoreBinding
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.or
import dialog.ConfirmationDialog
import app.serialnumber.FragmentActionHandler

class NotesMoreBottomSheetFragment : ConfirmationDialog() {
    lateinit var binding: BottomSheetNotesMoreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetNotesMoreBinding.bind(inflater.inflate(R.layout.bottom_sheet_notes_more, container, false))
        return binding.view
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            // Landscape gets the 80 percent bottom-sheet setup; portrait wraps content.
            val isLandscape = Utils.isLandscape()

            if (isLandscape) {
                Utils.setup80PercentBottomSheet(dialog, requireActivity())
            } else {
                Utils.setWrapContent(dialog, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key give a null model.
        val extraModel = arguments?.getParcelable<GenericTitleAndContentModel>("extra_model")

        // takeIf drops a blank result, so the header keeps its layout text instead of being set to
        // blank; the content below follows the same rule.
        val getTitle = extraModel?.title.or("-").takeIf { it.isNotBlank() }
        if (getTitle != null) {
            binding.header.setTextInput(getTitle)
        }

        val getContent = extraModel?.content.or("-").takeIf { it.isNotBlank() }
        if (getContent != null) {
            binding.notesText.text = getContent
        }

        binding.header.listener = FragmentActionHandler(this, 11)
    }
}
