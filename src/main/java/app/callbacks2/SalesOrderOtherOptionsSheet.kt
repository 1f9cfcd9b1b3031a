/*
 * Shows a bottom sheet of actions for one sales order: print, share by WhatsApp or another app,
 * edit, delete, and two more entries that hand off to the host. The order arrives as a fragment
 * argument and is copied into a fragment-scoped SalesPrintViewModel. A second view model, shared
 * with the activity, receives one-shot events that the host acts on after the sheet dismisses.
 * Clicks call into the print view model, which answers through LiveData events observed here.
 * Share requests build a PDF on an IO scheduler and come back as a file plus a target, while
 * printing goes through the host activity's PrintBroker found in onAttach.
 */
package app.callbacks2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.printer2.PrintBroker
import app.quavolor.ShareWhatsappFragment
import app.salesorder.detail.ActionSalesOrderDetailToSalesOrderInput
import app.salesorder2.SalesOrderHomeViewModel
import app.ui.base.BaseDialogFragment
import app.ui.base.ErrorDialogHelper
import dialog.DialogFactory
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.databinding.BottomSheetOtherOptionsSalesOrderBinding
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import java.io.File
import adapters.BindingAdapters
import app.bitmap.PrintDocumentBuilder
import app.printer2.PrinterConnector
import app.printer2.VeltaRexFactory
import app.ui.base.showLoadingDialog
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import content.ElementProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import com.velsalia.mobile.core.utlis.extension.serializableArgument
import com.velsalia.mobile.core.utlis.extension.stringArgument
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.callbacks.HeaderListener

class SalesOrderOtherOptionsSheet : BaseDialogFragment() {

    private lateinit var binding: BottomSheetOtherOptionsSalesOrderBinding
    /**
     * Scoped to the activity, so events posted on it outlive this sheet and reach observers in the
     * host.
     */
    val viewModel: SalesOrderHomeViewModel by activityViewModels()
    /**
     * Scoped to this fragment through Koin; it holds the order being acted on and the events
     * observed in onCreateView.
     */
    private val domain: SalesPrintViewModel by viewModel()
    /**
     * Nullable: without this argument orderDetail is never seeded here.
     */
    private val sharedModel: SalesOrderDetailModel? by serializableArgument("arg_ui_model")
    private val statusValue: String by stringArgument("EXTRA_STATUS")
    /**
     * Set in onAttach and stays null when the host is not SalesOrderHomeActivity, which makes
     * printOnHost return without doing anything.
     */
    @JvmField var navigator: PrintBroker? = null
    /**
     * Handed to the activity view model before navigating to the input screen; a new default
     * instance is used when it is absent.
     */
    private val domainDetail: SalesOrderDetailFragmentDomain? by parcelableArgument("EXTRA_DOMAIN")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator = (context as? SalesOrderHomeActivity)?.activityResultHelper
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_other_options_sales_order,
            container,
            false
        )
        // Tying bindings to the view lifecycle rather than the fragment's keeps LiveData from
        // updating a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = domain
        binding.header.listener = HeaderListener { dismiss() }

        sharedModel?.let {
            // The argument's approvalStatus is overwritten with EXTRA_STATUS, so later reads of
            // orderDetail see the passed status; for example, a model holding "APPROVED" with
            // EXTRA_STATUS "UNAPPROVED" is stored as "UNAPPROVED".
            val updatedModel = it.copy(summary = it.summary.copy(approvalStatus = statusValue))
            domain.orderDetail.value = updatedModel
            domain.loadingFlag.value = statusValue
        }

        domain.printedEvent.observe(viewLifecycleOwner, EventObserver<Any> {
        }
        )

        domain.stateLiveData.observe(viewLifecycleOwner) { data ->
        }
        // closeEvent prints its payload and then closes the sheet; snackbarEvent below prints the
        // same way but leaves the sheet open.
        domain.closeEvent.observe(viewLifecycleOwner, EventObserver {
            printOnHost(it)
            dismiss()
        })

        domain.snackbarEvent.observe(viewLifecycleOwner, EventObserver {
            printOnHost(it)
        })

        // A share request (the order and its target) builds the PDF: on the device with the
        // default attach design, on the server otherwise. The file goes to shareResult below.
        domain.shareEvent.observe(viewLifecycleOwner, EventObserver<Any> { request ->
            val (detail, target) = request as Pair<SalesOrderDetailModel, String>
            // The receipt title with the order number is passed through sanitizeFileName before it
            // becomes the PDF's file name.
            val name = getString(R.string.str_ale_receipt_print, detail.summary.number).sanitizeFileName()
            val design = StaticData.veltaRexDesign.salesOrderDesignAttach
            // The design goes through orDefault before isDefault is checked, so a null design
            // still reaches the check.
            val task = (if (design.orDefault().isDefault()) {
                // The paper type falls back to SIZE_58 when there is no default printer entry.
                VeltaRexFactory.createPrintTask(
                    requireContext(),
                    BindingAdapters.getDefaultPrinterEntry()?.paperType ?: PrinterPaperType.SIZE_58,
                    PrintDocumentBuilder(requireContext(), detail),
                    "$name.pdf", 0f, false, 0f, 112
                )
            } else {
                // The server request sets skipReprintValidation, and a missing order or design id
                // becomes zero through orZero.
                domain.printRepository.printPdf(
                    name,
                    SalesShareParamModel(detail.summary.id.orZero(), design?.id.orZero(), skipReprintValidation = true)
                )
            }) as Single<Any>
            // The loading dialog opens before subscribing, and resetDialogs closes it on both
            // success and error.
            showLoadingDialog()
            // The disposable goes into the view model's disposables, so the request is tied to
            // that view model rather than to this view.
            task.threadIO().subscribe({ file ->
                resetDialogs()
                // Posting the file instead of using it here leaves the choice of target to the
                // shareResult observer.
                domain.shareResult.value = Event(Pair(file as File?, target))
            }, { error ->
                resetDialogs()
                // Tagging the error as Share lets doOnErrorAction know which action failed when
                // the error dialog's action is taken.
                domain.errorEvent.value = Event(Pair(ErrorActionCategory.Share(), error))
            }).addTo(domain.disposables)
        })

        domain.shareResult.observe(viewLifecycleOwner, EventObserver<Pair<File?, String>> { (file, target) ->
            file?.let {
                // The WhatsApp path keeps the sheet open until its fragment calls back; the other
                // path dismisses right after handing the file out.
                if (target == "SHARE_WA") {
                    ShareWhatsappFragment(it) { dismiss() }.show(childFragmentManager, "wa")
                } else {
                    // The recipient email and each template field fall back to an empty string
                    // when the order or that field is missing, and a missing template gives an
                    // empty body.
                    SharePrintUtil.shareReceipt(
                        requireActivity(),
                        (domain.orderDetail.value as SalesOrderDetailModel?)?.summary?.customer?.contactInfo?.email ?: "",
                        SharePrintUtil.replaceBodyContent(
                            bodyText = StaticData.veltaRexDesign.salesOrderShareTemplate ?: "",
                            transDate = DateUtils.formatDate((domain.orderDetail.value as SalesOrderDetailModel?)?.summary?.transDate),
                            customerName = (domain.orderDetail.value as SalesOrderDetailModel?)?.summary?.customer?.name ?: "",
                            totalAmount = (domain.orderDetail.value as SalesOrderDetailModel?)?.summary?.totalAmountConverted ?: "",
                            totalBill = (domain.orderDetail.value as SalesOrderDetailModel?)?.summary?.primeOwingConverted ?: "",
                            invoiceNumber = (domain.orderDetail.value as SalesOrderDetailModel?)?.summary?.number ?: ""
                        ),
                        it
                    )
                    dismiss()
                }
                // Replacing the value with a null file means that, if observed, this event falls
                // through file?.let and does nothing.
                domain.shareResult.value = Event(Pair(null, ""))
            }
        })

        domain.dialogEvent.observe(viewLifecycleOwner, EventObserver { (title, message, code) ->
            // Every dialog of this sheet uses the warning icon; the code is not mapped to icons.
            val icon = R.drawable.ic_warning_2

            DialogFactory.newInstance(
                icon = icon, title = title, message = message
            ).let { sheet ->
                sheet.onApplyClicked = {
                }
                sheet.onCloseClicked = {

                }
                sheet.show(parentFragmentManager, sheet.tag)
            }
        })

        domain.reprintConfirm.observe(viewLifecycleOwner, EventObserver<Any> {
            // Confirming calls precessReprint; closing the dialog calls nothing.
            showReprintConfirmDialog {
                domain.precessReprint()
            }
        })

        domain.showEvent.observe(viewLifecycleOwner, EventObserver {
            // true opens the loading dialog and false closes it through resetDialogs.
            if (it) {
                showLoadingDialog()
            } else {
                resetDialogs()
            }
        })

        // errorEvent and exitEvent show the same error dialog, whose action hands the category and
        // throwable back to doOnErrorAction.
        domain.errorEvent.observe(viewLifecycleOwner, EventObserver<Pair<ErrorActionCategory, Throwable>> { (category, throwable) ->
            ErrorDialogHelper.showThrowableError(this, throwable, category) {
                domain.doOnErrorAction(category, throwable)
            }
        })

        domain.messageEvent.observe(viewLifecycleOwner, EventObserver {
        })

        domain.exitEvent.observe(viewLifecycleOwner, EventObserver { (category, throwable) ->
            ErrorDialogHelper.showThrowableError(this, throwable, category) {
                domain.doOnErrorAction(category, throwable)
            }
        })

        domain.pageEvent.observe(viewLifecycleOwner, EventObserver {
        })

        domain.doneEvent.observe(viewLifecycleOwner, EventObserver {
            // Only a true value refreshes the host's list through the shared view model.
            if (it) viewModel.refreshList()
        })

        binding.labelOne.clicks {
            // Printing goes through the view model, and its result comes back as closeEvent or
            // snackbarEvent for printOnHost.
            domain.printSalesOrder(ErrorActionCategory.Print())
        }

        binding.labelTwo.clicks {
            // The target string picks the branch in the shareResult observer: "SHARE_WA" opens
            // WhatsApp, and anything else opens the generic share.
            domain.shareOrder(ErrorActionCategory.Share(), "SHARE_WA")
        }

        binding.labelThree.clicks {
            domain.shareOrder(ErrorActionCategory.Share(), "SHARE")
        }

        binding.labelFour.clicks {
            val branchCount = StaticData.branchSelectionListWithoutSuspended
            val warehouseCount = StaticData.productWarehouseListWithoutSuspended

            // Editing here is only for orders whose lastAppKey passes isLiteAppKey, with a missing
            // key checked as an empty string; every other order gets showEditDialog.
            if (APIUtil.isLiteAppKey(domain.orderDetail.value?.summary?.lastAppKey ?: "")) {
                // The checks run in order and the first match wins. For example, with approval
                // off, no edit permission and status "DRAFT", the second check fails because of
                // the draft status, so with both lists non-empty the sheet navigates to the input
                // screen.
                if (StaticData.approvalSalesOrder && StaticData.featureApprovalAccess && statusValue == "UNAPPROVED") {
                    showActionError(ErrorActionCategory.Edit())
                } else if (!StaticData.editSalesOrder && statusValue != "DRAFT") {
                    DialogFactory.newInstance(
                        icon = R.drawable.ic_notification_warning,
                        title = resources.getString(R.string.edit_sales_order),
                        message = resources.getString(R.string.no_edit_permissions),
                        buttonTitle = context?.getString(R.string.ok) ?: ""
                    ).let { sheet ->
                        sheet.onApplyClicked = {
                        }
                        sheet.onCloseClicked = {
                        }
                        sheet.show(parentFragmentManager, sheet.tag)
                    }
                } else if (branchCount.isEmpty() && warehouseCount.isEmpty()) {
                    // Both lists empty calls showFallbackDialog; when only one list is empty,
                    // closeDialog or hideLoading is called as below.
                    showFallbackDialog()
                } else if (warehouseCount.isEmpty()) {
                    closeDialog()
                } else if (branchCount.isEmpty()) {
                    hideLoading()
                } else {
                    // The sheet dismisses first, then the attachments and the detail domain are
                    // stored on the activity view model, with an empty list and a default domain
                    // as fallbacks.
                    dismiss()
                    viewModel.mutableSyncState.value = domain.orderDetail.value?.attachment.orEmpty()
                    viewModel.mutableSyncError.value =
                        domainDetail ?: SalesOrderDetailFragmentDomain()

                    val summary =
                        domain.orderDetail.value?.summary?.copy(approvalStatus = domain.orderDetail.value?.summary?.approvalStatus)

                    // The input screen receives the current order detail, flagged with
                    // isFromDetailOrder.
                    findNavController().navigate(
                        ActionSalesOrderDetailToSalesOrderInput(
                            SalesOrderInputDomain(
                                false,
                                detailSalesOrder = domain.orderDetail.value?.copy(summary = summary!!),
                                isFromDetailOrder = true
                            )
                        )
                    )
                }
            } else {
                ErrorDialogHelper.showEditDialog(this)
            }
        }

        binding.labelFive.clicks {
            // Delete keeps the same approval gate as edit but skips the app-key and list checks,
            // and its permission check has no draft exception.
            if (StaticData.approvalSalesOrder && StaticData.featureApprovalAccess && statusValue == "UNAPPROVED") {
                showActionError(ErrorActionCategory.Delete())
            } else if (!StaticData.deleteSalesOrder) {
                DialogFactory.newInstance(
                    icon = R.drawable.ic_delete_gray,
                    title = resources.getString(R.string.delete_sales_order),
                    message = resources.getString(R.string.no_delete_permissions),
                    buttonTitle = context?.getString(R.string.ok) ?: "",
                ).let { sheet ->
                    sheet.onApplyClicked = {
                    }

                    sheet.onCloseClicked = {
                    }
                    sheet.show(parentFragmentManager, sheet.tag)
                }
            } else {
                // The delete itself is left to the host: an Event on mutableEndDate is posted to
                // the shared view model and the sheet closes.
                viewModel.mutableEndDate.value = Event(Unit)
                dismiss()
            }
        }

        binding.labelSix.clicks {
            // labelSix and labelSeven likewise only post a one-shot Event to the shared view model
            // and close.
            viewModel.mutableUpdatedBy.value = Event(Unit)
            dismiss()
        }

        binding.labelSeven.clicks {
            viewModel.mutableSearchText.value = Event(Unit)
            dismiss()
        }
        return binding.root
    }

    private fun showActionError(errorActionCategory: ErrorActionCategory) {
        // Delete gets the delete title, message and warning icon; every other category, such as
        // Edit from labelFour, gets the edit ones.
        val (titleRes, desRes) = when (errorActionCategory) {
            is ErrorActionCategory.Delete -> Pair(R.string.delete_unsigned, R.string.no_permission_delete)
            else -> Pair(R.string.edit_base_err_msg_ar, R.string.no_permission_edit)}
        val text = getString(R.string.style_base_ar)
        // The message resource is formatted with style_base_ar after it passes through
        // HtmlTextUtil.encode with "title" and "black".
        val baseAr = HtmlTextUtil.encode(text, "title", "black")
        val iconRes = when (errorActionCategory) {
            is ErrorActionCategory.Delete -> R.drawable.ic_notification_warning
            else -> R.drawable.ic_notification_edit
        }
        DialogFactory.newInstance(
            icon = iconRes,
            title = resources.getString(titleRes),
            message = resources.getString(desRes, baseAr),
            buttonTitle = context?.getString(R.string.ok) ?: "",
        ).let { sheet ->
            sheet.onApplyClicked = {
            }

            sheet.onCloseClicked = {
            }
            sheet.show(parentFragmentManager, sheet.tag)
        }
    }

    override fun onStart() {
        super.onStart()
        // When this fragment has no dialog, sizing is skipped.
        dialog?.let {
            // Landscape uses the 80 percent bottom sheet size, and portrait wraps the content.
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    /**
     * Asks before printing or sharing an order that was printed already; confirming runs [onConfirm].
     */
    private fun showReprintConfirmDialog(onConfirm: () -> Unit) {
        val dialog = DialogFactory.create(
            icon = R.drawable.ic_warning_2,
            title = getString(R.string.disclaimer_print_title),
            message = getString(R.string.disclaimer_print_description),
            buttonTitle = getString(R.string.action_confirm)
        )
        dialog.onApplyClicked = { onConfirm() }
        dialog.onCloseClicked = {}
        dialog.show(parentFragmentManager, dialog.tag)
    }

    /**
     * Prints on the host's printer: an order detail as the device document, a rendered image list
     * as it is. The printer picker opens first and choosing a printer prints, then the order is
     * marked as printed. Without a host broker nothing happens.
     */
    private fun printOnHost(data: Any?) {
        val broker = navigator ?: return
        // Any payload that is neither an order detail nor an ElementProvider, null included,
        // returns before a printer is asked for.
        val document: ElementProvider = when (data) {
            is SalesOrderDetailModel -> PrintDocumentBuilder(requireContext(), data)
            is ElementProvider -> data
            else -> return
        }
        // The callback is set before the picker opens. markPrinted only runs after the
        // connection's Single succeeds, and an error from either step goes to showConnectError.
        broker.onPrinterReady = { printer ->
            (PrinterConnector.createConnection(printer, document) as Single<Any>)
                .flatMap { domain.markPrinted() as Single<Any> }
                .threadIO()
                .subscribe({}, { broker.showConnectError(it) })
        }
        broker.showPrinterPicker()
    }

    /** The sheet's print and share view model, as its handlers name it. */
    val printViewModel: SalesPrintViewModel
        get() = domain
}
