/*
 * Hosts the options bottom sheet for a sales invoice. It inflates the menu, routes each button to
 * an InvoiceDetailMenuAction index, and routes each view-model event to a
 * SalesInvoiceDetailFunction or InvoiceDetailActionHandler index. It also exposes helpers for
 * deleting, building a share file and showing dialogs. Deletion runs as an RxJava chain tied to
 * the activity's composite disposable.
 */
package salesinvoice.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.bitmap3.PrintDocumentBuilder
import app.bitmap4.BitmapItemList
import app.printer2.PrintBroker
import app.printer2.VeltaRexFactory
import app.ui.base.BaseDialogFragment
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetOtherOptionsSalesInvoiceDetailBinding
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import app.filter.dialog.DismissAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import app.product.request.RequestMapper
import androidx.lifecycle.combined.Quadruple
import adapters.BindingAdapters
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.addTo

class SalesInvoiceDetailSheet : BaseDialogFragment() {

    /**
     * Scoped to the host activity through activityViewModels, so the observers below and both
     * SalesInvoiceDetailFunction instances work on the same instance.
     */
    val viewModel: SalesInvoiceDetailViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; SalesInvoiceDetailFunction type 0 reads it, so nothing may touch
     * it before inflation.
     */
    lateinit var binding: BottomSheetOtherOptionsSalesInvoiceDetailBinding

    /**
     * Set in onAttach only when the host is SalesInvoiceDetailActivity; it stays null under any
     * other host.
     */
    var printBroker: PrintBroker? = null

    /**
     * Deletes the shown sales invoice; progress and result are reported to the action handlers.
     */
    fun deleteSalesInvoice() {
        val viewModel = viewModel
        // invoiceId must hold a value here; a null value makes the !! throw before any request is
        // built.
        val request = SalesRepository.deleteSalesInvoice(viewModel.invoiceId.value!!)
        // The delete and its RequestMapper(20) mapping run on the io scheduler, and every later
        // callback runs on the main thread.
        val scheduled = SingleMap(request, RequestMapper(20)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The loading dialog shown on subscribe closes however the delete ends.
        val source = SingleDoFinally(
            SingleDoOnSubscribe(scheduled, InvoiceDetailActionHandler(this, 8)),
            Action { hideLoading() },
        )
        // Success goes to handler 9 and any error to handler 10, matching ConsumerSingleObserver's
        // onSuccess, onError order.
        val observer = ConsumerSingleObserver(InvoiceDetailActionHandler(this, 9), InvoiceDetailActionHandler(this, 10))
        source.subscribe(observer)
        // Clearing the activity's composite disposable also cancels a pending delete.
        observer.addTo(baseActivity.compositeDisposable)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        printBroker = (context as? SalesInvoiceDetailActivity)?.activityResultHandler
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_other_options_sales_invoice_detail, container, false
        )
        // Lets the layout's data-bound LiveData values refresh while the sheet's lifecycle is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.searchQuery.value = this.getString(R.string.invoice_detail_menu)
        binding.header.listener = DismissAction(this, 9)

        // Buttons map to InvoiceDetailMenuAction indices 0 to 6 in this order: edit, delete,
        // approval history, cancel unapproved, share, WhatsApp share, print. Index 7 is used by
        // SalesInvoiceDetailFunction for the WhatsApp dialog.
        binding.buttonProductDetailEdit.clicks(action = InvoiceDetailMenuAction(this, 0))
        binding.buttonProductDetailDelete.clicks(action = InvoiceDetailMenuAction(this, 1))
        binding.buttonApprovalHistory.clicks(action = InvoiceDetailMenuAction(this, 2))
        binding.buttonCancelUnapproved.clicks(action = InvoiceDetailMenuAction(this, 3))
        binding.buttonProductDetailShare.clicks(action = InvoiceDetailMenuAction(this, 4))
        binding.buttonProductDetailShareWa.clicks(action = InvoiceDetailMenuAction(this, 5))
        binding.buttonProductDetailPrint.clicks(action = InvoiceDetailMenuAction(this, 6))
        viewModel.apply {
            // Observers are registered only after binding is assigned. The eight events after
            // attachmentList go to InvoiceDetailActionHandler indices 0 to 7; indices 8 to 10
            // belong to deleteSalesInvoice.
            invoiceDetail.observe(this@SalesInvoiceDetailSheet, SalesInvoiceDetailFunction(this@SalesInvoiceDetailSheet, this, 0))
            attachmentList.observe(this@SalesInvoiceDetailSheet, EventObserver(SalesInvoiceDetailFunction(this@SalesInvoiceDetailSheet, this, 1)))
            openPdfEvent.observe(this@SalesInvoiceDetailSheet, EventObserver(InvoiceDetailActionHandler(this@SalesInvoiceDetailSheet, 0)))
            shareEvent.observe(this@SalesInvoiceDetailSheet, EventObserver<BitmapItemList>(InvoiceDetailActionHandler(this@SalesInvoiceDetailSheet, 1)))
            downloadEvent.observe(this@SalesInvoiceDetailSheet, EventObserver(InvoiceDetailActionHandler(this@SalesInvoiceDetailSheet, 2)))
            approveEvent.observe(this@SalesInvoiceDetailSheet, EventObserver(InvoiceDetailActionHandler(this@SalesInvoiceDetailSheet, 3)))
            printConfirmEvent.observe(this@SalesInvoiceDetailSheet, EventObserver(InvoiceDetailActionHandler(this@SalesInvoiceDetailSheet, 4)))
            reprintConfirmEvent.observe(this@SalesInvoiceDetailSheet, EventObserver(InvoiceDetailActionHandler(this@SalesInvoiceDetailSheet, 5)))
            printLogEvent.observe(this@SalesInvoiceDetailSheet, EventObserver(InvoiceDetailActionHandler(this@SalesInvoiceDetailSheet, 6)))
            returnHistory.observe(this@SalesInvoiceDetailSheet, EventObserver(InvoiceDetailActionHandler(this@SalesInvoiceDetailSheet, 7)))
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Landscape gets the 80 percent bottom sheet and any other orientation wraps its content;
        // nothing happens without a dialog.
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    /**
     * This method is used to create process for print/download
     * [f] is passed on as the POS width
     * */
    fun createShareFile(
        model: SalesInvoiceDetailModel,
        f: Float, posPrinter: Boolean,
    ): Single<*> {
        val salesInvoiceDesignAttach = StaticData.veltaRexDesign.salesInvoiceDesignAttach
        // Fills the msg_file_name_attc format with the invoice number and sanitizes it. Only the
        // local render appends .pdf; the download path receives the bare name.
        val fileName =
            this.getString(R.string.msg_file_name_attc, model.summary.number).sanitizeFileName()
        // A missing attach design, or one that isDefault reports as default, takes the local
        // route; any other design goes to viewModel.createPdfDownload.
        return if (salesInvoiceDesignAttach == null || salesInvoiceDesignAttach.isDefault()) {
            val printDocument = PrintDocumentBuilder(requireContext(), model)
            // Uses the selected printer's paper type, or SIZE_58 when no printer is selected.
            val paperType = BindingAdapters.getSelectedPrinter()?.paperType ?: PrinterPaperType.SIZE_58
            // The factory renders at its defaults (no margin, no fit, 72 dpi); it takes no POS width.
            VeltaRexFactory.createPrintTask(requireContext(), paperType, printDocument, fileName + ".pdf", 0f, false, 0f, 112)
        } else {
            viewModel.createPdfDownload(fileName)
        }

    }

    fun showError(category: ErrorActionCategory) {
        // Uses the back-delete sales invoice title whatever category is passed in.
        app.ui.base.showEnterDialog(this, category, getString(R.string.title_back_delete_sales_invoice))
    }

    /**
     * Shows the hint dialog for an edit or delete action.
     */
    fun showCategoryDialog(category: ErrorActionCategory) {
        // Each entry holds the alert label resource, the already resolved subject text, the icon
        // and the message format resource.
        val data = mapOf(
            ErrorActionCategory.Edit() to Quadruple(
                R.string.label_editable_address,
                getString(R.string.common_label_sales_invoice),
                R.drawable.ic_common_dialog_action_hint_edit,
                R.string.msg_editable_address
            ),
            ErrorActionCategory.Delete() to Quadruple(
                R.string.label_editable_edit_sales_invoice,
                getString(R.string.common_label_sales_delete_invoice),
                R.drawable.ic_common_dialog_action_hint_delete,
                R.string.msg_editable_edit_sales_invoice
            )
        )
        // The lookup relies on ErrorActionCategory's equals against these new Edit and Delete
        // instances. Any category matching neither key returns without a dialog.
        val dialogData = data[category] ?: return
        val labelAlert = dialogData.first
        val textLabel = dialogData.second
        val highlightIcon = dialogData.third

        val highlightText = HtmlTextUtil.encode(getString(R.string.app_create), "title", "black")
        // The message format receives the subject text and the encoded app_create highlight. For
        // example, Delete fills msg_editable_edit_sales_invoice with the delete-invoice label.
        ErrorDialogHelper.showDefaultDialog(this, getString(labelAlert), resources.getString(dialogData.fourth, textLabel, highlightText), highlightIcon)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
