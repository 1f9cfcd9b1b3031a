/*
 * A single-argument callback whose caseId picks what to do with the value it receives, using a
 * target and an extra that are both fixed when it is built. Depending on the case it submits or
 * confirms a quotation input, shares a saved quotation file, draws profit-and-loss charts, updates
 * branch paging buttons, applies a project filter and reloads the report, publishes sales totals,
 * fills the requisition detail views, prints a requisition, or posts a share error. Each case
 * casts target, extra and the argument to the types it needs, so the caseId must match what was
 * passed in. invoke always returns Unit.
 */
package app.di.provider2

import app.branchreport.ProfitLossViewModel as DetailByBranchViewModel
import belbelor.CallbackDispatcher
import chart.RevenueGraphic
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.alpha.quotation.presentation.input.savedsuccess.QuotationSavedSuccessActivity
import com.velsalia.mobile.alpha.report.profit_loss.ProfitLossActivity
import com.velsalia.mobile.alpha.report.profit_loss.detail_by_branch.DetailByBranchActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.report.ReportRepository
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.setColorText
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.withDotZero
import com.velsalia.mobile.core.utlis.getSalesOrderStatusImage
import dialog.NotificationDialog
import dialogcallback.InputDialogCallback
import filterselection.FilterSelectionState
import filterselection.GenericFilterSelectionHelper
import inputdata.InputSaveData
import java.io.File
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import facebook.token.IncludedLayouts
import app.printer2.PrinterConnector
import app.printer3.PrinterUiModel
import app.report3.ProfitLossViewModel
import projectreport.ProjectReportHandler
import projectreport.ProjectReportViewModel
import quotationinput.QuotationInputViewModel
import quotation.savedsuccess.QuotationSavedSuccessViewModel
import content.ElementProvider as ReceiptComposer
import reportrx.ReportConsumer
import app.requisition2.RequisitionHandler
import requisitiondetail.RequisitionPrintSheet
import app.requisition2.RequisitionViewModel
import app.model.ui.RequisitionDetailUiModel
import requisitionrx.RequisitionConsumer
import salesamount.SalesAmountViewModel
import salesinvoice.detail.SalesInvoiceDetailViewModel
import share.WaShareDialog
import ui.DialogUtils

/**
 * Kinds of ActionDispatcher's merged invoke moved aside: callbacks of another version of the
 * quotation input (6), quotation share (8), profit-and-loss and branch charts (11-13), project
 * report filter (14), sales amount (15), requisition detail and print (16-18) and sales invoice
 * share error (the former else), which name classes and view-model members no file holds; no
 * file builds an ActionDispatcher of these kinds. Stays out of the build (README, What stays out).
 */
internal class ActionDispatcherOtherVersion(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    /**
     * The argument's type depends on caseId. If caseId does not match the runtime types of target,
     * extra or it, the first cast in that branch throws ClassCastException.
     */
    override fun invoke(it: Any?): Any? {
        // Any caseId not listed here falls through to else, which treats target as a sales invoice
        // detail view model.
        when (caseId) {
            // Case 6: it is the customer's save data, which is stored on the activity before any
            // of the checks below run.
            6 -> {
                val activity = target as QuotationInputActivity
                val viewModel = extra as QuotationInputViewModel
                val customer = it as InputSaveData
                activity.customerModel = customer

                // The order of the checks matters. When editing, the input is submitted at once
                // with reset false, skipping the customer and attachment checks. Otherwise, if no
                // customer is selected, a single-button notice is shown and nothing is submitted.
                if (viewModel.isEditing()) {
                    viewModel.submit(activity.binding.multiAttachmentQuotationInput, customer, false)
                } else if (viewModel.selectedCustomer.value.isNullOrEmpty()) {
                    DialogUtils.showDialogNotificationSingleButton(
                        activity,
                        title = activity.resources.getString(R.string.label_can_not_access),
                        subtitle = activity.resources.getString(R.string.dialog_message_please_select_customer),
                    )
                } else if (customer.customerAttachment == null) {
                    // With no customer attachment, a confirmation dialog is shown instead of
                    // submitting. The customer name is HTML-encoded for the message, or null when
                    // the customer has no name.
                    val customerName = activity.vm.customer.value?.name
                    val billNo =
                        if (customerName != null) HtmlTextUtil.encode(customerName, "title", "black") else null
                    NotificationDialog(
                        activity,
                        activity.resources.getString(
                            R
                                .string
                                .dialog_title_quotation_detail_customer_attachment_empty,
                        ),
                        activity.resources.getString(
                            R
                                .string
                                .dialog_message_quotation_detail_customer_attachment_empty,
                            billNo,
                        ),
                    ).apply {
                        // Cancelling the dialog hands the customer data to InputDialogCallback
                        // kind 3. This branch itself does not submit in this case.
                        onCancelListener =
                            InputDialogCallback(
                                activity,
                                customer,
                                this,
                                3,
                            )
                    }.show()
                } else {
                    // All checks have passed, so the input is submitted with the activity's
                    // current isReset flag.
                    viewModel.submit(activity.binding.multiAttachmentQuotationInput, customer, activity.isReset)
                }
            }
            // Case 8: it pairs a file with an action string. A null file does nothing at all,
            // including no reset of the event.
            8 -> {
                val activity = target as QuotationSavedSuccessActivity
                val vm = extra as QuotationSavedSuccessViewModel
                val result = it as Pair<File?, String>
                val file = result.first
                if (file != null) {
                    // Only "SHARE" and "SHARE_WA" act. Any other action string shares nothing, but
                    // the event below is still reset.
                    when (result.second) {
                        "SHARE" -> {
                            SharePrintUtil.run {
                                // The share template is filled with the formatted date, the
                                // customer name, the formatted total (passed twice), the currency
                                // symbol and the number. A null template is passed as an empty
                                // string.
                                val body =
                                    replaceBodyContent(
                                        StaticData.veltaRexDesign.quotationShareTemplate.orEmpty(),
                                        DateUtils.formatDate(
                                            activity.salesResultModel.transDate,
                                        ),
                                        activity
                                            .salesResultModel
                                            .customer
                                            .name
                                            .orEmpty(),
                                        activity.salesResultModel.formatterTotalAmount,
                                        activity.salesResultModel.formatterTotalAmount,
                                        StaticData.currencySymbol.withDotZero(),
                                        activity.salesResultModel.number,
                                    )
                                // The message goes to the customer's email, or to an empty address
                                // when there is no contact info.
                                shareReceipt(
                                    activity,
                                    activity.salesResultModel.customer.contactInfo?.email.orEmpty(),
                                    body,
                                    file,
                                )
                            }
                        }
                        "SHARE_WA" ->
                            WaShareDialog(
                                file,
                            ).show(activity.supportFragmentManager, "wa")
                    }
                    // Posting a pair with a null file means a later delivery of this value reaches
                    // this branch and is ignored by the null check above.
                    vm.shareFile.setValue(
                        Event(
                            Pair(
                                null,
                                "",
                            ),
                        ),
                    )
                }
            }
            // Case 11: it is the loaded flag, and nothing happens while it is false.
            11 -> {
                val activity = target as ProfitLossActivity
                val viewModel = extra as ProfitLossViewModel
                val isLoaded = it as Boolean
                if (isLoaded) {
                    // The percentage is shown without its minus sign, so for example "-12.5%"
                    // appears as "12.5%". The sign is shown instead through the colour and
                    // background taken from getNonNullProfit. If there is no summary data, the old
                    // text stays.
                    activity.binding.includeProfitLoss.textProfitPercentage
                        .apply {
                            viewModel.profitLoss.value?.summaryData?.let { model ->
                                text =
                                    (model.profitPercentageValue ?: "").replace("-", "")

                                setColorText(model.getTextColorPercent(model.getNonNullProfit()))
                                background =
                                    activity.getDrawable(model.getBackgroundPercent(model.getNonNullProfit()))
                            }
                        }
                    // The bar chart is drawn from activity.vm.barData even when the summary data
                    // is missing.
                    RevenueGraphic(
                        activity,
                        activity.binding.includeProfitLoss.barchartProfitLoss,
                        activity.vm.barData,
                    ).draw()
                }
            }
            // Case 12: target and extra are both the branch activity, and extra only serves as the
            // context for the chart. The chart is drawn only once loading is done and there is
            // branch chart data.
            12 -> {
                val activity = target as DetailByBranchActivity
                val owner = extra as DetailByBranchActivity
                val isLoaded = it as Boolean
                if (isLoaded && !activity.viewModel.branchChartData.isEmpty()) {
                    RevenueGraphic(
                        owner,
                        activity.binding.includeProfitLoss.barchartProfitLoss,
                        activity.viewModel.branchChartData,
                    ).draw()
                }
            }
            // Case 13: it is the selected branch. The selection is copied into the page state only
            // when a page state exists.
            13 -> {
                val activity = target as DetailByBranchActivity
                val branchViewModel = extra as DetailByBranchViewModel
                val model = it as GenericIdAndNameModel
                activity.viewModel.pageState.value?.let { state ->
                    branchViewModel.updateState(state.copy(selectedBranch = model))
                }

                val viewModel = activity.viewModel
                // indexOf gives -1 for a branch that is not in the list, which falls to the last
                // else: previous enabled, next disabled.
                val indexOf = viewModel.branches.indexOf(model)
                val size = viewModel.branches.size
                val isShowIc: Boolean
                // For example, with size 1 and index 0 both buttons are disabled. With size 3,
                // index 0 disables only previous, index 1 enables both, and index 2 disables only
                // next.
                if (indexOf == 0 && size == 1) {
                    viewModel.previousButtonIcon.setValue(viewModel.previousDisabledDrawable)
                    viewModel.nextButtonIcon.setValue(viewModel.nextDisabledDrawable)
                    isShowIc = true
                    viewModel.isPreviousDisabled.setValue(true)
                } else if (indexOf == 0 && size != 0) {
                    viewModel.previousButtonIcon.setValue(viewModel.previousDisabledDrawable)
                    viewModel.nextButtonIcon.setValue(viewModel.nextEnabledDrawable)
                    viewModel.isPreviousDisabled.setValue(true)
                    isShowIc = false
                } else if (indexOf > 0 && indexOf < size - 1) {
                    viewModel.previousButtonIcon.setValue(viewModel.previousEnabledDrawable)
                    viewModel.nextButtonIcon.setValue(viewModel.nextEnabledDrawable)
                    isShowIc = false
                    viewModel.isPreviousDisabled.setValue(false)
                } else {
                    viewModel.previousButtonIcon.setValue(viewModel.previousEnabledDrawable)
                    viewModel.nextButtonIcon.setValue(viewModel.nextDisabledDrawable)
                    viewModel.isPreviousDisabled.setValue(false)
                    isShowIc = true
                }
                // isShowIc becomes isNextDisabled, so it is true for the last branch or the only
                // one.
                viewModel.isNextDisabled.value = isShowIc
            }

            // Case 14: target is a flag shared with the caller. The first call only clears it and
            // returns, so the first project emission is ignored.
            14 -> {
                val firstTime = target as Ref.BooleanRef
                val viewModel = extra as ProjectReportViewModel
                val project = it as ProjectModel
                if (firstTime.element) {
                    firstTime.element = false
                    return Unit
                }
                // Projects with a null or zero id are left out of the filter choices, but the
                // selected project is used as it is.
                val items =
                    (viewModel.projects.value as List<ProjectModel>?)?.filter { item ->
                        item.id != null && item.id != 0L
                    }
                val selectedSeed =
                    GenericIdAndNameModel(id = project.id, title = project.name)
                val dataSeed =
                    items.orEmpty().map { item ->
                        GenericIdAndNameModel(
                            id = item.id,
                            title = item.name,
                        )
                    }
                // The new helper replaces the view model's helper. The filter state is built from
                // the selected project, its index in the helper and the item count.
                val helper = GenericFilterSelectionHelper(dataSeed, selectedSeed)
                viewModel.genericFilterSelectionHelper = helper
                viewModel.projectFilterState.value =
                    FilterSelectionState(
                        selectedSeed,
                        helper.selectedIndex(),
                        viewModel.genericFilterSelectionHelper.items.size,
                        false,
                    )
                // The filter is applied with the state assigned just above, which is why the !!
                // holds here.
                viewModel.applyProjectFilter(viewModel.projectFilterState.value!!)
                // A selected project with a null id throws here, after the filter has already been
                // applied.
                val projectId = project.id!!
                viewModel.isLoading.value = true
                // Loading is set to true before the request is made. The project id travels as the
                // BigDecimal reportType with retry set, and the outcome goes to ReportConsumer 11
                // for success and 12 for error, with handler kinds 3 and 4.
                ReportRepository
                    .getProfitLoss(
                        ReportFilterModel(
                            reportType = BigDecimal(projectId),
                            isRetry = true,
                        ),
                    ).subscribe(
                        ReportConsumer(11, ProjectReportHandler(viewModel, 3)),
                        ReportConsumer(12, ProjectReportHandler(viewModel, 4)),
                    )
            }

            // Case 15: extra holds the total amount in its element, and it is the sales list,
            // which may be null.
            15 -> {
                val viewModel = target as SalesAmountViewModel
                val amountSales = extra as Ref.ObjectRef<*>
                val list = it as List<*>?
                viewModel.salesList.value = list
                viewModel.amountSales.value = (amountSales.element as BigDecimal?).formatCurrencyClearDecimal()
                // isLoading is written only when it is not already false, so a null value counts
                // as still loading and an unneeded second false is not posted.
                if (viewModel.isLoading.value != false) {
                    viewModel.isLoading.value = false
                }
                // The empty event is true both for a null list and for an empty one.
                viewModel.isEmptyEvent.value = Event<Boolean>(list.isNullOrEmpty())
            }

            // Case 16: target and extra are both the requisition detail activity. target is the
            // owner passed to IncludedLayouts, and the views come from extra's binding. Missing
            // notes are shown as empty text.
            16 -> {
                val owner = target as RequisitionDetailActivity
                val activity = extra as RequisitionDetailActivity
                val uiModel = it as RequisitionDetailUiModel
                val headerPage =
                    app().contextLanguage.getString(R.string.label_request_product)
                IncludedLayouts(
                    owner,
                    GenericTitleAndContentModel(
                        title = headerPage,
                        content = uiModel.detail.notes.orEmpty(),
                    ),
                    activity.binding.textDetailNotes,
                )
                // The status image is chosen with forRequisition set to true.
                activity.binding.imageStatus.setImageDrawable(
                    getSalesOrderStatusImage(
                        uiModel.detail.status,
                        forRequisition = true,
                    ),
                )
            }

            // Case 17: it is the chosen printer. The connection is built with the composer, then
            // mapped through CallbackDispatcher 3 on the IO thread. Subscribing is handled by
            // RequisitionConsumer 24, success by 25 and error by 26, with handler kinds 16 to 18.
            17 -> {
                val sheet = target as RequisitionPrintSheet
                val composer = extra as ReceiptComposer
                val printer = it as PrinterUiModel
                val uiData = sheet.viewModel
                val disposable =
                    PrinterConnector
                        .createConnection(printer, composer)
                        .flatMap(
                            CallbackDispatcher(
                                3,
                                RequisitionHandler(
                                    uiData,
                                    15,
                                ),
                            ),
                        ).threadIO()
                        .doOnSubscribe(RequisitionConsumer(24, RequisitionHandler(uiData, 16)))
                        .subscribe(
                            RequisitionConsumer(25, RequisitionHandler(uiData, 17)),
                            RequisitionConsumer(26, RequisitionHandler(uiData, 18)),
                        )
                // The subscription is added to the view model's disposables, so its lifetime
                // follows that container.
                uiData.disposables.add(disposable)
            }

            // Case 18: a share error is posted as one event that carries the Share category, the
            // error and the requisition data.
            18 -> {
                val vm = target as RequisitionViewModel
                val originData = extra as RequisitionDetailUiModel
                val error = it as Throwable
                vm.shareError.setValue(
                    Event(
                        Triple(ErrorActionCategory.Share(), error, originData),
                    ),
                )
            }

            else -> {
                val vm = target as SalesInvoiceDetailViewModel
                val invoice = extra as SalesInvoiceDetailModel
                val error = it as Throwable
                vm.shareError.setValue(
                    Event(
                        Triple(ErrorActionCategory.Share(), error, invoice),
                    ),
                )
            }
        }
        // Every branch reaches this line except case 14's early return, and that return also gives
        // Unit.
        return Unit
    }
}
