/*
 * Routes one callback argument by caseIndex to the screen object held in receiver. Each case casts
 * receiver and p1 to the types it expects, so a mismatch fails with a ClassCastException at the
 * cast. Most cases update binding views, LiveData of a view model, or a dialog or sheet, and
 * return Unit. The paging cases (1, 6, 8, 10, 11) take a page number and return a request instead.
 * In cases 6, 10 and 11 that request is wrapped in a first MappedSingle that maps the raw response
 * and passes through threadIO, then in a second MappedSingle that maps the result again. Case 0
 * parses a JSON string into a sales order detail.
 */
package app.callbacks4

import android.content.Intent
import app.attachment3.AttachmentBottomSheet
import app.attachment2.AddAttachmentBottomSheet
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.SelectNumberFragment
import com.velsalia.mobile.alpha.bribetia.input.selectwarehouse.SelectWarehouseActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.selectinvoice.PurchaseReturnInvoiceListActivity
import com.velsalia.mobile.alpha.garredex.databinding.ActivitySelectJalbeVioBinding
import com.velsalia.mobile.alpha.garredex.domain.models.OpnameFilterModel
import com.velsalia.mobile.alpha.garredex.presentation.input.selectopnameorder.SelectJalbeVioActivity
import com.velsalia.mobile.alpha.garredex.presentation.list.BrabeDexActivity
import com.velsalia.mobile.alpha.vendor.data.models.asParam
import com.velsalia.mobile.billing.vouchercode.VoucherCodeAddActivity
import com.velsalia.mobile.component.AppBarSearch
import com.velsalia.mobile.component.AppBarSearchWithHeadline
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.InlineSearch
import com.velsalia.mobile.component.databinding.InputfieldCombinationBinding
import com.velsalia.mobile.component.databinding.InputfieldCombinationNewUiBinding
import com.velsalia.mobile.component.databinding.InputfieldWithCtaBinding
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity
import com.velsalia.mobile.component.serialnumber.select.SerialNumberSelectFragment
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnFilterModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.notifyObserver
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.useraccess.list.UserAccessActivity
import com.squareup.moshi.Types
import events.AddressEvent
import adapters.BindingAdapters
import java.io.Serializable
import ralraren.MappingDispatchLambda
import opname.order.GarreDexViewModel
import garredex.remote.OpnameRemoteSource
import garredex.remote.OpnameResponseParser
import app.opname.OpnameViewModel
import org.json.JSONException
import app.requisition.ui.ArgumentFunction
import operators.MappedSingle
import app.callbacks3.CallbackWrapper
import salesreturninput.SalesReturnDetailViewModel
import app.salesreturn.SalesReturnHomeViewModel
import app.callback.ActionDispatcher
import app.ralraren.remote.RalraRenRemoteSource
import app.ralraren.remote.RalraRenResponseMapper
import app.mirevan.RalraRenViewModel
import app.ui.base.ErrorDialogHelper
import vendordata.VendorRemoteSource
import vendordata.VendorResponseMapper
import app.vendor.VendorFilterModel
import app.vendor.callbacks.VendorListViewModel
import kotlin.jvm.lambda.FilterPredicate
import app.voucher.ui.VoucherCodeAddViewModel

/**
 * Cases of CallbackDispatcher's merged invoke moved aside: callbacks of another version of the sales
 * return, vendor, voucher and search screens, the address drop-selects, the combination and
 * call-to-action input fields and the attachment sheets, which name classes, binding fields and
 * view-model members no file holds. No file builds a CallbackDispatcher of these cases (the
 * program builds cases 2 and 18). Stays out of the build (README, What stays out).
 */
internal class CallbackDispatcherOtherVersion(
    val receiver: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Any caseIndex not matched below falls into the final else branch, which treats receiver as
     * an AttachmentBottomSheet. That covers 2, 4, 5, 7, 18, 20, 21, 23, 25, 26, 29 and above, and
     * negatives.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // validateResponse checks the raw text before Moshi reads it. The adapter is built
            // with Types.newParameterizedType so the generic argument of BaseResponse survives
            // type erasure.
            0 -> {
                val dataSource = receiver as SalesRemoteDataSource
                val json = p1 as String
                val apiUtil = dataSource.apiUtil
                val response: BaseResponse<SalesOrderDetailModel>
                try {
                    val type = Types.newParameterizedType(BaseResponse::class.java, SalesOrderDetailModel::class.java)
                    val adapter = app().moshi.adapter<BaseResponse<SalesOrderDetailModel>>(type)
                    apiUtil.validateResponse(json)
                    // A null parse result and a JSONException both end as DtoParsingException
                    // carrying the raw JSON; other exceptions, including any from
                    // validateResponse, propagate unchanged.
                    response = adapter.fromJson(json) ?: throw DtoParsingException(json)
                } catch (e: JSONException) {
                    throw DtoParsingException(json)
                } catch (e: Exception) {
                    throw e
                }
                // Returns the unwrapped data rather than the envelope; an envelope whose data is
                // null is treated like a parse failure.
                response.data ?: throw DtoParsingException(json)
            }

            1 -> {
                val viewModel = receiver as SalesReturnHomeViewModel
                val page = p1 as Int
                // A branch must already be selected, because the !! throws when selectedBranch is
                // empty. Cases 6 and 8 instead fall back to branch 0.
                val id = viewModel.selectedBranch.value!!.id
                SalesReturnRepository.getList(SalesReturnFilterModel(branchId = id), page)
            }

            3 -> {
                val viewModel = receiver as SalesReturnDetailViewModel
                val model = p1 as SalesInvoiceDetailModel
                // A null attachment list becomes an empty one, so attachmentParams is always
                // replaced and never keeps the previous invoice's entries. The model is then
                // returned unchanged.
                viewModel.attachmentParams.value = (model.attachment ?: emptyList()).asAttachmentParams("SI")
                viewModel.salesInvoiceDetail.value = model
                model
            }

            6 -> {
                val viewModel = receiver as RalraRenViewModel
                val page = p1 as Int
                val keyword = viewModel.keyword.value ?: ""
                // A missing keyword becomes empty, and a missing branch becomes 0 through orZero,
                // which makes the branchId check below skip the filter.
                val branchId = viewModel.selectedBranch.value?.id.orZero()
                val remoteSource = viewModel.useCase.repository as RalraRenRemoteSource
                val param = Param()
                // A blank or whitespace-only keyword adds no filter. A non-blank keyword is sent
                // untrimmed with the CONTAIN operator, so " ab " is sent as " ab ".
                if (keyword.trim().isNotEmpty()) {
                    param.addString("filter.keywords.op", "CONTAIN")
                    param.addString("keywords", keyword)
                }
                // The id filter is always empty here, so this block never adds a parameter.
                if ("".replace("[]", "").trim().isNotEmpty()) {
                    val ids = "".replace("[", "").replace("]", "").trim().split(",")
                        .map { it.trim() }
                        .filter { !it.isBlank() }
                    param.addString("id", ids.joinToString(","))
                }
                if (branchId.isNotZeroOrNull()) {
                    param.addLong("branchId", branchId)
                }
                // Always asks for all adjustments and sends the requested page with a fixed page
                // size of 20.
                param.addBoolean("showAllAdjustment", true)
                param.addInt("sp.page", page)
                param.addInt("sp.pageSize", 20)
                // Only builds the chain and does not subscribe to it. The first step maps the raw
                // response through RalraRenResponseMapper inside CallbackWrapper; the second maps
                // that result with MappingDispatchLambda.
                val request = remoteSource.module.postRequest(
                    "/accurate/api/item-adjustment/alpha2/stock-correction-list.do", param
                )
                val responseMapper = RalraRenResponseMapper(remoteSource, 5)
                val mapped = MappedSingle(request, CallbackWrapper(27, responseMapper), 1).threadIO()
                MappedSingle(mapped, ArgumentFunction(3, MappingDispatchLambda(3)), 1)
            }

            8 -> {
                val viewModel = receiver as GarreDexViewModel
                val page = p1 as Int
                // A missing branch becomes 0L, and the filter carries only the branch, with no
                // keyword.
                val branchId = viewModel.selectedBranch.value?.id ?: 0L
                val filter = OpnameFilterModel(branchId = branchId)
                val request = viewModel.useCase.getList(filter, page)
                MappedSingle(request, ArgumentFunction(11, MappingDispatchLambda(13)), 1)
            }

            9 -> {
                val binding = receiver as ActivitySelectJalbeVioBinding
                // visible may be null and is handed to viewVisible as is.
                val visible = p1 as Boolean?
                binding.containerEmptyStateData.viewVisible(visible)
                Unit
            }

            10 -> {
                val viewModel = receiver as OpnameViewModel
                val page = p1 as Int
                // Unlike case 6, the keyword is trimmed here. A missing filter selection becomes
                // an empty status.
                val keyword = viewModel.keyword.getString().trim()
                val status = viewModel.selectedFilter.value?.code ?: ""
                val filter = OpnameFilterModel(keywords = keyword, status = status)
                val remoteSource = viewModel.useCase.repository as OpnameRemoteSource
                // BindingAdapters.toParam turns filter and page into the request parameters.
                val param = BindingAdapters.toParam(filter, page)
                val request = remoteSource.module.postRequest("/accurate/api/stock-opname-result/list.do", param)
                val responseParser = OpnameResponseParser(remoteSource, 4)
                // Same two-step chain as case 6, with OpnameResponseParser reading the raw
                // response.
                val mapped = MappedSingle(request, ArgumentFunction(8, responseParser), 1).threadIO()
                MappedSingle(mapped, ArgumentFunction(15, MappingDispatchLambda(19)), 1)
            }

            11 -> {
                val viewModel = receiver as VendorListViewModel
                val page = p1 as Int
                val keyword = viewModel.keyword.value ?: ""
                // The default of the active filter and the keyword build the vendor filter, and
                // the third argument is always empty.
                val filterDefault = viewModel.activeFilter.default
                val filter = VendorFilterModel(filterDefault, keyword, "")
                val remoteSource = viewModel.useCase.repository as VendorRemoteSource
                val param = filter.asParam(page)
                val request = remoteSource.module.postRequest("/accurate/api/vendor/list.do", param)
                val responseMapper = VendorResponseMapper(remoteSource, filter, 0)
                val mapped = MappedSingle(request, ArgumentFunction(21, responseMapper), 1).threadIO()
                // Unlike cases 6 and 10, the second step applies FilterPredicate(7) to the mapped
                // result.
                MappedSingle(mapped, ArgumentFunction(29, FilterPredicate(7)), 1)
            }

            12 -> {
                val activity = receiver as VoucherCodeAddActivity
                // Shows the resource text as a toast before the screen closes.
                val message = activity.resources.getString(2132020926)
                ErrorDialogHelper.showToast(activity, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12)
                val intent = Intent()
                // Hands the collected vouchers back under the voucher-code extra. The list is cast
                // to Serializable, so its runtime type must be serializable.
                intent.putExtra(
                    "com.velsalia.mobile.alpha.extra.INTENT_KEY_VOUCHER_CODE",
                    activity.viewModel.vouchers.value as Serializable?
                )
                // Result code -1 is Activity.RESULT_OK, so the caller receives the vouchers as a
                // success before finish closes the screen.
                activity.setResult(-1, intent)
                activity.finish()
                Unit
            }

            13 -> {
                val viewModel = receiver as VoucherCodeAddViewModel
                val model = p1 as ValidateVoucherCodeModel
                val valid = model.valid
                val isValid = viewModel.isValid
                // A valid voucher is appended in place, so vouchers.value must be non-null.
                // notifyObserver follows because adding to the held list does not change the
                // LiveData value itself. An invalid voucher only clears isValid and publishes its
                // message, leaving the list untouched.
                if (valid) {
                    isValid.value = true
                    val vouchers = viewModel.vouchers
                    vouchers.value!!.add(model)
                    vouchers.notifyObserver()
                } else {
                    isValid.value = false
                    viewModel.errorMessage.value = model.message
                }
                Unit
            }

            14 -> {
                val search = receiver as AppBarSearch
                val text = p1 as String?
                search.searchListener?.onSearch(text!!)
                Unit
            }

            15 -> {
                val headline = receiver as AppBarSearchWithHeadline
                val text = p1 as String?
                val listener = headline.searchListener
                // Unlike case 14, the listener's onSearch is never called here. The dispatcher's
                // case picks which screen refreshes directly, and a missing listener skips
                // everything.
                if (listener != null) {
                    val keyword = text!!
                    // The headline search listener is always an ActionDispatcher; its case picks the screen.
                    val dispatcher = listener as ActionDispatcher
                    val target = dispatcher.receiver
                    when (dispatcher.caseIndex) {
                        // Cases 0, 2, 4 and 6 reload their paged data without reading the keyword.
                        0 -> {
                            val fragment = target as SelectNumberFragment
                            fragment.selectNumberListAdapter.refresh()
                        }

                        1 -> {
                            val activity = target as SelectWarehouseActivity
                            val warehouses = activity.viewModel.warehouses.value ?: emptyList()
                            // Filters the already loaded warehouses locally by name, ignoring
                            // case, against the trimmed keyword. For example, " main " matches
                            // "Main Store".
                            val filtered = warehouses.filter { it.name.contains(keyword.trim(), true) }
                            val adapterWarehouse = activity.adapterWarehouse
                            adapterWarehouse.items = filtered
                            adapterWarehouse.notifyDataSetChanged()
                        }

                        2 -> {
                            val activity = target as PurchaseReturnInvoiceListActivity
                            activity.adapterInvoiceListAdapter.refresh()
                        }

                        3 -> {
                            val activity = target as SelectJalbeVioActivity
                            // A new Event object is posted on every search, so repeated searches
                            // each emit a fresh value.
                            activity.viewModel.refreshEvent.value = Event(Unit)
                        }

                        4 -> {
                            val activity = target as BrabeDexActivity
                            activity.brabeDexAdapter.refresh()
                        }

                        5 -> {
                            val activity = target as SerialNumberListActivity
                            val viewModel = activity.viewModel
                            // The trimmed length only decides whether to filter at all. The match
                            // uses the untrimmed keyword, ignoring case, so " 12" must contain the
                            // leading space to match.
                            val length = keyword.trim().length
                            val serialNumbers = viewModel.serialNumbers
                            val filtered = if (length == 0) {
                                serialNumbers.value
                            } else {
                                // Serial numbers whose number is null never match. If the source
                                // list is null, null is submitted and the empty state stays
                                // hidden.
                                serialNumbers.value?.filter { it.number?.contains(keyword, true).orFalse() }
                            }
                            val emptyState = activity.binding.containerEmptyStateData
                            emptyState.viewVisible(filtered?.isEmpty().orFalse())
                            activity.adapter.submitList(filtered)
                        }

                        6 -> {
                            val fragment = target as SerialNumberSelectFragment
                            fragment.viewModel.refresh()
                        }

                        else -> {
                            // Every dispatcher case from 7 up is taken to be the user access
                            // screen.
                            val activity = target as UserAccessActivity
                            activity.viewModel.refresh()
                        }
                    }
                }
                Unit
            }

            16 -> {
                // Both drop-select cases hand the address event to the component's own
                // updateTextColor.
                DropSelectBasic.updateTextColor(receiver as DropSelectBasic, p1 as AddressEvent)
                Unit
            }

            17 -> {
                DropSelectBasicNewUi.updateTextColor(receiver as DropSelectBasicNewUi, p1 as AddressEvent)
                Unit
            }

            19 -> {
                val search = receiver as InlineSearch
                val text = p1 as String?
                val onSearch = search.onSearch
                // The text must be non-null, or !! throws before onSearch runs.
                onSearch.invoke(text!!)
                Unit
            }

            22 -> {
                val binding = receiver as InputfieldCombinationBinding
                val text = p1 as String?
                val caption = binding.inputfieldCombinationTextDropSelectCaption2
                // The caption's visibility follows whether the text is empty; case 24 applies the
                // same rule to the new-UI binding.
                BindingAdapters.toggleVisibility(caption, text!!.isEmpty())
                Unit
            }

            24 -> {
                val binding = receiver as InputfieldCombinationNewUiBinding
                val text = p1 as String?
                val caption = binding.inputfieldCombinationTextDropSelectCaption2
                BindingAdapters.toggleVisibility(caption, text!!.isEmpty())
                Unit
            }

            27 -> {
                val binding = receiver as InputfieldWithCtaBinding
                val text = p1 as String?
                val isEmpty = text!!.isEmpty()
                // Empty text disables the call-to-action button and passes true to
                // toggleVisibility for the caption. Non-empty text enables the button and passes
                // false.
                binding.inputfieldWithCtaButton.isEnabled = !isEmpty
                val caption = binding.inputfieldWithCtaTextCaption
                BindingAdapters.toggleVisibility(caption, isEmpty)
                Unit
            }

            28 -> {
                val sheet = receiver as AddAttachmentBottomSheet
                val success = p1 as Boolean?
                sheet.dismissLoading()
                if (success!!) {
                    // On success the sheet closes before the listener hears onConfirmed; a failure
                    // leaves the sheet open.
                    sheet.dismiss()
                    sheet.listener?.onConfirmed()
                }
                Unit
            }

            else -> {
                // Unlike case 28, this branch never dismisses the sheet itself. The listener gets
                // onResult(true) only on success.
                val sheet = receiver as AttachmentBottomSheet
                val success = p1 as Boolean?
                sheet.dismissLoading()
                if (success!!) {
                    sheet.listener?.onResult(success)
                }
                Unit
            }
        }
    }
}
