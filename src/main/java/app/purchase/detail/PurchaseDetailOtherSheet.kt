/*
 * A dialog sheet of extra actions for a purchase invoice, sharing PurchaseInvoiceViewModel with
 * its host activity. onCreateView inflates and binds the layout. onViewCreated then turns each
 * button tap into an indexed PurchaseMenuClickAction and subscribes to the view model's event
 * streams, each through an indexed PurchaseInvoiceFragmentObserver or SharePrintCallback.
 * createShareTask produces the shared invoice document, which is built on the device or requested
 * from the repository depending on the configured design.
 */
package app.purchase.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.attachments.DialogDismisser
import app.bitmap3.PrintDocumentBuilder
import adapters.BindingAdapters
import app.printer2.PrintBroker
import app.printer2.VeltaRexFactory
import app.ui.base.BaseDialogFragment
import base.showEnterDialog
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetPurchaseDetailOtherBinding
import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType

internal class PurchaseDetailOtherSheet : BaseDialogFragment(){
    /**
     * The binding is assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetPurchaseDetailOtherBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header's dismiss listener is a DialogDismisser with index 8.
        binding.headerBasic.listener = DialogDismisser(this, 8)

        // Indexes 0 to 6 select the action for each button, and a new action object is built on
        // every tap.
        binding.buttonDeletePurchase.clicks { PurchaseMenuClickAction(this, 0).invoke() }
        binding.buttonEditPurchase.clicks { PurchaseMenuClickAction(this, 1).invoke() }
        binding.buttonApprovalHistory.clicks { PurchaseMenuClickAction(this, 2).invoke() }
        binding.buttonOrderCanceled.clicks { PurchaseMenuClickAction(this, 3).invoke() }
        binding.buttonPurchaseDetailShare.clicks { PurchaseMenuClickAction(this, 4).invoke() }
        binding.buttonPurchaseDetailWa.clicks { PurchaseMenuClickAction(this, 5).invoke() }
        binding.extraView.clicks { PurchaseMenuClickAction(this, 6).invoke() }

        // Each index selects how PurchaseInvoiceFragmentObserver handles the event; the indexes do
        // not follow the order in which the streams are observed.
        viewModel.printEventView.observe(this, EventObserver(PurchaseInvoiceFragmentObserver(this, 0)))
        // printEventSource is registered twice, with index 3 here and index 10 further down.
        viewModel.printEventSource.apply {
            observe(this@PurchaseDetailOtherSheet,
                EventObserver(
                    PurchaseInvoiceFragmentObserver(
                        this@PurchaseDetailOtherSheet,
                        3
                    )
                )
            )
        }
        viewModel.taxData.observe(this, EventObserver(PurchaseInvoiceFragmentObserver(this,
            4)))
        viewModel.customerData.observe(this,
            EventObserver(
                PurchaseInvoiceFragmentObserver(
                    this,
                    5
                )
            )
        )
        viewModel.dateData.observe(this, EventObserver(PurchaseInvoiceFragmentObserver(this, 6)))
        // noteData, checkedData, remarkData and discountData go to SharePrintCallback instead,
        // with indexes 3, 0, 1 and 2.
        viewModel.noteData.observe(this, EventObserver(SharePrintCallback(this, viewModel, 3)))
        viewModel.shareEvent.observe(this,
            EventObserver(
                PurchaseInvoiceFragmentObserver(
                    this,
                    7
                )
            )
        )
        viewModel.printEvent.observe(this,
            EventObserver(
                PurchaseInvoiceFragmentObserver(
                    this,
                    8
                )
            )
        )
        viewModel.totalData.observe(this, EventObserver(PurchaseInvoiceFragmentObserver(this, 9)))
        viewModel.printEventSource.observe(this, EventObserver(PurchaseInvoiceFragmentObserver(
                this, 10)))
        viewModel.currencyData.observe(this, EventObserver(PurchaseInvoiceFragmentObserver(this, 1)))
        viewModel.reprintEvent.observe(this, EventObserver(PurchaseInvoiceFragmentObserver(this, 2)))
        viewModel.checkedData.observe(
            this, EventObserver(
                SharePrintCallback(
                    this,
                    viewModel,
                    0
                )
            )
        )
        viewModel.remarkData.observe(
            this, EventObserver(
                SharePrintCallback(
                    this,
                    viewModel,
                    1
                )
            )
        )
        viewModel.discountData.observe(
            this, EventObserver(
                SharePrintCallback(
                    this,
                    viewModel,
                    2
                )
            )
        )
    }

    /**
     * printBroker stays null when the hosting context is not a PurchaseDetailActivity.
     */
    var printBroker: PrintBroker? = null

    /**
     * The view model is scoped to the activity, so this sheet shares the host screen's instance
     * and the state that case 1 of the handler publishes.
     */
    val viewModel by activityViewModels<PurchaseInvoiceViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast avoids a crash under any other host but leaves printBroker null there.
        printBroker = (context as? PurchaseDetailActivity)?.activityCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached to the container here; the returned root is attached by the
        // fragment system.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_purchase_detail_other, container, false)
        binding.viewModel = viewModel
        // Binding updates follow this sheet's view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun showError(category: ErrorActionCategory) {
        // Shows the general max-item-limit message under the given error category.
        app.ui.base.showEnterDialog(
            this,
            category, getString(R.string.general_error_max_limit_item),
        )
    }

    override fun onStart() {
        super.onStart()
        // dialog is read once into a local, so the null check and the sizing calls use the same
        // value.
        val sheet = dialog
        if(sheet != null) {
            // In landscape the sheet gets the 80 percent setup; otherwise it wraps its content.
            if(Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(sheet, requireActivity())
            }
            else {
                Utils.setWrapContent(sheet, requireActivity())
            }
        }
    }

    fun createShareTask(model: PurchaseInvoiceDetailModel) =
        // Depending on which style we want to print as we'll get a different result.
        StaticData.veltaRexDesign.purchaseInvoiceDesignAttach.run {
            // The file name prefix is the sharing string with the bill number inserted, passed
            // through sanitizeFileName so it can be used as a file name.
            val prefix = getString(R.string.general_sharing_ebilling, model.summary.billNumber)
                .sanitizeFileName()
            // With no attached design, or a default one, the document is built on the device; any
            // other design is rendered by the repository using that design's id.
            if (this == null || isDefault()) {
                val builder = PrintDocumentBuilder(requireContext(), model)
                val printer = BindingAdapters.getSelectedPrinter()
                // Falls back to SIZE_58 paper when no printer is selected, and names the output
                // file as the prefix plus .pdf.
                VeltaRexFactory.createPrintTask(requireContext(), printer?.paperType ?: PrinterPaperType.SIZE_58, builder, "$prefix.pdf", 0f, false, 0f, 112)
            }
            else {
                // orZero turns a missing invoice or id into 0, and the design id below is handled
                // the same way.
                val id = (viewModel.invoiceData.value as PurchaseInvoiceDetailModel?)?.summary?.id.orZero()
                val attachment = StaticData.veltaRexDesign.purchaseInvoiceDesignAttach?.id.orZero()
                viewModel.paymentRepository.printPdf(
                    prefix, SalesShareParamModel(
                        dataId = id,
                        printLayoutId = attachment
                    )
                )
            }
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
