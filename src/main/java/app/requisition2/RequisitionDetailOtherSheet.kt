/*
 * A bottom sheet of further options for one requisition. It binds the activity-scoped
 * RequisitionViewModel to its layout and wires each button to a numbered RequisitionDialogAction.
 * It also observes the view model's events: share, WhatsApp, print and upload events go to
 * RequisitionDialogResultHandler and RequisitionDetailCallback with the sheet as target. Export,
 * file-pick, delete, cancel and update events are forwarded to the host's PrintBroker. Fragment
 * order matters here: onAttach captures the broker, and onCreateView must assign binding before
 * onViewCreated reads it.
 */
package app.requisition2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.databinding.BottomSheetRequisitionDetailOtherBinding
import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import app.printer.getSelectedPrinter
import app.printer2.PrintBroker
import app.printer2.VeltaRexFactory
import app.bitmap.PrintDocumentBuilder
import app.model.ui.RequisitionDetailUiModel
import app.ui.base.ErrorDialogHelper
import java.util.Locale

class RequisitionDetailOtherSheet : BaseDialogFragment() {

    /**
     * Scoped through activityViewModels, so the sheet and its host activity read and post the same
     * requisition state and events.
     */
    val viewModel: RequisitionViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetRequisitionDetailOtherBinding
    /**
     * Every forward below uses ?. so while this is null the forwarded events are dropped.
     */
    private var detailListener: PrintBroker? = null

    /** The host's print broker (the sheet's print and connect-error results go to it). */
    val printBroker: PrintBroker?
        get() = detailListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a RequisitionDetailActivity host supplies a broker, from its resultLauncher; a
        // sheet shown from any other activity keeps null.
        detailListener = if (context is RequisitionDetailActivity) context.resultLauncher else null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_requisition_detail_other, container, false)
        binding.viewModel = viewModel
        binding.sticky = baseActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons run the sheet's own click actions (RequisitionDialogAction kinds 0-7).
        binding.let {
            it.btnBack.listener = { dismiss() }
            it.buttonDeleteRequisition.clicks { RequisitionDialogAction(this@RequisitionDetailOtherSheet, 0).invoke() }
            it.buttonEditRequisition.clicks { RequisitionDialogAction(this@RequisitionDetailOtherSheet, 1).invoke() }
            it.buttonRequisitionDetailPrint.clicks { RequisitionDialogAction(this@RequisitionDetailOtherSheet, 7).invoke() }
            it.buttonRequisitionDetailShare.clicks { RequisitionDialogAction(this@RequisitionDetailOtherSheet, 5).invoke() }
            it.buttonApprovalHistory.clicks { RequisitionDialogAction(this@RequisitionDetailOtherSheet, 3).invoke() }
            it.buttonCancelUnapproved.clicks { RequisitionDialogAction(this@RequisitionDetailOtherSheet, 4).invoke() }
            it.buttonRequisitionDetailWa.clicks { RequisitionDialogAction(this@RequisitionDetailOtherSheet, 6).invoke() }
            it.buttonCloseRequisition.clicks { RequisitionDialogAction(this@RequisitionDetailOtherSheet, 2).invoke() }
        }

        viewModel.run {
            // Re-setting binding.viewModel on each invoiceState change makes the binding
            // re-evaluate its expressions against the current state.
            invoiceState.observe(this@RequisitionDetailOtherSheet) {
                binding.viewModel = this
            }

            // The options' share, WhatsApp and print requests of the loaded requisition.
            shareWhatsAppEvent.observe(this@RequisitionDetailOtherSheet, EventObserver(RequisitionDialogResultHandler(this@RequisitionDetailOtherSheet, 2)))
            shareRequest.observe(this@RequisitionDetailOtherSheet, EventObserver(RequisitionDialogResultHandler(this@RequisitionDetailOtherSheet, 3)))
            printRequest.observe(this@RequisitionDetailOtherSheet, EventObserver(RequisitionDialogResultHandler(this@RequisitionDetailOtherSheet, 4)))
            // The share's rendered file (FileResultHandler posts it with its mode): shared, or handed to WhatsApp.
            @Suppress("UNCHECKED_CAST")
            (uploadEvent as androidx.lifecycle.LiveData<com.velsalia.mobile.core.utlis.Event<Any?>>).observe(this@RequisitionDetailOtherSheet, EventObserver(RequisitionDetailCallback(this@RequisitionDetailOtherSheet, this, 1)))

            // These four events carry no payload the sheet uses; each reaches the matching broker
            // method with a null argument.
            event.observe(this@RequisitionDetailOtherSheet, EventObserver {
                detailListener?.exportToPdf(null)
            })

            eventExportExcel.observe(this@RequisitionDetailOtherSheet, EventObserver {
                detailListener?.exportToExcel(null)
            })

            eventGoExportExcel.observe(this@RequisitionDetailOtherSheet, EventObserver {
                detailListener?.goExportExcel(null)
            })

            eventPickFile.observe(this@RequisitionDetailOtherSheet, EventObserver {
                detailListener?.pickFile(null)
            })

            // A delete-or-cancel event and a cancel-status event both reach approvalCancelOrDelete
            // with 0 and null, so the broker receives the same call for either.
            eventDeletedOrCancel.observe(this@RequisitionDetailOtherSheet, EventObserver {
                detailListener?.approvalCancelOrDelete(0, null)
            })

            eventOnUpdateClick.observe(this@RequisitionDetailOtherSheet, EventObserver {
                detailListener?.addOrUpdate(null)
            })

            eventOnCancelStatus.observe(this@RequisitionDetailOtherSheet, EventObserver {
                detailListener?.approvalCancelOrDelete(0, null)
            })
        }
    }

    /**
     * Shows a dialog only for the Edit and Delete categories; any other category finds no entry
     * and nothing is shown. Each key is a fresh instance, so the lookup relies on
     * ErrorActionCategory's equals and hashCode.
     */
    fun showErrorActions(category: ErrorActionCategory) {
        // Each entry holds the dialog message id, the lower-cased action word for the subtitle and
        // the icon; Locale.ROOT keeps the lowering independent of the device language.
        val categoryMap = mapOf(
            ErrorActionCategory.Edit() to Triple(
                R.string.label_UpdateRequester,
                getString(R.string.word_edit).lowercase(
                    Locale.ROOT
                ),
                R.drawable.baseline_edit_24
            ),
            ErrorActionCategory.Delete() to Triple(
                R.string.label_DeleteRequisition,
                getString(R.string.word_delete).lowercase(
                    Locale.ROOT
                ),
                R.drawable.baseline_delete_24
            )
        )

        categoryMap[category]?.let {
            val (message, action, icon) = it

            // The warning text goes through HtmlTextUtil.encode with "title" and "black" and is
            // filled into the subtitle after the action word.
            val title = HtmlTextUtil.encode(app().context.getString(R.string.global_warning), "title", "black")
            val subtitle = resources.getString(R.string.error_ApprovalDetail_Action, action, title)

            ErrorDialogHelper.showDefaultDialog(this, getString(message), subtitle, icon)
        }
    }

    /**
     * Builds the requisition's PDF request and hands it, with the optional email, to
     * exportInvoice. With the default attach design the PDF is rendered on the device; otherwise
     * the view model is asked for it by file name.
     */
    fun shareRequisition(detail: RequisitionDetailUiModel, email: String?) {
        val printDesign = StaticData.veltaRexDesign.requisitionDesignAttach
        // The requisition ID label is filled with detail.summary.id and passed through
        // sanitizeFileName. The local path appends ".pdf", while requestPdf gets the name without
        // it.
        val fileName = getString(R.string.global_requisitionID, detail.summary.id)
            .sanitizeFileName()

        val requestPdf = if (printDesign.isDefault) {
            val context = requireContext()
            val builder = PrintDocumentBuilder(context, detail)

            // With no selected printer, or no paper type on it, the page size falls back to
            // SIZE_58.
            VeltaRexFactory.createPrintTask(context, getSelectedPrinter()?.paperType ?: PrinterPaperType.SIZE_58, builder, fileName + ".pdf", 0f, false, 0f, 112)
        } else {
            viewModel.requestPdf(fileName)
        }

        viewModel.exportInvoice(requestPdf, email, detail)
    }
}
