/*
 * Implements one single-argument callback that picks one of many UI handler bodies by an integer
 * kind, so a single class can serve screens, view models, adapters and input components. The
 * receiver and captured values are the objects the handler closed over, and p1 is the argument
 * passed when the callback fires. Each branch casts these values to the types it expects. Branches
 * bind detail rows, launch the input screen, post a mapped save result or a vendor event, record a
 * list selection, run a Runnable2Step before marking a field filled, or turn typed price or
 * quantity text into parsed values.
 */
package app.brabedex

import android.content.Intent
import com.velsalia.mobile.alpha.garredex.domain.models.BrabeDexSaveResultModel
import com.velsalia.mobile.alpha.garredex.presentation.detail.BrabeDexDetailActivity
import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity
import com.velsalia.mobile.component.AppBarSearch
import com.velsalia.mobile.component.AppBarSearchWithHeadline
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.InputFieldBasic
import com.velsalia.mobile.component.InputFieldBasicNewUi
import com.velsalia.mobile.component.InputFieldPrice
import com.velsalia.mobile.component.InputFieldPriceNewUi
import com.velsalia.mobile.component.InputFieldPriceVertical
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi
import com.velsalia.mobile.component.InputFieldQuantityBasic
import com.velsalia.mobile.component.InputFieldWithCTA
import com.velsalia.mobile.component.StepperView
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi
import com.velsalia.mobile.component.databinding.InputfieldPriceVerticalBinding
import com.velsalia.mobile.component.databinding.InputfieldPriceVerticalNewUiBinding
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.utlis.Event
import detailmappers.toDetailItems
import kotlin.jvm.internal.Ref
import app.databinding.internal.Runnable2Step
import mappers.toIdAndName
import mappers.toIdAndNameList
import app.address.BrabeDexSaveUiModel
import agentcode.SpecialPacketAdapter
import agentcode.SpecialPacketViewHolder
import app.inventory.model.BrabeDexDetailUiModel
import app.inventory.model.OrderUiModel
import app.garredex.result.BrabeDexViewModel as OpnameResultInputViewModel
import app.ui.text.TitleAndContentBinder
import rx.functions.VendorDetailViewModel
import app.sales2.VendorSummary

// Runs one of several captured callbacks, chosen by [kind].
class ScreenActionHandler(val kind: Int, val receiver: Any?, val captured: Any?) :
    Function1<Any?, Unit> {
    /**
     * Each kind casts receiver, captured and p1 to fixed types, so a mismatched kind or argument
     * throws ClassCastException.
     * Kinds 1, 3, 5, 7, 8, 9, 17, 18, 19, 24, 26 and 27, which no file builds, stand in
     * ScreenActionHandlerOtherVersion.
     */
    override fun invoke(p1: Any?) {
        // Any kind without its own branch, including values outside the listed ones, falls through
        // to the else branch and is handled as a stepper text change.
        when (kind) {
            // Inside this with, binding and getString resolve on captured, while receiver is
            // passed to each binder as the owner.
            0 -> with(captured as BrabeDexDetailActivity) {
                val owner = receiver as BrabeDexDetailActivity
                val data = p1 as BrabeDexDetailUiModel
                // The order of the adds fixes the indices used below: 0 is description, 1 is
                // category and 2 is vendor. Reordering these adds changes which text view shows
                // which value.
                val detailInfo = arrayListOf<GenericTitleAndContentModel>().apply {
                    add(
                        GenericTitleAndContentModel(
                            title = getString(R.string.label_description),
                            content = data.summary.description
                        )
                    )
                    add(
                        GenericTitleAndContentModel(
                            title = getString(R.string.label_category),
                            content = data.summary.category
                        )
                    )
                    add(
                        GenericTitleAndContentModel(
                            title = getString(R.string.label_vendor),
                            content = data.summary.vendor
                        )
                    )
                }
                // Each row goes to its matching text view through a new TitleAndContentBinder
                // built with the owner.
                with(detailInfo[0]) {
                    TitleAndContentBinder(owner, this, binding.textDetailNotes)
                }
                with(detailInfo[1]) {
                    TitleAndContentBinder(owner, this, binding.textCategoryProduct)
                }
                with(detailInfo[2]) {
                    TitleAndContentBinder(owner, this, binding.textProductVendor)
                }
                Unit
            }

            // The receiver supplies the view model for the selected branch, and captured is the
            // Context used to build the intent.
            2 -> with(receiver as JalbeVioActivity) {
                val intent = Intent(captured as JalbeVioActivity, BrabeDexInputActivity::class.java)
                // The extra keys are plain strings, so they must match the keys
                // BrabeDexInputActivity reads.
                intent.putExtra("EXTRA_FROM_OPNAME_ORDER_ACTIVITY",true)
                // The branch value is read from the view model when the callback fires, not when
                // the handler was built.
                intent.putExtra("EXTRA_BRANCH_LAST_AT_ORDER_LIST", viewModel.branchSelected.value)
                // Both launches into BrabeDexInputActivity use request code 10.
                launchForResult(intent, 10)
                Unit
            }

            4 -> with(receiver as OpnameResultInputViewModel) {
                // Captured is a shared mutable holder, so element is read at call time and
                // reflects whatever was stored in it after this handler was created.
                val saveResult = captured as Ref.ObjectRef<BrabeDexSaveResultModel?>
                // A null element gives a null success. Otherwise each field is copied into the UI
                // model, with a missing id becoming -1L and an id of 42 becoming 42L.
                val success = saveResult.element?.let { model ->
                    BrabeDexSaveUiModel(
                        model.id?.toLong() ?: -1L,
                        model.lastUpdate,
                        model.approvalStatus,
                        model.number,
                        model.transDateView,
                        model.userList,
                        model.orderWarehouse.toIdAndName(),
                        model.orderBranch.toIdAndName(),
                        model.orderCategoryList.toIdAndNameList(),
                        model.orderVendorList.toIdAndNameList(),
                        model.order.run {
                            // The nested order id follows the same rule: null maps to -1L.
                            OrderUiModel(
                                this.id?.toLong() ?: -1L,
                                this.number,
                                this.transDate,
                                this.startDate,
                                this.status
                            )
                        },
                        model.detailItem.toDetailItems()
                    )
                }
                // The result is posted in both cases, so observers of toastSource receive null
                // when nothing was saved.
                toastSource.value = success
            }

            // Wraps the vendor name in an Event before posting it to progressEvent.
            6 -> {
                (receiver as VendorDetailViewModel).progressEvent.value =
                    Event((captured as VendorSummary).name)
            }

            10 -> with(receiver as SpecialPacketAdapter) {
                val holder = captured as SpecialPacketViewHolder
                val position = holder.adapterPosition
                // A negative adapter position means the holder is no longer tied to an item, so
                // the click is dropped before it can index packets or change the selection.
                if (position < 0) return
                // selectedIndex is set before the listener runs, so the listener sees the new
                // selection on the adapter.
                selectedIndex = position
                val selectedItem = packets[selectedIndex]
                listener.onItemClicked(selectedItem, selectedIndex)
                // Rebinds every row so each one is redrawn against the new selectedIndex.
                notifyDataSetChanged()
                Unit
            }

            // Kinds 11 to 16 and 28 share one pattern: the Runnable2Step runs first, and then the
            // captured component is updated.
            11 -> (receiver as Runnable2Step).apply {
                execute()
                (captured as AppBarSearch).setInputFilledSearch(true)
                Unit
            }

            12 -> (receiver as Runnable2Step).apply {
                execute()
                (captured as AppBarSearchWithHeadline).setInputFilledSearch(true)
                Unit
            }

            13 -> (receiver as Runnable2Step).apply {
                execute()
                (captured as InputFieldBasic).setInputFilled(true)
                Unit
            }

            14 -> (receiver as Runnable2Step).apply {
                // p1 must be a CharSequence. A null or any other type fails the cast after execute
                // has already run.
                execute()
                (captured as DropSelectBasic).setText((p1 as CharSequence).toString())
                Unit
            }

            15 -> (receiver as Runnable2Step).apply {
                execute()
                (captured as DropSelectBasicNewUi).setText((p1 as CharSequence).toString())
                Unit
            }

            16 -> (receiver as Runnable2Step).apply {
                execute()
                (captured as InputFieldBasicNewUi).setInputFilled(true)
                Unit
            }

            // Each price field hands the edit text, the field itself and the raw text to its own
            // onPriceChanged.
            20 -> InputFieldPrice.onPriceChanged(
                receiver as CurrencyEditText,
                captured as InputFieldPrice,
                p1 as String
            )

            21 -> InputFieldPriceNewUi.onPriceChanged(
                receiver as CurrencyEditText,
                captured as InputFieldPriceNewUi,
                p1 as String
            )

            // The binding only sets the scope here; the work uses the captured field's
            // amountInput.
            22 -> with(receiver as InputfieldPriceVerticalBinding) {
                val data = p1 as String
                (captured as InputFieldPriceVertical).apply {
                    // The raw text is parsed once, and that single value feeds both the live value
                    // and the label color, so the two cannot disagree.
                    val value = amountInput.parseValue(data)
                    liveValue.value = value
                    setLabelColor(value)
                }
                Unit
            }

            // Same steps as kind 22, applied to the new-UI vertical price field.
            23 -> with(receiver as InputfieldPriceVerticalNewUiBinding) {
                val data = p1 as String
                (captured as InputFieldPriceVerticalNewUi).apply {
                    val value = amountInput.parseValue(data)
                    liveValue.value = value
                    setLabelColor(value)
                }
                Unit
            }

            25 -> with(receiver as CurrencyEditTextNewUi) {
                val data = p1 as String
                val basic = captured as InputFieldQuantityBasic
                // The quantity field gets the parsed value first and then the raw text, in the
                // same order as the stepper branch below.
                basic.onChanges(this.parseValue(data))
                basic.onTextChanges(data)

            }

            28 -> (receiver as Runnable2Step).apply {
                execute()
                (captured as InputFieldWithCTA).setInputFilled(true)
                Unit
            }
            else -> with(receiver as CurrencyEditText) {
                val data = p1 as String
                val view = captured as StepperView

                // parseValue comes from the receiving CurrencyEditText and turns the formatted
                // text into the value compared with maxValue.
                val valueUnformatted = parseValue(data)
                view.onChanges(valueUnformatted)
                view.onTextChanges(data)
                // Increase stays enabled only while the value is strictly below maxValue. With
                // maxValue 10, a parsed 9 enables it and a parsed 10 disables it.
                view.setIncreaseState(valueUnformatted.compareTo(view.maxValue) < 0)
            }
        }
    }
}
