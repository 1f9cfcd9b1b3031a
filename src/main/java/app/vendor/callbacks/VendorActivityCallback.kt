/*
 * Handles every VendorActivity callback in one invoke, where the fixed caseIndex picks how the
 * untyped argument is cast and used. Keyword, refresh and filter branches write view model state
 * and then clear the adapter. Paging data goes to vendorAdapter, and errors and empty results
 * drive dialogs, the toast and the empty stub. Cases 6 and 9 end the activity with result code
 * 2002 and the chosen vendor under INTENT_KEY_SELECT_VENDOR, shaped by fromPurchaseReturn. Whoever
 * builds an instance must pair each caseIndex with the argument type its branch casts to, or
 * invoke throws at the cast.
 */
package app.vendor.callbacks

import androidx.paging.PagingData
import app.salesorder3.ConfirmCallback
import dialog.DialogFactory
import app.ui.base.ErrorDialogHelper
import app.ui.base.showCustomToast
import app.ui.base.showThrowableError
import app.sales2.StringPair
import app.sales2.VendorListUiModel
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.alpha.vendor.presentation.detail.VendorDetailActivity
import com.velsalia.mobile.alpha.vendor.presentation.list.VendorActivity
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.vendor.model.VendorDetailModel
import com.velsalia.mobile.core.repository.vendor.model.VendorListModel
import com.velsalia.mobile.core.repository.vendor.model.VendorModel
import com.velsalia.mobile.core.repository.vendor.model.asVendorListModel
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import android.content.Intent

// Handles the callbacks of VendorActivity; caseIndex selects which one.
class VendorActivityCallback(val activity: VendorActivity, val caseIndex: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Only the branch matching caseIndex runs, and nothing checks p1's type before that branch
        // casts it.
        when (caseIndex) {
            0 -> {
                val query = p1 as String
                // The typed text is the keyword the next pages are asked for.
                activity.viewModel.keyword.value = query
                activity.clearAdapter()
            }

            1 -> {
                // The cast allows null, but the !! below then throws a NullPointerException;
                // submitData is tied to the activity's lifecycle.
                val pagingData = p1 as PagingData<VendorListUiModel>?

                activity.vendorAdapter.submitData(activity.lifecycle, pagingData!!)
            }

            2 -> {
                val error = p1 as Throwable

                activity.showThrowableError(error)
            }

            3 -> {
                // A null Boolean fails at the !! below, while true or false decides whether the
                // empty stub is shown, with a bolded plus sign placed into the subtext.
                val someCallback = p1 as Boolean?

                val subText = activity.getString(R.string.empty_subtext_item_add_on_text, "+".toBold())
                activity.binding.emptyStub.showEmptyView(
                    visible = someCallback!!,
                    headlineResId = R.string.tx_vendor_empty_main_text,
                    subHeadline = subText
                )
            }

            4 -> {
                // The Unit payload carries no data; only the signal to clear the adapter matters.
                val someCallback = p1 as Unit

                activity.clearAdapter()
            }

            5 -> {
                val name = p1 as String

                // Here the dialog's listener is the activity's searchListener, whereas case 7
                // passes a new ConfirmCallback.
                DialogFactory.createMessageDialog(
                    iconId = R.drawable.ic_search_animate,
                    title = activity.getString(R.string.tx_decline_send_filter),
                    message = activity.getString(R.string.tx_message_with_fix_filter_vendor, name),
                    btnText = activity.getString(R.string.tx_got_it),
                    listener = activity.searchListener
                ).apply {
                    // Inside apply, plain this is the dialog, so the qualified this is needed to
                    // reach the activity's fragment manager; tag resolves on the dialog.
                    show(this@VendorActivityCallback.activity.supportFragmentManager, tag)
                }
            }

            6 -> {
                val vendor = p1 as VendorDetailModel

                val toastMessage = activity.resources.getString(R.string.tx_you_ve_selected_customer)
                activity.showCustomToast(toastMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL")

                val intent = Intent()
                intent.putExtra(
                    "INTENT_KEY_SELECT_VENDOR",
                    if (activity.fromPurchaseReturn.value) {
                        VendorModel.createVendor(vendor).asVendorListModel()
                    } else {
                        VendorModel.createVendor(vendor)
                    }
                )
                // Case 9 uses the same code 2002 and key, so both selection paths return the
                // vendor to the caller in the same way.
                activity.setResult(2002, intent)
                activity.finish()
            }

            7 -> {
                val state = p1 as StringPair

                // When isNotBlankOrNull holds for state.first, the icon, title and message all
                // take the filter form with first as the argument; otherwise they take the
                // failed-vendor icon, the notification title and the not-found text with second.
                DialogFactory.createMessageDialog(
                    iconId = if (state.first.isNotBlankOrNull()) R.drawable.ic_search_animate else R.drawable.ic_failed_vendor,
                    title = activity.getString(if (state.first.isNotBlankOrNull()) R.string.tx_decline_send_filter else R.string.label_notification_messages),
                    message = activity.getString(
                        if (state.first.isNotBlankOrNull()) R.string.tx_message_with_fix_filter_vendor else R.string.tx_vendor_not_found,
                        if (state.first.isNotBlankOrNull()) state.first ?: "" else state.second ?: ""
                    ),
                    btnText = activity.getString(R.string.tx_got_it),
                    listener = ConfirmCallback()
                ).apply {
                    show(this@VendorActivityCallback.activity.supportFragmentManager, tag)
                }
            }

            8 -> {
                val vendorId = p1 as Long

                // The vendor id travels as EXTRA_VENDOR_ID, and the launch uses request code 100.
                activity.launchForResult(
                    Intent(activity, VendorDetailActivity::class.java).apply {
                        putExtra("EXTRA_VENDOR_ID", vendorId)
                    },
                    100,
                )
            }

            9 -> {
                val p = p1 as VendorListUiModel

                // A row picked from the list becomes a VendorModel whose billAddress copies each
                // address field of the row.
                val vendor = GenericLocationModel(
                    id = p.billAddress.id,
                    address = p.billAddress.address,
                    street = p.billAddress.street,
                    city = p.billAddress.city,
                    zipCode = p.billAddress.zipCode,
                    province = p.billAddress.province,
                    country = p.billAddress.country
                ).run {
                    VendorModel(
                        id = p.id,
                        name = p.name,
                        vendorNo = p.number,
                        billAddress = this,
                        workPhone = p.workPhoneNumber,
                        mobilePhone = p.mobilePhoneNumber,
                        email = p.email,
                        defaultTerm = p.defaultTerm,
                        useBillNumber = p.useBillNumber,
                        defaultIncTax = p.defaultIncTax,
                        defaultInvoiceDesc = p.defaultInvoiceDesc,
                        defaultPurchaseDisc = p.defaultPurchaseDisc
                    )
                }.run {
                    // For purchase returns, the VendorModel built above is dropped and a
                    // VendorListModel is built from the same row with its own address copy;
                    // defaultInvoiceDesc and defaultPurchaseDisc are not passed to it.
                    if (activity.fromPurchaseReturn.value) {
                        val billAddress = GenericLocationModel(
                            id = p.billAddress.id,
                            address = p.billAddress.address,
                            street = p.billAddress.street,
                            city = p.billAddress.city,
                            zipCode = p.billAddress.zipCode,
                            province = p.billAddress.province,
                            country = p.billAddress.country
                        )
                        VendorListModel(
                            id = p.id,
                            name = p.name,
                            vendorNo = p.number,
                            billAddress = billAddress,
                            workPhone = p.workPhoneNumber,
                            mobilePhone = p.mobilePhoneNumber,
                            email = p.email,
                            defaultTerm = p.defaultTerm,
                            useBillNumber = p.useBillNumber,
                            defaultIncTax = p.defaultIncTax,
                        )
                    } else {
                        // In other cases, the VendorModel from the previous run passes through
                        // unchanged.
                        this
                    }
                }

                // setResult runs before finish so the result is attached when the activity closes.
                activity.run {
                    val intent = Intent()
                    intent.putExtra("INTENT_KEY_SELECT_VENDOR", vendor)
                    setResult(2002, intent)
                    finish()
                }
            }

            10 -> {
                val vendor = p1 as VendorListUiModel

                // Unlike case 9, this hands the chosen row to the view model instead of returning
                // it at once.
                activity.viewModel.selectVendor(vendor)
            }

            else -> {
                // Every caseIndex not matched above, including negative ones, ends here and must
                // carry a GenericIdAndNameModel; the filter is stored before the adapter is
                // cleared.
                val selectedFilter = p1 as GenericIdAndNameModel

                activity.viewModel.selectedFilter = selectedFilter
                activity.clearAdapter()
            }
        }
    }
}
