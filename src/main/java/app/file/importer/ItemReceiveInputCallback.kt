/*
 * Turns each value pushed to the item receive input screen into a UI or view model step, choosing
 * the branch by the integer fixed at construction. Each instance is itself a function of one
 * nullable argument, so it can be passed wherever an (Any?) -> Unit callback is accepted, with one
 * instance per id. Every branch casts the payload to the type its id expects, so wiring an id to
 * the wrong stream fails with a ClassCastException at that cast. Branches read and change shared
 * state on the activity's viewModel, such as the detail item lists, selected index, select-all
 * flag and refresh and found events. Dialogs and sheets are shown through the activity's
 * supportFragmentManager.
 */
package app.file.importer

import callbacks.DialogAction
import app.save.dialog.AdditionToSave
import app.ui.base.showCustomToast
import app.ui.base.showLoadingDialog
import app.ui.base.showPurchaseInputError
import app.ui.base.showThrowableError
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.alpha.itemreceive.R
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemModel
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.isDoubleOrderError
import com.velsalia.mobile.core.utlis.extension.isSerialNumberError
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.toBold
import dialog.DialogFactory
import java.math.BigDecimal
import java.util.concurrent.Executors
import option.OptionAction

/**
 * Observer callbacks of [ItemReceiveInputActivity], selected by [callbackId].
 */
class ItemReceiveInputCallback(
    val activity: ItemReceiveInputActivity,
    val callbackId: Int
) : (Any?) -> Unit {
    /**
     * Runs on every emitted value. The when has no fall-through, so exactly one branch handles
     * each call, and any id outside 0 to 16 goes to the final else.
     */
    override fun invoke(data: Any?) {
        // Short alias used by most branches. A few branches still reach the same object through
        // activity.
        val a = activity
        when (callbackId) {
            // A payload of 1 starts ReceiveLoadRunnable on a newly created single-thread executor,
            // off the calling thread. Any other integer does nothing.
            0 -> {
                val state = data as Int
                if (state == 1) {
                    Executors.newSingleThreadExecutor().execute(
                        ReceiveLoadRunnable(a, 5000L, 0)
                    )
                }
            }
            // A payload of 1 closes the screen. Other integers are ignored.
            1 -> {
                val state = data as Int
                if (state == 1) {
                    a.finish()
                }
            }
            // Loading toggle: true shows the loading dialog and false clears dialogs through
            // resetDialogs. Branch 8 behaves the same way.
            2 -> {
                val state = data as Boolean
                if (state) {
                    a.showLoadingDialog()
                } else {
                    a.resetDialogs()
                }
            }
            // The error message picks one of three presentations. Serial number errors are checked
            // first, then double order errors, and everything else goes to the generic purchase
            // input error.
            3 -> {
                val e = data as Throwable
                // The query number is read up front because the generic branch bolds it inside the
                // message text.
                val no = a.viewModel.searchQuery.value?.no.orEmpty()
                if (e.message?.isSerialNumberError().orFalse()) {
                    // The server text is reworded by plain literal substitutions before display.
                    // The rest of the message is kept as is.
                    val description = e.message.orEmpty().replace("No. Seri/Produksi barang", "No. Seri/Produksi produk")
                        .replace("Jika barang", "Jika produk")
                    DialogFactory.create(
                        R.drawable.ic_icon_notification_dialog_error,
                        a.resources.getString(R.string.dialog_error_title),
                        Utils.generateSubHeaderSerialNumberErrorDefault(
                            a.viewModel.detailNames,
                            a.viewModel.defaultNames,
                            description
                        ),
                        a.getString(R.string.dialog_ok)
                    ).apply {
                        // The apply and close buttons are wired to DialogAction instances rather
                        // than lambdas.
                        onApplyClicked = DialogAction(16)
                        onCloseClicked = DialogAction(17)
                        show(a.supportFragmentManager, tag)
                    }
                } else {
                    // This is only reached when the message is not a serial number error. It tests
                    // the same message for the double order case.
                    val detailModel = e.message?.isDoubleOrderError().orFalse()
                    val description = e.message.orEmpty()
                    if (detailModel) {
                        // Both capitalised and lowercase forms are replaced, because
                        // String.replace is case-sensitive.
                        val detailValue = description.replace("Barang", "Produk")
                            .replace("barang", "produk")
                        DialogFactory.create(
                            R.drawable.ic_icon_notification_dialog_warning,
                            a.resources.getString(R.string.notification_dialog_double_input),
                            Utils.generateSubHeaderSerialNumberErrorDefault(
                                a.viewModel.detailNames,
                                a.viewModel.defaultNames,
                                detailValue
                            ),
                            a.getString(R.string.dialog_ok)
                        ).apply {
                            // In this warning dialog, apply and close each run a different
                            // ItemReceiveInputAction on the activity.
                            onApplyClicked = { ItemReceiveInputAction(a, 2).invoke() }
                            onCloseClicked = { ItemReceiveInputAction(a, 3).invoke() }
                            show(a.supportFragmentManager, tag)
                        }
                    } else {
                        // Generic fallback. For example, with no = "A1" and a message containing
                        // "A1", that occurrence is wrapped by toBold() before the word
                        // substitutions run. Retrying goes through ItemReceiveInputAction id 1.
                        a.showPurchaseInputError(
                            message = description.replace(no, no.toBold())
                                .replace("Barang", "Produk")
                                .replace("barang", "produk")
                                .replace("epartment", "epartemen"),
                            errorActionCategory = ErrorActionCategory.Save(),
                            callback = { ItemReceiveInputAction(a, 1).invoke() }
                        )
                    }
                }
            }
            // The payload must be Unit. The activity result is set before handleSaveSubmit so that
            // it is already in place whatever the submit leads to.
            4 -> {
                data as Unit
                a.setResult(140)
                a.viewModel.handleSaveSubmit()
            }
            // Same as branch 4 except for the result code passed to setResult.
            5 -> {
                data as Unit
                a.setResult(144)
                a.viewModel.handleSaveSubmit()
            }
            // true selects the required-input title string for labelTitle, and false selects the
            // non-required one.
            6 -> {
                val state = data as Boolean
                val enumDisplayValue = state
                a.binding.labelTitle.text = a.getString(
                    if (enumDisplayValue) R.string.phone_number_title_required_input else R.string.phone_number_title_non_required_input
                )
            }
            // Any other Throwable is handed unchanged to the shared throwable error display.
            7 -> {
                val e = data as Throwable
                a.showThrowableError(e)
            }
            8 -> {
                val state = data as Boolean
                if (state) {
                    a.showLoadingDialog()
                } else {
                    a.resetDialogs()
                }
            }
            // The unchecked cast to a generic List is not checked per element, so a wrong element
            // type would only fail later, when the sheet reads an item.
            9 -> {
                data as List<GenericIdAndNameModel>
                val model = OneLineBottomSheet<GenericIdAndNameModel>()
                model.setTitle(R.string.payment_currency_title, null)
                // selectedBranch is given as the current selection, the emitted list as the
                // choices, and OptionAction(5) as the selection handler.
                model.bindItems(
                    a.viewModel.selectedBranch,
                    data,
                    OptionAction(5)
                )
                model.show(a.supportFragmentManager, model.tag)
            }
            // Only the list's emptiness is used here. The adapter is told the whole data set
            // changed, and row 0 is refreshed again when at least one row exists.
            10 -> {
                data as List<*>
                val viewModel = a.itemAdapter.value
                viewModel.notifyDataSetChanged()
                if (data.isNotEmpty()) {
                    viewModel.notifyItemChanged(0)
                }
            }
            // true starts the internal scanner. false shows the permission dialog for the scan
            // label and then switches the scanner to runInBackground, in that order.
            11 -> {
                val state = data as Boolean
                val material = a.binding.scanner
                if (state) {
                    material.startInternalScan()
                } else {
                    material.showPermissionDialog(R.string.scan_label)
                    material.runInBackground()
                }
            }
            // The emitted text is bolded and placed into the confirm-save description. The dialog
            // is shown without any click handlers attached here.
            12 -> {
                data as String
                val descriptionValue = data.toBold()
                val dialog = DialogFactory.create(
                    R.drawable.ic_icon_notification_dialog_warning,
                    a.resources.getString(R.string.dialog_confirm_save),
                    a.resources.getString(
                        R.string.dialog_confirm_save_description,
                        descriptionValue
                    )
                )
                dialog.show(a.supportFragmentManager, dialog.tag)
            }
            // data.second chooses between deleting and replacing the row at selectedIndex, so
            // selectedIndex must be a valid index into detailItems.
            13 -> {
                data as Pair<SalesProductDetailModel, Boolean>
                val boolVal = activity.viewModel
                val message = if (data.second) {
                    val detailItems = boolVal.detailItems
                    // removeAt changes detailItems in place. For example, with three rows and
                    // selectedIndex 1, the middle row is removed, added to originalDetails marked
                    // isDeleted, and the two remaining rows are re-flagged with the current
                    // select-all state.
                    val currentIndex = detailItems.removeAt(boolVal.selectedIndex)
                    boolVal.originalDetails.add(currentIndex.copy(isDeleted = true))
                    boolVal.setDetailItems(
                        detailItems.map {
                            it.copy(isEdit = boolVal.selectAllState.getBoolean())
                        }
                    )
                    R.string.toast_message_item_error_input_serial_number_has_deleted
                } else {
                    val inputModelItem = data.first
                    boolVal.setDetailItems(
                        boolVal.detailItems.apply {
                            // The model is rebuilt field by field from the sales detail. Ratio is
                            // fixed at one, position at zero, closed at false, and a missing
                            // serial list becomes empty. isEdit is then copied from selectAllState
                            // so that it matches the other rows.
                            this[boolVal.selectedIndex] = DetailItemUiModel(
                                id = inputModelItem.id,
                                item = inputModelItem.item.let {
                                    ItemModel(
                                        no = it.no,
                                        name = it.name,
                                        unit1 = it.unit1,
                                        unit2 = it.unit2,
                                        unit3 = it.unit3,
                                        unit4 = it.unit4,
                                        unit5 = it.unit5,
                                        id = it.id,
                                        upcNo = it.upcNo,
                                        serialNumberType = it.serialNumberType,
                                        manageSN = it.manageSN,
                                        manageExpired = it.manageExpired
                                    )
                                },
                                detailName = inputModelItem.detailName,
                                itemUnit = GenericIdAndNameModel(
                                    id = inputModelItem.itemUnit?.id,
                                    name = inputModelItem.itemUnit?.name.orEmpty()
                                ),
                                qtyOrder = inputModelItem.purchaseOrderQuantity,
                                qtyRemaining = inputModelItem.remainingQuantityPo,
                                ratio = BigDecimal.ONE,
                                currentQty = inputModelItem.quantity,
                                position = 0,
                                detailNotes = inputModelItem.detailNotes,
                                department = inputModelItem.department,
                                serialNumberType = inputModelItem.serialNumberType,
                                manageSN = inputModelItem.manageSN,
                                detailSerialNumber = inputModelItem.detailSerialNumber
                                    ?: emptyList(),
                                project = inputModelItem.project,
                                closed = false,
                                purchaseOrderDetailId = inputModelItem.purchaseOrderDetailId,
                                manageExpired = inputModelItem.item.manageExpired,
                                defaultName = inputModelItem.defaultName
                            ).copy(isEdit = boolVal.selectAllState.getBoolean())
                        }
                    )
                    R.string.toast_message_item_changed
                }
                // One toast covers both paths. Only the message resource differs, chosen by the if
                // expression above.
                a.showCustomToast(a.resources.getString(message), "CUSTOM_TOAST_BLUE_LITE_OVAL")
            }
            // A scanned or typed code matches a row when it equals either the item number or the
            // UPC number.
            14 -> {
                data as String
                val viewModel = activity.viewModel
                // The live detail source is searched first and originalDetails second. A hit in
                // the live source takes priority even when both lists contain the code.
                val inputModelItem = viewModel.detailItemSource.value?.find {
                    data == it.item?.no || data == it.item?.upcNo
                }
                val listData = viewModel.originalDetails.find {
                    data == it.item?.no || data == it.item?.upcNo
                }
                val found = inputModelItem != null || listData != null
                // The found event is posted before any row is added, so observers see the result
                // even when nothing changes.
                viewModel.itemFoundEvent.value = Event(found)
                if (found) {
                    if (inputModelItem != null) {
                        viewModel.addItemDetail(inputModelItem)
                    } else if (listData != null) {
                        with(listData) {
                            // A row restored from originalDetails comes back with quantity zero.
                            // The copy added to detailItems is also un-deleted and takes the
                            // select-all edit flag.
                            val inputModelItem = listData.copy(currentQty = BigDecimal.ZERO)
                            viewModel.setDetailItems(
                                viewModel.detailItems.apply {
                                    add(
                                        inputModelItem.copy(
                                            isDeleted = false,
                                            isEdit = viewModel.selectAllState.getBoolean()
                                        )
                                    )
                                }
                            )
                            // addItemDetail receives the zero-quantity copy made above, not the
                            // copy that was appended to the list.
                            viewModel.addItemDetail(inputModelItem)
                        }
                    }
                }
            }
            15 -> {
                data as Int
            }
            // The save-as type decides the refresh flag. Draft and Rejected send true, and every
            // other status sends false.
            16 -> {
                data as AdditionToSave
                val status = data.saveAsType
                val c1 = status == QuotationStatusCategory.Draft().category
                if (c1 || status == QuotationStatusCategory.Rejected().category) {
                    activity.viewModel.refreshSource.value = Event(
                        Pair(true, status.orEmpty())
                    )
                } else {
                    // For unapproved saves, the urgency flag and notes are copied into the
                    // approval fields before the refresh event is posted.
                    if (status == QuotationStatusCategory.Unupproved().category) {
                        a.viewModel.approvalEnabled.value = (data.isUrgent)
                        a.viewModel.approvalNote.value = data.notes
                        val enumValue = status.orEmpty()
                        activity.viewModel.refreshSource.value = Event(
                            Pair(false, enumValue)
                        )
                    } else {
                        a.viewModel.refreshSource.value = Event(
                            Pair(false, status.orEmpty())
                        )
                    }
                }
            }
            else -> {
                // Every id without its own branch expects a Boolean. Only true finishes the
                // screen, with a null save result.
                val state = data as Boolean
                if (state) {
                    a.finishWithSaveResult(null)
                }
            }
        }
    }
}
