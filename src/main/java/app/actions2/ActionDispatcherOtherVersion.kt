/*
 * Runs one zero-argument callback chosen by an integer action id. Each branch casts its three
 * untyped captures to the types it expects, then calls into an activity, sheet, view model, widget
 * or static helper. The caller must supply the captures in the order that branch reads them; a
 * wrong type or order only fails, with ClassCastException, when the action runs. Ids 20 and 21
 * return a looked-up intent value, and every other id returns Unit.
 */
package app.actions2

import android.app.Activity
import app.attachment.handlers.FailureListenerAdapter
import app.bitmap.PrintDocumentBuilder
import app.greeting.GreetingSettingsSheet
import app.greeting.GreetingUserSettingViewHolder
import app.model.ui.RequisitionDetailUiModel
import adapters.BindingAdapters
import app.printer2.VeltaRexFactory
import app.requisition2.RequisitionViewModel
import app.sales.dispatch.ReceiptDetailBottomSheet
import app.sales.dispatch.SalesReceiptViewModel
import app.ui.callbacks.OneLineListener
import app.upload.RequisitionSavedSuccessViewModel
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess.RequisitionSavedSuccessActivity
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.databinding.DropselectBasicBinding
import com.velsalia.mobile.component.databinding.DropselectBasicNewUiBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.longArrayIntentValue
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.core.utlis.extension.stringIntentValue
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import kotlin.jvm.internal.Ref
import profileaccount.ProfileAccountViewModel
import app.database.DatabaseUiModel
import app.database.DatabaseUserViewHolder
import app.mapping.DatabaseModelMapper
import com.velsalia.mobile.core.appmodule.AccurateModule

/**
 * Actions of app.actions2.ActionDispatcher that no file builds (0, 1, 3, 7, 16 to 24): callbacks of
 * another version of the check-in product rows, the requisition share, the receipt share, the
 * greeting and settings rows, the drop-select lock toggles, intent lookups, a one-line picker
 * and the database status, naming classes and members no file holds. Moved aside; stays out of
 * the build (README, What stays out).
 */
internal class ActionDispatcherOtherVersion(
    val actionId: Int,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?
) : Function0<Any?> {

    /**
     * The when is a statement with no else branch, so an id that matches no branch does nothing
     * and reaches the final return of Unit.
     */
    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                // capture1 is the row's selection callback; it receives the product and the
                // holder's absoluteAdapterPosition.
                var itemSelected = capture1 as (Any, Int) -> Unit
                var purchase = capture2 as SalesProductDetailModel
                var holder = capture3 as CheckInInputViewModel
                // The position is read when the click runs, not when the action was built, so it
                // reflects any rows that moved in between.
                itemSelected(purchase, holder.absoluteAdapterPosition)
            }

            1 -> {
                var this1 = capture1 as RequisitionDetailActivity
                var actionEvent = capture2 as Triple<*, *, *>
                var viewmodel = capture3 as RequisitionViewModel
                // The event's third slot carries the detail and its first slot the share category;
                // the second slot is not read here.
                var detail = actionEvent.third as RequisitionDetailUiModel
                var itemTransferDesignAttach = StaticData.veltaRexDesign.itemTransferDesignAttach
                var nameFile =
                    this1.getString(
                        R.string.pdf_name_transaction_request_message,
                        detail.summary.number
                    ).sanitizeFileName()
                // With the default attach design, the PDF is laid out here by
                // PrintDocumentBuilder. Otherwise the activity's viewModel.requestPdf supplies the
                // file from the bare sanitized name.
                var file = if (itemTransferDesignAttach.isDefault) {
                    var builder = PrintDocumentBuilder(this1, detail)
                    // With no default printer, or a printer whose paper type is null, the layout
                    // falls back to SIZE_58.
                    var paperType = BindingAdapters.getDefaultPrinter()
                        ?.paperType
                        ?: PrinterPaperType.SIZE_58
                    // Only this path appends the .pdf suffix; requestPdf gets nameFile without it.
                    VeltaRexFactory.createPrintTask(builder = builder, paperType = paperType, fileName = nameFile + ".pdf")
                } else this1.viewModel.requestPdf(nameFile)

                // Only ErrorActionCategory.Share in the first slot maps to "SHARE"; every other
                // category becomes "SHARE_WA".
                viewmodel.exportInvoice(file, if (actionEvent.first is ErrorActionCategory.Share) "SHARE" else "SHARE_WA", detail)
            }

            3 -> {
                var this1 = capture1 as RequisitionSavedSuccessActivity
                var actionEvent = capture2 as Triple<*, *, *>
                var viewmodel = capture3 as RequisitionSavedSuccessViewModel
                var detail = actionEvent.third as RequisitionDetailUiModel
                // Uses the same category mapping as id 1, but the file always comes from the
                // screen's buildPrintFile, with no design check.
                viewmodel.shareRequisition(this1.buildPrintFile(detail), if (actionEvent.first is ErrorActionCategory.Share) "SHARE" else "SHARE_WA", detail)
            }

            7 -> {
                var this1 = capture1 as ReceiptDetailBottomSheet
                var event = capture2 as Triple<*, *, *>
                var viewmodel = capture3 as SalesReceiptViewModel
                var data = event.third as SalesInvoiceReceiptDetailModel
                // The receipt PDF is built before the view model is called, so shareReceiptFile
                // receives a finished file together with the receipt data.
                viewmodel.shareReceiptFile(
                    this1.createReceiptPdf(data),
                    if (event.first is ErrorActionCategory.Share) {
                        "SHARE"
                    } else {
                        "SHARE_WA"
                    },
                    data
                )
            }

            16 -> {
                var this1 = capture1 as DropSelectBasic
                var holder = capture2 as DropselectBasicBinding
                var errorMessage = capture3 as String
                // The tooltip is anchored to the binding's caption view and shows the message
                // captured when the action was built.
                this1.showTooltip(holder.dropSelectBasicTextCaption, errorMessage)
            }

            17 -> {
                var this1 = capture1 as DropSelectBasic
                // A Ref.BooleanRef holds the flag in a mutable box, so every holder of the same
                // box sees the lock state that toggleLock changes.
                var viewModel = capture2 as Ref.BooleanRef
                var holder = capture3 as DropselectBasicBinding
                DropSelectBasic.toggleLock(this1, viewModel, holder)
            }

            18 -> {
                var this1 = capture1 as DropSelectBasicNewUi
                var holder = capture2 as DropselectBasicNewUiBinding
                var errorMessage = capture3 as String
                this1.showTooltip(holder.dropSelectBasicNewTextCaption, errorMessage)
            }

            19 -> {
                var this1 = capture1 as DropSelectBasicNewUi
                var viewModel = capture2 as Ref.BooleanRef
                var holder = capture3 as DropselectBasicNewUiBinding
                DropSelectBasicNewUi.toggleLock(this1, viewModel, holder)
            }

            // Ids 20 and 21 return the extension's result directly, and capture3 is passed through
            // as its third argument.
            20 -> return longArrayIntentValue(capture1 as Activity, capture2 as String, capture3 as LongArray)

            21 -> return stringIntentValue(capture1 as Activity, capture2 as String, capture3 as String)

            22 -> {
                var this1 = capture1 as OneLineListener
                var value = capture2 as String
                var holder = capture3 as GreetingUserSettingViewHolder
                var data = holder.adapterPosition
                // The listener is read as a FailureListenerAdapter for its type. Types 0 and 1
                // hand the value to onItemSelected; any other type writes the value into the
                // profile's profileUserState and then closes the sheet.
                when ((this1 as FailureListenerAdapter).type) {
                    0 -> this1.onItemSelected(value as GenericIdAndNameModel)
                    1 -> this1.onItemSelected(value as GenericIdAndNameModel)
                    else -> {
                        var sheet = this1.sheet as GreetingSettingsSheet
                        (sheet.viewModel.value as ProfileAccountViewModel)
                            .profileUserState.value = value
                        sheet.dismiss()
                    }
                }
            }
            23 -> {
                var this1 = capture1 as DatabaseUserViewHolder
                var userData = capture2 as DatabaseUiModel
                var action = capture3 as (Any?) -> Unit
                // The status label is stored on AccurateModule before the callback runs, so
                // anything the callback reaches already sees the selected database's status.
                AccurateModule.databaseStatus = userData.statusLabel
                action(DatabaseModelMapper.mapToModel(userData))
            }

            24 -> {
                // Unlike id 23, the callback is capture1 and the model is capture3. The callback
                // receives both the mapped model and the UI model itself.
                var userData = capture2 as DatabaseUserViewHolder
                var copied = capture3 as DatabaseUiModel
                var onSelect = capture1 as (Any?, DatabaseUiModel) -> Unit
                AccurateModule.databaseStatus = copied.statusLabel
                onSelect(DatabaseModelMapper.mapToModel(copied), copied)
            }

        }
        // Reached by every id except 20 and 21, including any id that no branch handles.
        return Unit
    }
}
