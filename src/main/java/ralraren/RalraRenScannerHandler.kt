/*
 * Turns one callback shape into several screen reactions, picked by the integer id fixed when the
 * handler is built. Each branch casts its argument to the type that branch expects, so a value of
 * another type throws ClassCastException instead of being ignored. Branches run inside the
 * activity's scope and act on its binding, its viewModel and its dialogs. Any id other than 0 to 7
 * is handled as a scanned barcode.
 */
package ralraren

import app.ui.base.showLoading
import app.ui.base.showToast
import app.salesorder3.ConfirmCallback
import com.velsalia.mobile.alpha.ralraren.R
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenScannerActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.setColorText
import com.velsalia.mobile.core.utlis.extension.viewVisible
import dialog.DialogFactory
import java.math.BigDecimal

/**
 * Ids 0 to 7 each select one fixed reaction, and every other id, negative ones included, reaches
 * the barcode branch.
 */
class RalraRenScannerHandler(
    private val activity: RalraRenScannerActivity,
    private val id: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        activity.run {
            when (id) {
                0 -> {
                    val it = (p1 as Boolean)
                    // True shows loading, while false resets the activity's dialogs instead.
                    if (it) showLoading()
                    else resetDialogs()
                }

                1 -> {
                    val it = (p1 as Unit)
                    binding.run {
                        // The internal scan is started and then paused at once, so the scanner
                        // ends up paused after its internal scan has begun.
                        scannerSwitch.startInternalScan()
                        scannerSwitch.pauseScanner()
                    }
                }

                2 -> {
                    val it = (p1 as Boolean)
                    // False leaves the scanner as it is.
                    if (it) binding.scannerSwitch.startScanner()
                }

                3 -> {
                    val it = (p1 as String)
                    // The product is marked as scanned and its group hidden before the
                    // confirmation dialog opens, with the string formatted into the dialog
                    // message.
                    productScanned = true
                    binding.productGroup.gone()
                    val dialog = DialogFactory.newInstance(
                        R.drawable.ic_warning,
                        getString(R.string.dialog_title_confirm_payment_cancellation),
                        getString(R.string.dialog_message_confirm_payment_cancellation, it),
                        getString(R.string.dialog_button_yes),
                        ConfirmCallback()
                    )
                    dialog.show(supportFragmentManager, dialog.tag)
                }

                4 -> {
                    val it = (p1 as BigDecimal?)
                    // Checking against the field's current value first means an equal amount is
                    // never written back into the input.
                    if (it != binding.quantityInput.getValue().value) {
                        binding.quantityInput.setValue(it!!)
                    }
                }

                5 -> {
                    val it = (p1 as BigDecimal?)
                    binding.inputTotalAdditionPrice.setValueNew(it!!)
                }

                6 -> {
                    val it = (p1 as BigDecimal?)
                    viewModel.run {
                        quantityState.value = it!!
                    }
                }

                7 -> {
                    val it = (p1 as GenericIdAndNameModel?)
                    binding.run {
                        scanHint.run {
                            // Each of the three chips turns green with light text only when the
                            // type's code matches it: scanHint for IN, valueText2 for OUT and
                            // valueText1 for SET. For example, OUT turns valueText2 green and
                            // leaves the other two white, and a null type leaves all three white.
                            setBackgroundResource(
                                if (it?.customValue1 == "IN") R.drawable.chip_green
                                else R.drawable.chip_white
                            )
                            setColorText(
                                if (it?.customValue1 == "IN") R.color.trans_green_very_light
                                else R.color.trans_black_medium
                            )
                        }
                        valueText2.run {
                            setBackgroundResource(
                                if (it?.customValue1 == "OUT") R.drawable.chip_green
                                else R.drawable.chip_white
                            )
                            setColorText(
                                if (it?.customValue1 == "OUT") R.color.trans_green_very_light
                                else R.color.trans_black_medium
                            )
                        }
                        valueText1.run {
                            setBackgroundResource(
                                if (it?.customValue1 == "SET") R.drawable.chip_green
                                else R.drawable.chip_white
                            )
                            setColorText(
                                if (it?.customValue1 == "SET") R.color.trans_green_very_light
                                else R.color.trans_black_medium
                            )
                        }
                        // Both addition-price inputs show only for IN, so OUT, SET and a null type
                        // hide them.
                        inputAdditionPrice.viewVisible(it?.customValue1 == "IN")
                        inputTotalAdditionPrice.viewVisible(it?.customValue1 == "IN")
                    }
                }

                else -> {
                    val it = (p1 as String)
                    // A blank string, empty or only whitespace, shows a red toast instead of
                    // starting a barcode search.
                    if (it.isNotBlank()) {
                        viewModel.searchProductByBarcode(it)
                    } else {
                        showToast("failed to scan", "CUSTOM_TOAST_RED_ACCURATE_OVAL")
                    }
                }
            }
        }
    }
}
