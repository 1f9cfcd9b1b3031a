package app.save.dialog

import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.billing2.GracePeriodBottomSheet
import dashboard.HppItem
import app.di7.AppDependencies
import app.paging.loadstate.LoadStateListener
import app.paging.loadstate.PagingFlowFactory
import app.quavolor.ShareWhatsappFragment
import app.serialnumber.SerialNumberApiDataSourceImpl
import com.velsalia.mobile.component.databinding.FragmentSerialNumberSelectBinding
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressActivity
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressFragmentIntent
import com.velsalia.mobile.component.pricecategory.model.PriceCategorySaveResult
import com.velsalia.mobile.component.serialnumber.domain.SelectSerialNumberItemListDto
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.BillingStaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.attachment.AttachmentRepository
import com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel
import com.velsalia.mobile.core.repository.createnewdatabase.createnewdatabase.CreateNewDatabaseModel
import com.velsalia.mobile.core.repository.dashboard.model.HppCountModel
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.repository.database.model.DatabaseOpenModel
import com.velsalia.mobile.core.repository.messagingtoken.MessagingRepository
import com.velsalia.mobile.core.repository.messagingtoken.MessagingTokenPreference
import com.velsalia.mobile.core.repository.report.ReportRepository
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesmanFilterModel
import com.velsalia.mobile.core.utlis.AttachmentPreview
import com.velsalia.mobile.core.utlis.PercentageUtil
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.navigateToBrowser
import com.velsalia.mobile.preference.logoreceipt.LogoReceiptActivity
import com.squareup.moshi.Types
import org.json.JSONException
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback that runs one of several operations, chosen by [operation],
 * on the captured [target] and returns the operation's result.
 */
class CallbackDispatcher(
    val target: Any,
    val operation: Int,
) : (Any?) -> Any? {
    /**
     * Each operation expects a fixed pair of target and argument types. A mismatched pairing fails
     * at the cast, with ClassCastException for non-generic types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any operation number not listed, including negatives, runs the database-open branch.
        return when (operation) {
            0 -> {
                val receiver = target as MultiSaveButton
                val saveAsType = p1 as String
                // DRAFT always goes through setValue. UNAPPROVED calls onSaveClick only when the
                // button is editable. Any other value, or a non-editable button, is saved as
                // UNAPPROVED through setValue.
                if (saveAsType == "DRAFT") {
                    receiver.setValue(AdditionToSave(isAutoSubmit = false, null, "DRAFT"))
                } else if (saveAsType == "UNAPPROVED" && receiver.isEditable) {
                    receiver.onSaveClick()
                } else {
                    receiver.setValue(AdditionToSave(isAutoSubmit = false, null, "UNAPPROVED"))
                }
                Unit
            }
            1 -> {
                val receiver = target as OtherAddressActivity
                // The argument carries nothing; the cast only checks that Unit was passed.
                val input = p1 as Unit
                val addressModeLiveData = (receiver.viewModel.addressModeLiveData.value)
                val resultData = OtherAddressFragmentIntent(
                    addressModeLiveData?.addressMode,
                    addressListA = receiver.viewModel.listA.value,
                    addressListB = receiver.viewModel.listB.value,
                )
                receiver.finishWithInputMode(resultData = resultData, isSave = false)
                Unit
            }
            2 -> {
                val receiver = target as AppDependencies
                val input = p1 as String
                receiver.apiUtil.getResponseResult(input, PriceCategorySaveResult::class.java)
            }
            3 -> {
                val receiver = target as SerialNumberApiDataSourceImpl
                val input = p1 as String
                val apiUtil = receiver.apiUtil
                // Only JSONException is turned into DtoParsingException; any other exception
                // propagates unchanged.
                val response = try {
                    val moshi = app().moshi
                    val adapter = moshi.adapter<BaseResponse<List<SelectSerialNumberItemListDto>>>(
                        Types.newParameterizedType(
                            BaseResponse::class.java,
                            Types.newParameterizedType(List::class.java, SelectSerialNumberItemListDto::class.java)
                        )
                    )
                    // Validation runs before parsing, so its failures surface ahead of any parse
                    // error.
                    apiUtil.validateResponse(input)
                    // A null parse result is treated as malformed input.
                    adapter.fromJson(input) ?: throw DtoParsingException(input)
                } catch (e: JSONException) {
                    throw DtoParsingException(input)
                } catch (e: Exception) {
                    throw e
                }
                // A response with no data is also a parse failure, while an empty list maps to an
                // empty list.
                val result = response.data ?: throw DtoParsingException(input)
                result.map {
                    SelectSerialNumberItemListModel(it.quantity, it.expiredDate, it.number)
                }
            }
            4 -> {
                val binding = target as FragmentSerialNumberSelectBinding
                val isLoading = p1 as Boolean
                binding.includeId.containerShimmerSelectSerialNumber.viewVisible(isLoading)
                Unit
            }
            5 -> {
                val receiver = target as ShareWhatsappFragment
                val param = p1 as String
                // Text shorter than 10 characters counts as empty. For example, 9 characters shows
                // no_whatsapp_value and 10 shows the continue string.
                val isEmpty = param.length < 10
                val context: Int = if (isEmpty) {
                    com.velsalia.mobile.sales.R.string.no_whatsapp_value
                } else {
                     app.quavolor.R.string.share_continue_string
                }
                receiver.binding.titleText.setText(context)
                Unit
            }
            6 -> {
                val param1 = target as Int
                val input = p1 as String
                AttachmentRepository.parseAttachmentSave(param1, input)
            }
            7 -> {
                val param = target as MessagingTokenPreference
                val input = p1 as String
                MessagingRepository.unregisterDeviceResponse(param, input)
            }
            8 -> {
                val param = target as ReportFilterModel
                val p1String = p1 as String
                ReportRepository.parseSalesmanChart(param, p1String)
            }
            9 -> {
                val param = target as SalesmanFilterModel
                val input = p1 as String
                SalesRepository.parseSalesman(param, input)
            }
            10 -> {
                val param = target as AttachmentPreview
                AttachmentPreview.onBytesLoaded(param, p1 as ByteArray)
            }
            11 -> {
                val param = target as Ref.BooleanRef
                PercentageUtil.allowSingleDot(param, p1 as Char)
            }
            12 -> {
                val param = target as CreateNewDatabaseModel
                val p1 = p1 as Unit
                // Throws NumberFormatException when the id's text is not a whole number within
                // Long range.
                BillingStaticData.databaseId = param.id.toString().toLong()
                Unit
            }
            13 -> {
                val param = target as MutableLiveData<ArrayList<HppItem>?>
                val p1 = p1 as HppCountModel
                // A null widget list counts as empty.
                val widgetNotEmpty = p1.widgetList.orEmpty().isNotEmpty()
                if (widgetNotEmpty) {
                    // Nothing is added while the LiveData holds null. Adding changes the list in
                    // place without setting a new value, so observers are not notified.
                    param.value?.add(HppItem(p1))
                }
                // Returns true whether or not an item was added.
                true
            }
            14 -> {
                val param = target as GracePeriodBottomSheet
                val p1 = p1 as BillingExtLoginModel
                val url = "https://account.example/integration/ext-login.do?d=${p1.dParam}&t=${p1.tParam}"
                navigateToBrowser(param.requireActivity(), url)
                // The sheet is dismissed only after the browser has been launched.
                param.dismiss()
                Unit
            }
            15 -> {
                val param = target as LoadStateListener
                val p1 = p1 as CombinedLoadStates
                // Only the source refresh state is read; append and prepend states are ignored.
                val source = p1.source.refresh
                val isLoading = source is LoadState.Loading
                // Retry is hidden as soon as a refresh starts. The loading flag is reported on
                // every change, and the error only when refresh failed.
                if (isLoading) {
                    param.onRetryChanged(false)
                }
                param.onLoadingChanged(isLoading)
                (source as? LoadState.Error)?.let {
                    param.onError(it.error)
                }
                Unit
            }
            16 -> {
                val param = target as PagingFlowFactory
                val input = p1 as Int
                param.factory.invoke(input)
            }
            17 -> {
                val param = target as LogoReceiptActivity
                val p1 = p1 as Boolean
                param.binding.appBar.setButtonOneVisibility(p1)
                Unit
            }
            else -> {
                val param = target as DatabaseListModel
                val openModel = p1 as DatabaseOpenModel
                // Credentials are replaced only when the session is non-empty; otherwise the
                // current ones stay.
                if (openModel.session != "") {
                    AccurateModule.setCredentials(
                        session = openModel.session,
                        host = openModel.host,
                        dataId = param.id,
                        dataAlias = param.alias,
                    )
                }
                Unit
            }
        }
    }
}
