/*
 * A bottom sheet of more actions for one transfer's detail screen, sharing the hosting activity's
 * BribeTiaDetailViewModel. Each of the five action rows only sends a request, tagged with an
 * ErrorActionCategory, to the view model. The sheet then reacts to the events the view model
 * emits: it opens the input screen for edit, a confirmation dialog for delete, and builds a PDF
 * file or print task for share and print. The transfer id is read from the "INTENT_KEY" argument
 * in onViewCreated, and a confirmed delete later uses it; while it stays NO_VALUE, a confirmed
 * delete only closes the sheet.
 */
package bribetia.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.BindingAdapters
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.print.BribeTiaPrintBlock
import app.printer2.PrintBroker
import app.printer2.VeltaRexFactory
import app.veltarex.BribeTiaDetailViewModel
import app.ui.base.BaseDialogFragment
import app.databinding.internal.BindingInflater
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.BottomSheetMoreActionBinding
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import app.ui.callbacks.HeaderListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.io.Serializable

class DetailMoreActionSheet: BaseDialogFragment(), ConfirmDialogListener{
    private lateinit var binding: BottomSheetMoreActionBinding

    /**
     * The view model is scoped to the hosting activity, so the sheet and the detail activity share
     * one instance, its events and its loaded invoice.
     */
    val viewModel by activityViewModel<BribeTiaDetailViewModel>()
    /**
     * Zero (NO_VALUE) means no id was passed; in that case deleteAction sends no delete.
     */
    private var transferId: Long = NO_VALUE.toLong()

    private var callback: PrintBroker? = null

    companion object {
        const val NO_VALUE = 0
    }


    /**
     * The sheet is dismissed before the delete request, so it closes even when there is no id.
     * Arguments without "INTENT_KEY" read as 0 and skip the view model call.
     */
    private fun deleteAction() {
        dismiss()
        if (transferId != NO_VALUE.toLong()) {
            viewModel.deleteBribeTia(transferId)
        }
    }

    /**
     * This only requests the edit. The editor itself is opened by the actionEvent observer in
     * onViewCreated, for any category other than Delete.
     */
    private fun editProduct() {
        viewModel.openEdit(ErrorActionCategory.Edit())
    }

    private fun deleteProduct() {
        viewModel.confirmDelete(ErrorActionCategory.Delete())
    }

    private fun shareAction(shareType: String) {
        viewModel.shareInvoiceTo(ErrorActionCategory.Share(), shareType)
    }

    private fun printAction() {
        viewModel.printInvoice(ErrorActionCategory.Print())
    }

    /**
     * The attach design decides how the file is made. With the default design, a
     * BribeTiaPrintBlock is laid out here on the active printer's paper type, or SIZE_58 when no
     * printer is active, and named after the sanitized file name. With any other design, the view
     * model builds the file. Either result goes to fetchDetail together with the share type and
     * the model.
     */
    fun sharePdf(model: BribeTiaDetailModel, shareType: String){
        val design = StaticData.veltaRexDesign.itemTransferDesignAttach
        val fileName = getString(R.string.txt_filename_product_transfer, model.summary.number).sanitizeFileName()
        val tpf = if (design.orDefault().isDefault()) {
            val block = BribeTiaPrintBlock(requireContext(), model, 1)
            val paperSize = BindingAdapters.getActivePrinter()?.paperType ?: PrinterPaperType.SIZE_58
            val taskName = "$fileName.pdf"
            // Mask 0x71: the app's context, no margin, no fit to page, 72 dpi.
            VeltaRexFactory.createPrintTask(null, paperSize, block, taskName, 0f, false, 0f, 0x71)
        } else {
            viewModel.createShareFile(fileName)
        }
        viewModel.fetchDetail(tpf, shareType, model)
    }



    /**
     * The print broker is taken only when the host is DetailBribeTiaActivity; any other host
     * leaves callback null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = (context as? DetailBribeTiaActivity)?.printBroker
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(
            inflater,
            R.layout.bottom_sheet_more_action,
            container,
            false
        )
        binding.viewModel = viewModel
        // Giving the binding a lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this)
        return binding.root
    }

    /**
     * Sizing happens in onStart, when the dialog exists. Landscape gets the 80 percent bottom
     * sheet setup and portrait wraps its content; nothing happens while dialog is null.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            if(Utils.isLandscape())Utils.setup80PercentBottomSheet(
                dialog,
                requireActivity()
            )
            else Utils.setWrapContent(
                dialog,
                requireActivity()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the sheet has no arguments, and a missing key also reads as 0. Both
        // cases leave transferId at NO_VALUE.
        val args = arguments?.getLong("INTENT_KEY", 0L)

        if(args != null && args != NO_VALUE.toLong()){
            transferId = args
        }

        // A share-file event shares the emitted model with the type "share".
        viewModel.shareFile.observe(this, EventObserver{
            sharePdf(it,"share")
        })
        // A print result is passed on together with the currently loaded invoice. A printBlocked
        // event passes only its own value, with a null result.
        viewModel.printResult.observe(this, EventObserver{
            viewModel.parseBribeTia(it,viewModel.invoice.value)
        })
        viewModel.printBlocked.observe(this, EventObserver{
            viewModel.parseBribeTia(null,it)
        })
        // The share result is converted to a detail model, and a null conversion shares nothing.
        // The share type comes from the loaded invoice and is empty when no invoice is loaded.
        viewModel.shareResult.observe(this, EventObserver{
            viewModel.toInvoiceUiModel(it)?.let { invoice -> sharePdf(invoice,viewModel.invoice.value?.shareType.orEmpty()) }
        })
        // A rendered bitmap is printed with the loaded invoice in domain form, or with null when
        // no invoice is loaded.
        viewModel.bitmapEvent.observe(this, EventObserver{
            viewModel.printPdf(it, viewModel.invoice.value?.transformDomain())

        })
        viewModel.printError.observe(this, EventObserver{
            viewModel.errorPrintPdf(it)
        })
        viewModel.sharePdf.observe(this, EventObserver{
        })
        // The edit and delete the view model allowed (actionEvent): the input screen opens with the
        // loaded transfer (its result reloads the detail), a delete is confirmed first (onConfirm).
        viewModel.actionEvent.observe(this, EventObserver { category ->
            if (category is ErrorActionCategory.Delete) {
                // The sheet is the dialog's listener, so accepting reaches onConfirm and then the
                // delete. The message names the transfer number, which is blank when no invoice is
                // loaded.
                ConfirmDeleteDialog(
                    requireActivity(),
                    getString(R.string.title_delete),
                    getString(R.string.confirm_delete_content, viewModel.invoice.value?.summary?.number.orEmpty())
                ).apply { listener = this@DetailMoreActionSheet }.show()
            } else {
                // The editor is launched from the activity rather than the fragment, so the result
                // for request code 911 goes to the activity. The sheet is dismissed right after
                // the launch.
                requireActivity().startActivityForResult(
                    Intent(requireContext(), BribeTiaInputActivity::class.java)
                        .putExtra("INTENT_KEY_PRODUCT_TRANSFER_EDIT", viewModel.invoice.value as Serializable?),
                    911
                )
                dismiss()
            }
        })
        // Any snackbar event closes the whole detail activity, not just the sheet.
        viewModel.snackbar.observe(this, EventObserver {
            activity?.finish()
        })

        // The rows are, in order: edit, delete, share, share to WA and print. The two share rows
        // differ only in their type string.
        binding.header.listener = HeaderListener { dismiss() }
        binding.firstActionText.clicks { editProduct() }
        binding.secondActionText.clicks { deleteProduct() }
        binding.thirdActionText.clicks { shareAction("SHARE") }
        binding.fourthActionText.clicks { shareAction("SHARE_WA") }
        binding.fifthActionText.clicks { printAction() }
    }

    // Called when the delete confirmation dialog is accepted.
    override fun onConfirm() {
        deleteAction()
    }

    // Cancel only closes the confirmation, which the dialog does itself.
    override fun onCancel() {
    }
}
