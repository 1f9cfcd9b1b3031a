/*
 * Handles promotion-related values for the deposit sheet: mode 0 receives a promo-code validity
 * flag and applies or rejects the promotion, and any other mode refreshes the code input. In both
 * modes the shared BooleanRef makes the observer ignore the first value it receives. On a valid
 * code, success is reported and the deposit amount is then checked against the promotion's
 * minimalAmount, per promo type, before the promo is applied. On an invalid code, the manual code
 * input is restored and failure is reported. Results reach the sheet's confirmListener as string
 * codes.
 */
package app.topup

import android.view.View
import androidx.lifecycle.Observer
import adapters.BindingAdapters
import com.velsalia.mobile.core.utlis.extension.hideKeyboard
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import kotlin.jvm.internal.Ref

class PromotionCodeObserver(
    private val firstTime: Ref.BooleanRef,
    private val sheet: TopUpDepositDialog,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val isPromoValid = value as Boolean?
                if (firstTime.element) {
                    firstTime.element = false
                    return
                }

                if (isPromoValid == null) return

                val confirmListener = sheet.confirmListener

                if (isPromoValid) {
                    // Success is reported before the minimum-amount check, so the fallback path
                    // below can report failure after it.
                    confirmListener.onResult("SUCCESS_PROMOTION_CODE")
                    sheet.binding.root.hideKeyboard()
                    val amount = sheet.viewModel.amountPair.amount.value.orZero()
                    when (sheet.viewModel.promoType.value ?: PromoType.NONE) {
                        PromoType.DISCOUNT -> {
                            // When isNotZeroOrNull accepts fixedDiscount, the promo goes through
                            // applyPromo; otherwise control falls through to the shared check and
                            // applyPercentagePromo. For example, with minimalAmount 100000, an
                            // amount of 50000 is rejected here and 150000 is applied.
                            if (isNotZeroOrNull(sheet.viewModel.promotion.value?.fixedDiscount)) {
                                if (amount < sheet.viewModel.promotion.value?.minimalAmount!!) {
                                    // A rejection here sets promoValid to false, stores the
                                    // message, and recomputes fee and total from the plain amount,
                                    // without sending a failure result.
                                    sheet.viewModel.promoValid.value = false
                                    sheet.viewModel.couponCode.value =
                                        "Kode Promo tidak dapat digunakan, Nilai Deposit tidak memenuhi syarat Promo"
                                    sheet.binding.valueText.visibility = View.GONE
                                    sheet.binding.subtitleText.visibility = View.GONE
                                    sheet.updateFeeAndTotal(sheet.viewModel.amountPair.amount.value.orZero())
                                    return
                                }

                                sheet.binding.coupon.visibility = View.VISIBLE
                                sheet.binding.inputCta.visibility = View.GONE
                                sheet.applyPromo()
                                return
                            }
                        }

                        PromoType.CASHBACK -> {
                            if (isNotZeroOrNull(sheet.viewModel.promotion.value?.fixedCashback)) {
                                if (amount < sheet.viewModel.promotion.value?.minimalAmount!!) {
                                    sheet.viewModel.promoValid.value = false
                                    sheet.viewModel.couponCode.value =
                                        "Kode Promo tidak dapat digunakan, Nilai Deposit tidak memenuhi syarat Promo"
                                    sheet.binding.valueText.visibility = View.GONE
                                    sheet.binding.subtitleText.visibility = View.GONE
                                    sheet.updateFeeAndTotal(sheet.viewModel.amountPair.amount.value.orZero())
                                    return
                                }

                                sheet.binding.coupon.visibility = View.VISIBLE
                                sheet.binding.inputCta.visibility = View.GONE
                                sheet.applyPromo()
                                return
                            }
                        }

                        PromoType.NONE -> {}
                    }

                    // Reached when isNotZeroOrNull rejected the fixed value or the type is NONE.
                    // Unlike the branches above, a rejection here also sends the failure result.
                    if (amount < sheet.viewModel.promotion.value?.minimalAmount!!) {
                        sheet.viewModel.promoValid.value = false
                        sheet.viewModel.couponCode.value = "Kode Promo tidak dapat digunakan, Nilai Deposit tidak memenuhi syarat Promo"
                        sheet.binding.valueText.visibility = View.GONE
                        sheet.binding.subtitleText.visibility = View.GONE
                        confirmListener.onResult("FAILED_CHECK_PROMOTION_CODE")
                        sheet.updateFeeAndTotal(sheet.viewModel.amountPair.amount.value.orZero())
                        return
                    }

                    // Type NONE can pass the minimum check, but it then reaches the else branch
                    // and throws NoWhenBranchMatchedException.
                    when (sheet.viewModel.promoType.value ?: PromoType.NONE) {
                        PromoType.DISCOUNT -> sheet.applyPercentagePromo(amount)
                        PromoType.CASHBACK -> sheet.applyCashbackPromo(amount)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // For an invalid code, fee and total fall back to the plain amount, and the
                    // coupon view is replaced by the focused code input.
                    sheet.updateFeeAndTotal(sheet.viewModel.amountPair.amount.value.orZero())
                    sheet.binding.coupon.visibility = View.GONE
                    sheet.binding.inputCta.visibility = View.VISIBLE
                    BindingAdapters.focusInput(sheet.binding.inputCta.binding.inputfieldWithCtaInput)
                    sheet.binding.valueText.visibility = View.GONE
                    sheet.binding.subtitleText.visibility = View.GONE
                    confirmListener.onResult("FAILED_CHECK_PROMOTION_CODE")
                }
            }

            else -> {
                if (firstTime.element) {
                    firstTime.element = false
                    return
                }
                // In this mode the value itself is ignored; each later emission only refreshes the
                // code input field.
                BindingAdapters.updateInput(sheet.binding.inputCta.binding.inputfieldWithCtaInput)
            }
        }
    }
}
