package app.save.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.alpha.manager.R
import dialog.ConfirmationDialog
import com.velsalia.mobile.component.databinding.BottomSheetSuccessSavedBinding
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone

/**
 * Bottom sheet confirming a saved document. Its text and buttons depend on whether the result is
 * UNAPPROVED. The result is not saved, so a sheet that the framework recreates (without it) closes
 * at once.
 */
class SaveSuccessBottomSheet(
    @JvmField val saveResult: ResultSave = ResultSave(null, null, null),
    @JvmField val callback: ((Boolean) -> Unit)? = null
) : ConfirmationDialog() {

    lateinit var binding: BottomSheetSuccessSavedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetSuccessSavedBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { dismiss() }
        binding.apply {

            val resultSave = saveResult

            // Any status other than UNAPPROVED is shown as done/approved.
            val isUnApproved = (resultSave.approvalStatus == "UNAPPROVED")
            messageText.setText(if (isUnApproved) app.alpha.manager.R.string.save_success_bottom_sheet_label else app.alpha.manager.R.string.save_success_bottom_sheet_label_done)

            // PAY names are encoded but not bolded. Other types are encoded and bolded. A null
            // name becomes an empty string.
            val documentNumberString = if (resultSave.transactionType == "PAY") {
                HtmlTextUtil.encode(resultSave.name ?: "")
            } else {
                "<b>${HtmlTextUtil.encode(resultSave.name ?: "", "title", "black")}</b>"
            }

            // Codes without a known label are shown as they are
            val transactionTypeLabel = when (val transactionType = resultSave.transactionType) {
                "DO" -> getString(2132019599)
                "PI" -> getString(2132018349)
                "PO" -> getString(2132019623)
                "PR" -> getString(2132019614)
                "RI" -> getString(2132019590)
                "SI" -> getString(2132018351)
                "SO" -> getString(2132019626)
                "SQ" -> getString(2132019581)
                "OPR" -> getString(2132018890)
                "PAY" -> getString(2132019584)
                "PPY" -> getString(2132019577)
                "PRT" -> getString(2132020118)
                "SPA" -> getString(2132019609)
                "SPY" -> getString(2132020655)
                "SRT" -> getString(2132020120)
                else -> transactionType
            }

            // saved_form takes three arguments in this order: type label, document number, status
            // text.
            val html = getString(
                R.string.saved_form,
                transactionTypeLabel,
                documentNumberString,
                getString(if (isUnApproved) R.string.waiting_for_approval else R.string.has_been_approved)
            )

            // Both the bold markup and the format string's markup are rendered here.
            titleText.setText(Html.fromHtml(html))


            // Close uses action 0 in both states. The binding names no close button; its image view
            // is the one view the sheet does not otherwise use, so it closes (a guess).
            imageView.clicks { ApprovalDialogActionHandler(this@SaveSuccessBottomSheet, 0).invoke() }
            // Action 1 is assigned in both states; the approved branch assigns action 3 to
            // buttonFirst afterwards.
            primaryButton.clicks { ApprovalDialogActionHandler(this@SaveSuccessBottomSheet, 1).invoke() }

            // When unapproved, the first button is hidden and the secondary button reloads. When
            // approved, the secondary button shows the document in the list.
            if (isUnApproved) {
                primaryButton.gone()
                secondaryButton.text = getString(R.string.action_re_load)
                secondaryButton.clicks { ApprovalDialogActionHandler(this@SaveSuccessBottomSheet, 2).invoke() }
            } else {
                primaryButton.clicks { ApprovalDialogActionHandler(this@SaveSuccessBottomSheet, 3).invoke() }
                secondaryButton.text = getString(R.string.show_in_list)
                secondaryButton.clicks { ApprovalDialogActionHandler(this@SaveSuccessBottomSheet, 4).invoke() }
            }
        }
    }

}
