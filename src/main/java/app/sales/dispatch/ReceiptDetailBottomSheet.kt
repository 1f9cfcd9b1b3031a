/*
 * Shows the option sheet for one sales receipt held in the activity-scoped SalesReceiptViewModel
 * and reacts to that view model's events. Each button passes a numeric id to actionClicked, and
 * results come back as events: download and share events turn the receipt into a PDF through
 * createReceiptPdf and return it to the view model. The view model's shareResult event then either
 * opens a WhatsApp fragment or hands the file to SharePrintUtil and dismisses. Print events go to
 * the injected broker, error events offer a retry, and the receiptDetail observer sets which
 * option groups are visible from the approval status.
 */
package app.sales.dispatch

import app.filter.dialog.DismissAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import app.ui.base.showLoadingDialog
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetOptionPaymentReceiptDetailBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import app.helpers.isCompanyAdmin
import adapters.BindingAdapters
import app.printer2.PrintBroker
import printing.generatePdf
import app.bitmap4.SalesInvoiceReceiptBuilder
import app.quavolor.ShareWhatsappFragment

/**
 * The broker comes in through the constructor and is used only to print the receipt carried by
 * printEvent.
 */
class ReceiptDetailBottomSheet(
    @JvmField val broker: PrintBroker
) : BaseDialogFragment() {
    private lateinit var binding: BottomSheetOptionPaymentReceiptDetailBinding
    /**
     * Scoped to the activity, so the receipt and parent invoice detail read here are the ones the
     * host activity holds.
     */
    val viewModel: SalesReceiptViewModel by activityViewModels()

    /**
     * Builds the receipt PDF locally when the default design is attached,
     * otherwise downloads it from the server with the attached design.
     */
    fun createReceiptPdf(model: SalesInvoiceReceiptDetailModel) = run {
        val designAttach = StaticData.veltaRexDesign.salesReceiptDesignAttach
        // The name carries the receipt number and is sanitized for file use; only the local branch
        // appends ".pdf", and the download branch gets the bare name.
        val fileName = getString(
            R.string.label_cash_receipt_file_name,
            model.summary.number
        ).sanitizeFileName()
        // orDefault runs before isDefault, so the check is also made when no design is attached.
        if (designAttach.orDefault().isDefault()) {
            val builder = SalesInvoiceReceiptBuilder(requireContext(), model, true, null)
            // Uses the default printer's paper type, or SIZE_58 when there is no default printer.
            generatePdf(
                paperType = BindingAdapters.getDefaultPrinter()?.paperType ?: PrinterPaperType.SIZE_58,
                pdfContent = builder,
                fileName = fileName + ".pdf"
            )
        } else {
            // The ids come from the view model and StaticData, not from the model argument, and
            // become 0 when missing.
            val receiptId = viewModel.receiptDetail.value?.summary?.id.orZero()
            val designId = StaticData.veltaRexDesign.salesReceiptDesignAttach?.id.orZero()
            SalesRepository.downloadPdfSalesReceipt(fileName, SalesShareParamModel(receiptId, designId))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_option_payment_receipt_detail,
            container,
            false
        )
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.container.listener = DismissAction(this, 15)

        // Ids 0 to 5 map the six buttons to their options; id 6 is sent only from the WhatsApp
        // fragment callback.
        binding.buttonApprovalHistory.clicks { actionClicked(id = 0) }
        binding.buttonCancelUnapproved.clicks { actionClicked(id = 1) }
        binding.buttonPaymentReceiptDetailDelete.clicks { actionClicked(id = 2) }
        binding.buttonShareWa.clicks { actionClicked(id = 3) }
        binding.buttonShare.clicks { actionClicked(id = 4) }
        binding.buttonPrint.clicks { actionClicked(id = 5) }

        viewModel.shareResult.observe(this, EventObserver {
            it.let { _pair ->
                val _file = _pair.first
                // A null file means there is nothing to share, which includes the reset value
                // posted after a share.
                if (_file != null) {
                    val type = _pair.second
                    // "SHARE_WA" is the type sent from downloadResult; the "SHARE" type from
                    // shareEvent takes the else branch.
                    if (type == "SHARE_WA") {
                        val fragmentWa =
                            ShareWhatsappFragment(_file) { actionClicked(id = 6) }
                        fragmentWa.show(childFragmentManager, "wa")
                    } else {
                        // The message mixes invoice totals from the parent invoice with the date,
                        // payer and amount from this receipt; missing receipt values become empty
                        // strings.
                        val parentDetail = viewModel.invoiceDetail
                        val parentSummary = parentDetail.summary
                        val _summary = viewModel.receiptDetail.value?.summary
                        val _customer = _summary?.customer
                        val _transDate = _summary?.transDateConverted ?: ""
                        val _amountPay = _summary?.totalPaymentConverted ?: ""
                        val _totalBill = parentSummary.totalAmountConverted

                        val _customerName = _customer?.name ?: ""
                        val _outstandingBill = parentSummary.primeOwingConverted

                        // With no template the body starts empty before the placeholders are
                        // filled.
                        val defaultBody = StaticData.veltaRexDesign.salesReceiptShareTemplate ?: ""
                        val textBody = SharePrintUtil.replaceBodyContent(
                            defaultBody,
                            _transDate,
                            _customerName,
                            _totalBill,
                            _outstandingBill,
                            _amountPay,
                            parentSummary.number ?: ""
                        )
                        // The recipient address is the parent invoice customer's email, or empty
                        // when none is set.
                        val email =viewModel.invoiceDetail.summary.customer.contactInfo.email ?: ""

                        val _shareActionFile = _file
                        SharePrintUtil.shareReceipt(requireActivity(), email, textBody,
                            _shareActionFile
                        )
                        dismiss()
                    }
                    // Posts a pair with a null file so that later deliveries fall through the null
                    // check.
                    viewModel.shareResult.value = Event(Pair(null, ""))
                }
            }
        })

        viewModel.printEvent.observe(this, EventObserver {
            // Uses the same builder arguments as the local PDF, so print and PDF share one layout.
            broker.print(SalesInvoiceReceiptBuilder(requireContext(), it, true, null))
        })

        viewModel.deleteEvent.observe(this,
            EventObserver {
                dismiss()
            })

        viewModel.downloadResult.observe(this, EventObserver {
            // The WhatsApp path: the PDF is made first, then tagged "SHARE_WA" for the shareResult
            // branch.
            viewModel.shareReceipt(createReceiptPdf(it), "SHARE_WA", it)
        })

        viewModel.shareEvent.observe(this, EventObserver {
            viewModel.shareReceipt(createReceiptPdf(it), "SHARE", it)
        })

        // The error pair's second value is passed first; the retry callback prints again.
        viewModel.printErrorEvent.observe(this, EventObserver {
            showThrowableError(it.second, it.first) {
                viewModel.printReceipt()
            }
        })

        viewModel.downloadEvent.observe(this, EventObserver {
            // Builds the PDF and sends it to sharePdf with no share type.
            viewModel.sharePdf(createReceiptPdf(it))
        })

        viewModel.loadingState.observe(this, EventObserver {
            showLoading(it)
        })

        viewModel.showPrintDialog.observe(this, EventObserver {
            showThrowableError(it.second, it.first, callback = {
                if (it.third == 5) {
                    viewModel.printReceipt()
                } else {
                    viewModel.downloadError()
                }
            })
        })

        viewModel.receiptDetail.observe(this) {
            // Print and both share groups show only for "APPROVED"; for example a "DRAFT" receipt
            // hides them and the approval history.
            val isApproved = it.summary.approvalStatus == "APPROVED"
            binding.printGroup.viewVisible(isApproved)
            binding.shareWaGroup.viewVisible(isApproved)
            binding.shareGroup.viewVisible(isApproved)
            binding.approvalHistoryGroup.viewVisible(it.summary.approvalStatus != "DRAFT" && viewModel.canApprove)

            // Cancel shows only for "UNAPPROVED" receipts when the user can approve and is a
            // company admin or the receipt's creator.
            binding.cancelUnapprovedGroup.viewVisible(
                it.summary.approvalStatus == "UNAPPROVED" && viewModel.canApprove && (StaticData.isCompanyAdmin || viewModel.userName == it.summary.creatorName)
            )
        }
        return binding.root
    }
    /** The loading dialog for [durationMillis], then hidden again. */
    private fun showLoading(durationMillis: Long) {
        showLoadingDialog()
        // The hide is posted on the root view, so it runs after durationMillis even if another
        // dialog was shown in between.
        binding.root.postDelayed({ hideLoading() }, durationMillis)
    }

    /** Runs the option with this id: InvoiceReceiptOptionsAction holds each option's action. */
    private fun actionClicked(id: Int) {
        InvoiceReceiptOptionsAction(this, id).invoke()
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart because the dialog exists by then; in landscape it takes 80
        // percent, otherwise it wraps its content.
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }
}
