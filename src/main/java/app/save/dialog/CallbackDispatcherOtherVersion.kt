/*
 * Runs one-argument callbacks chosen by the operation code given at construction, together with a
 * target object fixed at the same time. On each call the target and the argument are cast to the
 * types that branch expects, so a mismatched target or argument throws ClassCastException.
 * Branches that drive a screen or printer return Unit, branches that parse a response string
 * return the parsed value, and an unknown code returns null.
 */
package app.save.dialog

import app.printer.PrinterTestConnector
import app.printer.TestPrintJob
import app.billing2.GracePeriodBottomSheet
import app.serialnumber.SerialNumberApiDataSourceImpl
import com.velsalia.mobile.component.databinding.FragmentSerialNumberSelectBinding
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressActivity
import com.velsalia.mobile.component.otheraddress.presentation.list.OtherAddressFragmentIntent
import com.velsalia.mobile.component.serialnumber.domain.SelectSerialNumberItemListDto
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.attachment.AttachmentRepository
import com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel
import com.velsalia.mobile.core.repository.messagingtoken.MessagingRepository
import com.velsalia.mobile.core.repository.messagingtoken.MessagingTokenPreference
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesmanFilterModel
import com.velsalia.mobile.core.utlis.AttachmentPreview
import com.velsalia.mobile.core.utlis.PercentageUtil
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.navigateToBrowser
import com.squareup.moshi.Types
import org.json.JSONException
import kotlin.jvm.internal.Ref

/**
 * Kinds of CallbackDispatcher's merged invoke moved aside: kind 18, the test print of another
 * version's printer connector (PrinterTestConnector, TestPrintJob), which no file holds; and kinds
 * 0, 1, 3, 4, 6, 7, 9, 10, 11 and 14, callbacks of another version of the serial-number, address,
 * attachment, billing, grace-period and share screens, naming classes and members no file holds.
 * Nothing builds a CallbackDispatcher of these kinds (the program builds 13, 16 and the default). Stays out of the build (README, What stays out).
 */
internal class CallbackDispatcherOtherVersion(val target: Any?, val operation: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (operation) {
            18 -> {
                val param = target as PrinterTestConnector
                val isConnectedSuccess = p1 as Boolean
                // A false connection result does nothing and still returns Unit; only a successful
                // connection goes on to print or to report a missing device.
                if (isConnectedSuccess) {
                    if (param.connectedDevice != null) {
                        val testData = param.printJob.value as TestPrintJob
                        // Every command from the job's source is applied to the printer and
                        // document first, so the single print call below prints the finished
                        // document.
                        for (command in testData.commandSource.items()) {
                            command.applyTo(testData.printer, testData.document)
                        }
                        testData.printer.print(3, testData.document)
                    } else {
                        // Both handlers are nullable, so with either one unset, that step is
                        // skipped without notice.
                        param.onMessage?.invoke(param.context.getString(com.velsalia.mobile.sales.R.string.printer_not_connected_message))
                        param.onComplete?.invoke()
                    }
                }
                Unit
            }
            0 -> {
                val receiver = target as MultiSaveButton
                val saveAsType = p1 as String
                // Trace: "DRAFT" stores a draft addition without auto-submit. "UNAPPROVED" on an
                // editable button saves at once. "UNAPPROVED" on a button that is not editable, or
                // any other string, stores an UNAPPROVED addition.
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
                val input = p1 as Unit
                val addressModeLiveData = (receiver.viewModel.addressModeLiveData.value)
                // The address mode is null when the live data holds no value. Both lists are
                // passed as they stand, null included, and the screen finishes without saving.
                val resultData = OtherAddressFragmentIntent(
                    addressModeLiveData?.addressMode,
                    addressListA = receiver.viewModel.listA.value,
                    addressListB = receiver.viewModel.listB.value,
                )
                receiver.finishWithInputMode(resultData = resultData, isSave = false)
                Unit
            }

            3 -> {
                val receiver = target as SerialNumberApiDataSourceImpl
                val input = p1 as String
                val apiUtil = receiver.apiUtil
                // The util validates the raw string before Moshi reads it, so a response it
                // rejects throws before parsing. A JSONException is rethrown as
                // DtoParsingException carrying the raw input, and any other exception passes on
                // unchanged.
                val response = try {
                    val moshi = app().moshi
                    val adapter = moshi.adapter<BaseResponse<List<SelectSerialNumberItemListDto>>>(
                        Types.newParameterizedType(
                            BaseResponse::class.java,
                            Types.newParameterizedType(List::class.java, SelectSerialNumberItemListDto::class.java)
                        )
                    )
                    apiUtil.validateResponse(input)
                    // A body that parses to null is treated as a parsing failure, like a malformed
                    // one.
                    adapter.fromJson(input) ?: throw DtoParsingException(input)
                } catch (e: JSONException) {
                    throw DtoParsingException(input)
                } catch (e: Exception) {
                    throw e
                }
                // A response without a data field fails too. An empty data list gives an empty
                // model list.
                val result = response.data ?: throw DtoParsingException(input)
                result.map {
                    // Only quantity, expiry date and number are carried from each DTO into its
                    // model.
                    SelectSerialNumberItemListModel(it.quantity, it.expiredDate, it.number)
                }
            }

            4 -> {
                val binding = target as FragmentSerialNumberSelectBinding
                val isLoading = p1 as Boolean
                // The shimmer container is visible exactly while the flag is true.
                binding.includeId.containerShimmerSelectSerialNumber.viewVisible(isLoading)
                Unit
            }

            6 -> {
                val param1 = target as Int
                val input = p1 as String
                // The parser's result is returned as this callback's value, not Unit, so the
                // caller receives the parsed save.
                AttachmentRepository.parseAttachmentSave(param1, input)
            }

            7 -> {
                val param = target as MessagingTokenPreference
                val input = p1 as String
                MessagingRepository.unregisterDeviceResponse(param, input)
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
                // The same BooleanRef target is handed over on every call, so anything the util
                // records in it carries over from one typed character to the next.
                PercentageUtil.allowSingleDot(param, p1 as Char)
            }

            14 -> {
                val param = target as GracePeriodBottomSheet
                val p1 = p1 as BillingExtLoginModel
                // The login model's two values are placed into the query string exactly as they
                // are.
                val url = "https://account.example/integration/ext-login.do?d=${p1.dParam}&t=${p1.tParam}"
                navigateToBrowser(param.requireActivity(), url)
                // The sheet closes only after the browser has been asked to open the page.
                param.dismiss()
                Unit
            }
            else -> null
        }
    }
}
