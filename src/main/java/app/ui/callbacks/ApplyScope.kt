/*
 * Runs one of many UI callbacks chosen by an integer case index. Each case casts a stored owner
 * object to the type it expects and calls into it. Every instance is a zero-argument function, so
 * it can be passed wherever a no-argument callback is needed; the owner and index are fixed when
 * it is built, and the choice is made on each invoke. Cases 6 and 9 take a listener stored on the
 * component and switch again on that listener's own case index. Cases 18 and 23 start a save
 * request and register its disposable with the view model that owns it.
 */
package app.ui.callbacks

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity
import com.velsalia.mobile.alpha.productstock.presentation.productcategory.ProductCategoryActivity
import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.alpha.registration.RegisterActivity
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesPaymentInputActivity
import com.velsalia.mobile.alpha.salesreturn.syreria.SyreRiaActivity
import com.velsalia.mobile.alpha.shipment.databinding.BottomSheetShipmentInputBinding
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.EmptyStateData
import com.velsalia.mobile.component.InputFieldCombination
import com.velsalia.mobile.component.InputFieldCombinationCurrency
import com.velsalia.mobile.component.InputFieldCombinationCurrencyNewUi
import com.velsalia.mobile.component.InputFieldCombinationNewUi
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.InputFieldWithCTA
import com.velsalia.mobile.component.ListOneLine
import com.velsalia.mobile.component.imageslider.ImageSliderActivity
import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragment
import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragmentDomain
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressFragment
import com.velsalia.mobile.component.serialnumber.edit.QuantityDateDomain
import com.velsalia.mobile.component.serialnumber.select.SerialNumberSelectFragment
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.utlis.ContactHelper
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.extension.HideButtonWhileScrollListener
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.isNotZero
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.cropimage.CropImageActivity
import com.velsalia.mobile.feedbackoptions.feedback.FeedbackActivity
import com.velsalia.mobile.profileaccount.ProfileAccountActivity
import combination.CombinationClickAction
import daterange.DateRangeBottomSheet
import daterange.DateRangeSelection
import feedbackclick.FeedbackOptionClickAction
import feedbacklauncher.FeedbackLaunchAction
import feedbacksheet.FeedbackOptionBottomSheet
import inputform.InputFormFragment
import itemquantity.ItemQuantity
import itemquantity.ItemQuantityList
import kotlin.jvm.internal.Ref
import loading.LoadingFinishedAction
import noteinput.NoteInputBottomSheet
import org.threeten.bp.LocalDate
import permissions.CameraStoragePermission
import permissions.GalleryReadPermission
import permissions.ReadStoragePermission
import pricecategorydata.PriceCategoryResponseMapper
import pricecategoryinput.PriceCategoryInputBottomSheet
import pricecategoryinput.PriceCategorySaveCallback
import productmapper.ItemLabelMapper
import productoptions.ProductStockOptions
import profileoptions.ProfileOptionsBottomSheet
import quantitydate.QuantityDateBottomSheet
import serialnumberlist.SerialNumberListViewModel
import shipmentdata.ShipmentResponseMapper
import shipmentinput.ShipmentSaveCallback
import shipmentinput.ShipmentSaveFinallyAction
import textinput.TextInputBottomSheet
import titlecontent.TitleContentItem

/**
 * Callback shared by several components and screens; [caseIndex] selects the action run on [owner].
 */
class ApplyScope(
    val owner: Any?,
    val caseIndex: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Every branch begins by casting owner, so a null owner or one of the wrong type makes the
     * cast throw. Whoever builds an instance has to pair each index with the matching owner type.
     * Most branches return Unit; cases 15 to 17, 19, 27, 28 and the final else return the value
     * they compute.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            // The optional select listener is notified first and is skipped when it is null; the
            // click action runs after it in every case.
            0 -> {
                val basic = owner as DropSelectBasic
                basic.selectListener?.onSelectClicked()
                basic.onClickAction.invoke()
                Unit
            }
            // Same order as case 0, for the new-UI drop select: the listener through a safe call,
            // then the click action.
            1 -> {
                val ui = owner as DropSelectBasicNewUi
                ui.selectListener?.onSelectClicked()
                ui.onClickAction.invoke()
                Unit
            }
            // Runs the empty-state action with no arguments and no checks.
            2 -> {
                val data = owner as EmptyStateData
                data.onActionClick.invoke()
                Unit
            }
            // Only the combination listener is called; when it is null the tap does nothing.
            3 -> {
                val combination = owner as InputFieldCombination
                combination.combinationListener?.onCombinationClicked()
                Unit
            }
            4 -> {
                // The currency field has no click action.
                owner as InputFieldCombinationCurrency
                Unit
            }
            // Opens the product category screen to pick or remove a unit, but only when the field
            // has a unitSelectAction; otherwise the tap does nothing.
            5 -> {
                val ui = owner as InputFieldCombinationCurrencyNewUi
                val action = ui.unitSelectAction
                if (action != null) {
                    val activity = action.activity
                    val intent = Intent(activity, ProductCategoryActivity::class.java)
                    val requestCode = action.requestCode
                    // requestCode chooses where the unit comes from. With 1, the name comes from
                    // activity.currentUnitName(). With any other code, it is the text of the unit
                    // input field in the layout.
                    val unitName = if (requestCode == 1) {
                        activity.currentUnitName()
                    } else {
                        activity.binding.layoutUnit.inputUnit.textInput1
                    }
                    // The list follows the same split. With requestCode 1, the adapter builds the
                    // names from the current unit name. With any other code, it is a one-element
                    // list holding the input field's text.
                    val unitNames = if (requestCode == 1) {
                        activity.unitItemAdapter.getUnitNames(activity.currentUnitName())
                    } else {
                        arrayListOf(activity.binding.layoutUnit.inputUnit.textInput1)
                    }
                    // The launched screen receives, under these keys, the unit name to delete, the
                    // origin tag and the full unit name list.
                    intent.putExtra("INTENT_KEY", "key_unit_item")
                    intent.putExtra("delete_unit_item", unitName)
                    intent.putExtra("INTENT_KEY_FROM_ACTIVITY", "from_product_stock_input")
                    intent.putExtra("EXTRA_UNIT_NAME_LIST", unitNames)
                    // Launches with the same requestCode that chose the unit source above.
                    activity.launchForResult(intent, requestCode)
                }
                Unit
            }
            // The field's listener must be a CombinationClickAction. Its caseIndex picks which
            // host's picker opens, and its owner is that host.
            6 -> {
                val ui = owner as InputFieldCombinationNewUi
                val listener = ui.combinationListener
                if (listener != null) {
                    val action = listener as CombinationClickAction
                    val target = action.owner
                    when (action.caseIndex) {
                        // This is the only branch that uses a fragment host. It passes maxValue =
                        // null and shows the picker on the fragment's childFragmentManager, while
                        // the activity branches use supportFragmentManager.
                        0 -> {
                            val picker = ValuePickerBottomSheet(maxValue = null)
                            val fragment = target as InputFormFragment
                            picker.bindValue(fragment.viewModel.selectedValue)
                            picker.show(fragment.childFragmentManager, picker.tag)
                        }
                        // Inner cases 1, 3, 5, 6, 7, 8 and 10 follow one pattern: a default
                        // ValuePickerBottomSheet bound to selectedValue in that activity's view
                        // model, shown on its supportFragmentManager.
                        1 -> {
                            val picker = ValuePickerBottomSheet()
                            val activity = target as ItemReceiveInputActivity
                            picker.bindValue(activity.viewModel.selectedValue)
                            picker.show(activity.supportFragmentManager, picker.tag)
                        }
                        // Shows a list picker preselected with the view model's selectedType,
                        // built from the fixed ProductStockOptions items.
                        2 -> {
                            val activity = target as ProductStockInputActivity
                            val selectedType = activity.viewModel.selectedType
                            val options = ProductStockOptions.items
                            val picker = ListPickerBottomSheet<Any>()
                            picker.setTitle(2132018781, activity)
                            // ItemLabelMapper turns each option into its display label; the
                            // selected value is passed first so the picker can mark it.
                            picker.bindItemsWithMapper(selectedType, options, ItemLabelMapper(19))
                            picker.show(activity.supportFragmentManager, picker.tag)
                        }
                        3 -> {
                            val picker = ValuePickerBottomSheet()
                            val activity = target as PurchaseOrderInputActivity
                            picker.bindValue(activity.viewModel.selectedValue)
                            picker.show(activity.supportFragmentManager, picker.tag)
                        }
                        4 -> {
                            val picker = ListPickerBottomSheet<Any>()
                            val activity = target as RegisterActivity
                            picker.setTitle(2132018650, activity)
                            // Unlike case 2, the option list is built by the view model from the
                            // activity, not taken from a fixed list.
                            picker.bindItems(activity.viewModel.selectedValue, activity.viewModel.optionList(activity))
                            picker.show(activity.supportFragmentManager, picker.tag)
                        }
                        5 -> {
                            val picker = ValuePickerBottomSheet()
                            val activity = target as AlraRioSalesActivity
                            picker.bindValue(activity.viewModel.selectedValue)
                            picker.show(activity.supportFragmentManager, picker.tag)
                        }
                        6 -> {
                            val picker = ValuePickerBottomSheet()
                            val activity = target as SalesInputActivity
                            picker.bindValue(activity.viewModel.selectedValue)
                            picker.show(activity.supportFragmentManager, picker.tag)
                        }
                        7 -> {
                            val picker = ValuePickerBottomSheet()
                            val activity = target as SalesCreateAndSavePaymentInputActivity
                            picker.bindValue(activity.viewModel.selectedValue)
                            picker.show(activity.supportFragmentManager, picker.tag)
                        }
                        8 -> {
                            val picker = ValuePickerBottomSheet()
                            val activity = target as SalesPaymentInputActivity
                            picker.bindValue(activity.viewModel.selectedValue)
                            picker.show(activity.supportFragmentManager, picker.tag)
                        }
                        10 -> {
                            val picker = ValuePickerBottomSheet()
                            val activity = target as SyreRiaActivity
                            picker.bindValue(activity.viewModel.selectedValue)
                            picker.show(activity.supportFragmentManager, picker.tag)
                        }
                        else -> {
                            // Every inner index without its own branch, including 9, ends here.
                            // The target must then be a ProfileAccountActivity, or the cast
                            // throws.
                            val sheet = ProfileOptionsBottomSheet()
                            sheet.show((target as ProfileAccountActivity).supportFragmentManager, sheet.tag)
                        }
                    }
                }
                Unit
            }
            // Runs the outline field's click lambda directly, with no listener step.
            7 -> {
                val outline = owner as InputFieldOutline
                outline.onFieldClick.invoke()
                Unit
            }
            // Calls the CTA listener only when one is set.
            8 -> {
                val cta = owner as InputFieldWithCTA
                cta.ctaListener?.onCtaClicked()
                Unit
            }
            // The row's item listener must be a FeedbackOptionClickAction, which carries the
            // activity to act on.
            9 -> {
                val line = owner as ListOneLine
                val listener = line.itemClickListener
                if (listener != null) {
                    val action = listener as FeedbackOptionClickAction
                    val activity = action.activity
                    // Inner index 0 opens FeedbackActivity directly. Any other index opens the
                    // feedback option sheet instead.
                    when (action.caseIndex) {
                        0 -> activity.openActivity(FeedbackActivity::class.java)
                        else -> {
                            // The sheet gets a FeedbackLaunchAction that wraps the same activity,
                            // so its choices run against the screen that opened it.
                            val sheet = FeedbackOptionBottomSheet(FeedbackLaunchAction(activity, 5))
                            sheet.show(activity.supportFragmentManager, sheet.tag)
                        }
                    }
                }
                Unit
            }
            // Only dismisses the sheet; nothing is saved or reported.
            10 -> {
                val sheet = owner as CloseableBottomSheet
                sheet.dismiss()
                Unit
            }
            // Shows a title/content detail sheet for a list item. The item's data must be a
            // GenericTitleAndContentModel, and its host must be a FragmentActivity.
            11 -> {
                val item = owner as TitleContentItem
                // Title and content are copied into a new model, so the sheet receives its own
                // instance rather than the list item's object.
                val title = (item.item as GenericTitleAndContentModel).title
                val content = (item.item as GenericTitleAndContentModel).content
                val model = GenericTitleAndContentModel(title = title, content = content)
                val sheet = TitleContentBottomSheet()
                // The model travels in the fragment arguments under "extra_model", which requires
                // it to be Parcelable.
                sheet.arguments = Bundle().apply { putParcelable("extra_model", model) }
                // The sheet is shown on the host activity's fragment manager, not on a fragment's
                // child manager.
                sheet.show((item.host as FragmentActivity).supportFragmentManager, sheet.tag)
                Unit
            }
            // Sends the entered text to the submit listener first and only then closes the sheet.
            12 -> {
                val sheet = owner as TextInputBottomSheet
                // getString reads the text from the view model before dismiss runs.
                sheet.submitListener.onSubmit(sheet.viewModel.text.getString())
                sheet.dismiss()
                Unit
            }
            // Confirms a date range. The sheet's flags are updated and the chosen range is passed
            // to onApply.
            13 -> {
                val sheet = owner as DateRangeBottomSheet
                val selection = sheet.selection
                // Set before the result is built, so the DateRangeSelection passed on carries
                // isApplied = true.
                selection.isApplied = true
                sheet.dismiss()
                sheet.isSelectionDone = true
                sheet.isApplyClicked = true
                // The receiver gets new LiveData holders seeded with the sheet's current start and
                // end dates, not the sheet's own fields.
                val startDate = MutableLiveData(sheet.startDate)
                val endDate = MutableLiveData(sheet.endDate)
                val result = DateRangeSelection(
                    startDate,
                    endDate,
                    selection.filterType,
                    selection.filterLabel,
                    selection.isApplied,
                )
                sheet.onApply.invoke(result)
                // Set again after onApply, so both flags are true once this branch ends, whatever
                // the callback did.
                sheet.isSelectionDone = true
                sheet.isApplyClicked = true
                Unit
            }
            14 -> {
                // Only sets the flag; no other work is done here.
                val activity = owner as ImageSliderActivity
                activity.isImageLoaded = true
                Unit
            }
            // Cases 15 to 17 return a PermissionHelper built from the owner's activity, a
            // permission array and a request code. Case 15 asks for the two storage permissions
            // and the camera under 98.
            15 -> {
                val permission = owner as CameraStoragePermission
                val permissions = arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CAMERA",
                )
                // The helper is the return value of invoke, so the caller receives it.
                PermissionHelper(permission.activity, permissions, 98)
            }
            16 -> {
                val permission = owner as ReadStoragePermission
                val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                // Cases 16 and 17 ask for the same single read permission under the same code 99
                // and differ only in the owner type.
                PermissionHelper(permission.activity, permissions, 99)
            }
            17 -> {
                val permission = owner as GalleryReadPermission
                val permissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                PermissionHelper(permission.activity, permissions, 99)
            }
            // Saves a shipment name through the repository. Nothing happens when the binding has
            // no view model.
            18 -> {
                val binding = owner as BottomSheetShipmentInputBinding
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    // The id is null when the UI state, its value or its shipment is absent, and
                    // the model is then sent with a null id.
                    val shipmentId = viewModel.uiState.value?.shipment?.id
                    val name = viewModel.name.getString()
                    val model = GenericIdAndNameModel(shipmentId, name)
                    val repository = viewModel.saveShipmentUseCase.repository
                    val param = Param.create(model)
                    // The request is posted, its response mapped, and the work scheduled with
                    // threadIO. Callback 4 runs on subscribe, 5 on success and 6 on error; the
                    // finally action runs after either outcome.
                    val disposable = repository.accurateModule
                        .postRequest("/accurate/api/shipment/save.do", param)
                        .map(ShipmentResponseMapper(repository, 1))
                        .threadIO()
                        .doOnSubscribe(ShipmentSaveCallback(viewModel, 4))
                        .doFinally(ShipmentSaveFinallyAction(viewModel, 1))
                        .subscribe(ShipmentSaveCallback(viewModel, 5), ShipmentSaveCallback(viewModel, 6))
                    // The disposable is kept in the view model's composite, so clearing that
                    // composite cancels the request.
                    viewModel.disposables.add(disposable)
                }
                Unit
            }
            // Returns whether any item has a quantity. The items are cast to Iterable, each entry
            // to ItemQuantity, and only entries that pass isNotZeroOrNull are kept.
            19 -> {
                val quantityList = owner as ItemQuantityList
                val nonZeroItems = ArrayList<Any?>()
                // Example: quantities 0, 3 and 5 keep two items, so the result is isNotZero
                // applied to 2.
                for (item in quantityList.items as Iterable<*>) {
                    if ((item as ItemQuantity).quantity.isNotZeroOrNull()) {
                        nonZeroItems.add(item)
                    }
                }
                // The result of isNotZero is returned from invoke.
                nonZeroItems.size.isNotZero()
            }
            // Saves a note. onSave gets the note value exactly as stored, which can be null, and
            // the sheet closes afterwards.
            20 -> {
                val sheet = owner as NoteInputBottomSheet
                val note = sheet.viewModel.note.value
                // A null checkbox value becomes false through orFalse.
                val isChecked = sheet.viewModel.isChecked.value.orFalse()
                sheet.onSave.invoke(note, isChecked)
                sheet.dismiss()
                Unit
            }
            // Builds the edited address and posts it on saveEvent wrapped in an Event.
            21 -> {
                val fragment = owner as OtherAddressInputFragment
                val viewModel = fragment.viewModel
                val saveEvent = viewModel.saveEvent
                // addressMode is read from domain.value, while the id, position and lists come
                // from currentDomain().
                val addressMode = viewModel.domain.value?.addressMode
                val customerId = viewModel.currentDomain()?.customerAddress?.id
                val address = viewModel.address.getString()
                val city = viewModel.city.getString()
                val zipCode = viewModel.zipCode.getString()
                val province = viewModel.province.getString()
                val country = viewModel.country.getString()
                val position = viewModel.currentDomain()?.customerAddress?.position
                // The id and position are carried over from the current customerAddress; the
                // second argument is left null. The text fields come from the form.
                val model = GenericLocationModel(customerId, null, address, city, province, zipCode, country, position)
                val otherAddresses = viewModel.currentDomain()?.otherListAddress
                val deletedAddresses = viewModel.currentDomain()?.otherListAddressDeleted
                val domain = OtherAddressInputFragmentDomain(
                    addressMode = addressMode,
                    customerAddress = model,
                    otherListAddress = otherAddresses,
                    otherListAddressDeleted = deletedAddresses,
                )
                // Both lists are passed through unchanged. Only the customer address reflects the
                // form's current input.
                saveEvent.value = Event(domain)
                Unit
            }
            // Opens the address input with false and an empty location model.
            22 -> {
                val fragment = owner as OtherAddressFragment
                fragment.openAddressInput(false, GenericLocationModel.createEmpty())
                Unit
            }
            // Saves a price category. name is always sent; description is sent only when it is not
            // blank.
            23 -> {
                val sheet = owner as PriceCategoryInputBottomSheet
                val viewModel = sheet.viewModel
                val name = viewModel.name.getString()
                val description = viewModel.description.getString()
                val repository = viewModel.savePriceCategoryUseCase.repository
                val param = Param()
                // Example: name "Retail" with description "  " sends only name, because the blank
                // description fails isNotBlankOrNull.
                if (description.isNotBlankOrNull()) {
                    param.addString("description", description)
                }
                param.addString("name", name)
                // Callback 0 runs on subscribe, 1 on success and 2 on error. LoadingFinishedAction
                // runs after either outcome.
                val disposable = repository.accurateModule
                    .postRequest("/accurate/api/price-category/save.do", param)
                    .map(PriceCategoryResponseMapper(repository, 2))
                    .threadIO()
                    .doOnSubscribe(PriceCategorySaveCallback(viewModel, 0))
                    .doFinally(LoadingFinishedAction(viewModel, 20))
                    .subscribe(PriceCategorySaveCallback(viewModel, 1), PriceCategorySaveCallback(viewModel, 2))
                // Registered with the view model's disposables so the request is tied to its
                // lifetime.
                viewModel.disposables.add(disposable)
                Unit
            }
            // Posts a new Event with no payload, so each tap sets a fresh value on actionEvent.
            24 -> {
                val viewModel = owner as SerialNumberListViewModel
                viewModel.actionEvent.value = Event(Unit)
                Unit
            }
            // Builds the serial number result. The date depends on two flags: isDateRequired and
            // isDateVisible.
            25 -> {
                val sheet = owner as QuantityDateBottomSheet
                val viewModel = sheet.viewModel
                val serialNumber = viewModel.serialNumber.getString()
                val isDateRequired = viewModel.isDateRequired
                val isDateVisible = viewModel.isDateVisible
                val dateValue = viewModel.date
                // If the date is required, getLocalDate reads it. If it is only visible and has
                // not been cleared, the raw LiveData value is used. Otherwise date stays null; for
                // example, not required, visible and cleared gives null.
                var date: LocalDate? = null
                if (isDateRequired.getBoolean()) {
                    date = dateValue.getLocalDate()
                } else if (isDateVisible.getBoolean() && !viewModel.isDateCleared.getBoolean()) {
                    date = dateValue.value
                }
                // A null quantity becomes one through orOne.
                val quantity = viewModel.quantityField.quantity.value.orOne()
                val domain = QuantityDateDomain(
                    serialNumber,
                    date,
                    quantity,
                    isDateRequired.getBoolean(),
                    isDateVisible.getBoolean(),
                )
                // The two flags are read again with getBoolean and stored next to the date, so the
                // receiver can see which rule produced it.
                viewModel.saveEvent.value = Event(domain)
                Unit
            }
            // Calls updateSelectAll with false, which turns off select-all.
            26 -> {
                val fragment = owner as SerialNumberSelectFragment
                fragment.updateSelectAll(false)
                Unit
            }
            // Returns whatever ContactHelper.createPermissionHelper builds for this owner.
            27 -> ContactHelper.createPermissionHelper(owner as ContactHelper)
            // The owner must be a Ref.BooleanRef, which handleScrollStop receives.
            28 -> HideButtonWhileScrollListener.handleScrollStop(owner as Ref.BooleanRef)
            else -> {
                // Reached by any index not listed above, including negative ones. The owner must
                // then be a CropImageActivity, and the branch returns its "INTENT_KEY" extra,
                // which is null when that extra is absent.
                val activity = owner as CropImageActivity
                activity.intent.getStringExtra("INTENT_KEY")
            }
        }
}
