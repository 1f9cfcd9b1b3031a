/*
 * Turns each value observed on the purchase return detail screen into a UI action. Each instance
 * is fixed to one index, and invoke casts the untyped value to the type that index expects before
 * acting on the activity. The actions toggle the shimmer and loading dialogs, show errors, start
 * printing or PDF sharing, refresh the product preview and open other screens or return results. A
 * value of the wrong type for its index throws ClassCastException at the cast.
 */
package app.purchasereturn.detail

import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import app.ui.base.ErrorDialogHelper
import app.ui.base.showDefaultDialog
import app.ui.base.showThrowableError
import app.bitmap3.PrintDocumentBuilder
import app.bitmap4.BitmapItemList
import app.printer2.VeltaRexFactory
import app.projectinput.PurchaseActionFunction
import app.purchasedetail.PurchaseDetailRef
import app.purchasereturn.ui2.PurchaseReturnDetailSheet
import com.velsalia.mobile.alpha.purchasereturn.presentation.detail.PurchaseReturnDetailActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentUi
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.getSalesOrderStatusImage
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import dialog.DialogFactory
import io.reactivex.rxjava3.kotlin.addTo
import adapters.BindingAdapters

/**
 * Observer callbacks of [PurchaseReturnDetailActivity], selected by [index].
 */
@Suppress("UNCHECKED_CAST")
internal class PurchaseReturnDetailHandler(
    private val activity: PurchaseReturnDetailActivity,
    private val index: Int,
) : (Any?) -> Unit {

    /**
     * Indexes 14, 17 and 21 ignore p1. Every index outside 0 to 21 treats p1 as a serial-number
     * list.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // The unchecked cast verifies only that p1 is a List, not its elements. Assigning
                // into the current detailState value changes that object in place without setting
                // a new value, and the assignment is skipped when detailState holds null.
                p1 as List<Nothing>
                activity.viewModel.detailState.value?.attachment = p1.asAttachmentUi()
            }

            1 -> {
                p1 as Boolean
                activity.binding.apply {
                    // True hides the details and shows the shimmer placeholder; false does the
                    // reverse, so exactly one of them is visible.
                    containerDetail.visibility = if (p1) GONE else VISIBLE
                    containerShimmer.visibility = if (p1) VISIBLE else GONE
                }
            }

            2 -> {
                p1 as Triple<ErrorModuleCategory, ErrorActionCategory, Throwable>
                activity.showThrowableError(
                    throwable = p1.third,
                    errorActionCategory = p1.second,
                    errorModuleCategory = p1.first
                )
            }

            3 -> {
                // Indexes 3 and 6 behave the same way: the error is shown without a module
                // category.
                p1 as Pair<ErrorActionCategory, Throwable>
                activity.showThrowableError(
                    throwable = p1.second,
                    errorActionCategory = p1.first
                )
            }

            4 -> {
                p1 as Pair<PurchaseReturnDetailUi, String>
                val detail = p1.first
                val purchaseReturnDesignAttach =
                    StaticData.veltaRexDesign.purchaseReturnDesignAttach
                // The export name comes from a string resource filled with the return number and
                // is passed through sanitizeFileName; only the local path appends .pdf.
                val defaultExport = activity.getString(
                    2132019975, detail.summary.number
                ).sanitizeFileName()

                // If the attached share design exists and is the default, the PDF is rendered
                // locally from the emitted detail. If it is null (orFalse maps null to false) or
                // not the default, the PDF is requested from pdfPrinter. That request uses the id
                // from viewModel.detail rather than from p1, and the design id; each becomes 0
                // when null.
                val task = if (purchaseReturnDesignAttach?.isDefault().orFalse()) {
                    val document = PrintDocumentBuilder(activity, detail, "SHARE")
                    // With no current printer, SIZE_58 paper is used.
                    VeltaRexFactory.createPrintTask(
                        activity,
                        BindingAdapters.currentPrinter()?.paperType ?: PrinterPaperType.SIZE_58,
                        document,
                        "$defaultExport.pdf", 0f, false, 0f, 112
                    )
                } else {
                    val param = SalesShareParamModel(
                        activity.viewModel.detail?.summary?.id.orZero(),
                        StaticData.veltaRexDesign.purchaseReturnDesignAttach?.id.orZero()
                    )
                    activity.viewModel.pdfPrinter.printPdf(defaultExport, param)
                }
                val viewModel = activity.viewModel
                val mail = p1.second
                // Failures pass through handleErrorEnsureRefresh inside retryWhen, which decides
                // whether to resubscribe. Loading is flagged true with the SHARE tag on subscribe,
                // and doFinally sets it to false after success, error or disposal. The
                // subscription is kept in viewModel.disposables.
                task
                    .retryWhen { it.handleErrorEnsureRefresh() }
                    .threadIO()
                    .doOnSubscribe { viewModel.loading.onNext(Pair(true, "SHARE")) }
                    .doFinally { viewModel.loading.onNext(Pair(false, "SHARE")) }
                    .subscribe(
                        {
                            // The file is paired with the mail string from p1 before being posted
                            // as an Event.
                            viewModel.fileEvent.value = Event(Pair(it, mail))
                        },
                        {
                            viewModel.errorEvent.value =
                                Event(Pair("SHARE", it))
                        }
                    ).addTo(viewModel.disposables)
            }

            5 -> {
                p1 as Boolean
                if (p1) {
                    // Indexes 5 and 15 behave the same way: a plain loading dialog while true, and
                    // resetDialogs when false.
                    ErrorDialogHelper.showLoadingDialog(activity)
                } else {
                    activity.resetDialogs()
                }
            }

            6 -> {
                p1 as Pair<ErrorActionCategory, Throwable>
                activity.showThrowableError(
                    throwable = p1.second,
                    errorActionCategory = p1.first,
                )
            }

            7 -> {
                p1 as PurchaseReturnDetailUi
                activity.apply {
                    val document = PrintDocumentBuilder(activity, p1, "PRINT")
                    // The ready callback is set before the picker opens, so the printer that is
                    // picked receives this document. Index 9 does the same with a BitmapItemList
                    // that is already built.
                    printBroker.onPrinterReady =
                        PurchaseActionFunction(27, activity, document)
                    printBroker.showPrinterPicker()
                }
            }

            8 -> {
                p1 as Throwable
                activity.showThrowableError(
                    throwable = p1,
                )
            }

            9 -> {
                p1 as BitmapItemList
                activity.apply {
                    printBroker.onPrinterReady =
                        PurchaseActionFunction(27, activity, p1)
                    printBroker.showPrinterPicker()
                }
            }

            10 -> {
                p1 as Boolean
                // The same as index 5, but the loading dialog shows a message from a string
                // resource.
                if (p1) {
                    ErrorDialogHelper.showLoadingDialog(
                        activity,
                        activity.getString(2132019716)
                    )
                } else {
                    activity.resetDialogs()
                }
            }

            11 -> {
                p1 as Throwable
                // Connection failures go to the print broker rather than to the general error
                // display.
                activity.printBroker.showConnectError(p1)
            }

            12 -> {
                p1 as ErrorActionCategory
                // The message, button text and icon are fixed resources; the cast value does not
                // change them.
                activity.showDefaultDialog(
                    message = activity.getString(2132018098),
                    yesAction = activity.getString(2132020168),
                    positiveIcon = 2131231502,
                    isCancelable = true
                )
            }

            13 -> {
                p1 as PurchaseReturnDetailUi
                activity.apply {
                    // totalItemCount keeps the full count while only the first two items are
                    // submitted as a preview. For example, with 5 items the count is 5 and 2 rows
                    // show; take(2) also handles shorter lists. notifyDataSetChanged then rebinds
                    // every row.
                    productDetailAdapter.totalItemCount = p1.detailItem.size
                    productDetailAdapter.submitList(p1.detailItem.take(2))
                    productDetailAdapter.notifyDataSetChanged()

                    binding.apply {
                        // shareIcon shows the summary's status logo, and editIcon shows the image
                        // for the approval status.
                        shareIcon.setImageDrawable(
                            p1.summary.getLogoStatusBg
                        )
                        editIcon.setImageDrawable(
                            getSalesOrderStatusImage(
                                p1.summary.approvalStatus,
                                null
                            )
                        )
                    }
                }
            }

            14 -> {
                activity.reloadSummary()
            }

            15 -> {
                p1 as Boolean
                if (p1) {
                    ErrorDialogHelper.showLoadingDialog(activity)
                } else {
                    activity.resetDialogs()
                }
            }

            16 -> {
                p1 as ErrorActionCategory
                // Delete selects the delete title and description resources, and any other
                // category selects the other pair. The message is HTML-encoded with the title and
                // black arguments and inserted into the chosen description.
                val delete = p1 is ErrorActionCategory.Delete
                val messageTitle = if (delete) 2132018074 else 2132018078
                val description = if (delete) 2132019970 else 2132019971

                val message = activity.getString(2132019963)
                val highLight = HtmlTextUtil.encode(message, "title", "black")
                DialogFactory.create(
                    icon = 2131231465,
                    title = activity.getString(messageTitle),
                    message = activity.getString(description, highLight),
                    buttonTitle = activity.getString(2132018639)
                )
                    .also {
                        // Neither button gets an extra action.
                        it.onApplyClicked = {}
                        it.onCloseClicked = {}
                        it.show(activity.supportFragmentManager, it.tag)
                    }
            }

            17 -> {
                // The sheet is shown with an empty tag.
                PurchaseReturnDetailSheet().show(activity.supportFragmentManager, "")
            }

            18 -> {
                p1 as Long
                val intent =
                    Intent(activity, PurchaseDetailRef.activityClass).apply {
                        // p1 is the purchase id sent as EXTRA_ID_PURCHASE; request code 1111
                        // identifies its result when it comes back.
                        putExtra("EXTRA_ID_PURCHASE", p1)
                    }
                activity.launchForResult(intent, 1111)
            }

            19 -> {
                p1 as List<Nothing>
                activity.startActivity(
                    Intent(activity, SerialNumberListActivity::class.java).apply {
                        // The list is wrapped in SerialNumberListDomain so that it can travel as a
                        // single extra.
                        putExtra(
                            "EXTRA_SERIAL_NUMBER",
                            SerialNumberListDomain(p1)
                        )
                    }
                )
            }

            20 -> {
                p1 as String
                // Result code 666666 carries the vendor string back to the caller, and
                // finishWithResult is called after it is set.
                activity.setResult(666666, Intent().apply {
                    putExtra("EXTRA_PURCHASE_RETURN_VENDOR", p1)
                })
                activity.finishWithResult()
            }

            // Index 21 repeats index 14. Any other index, negative or above 21, posts p1 as a
            // serial-number list Event on serialNumbersEvent.
            21 -> activity.reloadSummary()
            else -> activity.viewModel.serialNumbersEvent.value = Event(p1 as List<Nothing>)
        }
    }
}
