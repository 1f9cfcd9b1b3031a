/*
 * Runs one screen action chosen by kind. Each action casts receiver and captured to the types that
 * kind expects, and p1 to the value its caller passes. Most kinds update views or view-model state
 * directly. Kinds 17 and 18 hand the new price text to the currency fields' onPriceChanged. Kinds
 * 24, 26 and 27 raise a non-positive quantity to one when p1 is false, before reporting p1. Any
 * kind not listed does nothing, and a receiver or captured value of the wrong type throws a
 * ClassCastException at its cast.
 */
package app.brabedex

import app.list.adapter.MultiTypeListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import attachment.AttachmentMode
import com.velsalia.mobile.alpha.vendor.presentation.search.VendorSearchActivity
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.databinding.InputfieldOutlineBinding
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.repository.vendor.model.VendorDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlin.jvm.internal.Ref
import events.AddressEvent
import events.OtpTextChangedEvent
import rx.functions.VendorDetailViewModel
import app.vendor.payment.VendorDetailFragment
import kotlin.jvm.lambda.BalanceInputViewModel
import app.vendor.search.VendorSearchViewModel
import android.content.Intent
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.utlis.extension.setColorText
import app.helpers.postEvent
import app.address.JalbeVioListUiModel
import app.ui.text.TitleAndContentBinder
import com.velsalia.mobile.component.InputFieldCombinationCurrency
import com.velsalia.mobile.component.InputFieldCombinationCurrencyNewUi
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi
import com.velsalia.mobile.component.InputFieldQuantity
import com.velsalia.mobile.component.InputFieldQuantityNewUi
import com.velsalia.mobile.component.InputFieldQuantityNoLabel
import com.velsalia.mobile.component.StepperView
import com.velsalia.mobile.component.StepperViewNewUi
import java.math.BigDecimal

/**
 * Kinds of [ScreenActionHandler] that no file builds, written for other versions of their screens:
 * the vendor detail fragment's attachments and saved-vendor event, the vendor search's recent
 * searches list, an outline field's label colour driven by text events no file holds, the opname
 * detail's subtitle event, the opname input's order summary on views its binding lacks, and the
 * result list's add button reading a selected order its view model does not hold, and the two
 * combination-currency fields' price listeners (the fields carry their own, onValueChanged), and
 * three quantity fields' focus resets over field members of another version. They stay out of the
 * build.
 */
class ScreenActionHandlerOtherVersion(val kind: Int, val receiver: Any?, val captured: Any?) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            7 -> with(receiver as VendorDetailFragment) {
                // p1 is the attachment list, and a null list fails at the !! before configure
                // runs. The vendor id is read from the captured VendorDetailViewModel at the time
                // of the call.
                val attachmentList = p1 as List<Nothing>?
                val activity = requireActivity() as BaseActivity
                realViewBinding.attachments.configure(
                    attachmentList!!,
                    activity,
                    AttachmentMode.DETAIL,
                    (captured as VendorDetailViewModel).vendorId.value,
                    "VDR"
                )
                Unit
            }

            // Nothing happens when the ref's element is null. Otherwise the vendor is wrapped in a
            // new Event and set on savedVendorEvent.
            8 -> (receiver as Ref.ObjectRef<VendorDetailModel?>).apply {
                element?.let {
                    (captured as BalanceInputViewModel).savedVendorEvent.value = Event(it)
                }
            }

            9 -> with(receiver as VendorSearchViewModel) {
                // hasSearchResult becomes false for a null or empty list and true otherwise.
                val data = p1 as ArrayList<*>?
                hasSearchResult.value = !data.isNullOrEmpty()

                with(captured as VendorSearchActivity) {
                    // The recent list is refilled in place from what is stored under
                    // LAST_VENDOR_SEARCH: it is cleared, then filled again, so the LiveData keeps
                    // the same list object. If recentSearches holds null, this step is skipped.
                    val dataPreferePreferences = viewModel.searchUtil.readFromPreferences("LAST_VENDOR_SEARCH")
                    val listData = viewModel.recentSearches.value
                    listData?.let {
                        if (it.isNotEmpty()){
                            it.clear()
                        }
                        it.addAll(dataPreferePreferences)
                    }

                    // Every call builds a new adapter over that same list, with 23 as its first
                    // argument and the activity as secondary. The !! throws if recentSearches
                    // holds null.
                    adapterLastSearch =
                        MultiTypeListAdapter(
                            23,
                            viewModel.recentSearches.value!!
                        ).apply { secondary = this@with }
                    // Every call also resets the recycler to a vertical, non-reversed linear
                    // layout.
                    binding.recyclerLastSearch.apply {
                        layoutManager = LinearLayoutManager(
                            context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        adapter = adapterLastSearch
                    }
                }
                Unit
            }

            // Label color follows whether the field holds text; a null text leaves it unchanged
            19 -> with(receiver as InputfieldOutlineBinding) {
                // p1 must be an OtpTextChangedEvent as well as an AddressEvent, or the second cast
                // throws.
                val data = p1 as AddressEvent
                val text = (data as OtpTextChangedEvent).text
                textLabel.setTextColor(
                    (captured as InputFieldOutline).context.getCompatColor(
                        when {
                            // For example, "ab" has length 2 and gets the first colour, and an
                            // empty text gives "" and the second. A null text has length 0 and
                            // renders as "null", which is not empty, so the return skips
                            // setTextColor.
                            text?.length.orZero() >= 1 -> R.color.riskyCityIsland
                            else -> if ("$text".isEmpty()) R.color.blackSakura else return
                        }
                    )
                )
                Unit
            }
            1 -> {
                // The captured string is posted through postEvent to the view model's
                // mutableSubtitle.
                postEvent(
                    captured as String,
                    (receiver as BrabeDexViewModel).mutableSubtitle
                )
                Unit
            }

            3 -> with(receiver as BrabeDexInputActivity) {
                val data = p1 as JalbeVioListUiModel
                val owner = captured as BrabeDexInputActivity
                // The add-product button's text and icon are turned black before the summary rows
                // are bound.
                binding.buttonBrabeDexAddProduct.setColorText(R.color.black)
                binding.imageBrabeDexAddProduct.setColorFilter(getCompatColor(R.color.black))
                // Rows are built in a fixed order: warehouse, vendor, category, branch. The
                // indices below depend on that order. A missing warehouse name or category shows
                // as an empty string, and a missing branch shows as "-".
                val detailInfo = arrayListOf<GenericTitleAndContentModel>().apply {
                    add(
                        GenericTitleAndContentModel(
                            title = getString(R.string.label_warehouse),
                            content = data.warehouse?.name.orEmpty()
                        )
                    )
                    add(
                        GenericTitleAndContentModel(
                            title = getString(R.string.label_vendor),
                            content = data.vendorNames
                        )
                    )
                    add(
                        GenericTitleAndContentModel(
                            title = getString(R.string.label_category),
                            content = data.categoryNames.orEmpty()
                        )
                    )
                    add(
                        GenericTitleAndContentModel(
                            title = getString(R.string.opname_order_branch),
                            content = data.branch?.name ?:"-"
                        )
                    )
                }
                with(detailInfo[0]) {
                    // Each TitleAndContentBinder ties one row to its dropdown's caption, with the
                    // captured activity as owner.
                    TitleAndContentBinder(owner, this, binding.dropdownWarehouse.binding.imageOneLineCaption)
                }
                with(detailInfo[1]) {
                    TitleAndContentBinder(owner, this, binding.dropdownVendor.binding.imageOneLineCaption)
                }
                with(detailInfo[2]) {
                    TitleAndContentBinder(owner, this, binding.dropdownCategory.binding.imageOneLineCaption)
                }
                with(detailInfo[3]) {
                    TitleAndContentBinder(owner, this, binding.dropdownBranch.binding.imageOneLineCaption)
                }
                Unit
            }

            5 -> with(receiver as BrabeDexActivity) {
                // The selected order goes under INTENT_KEY_OPNAME_SELECT_ORDER, along with a flag
                // marking the launch as coming from the result list. The input screen opens with
                // request code 10, so its result returns to this activity under that code.
                val intent = Intent(captured as BrabeDexActivity, BrabeDexInputActivity::class.java)
                intent.putExtra(
                    "INTENT_KEY_OPNAME_SELECT_ORDER",
                    viewModel.selectedOrder.value
                )
                intent.putExtra("EXTRA_FROM_RESULT_OPNAME_ACTIVITY", true)
                launchForResult(intent, 10)
                Unit
            }

            // Kinds 17 and 18 only forward the call: the edit text, the owning field and the new
            // text go to that field type's onPriceChanged.
            17 -> InputFieldCombinationCurrency.onPriceChanged(
                receiver as CurrencyEditText,
                captured as InputFieldCombinationCurrency,
                p1 as String
            )

            18 -> InputFieldCombinationCurrencyNewUi.onPriceChanged(
                receiver as CurrencyEditTextNewUi,
                captured as InputFieldCombinationCurrencyNewUi,
                p1 as String
            )

            24 -> with(receiver as InputFieldQuantity) {
                val data = p1 as Boolean
                val view = captured as StepperView
                // When p1 is false and the value is null or not above zero, the stepper is set to
                // one. For example, 0 or -2 becomes 1, while 3 is kept. onChanges then runs with
                // p1 in every case.
                if (!data && value.value.orZero().compareTo(BigDecimal.ZERO) <= 0)
                    view.value = BigDecimal.ONE
                onChanges(data)
            }

            26 -> with(receiver as InputFieldQuantityNewUi) {
                val data = p1 as Boolean
                val view = captured as StepperViewNewUi
                // Unlike kind 24, this kind also clears the stepper's focus, but only when it
                // resets the value.
                if (!data && value.value.orZero().compareTo(BigDecimal.ZERO) <= 0) {
                    view.value = BigDecimal.ONE
                    view.clearFocus()
                }
                onChanges(data)
            }

            27 -> with(receiver as InputFieldQuantityNoLabel) {
                val data = p1 as Boolean
                val view = captured as StepperView
                // This follows the same reset rule as kind 24, but reports p1 through
                // onStateChanged.
                if (!data && value.value.orZero().compareTo(BigDecimal.ZERO) <= 0)
                    view.value = BigDecimal.ONE
                onStateChanged(data)
            }

        }
    }
}
