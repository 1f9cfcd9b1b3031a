/*
 * A bottom sheet of more actions for a received transfer, sharing the hosting activity's
 * ProductReceiveViewModel. Each of its five action rows builds a MoreActionClickListener with its
 * own MoreActionType; that listener runs the permission checks and starts edit, delete, share or
 * print. The sheet itself keeps the transfer id, answers the delete confirmation and reacts to the
 * view model's print and share events. A confirmed delete always closes the sheet, but it deletes
 * only when an "INTENT_KEY" id was passed in the arguments.
 */
package bribetia.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.BindingAdapters
import app.dialog2.ConfirmDialogListener
import app.listener.ProductReceiveViewModel
import app.print.BribeTiaPrintBlock
import app.printer2.PrintBroker
import app.printer2.VeltaRexFactory
import app.ui.base.BaseDialogFragment
import app.databinding.internal.BindingInflater
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.BottomSheetMoreActionReceiveBinding
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import app.bribetia.model.BribeTiaDetailUiModel
import app.ui.callbacks.HeaderListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ReceiveMoreActionSheet: BaseDialogFragment(), ConfirmDialogListener {
    private lateinit var binding: BottomSheetMoreActionReceiveBinding

    /**
     * The view model is scoped to the activity and public, because MoreActionClickListener reads
     * it and its invoice through this sheet.
     */
    val viewModel by activityViewModel<ProductReceiveViewModel>()
    private var transferId: Long = NO_VALUE.toLong()

    private var callback: PrintBroker? = null

    companion object {
        const val NO_VALUE = 0
    }

    // Called when the delete confirmation dialog is accepted.
    override fun onConfirm() {
        deleteAction()
    }

    // Cancel only closes the confirmation, which the dialog does itself.
    override fun onCancel() {
    }

    /**
     * Dismisses first and then deletes, only when an id came in through the arguments.
     */
    private fun deleteAction() {
        dismiss()
        if (transferId != NO_VALUE.toLong()) {
            viewModel.deleteItemTransfer(transferId)
        }
    }

    /**
     * Uses the same choice as the detail sheet. With the default attach design, a
     * BribeTiaPrintBlock is laid out from the ui model converted to domain form, on the active
     * printer's paper type or SIZE_58; otherwise buildShareFile makes the file. processInvoice
     * then receives the result, the share type and the ui model.
     */
    fun sharePdf(model: BribeTiaDetailUiModel, shareType: String){
        val design = StaticData.veltaRexDesign.itemTransferDesignAttach
        val fileName = getString(R.string.txt_filename_product_transfer, model.summary.number).sanitizeFileName()
        val tpf = if (design.orDefault().isDefault()) {
            val block = BribeTiaPrintBlock(requireContext(),model.transformDomain(), 0)
            val paperSize = BindingAdapters.getActivePrinter()?.paperType ?: PrinterPaperType.SIZE_58
            val taskName = "$fileName.pdf"
            // Mask 0x71: the app's context, no margin, no fit to page, 72 dpi.
            VeltaRexFactory.createPrintTask(null, paperSize, block, taskName, 0f, false, 0f, 0x71)
        } else {
            viewModel.buildShareFile(fileName)
        }

        viewModel.processInvoice(tpf, shareType, model)
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The print broker is taken only when the host is DetailProductReceiveActivity; otherwise
        // callback stays null.
        callback = (context as? DetailProductReceiveActivity)?.printBroker
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(
            inflater,
            R.layout.bottom_sheet_more_action_receive,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.setLifecycleOwner(this)
        return binding.root
    }

    /**
     * Landscape gets the 80 percent bottom sheet setup and portrait wraps its content; nothing
     * happens while dialog is null.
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
        // No arguments, or a missing key, reads as 0 and leaves transferId at NO_VALUE.
        val args = arguments?.getLong("INTENT_KEY", 0L)

        if(args != null && args != NO_VALUE.toLong()){
            transferId = args
        }

        // Both the print result and the share result only call printStart; neither passes the
        // emitted value on.
        viewModel.printResult.observe(this, EventObserver{
            viewModel.printStart()
        })
        // Any snackbar event finishes the hosting activity.
        viewModel.snackbar.observe(this, EventObserver {
            activity?.finish()
        })
        viewModel.mutablePrintConfirm.observe(this, EventObserver {

        })
        viewModel.shareResult.observe(this, EventObserver{
            viewModel.printStart()
        })
        // A rendered bitmap is printed with the ui invoice as it is, whereas the detail sheet
        // converts it to domain form.
        viewModel.bitmapEvent.observe(this, EventObserver{
            viewModel.printFile(it, viewModel.invoice.value)
        })
        viewModel.printError.observe(this, EventObserver{
            viewModel.errorPrintPdf(it)
        })
        viewModel.printBlocked.observe(this, EventObserver{

        })
        // Shares the loaded invoice with the type "share"; when no invoice is loaded, the event
        // does nothing.
        viewModel.shareFile.observe(this, EventObserver{
            viewModel.invoice.value?.let { invoice -> sharePdf(invoice,"share") }
        })

        binding.header.listener = HeaderListener { dismiss() }
        // A fresh listener is built for each click. The header, not a CLOSE row, dismisses the
        // sheet.
        binding.firstActionText.clicks { MoreActionClickListener(this, MoreActionType.EDIT)() }
        binding.secondActionText.clicks { MoreActionClickListener(this, MoreActionType.DELETE)() }
        binding.thirdActionText.clicks { MoreActionClickListener(this, MoreActionType.SHARE)() }
        binding.fourthActionText.clicks { MoreActionClickListener(this, MoreActionType.WA)() }
        binding.fifthActionText.clicks { MoreActionClickListener(this, MoreActionType.PRINT)() }
    }
}
