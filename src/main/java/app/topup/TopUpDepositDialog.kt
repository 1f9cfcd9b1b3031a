/*
 * A bottom-sheet dialog fragment where the user enters a deposit amount and an optional promo
 * code, and sees the amount, fee and total to pay. The typed amount flows from the price input
 * into viewModel.amountPair.amount. Promotion data held in TopUpViewModel drives applyPromo, which
 * picks a fixed or percentage cashback or discount path and writes the shown figures to inputA
 * (amount or subtotal), inputB (fee) and inputC (total). Every path computes the fee as base times
 * feePercent divided by 100, and toInt drops the fraction. Observers set up in onCreateDialog link
 * the views, this view model and the activity-scoped BillingViewModel. Voucher and cash results go
 * to confirmListener or cancelListener, and then the sheet dismisses itself.
 */
package app.topup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import billing.BillingViewModel
import billing.TopUpResultListener
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import com.velsalia.mobile.core.repository.topup.model.TopUpVoucherModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.rounded
import com.velsalia.mobile.core.utlis.extension.setCursorToEnd
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.extension.toBigDecimal
import com.velsalia.mobile.core.utlis.extension.toPercentageValue
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.isNotZeroAndBlank
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.BottomSheetTopUpDepositBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Both listeners and the promo flag come in through the constructor, so the caller builds the
 * sheet directly with them.
 */
class TopUpDepositDialog(
    @JvmField val confirmListener: TopUpResultListener,
    @JvmField val cancelListener: TopUpResultListener,
    private val isPromoEnabled: Boolean
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateDialog before any observer or promo method runs. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetTopUpDepositBinding
    val viewModel: TopUpViewModel by viewModels()
    /**
     * Scoped to the host activity, so the voucher result written here stays visible to the billing
     * screen after the sheet closes.
     */
    private val billingViewModel: BillingViewModel by activityViewModels()
    /**
     * The fee rate in whole percent, read once on first use. Every fee formula here multiplies by
     * it and divides by 100.
     */
    private val feePercent: Long by lazy { Utils.DEPOSIT_FEE_PERCENTAGE }

    companion object {
        const val defaultState = 0
        /**
         * Turns a formatted currency string back into a number by stripping the "Rp. " prefix and
         * every '.' thousands separator. For example, "Rp. 1.500.000" becomes 1500000, "Rp. 2500"
         * becomes 2500, a bare "Rp. " gives 0 and an empty string gives 0. Any other non-digit
         * character left over makes the BigDecimal constructor throw NumberFormatException.
         */
        fun parseAmount(amount: String): BigDecimal{
            if(amount == "Rp. "){
                return BigDecimal(amount.substring(0 ,amount.length).replace("Rp. " , "0"))
            }else{
                val removeRp = amount.substring(0 ,amount.length).replace("Rp. " , "")
                if(removeRp.contains(".")){
                    val builder = StringBuilder()
                    removeRp.forEach {
                        // The test keeps every character except '.', so only the dots are removed
                        // and any comma stays in the string.
                        if(!".".contains(it)){
                            builder.append(it)
                        }
                    }
                    return BigDecimal(builder.toString())
                }else{
                    return if(amount.isNotBlank()){
                        BigDecimal(removeRp)
                    }else{
                        0.toBigDecimal()
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Keeps the keyboard open on the host window so the amount field can take input at once.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // The layout is inflated without a parent because setContentView attaches it to the dialog
        // afterwards.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.bottom_sheet_top_up_deposit,
            null,
            false
        ) as BottomSheetTopUpDepositBinding
        binding.viewModel = viewModel
        // With the fragment as lifecycle owner, LiveData bound in the layout updates the views
        // while the sheet is alive.
        binding.lifecycleOwner = this

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(binding.root)

        viewModel.amountText.value = resources.getString(R.string.note_deposit_amount)
        viewModel.note.value = "CASH"
        // Moves focus to the amount field and puts the cursor after any prefilled text, so typing
        // appends.
        binding.inputPrice.binding.currencyInput.requestFocus()
        binding.inputPrice.binding.currencyInput.setCursorToEnd()

        binding.header.setListener {
            dismiss()
        }

        // Each radio unchecks the other when it becomes checked, so at most one option stays
        // selected.
        binding.optionOneRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.optionTwoRadio.isChecked = false
        }
        binding.optionTwoRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.optionOneRadio.isChecked = false
        }
        binding.submitButton.setOnClickListener { viewModel.submit() }
        // "APPLY" asks the view model to check the entered code. "CLEAR" hides the coupon, zeroes
        // the three summary figures and drops the promotion. Any other code is ignored.
        binding.inputCta.setOnInputListener { code, accountNumber ->
            when (code) {
                "APPLY" -> viewModel.checkVoucherCode()
                "CLEAR" -> {
                    binding.coupon.visibility = View.GONE
                    viewModel.inputA.value = BigDecimal.ZERO.formatCurrency()
                    viewModel.inputB.value = BigDecimal.ZERO.formatCurrency()
                    viewModel.inputC.value = BigDecimal.ZERO.formatCurrency()
                    viewModel.promotion.value = null
                }
            }
        }
        // An action on the coupon drops the current code and promotion, reloads the voucher code
        // and then loads the promotion whose id comes as data.
        binding.coupon.setOnActionCallback { action, data ->
            binding.inputCta.couponCode.value = ""
            viewModel.promotion.value = null
            viewModel.getVoucherCode()
            viewModel.amountText.value = getString(R.string.note_deposit_with_promo)
            viewModel.getVoucherPromoById(data.toString())
        }
        // Submit is enabled only while the first value of the summary is greater than the second.
        // A value that is null or not numeric counts as 0.0, so when both are missing the button
        // stays disabled.
        viewModel.amountPair.amountSummary.observe(this) { data ->
            if ((data?.first?.toString()?.toDoubleOrNull() ?: 0.0) <=
                (data?.second?.toString()?.toDoubleOrNull() ?: 0.0)
            ) {
                binding.submitButton.isEnabled = false
                binding.submitButton.setTextAppearance(R.style.font_14_semibold_white)
                binding.submitButton.setBackgroundResource(R.drawable.background_button_outline_second)
            } else {
                binding.submitButton.isEnabled = true
                binding.submitButton.setTextAppearance(R.style.font_14_semibold_red_800)
                binding.submitButton.setBackgroundResource(R.drawable.background_button_outline)
            }
        }
        // A value that does not parse as a double has its dots stripped, so "1.500.000" becomes
        // 1500000. Blank input becomes zero.
        binding.inputPrice.getValue().observe(this) { amount ->
            if (amount.toString().toDoubleOrNull() == null){
                val builder = StringBuilder()
                amount.toString().forEach {
                    if(it.toString() == "."){
                        builder.append("")
                    }else{
                        builder.append(it)
                    }
                }
                if(builder.toString().isBlank()){
                    viewModel.amountPair.amount.value = BigDecimal.ZERO
                }else{
                    viewModel.amountPair.amount.value = BigDecimal(builder.toString())
                }
            }else{
                viewModel.amountPair.amount.value = BigDecimal(amount.toString())
            }
            // Re-running applyPromo keeps the promo figures in step with each new amount, but only
            // while subAmount holds 1.
            if (viewModel.amountPair.subAmount.value ==1) applyPromo()
        }

        viewModel.promoCode.skip(1).observe(this) { promo ->
            binding.inputCta.couponCode.value = promo
        }

        // A voucher top-up reports to the information screen, which thanks for the voucher's value
        // or shows why it failed.
        viewModel.voucherSuccess.observe(this) { success ->
            billingViewModel.topUpVoucher.value = viewModel.voucher.value as TopUpVoucherModel?
            if (success == true) {
                confirmListener.onResult("SUCCESS_TOPUP_FROM_VOUCHER")
            } else {
                confirmListener.onResult("FAILED_TOPUP_FROM_VOUCHER")
            }
            dismiss()
        }

        viewModel.amountPair.amount.observe(this) { amount ->
            if ((viewModel.selectedAmount.value as? PromoTypeListItem)?.code != Constants.FREE_AMOUNT_CODE) {
                viewModel.amountText.value = getString(R.string.note_deposit_amount)
            }
            // Refocuses the amount field after every amount change, so later edits still land at
            // the end.
            binding.inputPrice.binding.currencyInput.requestFocus()
            binding.inputPrice.binding.currencyInput.setCursorToEnd()
        }

        // the first emission only applies the promo; later ones also update the promo inputs
        var checkFirstTime = true
        viewModel.promoValid.observe(this, Observer { event ->
            applyPromo()
            if (checkFirstTime) {
                checkFirstTime = false
            } else {
                when (event) {
                    // A valid promo shows the coupon, locks the sub-amount input and sets
                    // topUpSubAmount to 2.
                    true -> {
                        binding.inputCta.voucherSuccess(true)
                        binding.coupon.visible()
                        binding.inputPrice.disableSubAmountInput()
                        binding.inputPrice.subAmountListener(null)
                        viewModel.topUpSubAmount = 2
                    }
                    // An invalid promo zeroes all four promo values before hiding the coupon, so
                    // no later calculation reads leftovers. It then unlocks the sub-amount input
                    // and sets topUpSubAmount to 1.
                    false -> {
                        viewModel.fixedCashback = BigDecimal.ZERO
                        viewModel.fixedDiscount = BigDecimal.ZERO
                        viewModel.percentageCashback = BigDecimal.ZERO
                        viewModel.percentageDiscount = BigDecimal.ZERO
                        binding.coupon.gone()
                        binding.inputCta.voucherSuccess(false)
                        binding.inputPrice.enableSubAmountInput()
                        binding.inputPrice.subAmountListener(null)
                        viewModel.topUpSubAmount = 1
                    }
                }
            }
        })

        // A missing flag reads as false, so that case goes to confirmListener, which clears the
        // loading dialog. Only a true flag goes to cancelListener, with the invoice to pay.
        // Either way the dialog closes.
        viewModel.topUpStatus.observe(this) {
            if (it != null) {
                val data = Intent()
                // The status bundle is copied into an Intent so its parcelable under "INTENT_KEY"
                // can be read out. If that key is absent, the listener receives null.
                data.putExtras(it)
                if (it.getBoolean(BillingConst.IS_SUCCESS_DEPOSIT)) {
                    cancelListener.onResult(data.getParcelableExtra<TopUpCashModel>("INTENT_KEY"))
                    dismiss()
                } else {
                    confirmListener.onResult("PROCEED")
                    dismiss()
                }
            }
        }

        // A local flag captured by the observer, so it resets only when onCreateDialog runs again.
        var checkAccountFirstTime = true
        viewModel.accountNumber.observe(this, Observer { event ->
            if (event.isNotBlank() && event.isNotEmpty()) {
                // The voucher code is fetched only for the first non-blank account number. Later
                // changes skip the fetch.
                if (checkAccountFirstTime) {
                    viewModel.getVoucherCode()
                    checkAccountFirstTime = false
                }
            } else {
                // A blank account number clears the coupon code and promotion and restores the
                // plain deposit note.
                binding.inputCta.couponCode.value = ""
                viewModel.promotion.value = null
                viewModel.amountText.value = getString(R.string.note_deposit_amount)
            }
        })

        viewModel.loading.observe(this) {
            when (it) {
                // The host activity must be a BaseActivity, or the cast throws ClassCastException.
                // A null value matches neither branch and changes nothing.
                true -> (requireActivity() as BaseActivity).showLoading()
                false -> (requireActivity() as BaseActivity).hideLoading()
            }
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // In landscape the sheet is sized to 80 percent, otherwise it wraps its content. This
            // runs in onStart because the dialog window exists by then.
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    /**
     * Chooses the calculation from promoType. A null type counts as NONE, which matches no branch
     * and leaves every figure unchanged. Each branch uses its fixed value when that value is
     * nonzero and otherwise the percentage path.
     */
    fun applyPromo() {
        when (viewModel.promoType.value ?: PromoType.NONE) {
            PromoType.CASHBACK -> {
                val amount = viewModel.amountPair.amount.value.orZero()
                if (viewModel.promotion.value?.fixedCashback.isNotZeroOrNull()) {
                    if (amount < viewModel.promotion.value?.minimalAmount) {
                        showPromoNotApplicable(viewModel, amount)
                    } else {
                        val paymentPromotion = viewModel.accountNumber.value?.uppercase(Locale.ENGLISH)
                        val fixedCashback = viewModel.promotion.value?.fixedCashback
                        viewModel.remark.value = paymentPromotion
                        viewModel.couponCode.value = "Anda mendapatkan Cashback sebesar ${fixedCashback.formatCurrency()}"

                        viewModel.inputA.value = amount.formatCurrency()
                        // The fee is taken from inputA parsed back through parseAmount, so it
                        // follows the displayed amount. At 1 percent, 12345 gives 12345.00 × 1 /
                        // 100 = 123.45, which toInt cuts to 123.
                        val fee = parseAmount(viewModel.inputA.value.toString())
                            .setScale(2, RoundingMode.DOWN)
                            .times(feePercent.toBigDecimal())
                            .divide(100.toBigDecimal(), RoundingMode.HALF_EVEN).toInt()
                        // The cashback only appears in the message. The total is the full amount
                        // plus fee, with no cashback taken off.
                        val total = amount + fee.toBigDecimal()
                        viewModel.inputB.value = fee.toBigDecimal().formatCurrency()
                        viewModel.inputC.value = total.formatCurrency()

                        binding.subtitleText.visible()
                        binding.valueText.visible()
                    }
                } else {
                    applyCashbackPromo(amount)
                }
            }
            PromoType.DISCOUNT -> {
                val amount = viewModel.amountPair.amount.value.orZero()
                // The fixed path is chosen by BigDecimal equality, which compares scale as well as
                // value.
                if (viewModel.promotion.value?.fixedDiscount != 0.toBigDecimal()) {
                    if (amount < viewModel.promotion.value?.minimalAmount) {
                        viewModel.couponCode.value = "Kode Promo tidak dapat digunakan, Nilai Deposit tidak memenuhi syarat Promo"
                        binding.subtitleText.visibility = View.GONE
                        binding.valueText.visibility = View.GONE
                        updateFeeAndTotal(viewModel.amountPair.amount.value.orZero())
                    } else {
                        viewModel.remark.value = viewModel.accountNumber.value?.uppercase(Locale.ENGLISH)
                        viewModel.couponCode.value = "Anda mendapatkan Diskon sebesar ${viewModel.promotion.value?.fixedDiscount.formatCurrency()}"

                        viewModel.inputA.value = ""
                        binding.subtitleText.visibility = View.VISIBLE
                        binding.valueText.visibility = View.VISIBLE

                        val fixedDiscount = viewModel.promotion.value?.fixedDiscount!!
                        // For example, an amount of 100000 with a fixed discount of 20000 gives a
                        // subtotal of 80000. At 1 percent the fee is 800 and the total is 80800.
                        val subTotal = amount - fixedDiscount
                        viewModel.inputA.value = subTotal.formatCurrency()
                        val fee = parseAmount(viewModel.inputA.value.toString())
                            .setScale(2, RoundingMode.DOWN)
                            .times(feePercent.toBigDecimal())
                            .divide(100.toBigDecimal(), RoundingMode.HALF_EVEN).toInt()
                        viewModel.inputB.value = fee.toBigDecimal().formatCurrency()
                        val total = subTotal + fee.toBigDecimal()
                        viewModel.inputC.value = total.formatCurrency()
                    }
                } else {
                    applyPercentagePromo(amount)
                }
            }
        }
    }

    /**
     * Percentage cashback is limited by minimalAmount and maximumCashback. The cashback value only
     * feeds the message, while the fee and total come from the amount rounded down.
     */
    fun applyCashbackPromo(amount: BigDecimal) {
        if (amount < viewModel.promotion.value?.minimalAmount) {
            showPromoNotApplicable(viewModel, amount)
        } else {
            // A blank or zero percentage gives no cashback, so finalValue becomes zero.
            val valueInPercentage = if ((viewModel.promotion.value?.percentageCashback ?: "").isNotZeroAndBlank()) {
                (amount * viewModel.promotion.value?.percentageCashback.orZero().toBigDecimal()).toPercentageValue().orZero()
            } else {
                BigDecimal.ZERO
            }
            // Caps the cashback at maximumCashback when the computed value exceeds it.
            val finalValue = if (valueInPercentage > viewModel.promotion.value?.maximumCashback) {
                viewModel.promotion.value?.maximumCashback.orZero()
            } else {
                valueInPercentage
            }

            binding.coupon.visible()
            // Hides the code input once a cashback is applied, so the coupon view is the only
            // promo control left.
            binding.inputCta.gone()
            binding.subtitleText.visible()
            binding.valueText.visible()
            viewModel.remark.value = viewModel.accountNumber.value?.uppercase(Locale.ENGLISH)
            viewModel.couponCode.value = "Anda mendapatkan Cashback sebesar ${finalValue.formatCurrency()}"

            viewModel.inputA.value = amount.rounded(mode = RoundingMode.DOWN).formatCurrency()
            val fee =
                (amount.rounded(mode = RoundingMode.DOWN).times(feePercent.toBigDecimal())).divide(
                    100.toBigDecimal(),
                    RoundingMode.HALF_EVEN
                ).toInt()
            val total = amount.rounded(mode = RoundingMode.DOWN) + fee.toBigDecimal()

            viewModel.inputB.value = fee.toBigDecimal().formatCurrency()
            viewModel.inputC.value = total.formatCurrency()
        }
    }

    /**
     * Computes a percentage discount, optionally capped, and subtracts it from the deposit before
     * the fee is added. Below minimalAmount it shows the not-applicable message and charges the
     * fee on the undiscounted amount.
     */
    fun applyPercentagePromo(amount: BigDecimal) {
        if (amount < viewModel.promotion.value?.minimalAmount) {
            viewModel.couponCode.value = "Kode Promo tidak dapat digunakan, Nilai Deposit tidak memenuhi syarat Promo"
            binding.subtitleText.visibility = View.GONE
            binding.valueText.visibility = View.GONE
            updateFeeAndTotal(amount)
        } else {
            var valueInPercentage = BigDecimal.ZERO
            if (viewModel.promotion.value?.percentageDiscount!!.isNotBlank()) {
                // For example, 12345 at 7 percent gives 86415.00, then 864.15 after division by
                // 100, then 865 after CEILING, so a partial unit always rounds up.
                valueInPercentage = (amount * BigDecimal(viewModel.promotion.value?.percentageDiscount!!))
                    .setScale(2, BigDecimal.ROUND_UP)
                    .divide(100.toBigDecimal(), RoundingMode.HALF_EVEN)
                    .setScale(0, RoundingMode.CEILING)
            }
            // a maximum discount of zero means the discount is not capped
            val isCapped = viewModel.promotion.value?.maximumDiscount != 0.toBigDecimal() &&
                valueInPercentage > viewModel.promotion.value?.maximumDiscount
            // For example, a 15000 discount with maximumDiscount 10000 is capped at 10000.
            val finalValue = if (isCapped) {
                viewModel.promotion.value?.maximumDiscount!!
            } else {
                valueInPercentage
            }

            binding.coupon.visibility = View.VISIBLE
            binding.inputCta.visibility = View.GONE

            // The two branches differ only in case mapping: the capped one uppercases under
            // Locale.ENGLISH and the other under the device's default locale.
            viewModel.remark.value = if (isCapped) {
                viewModel.accountNumber.value?.uppercase(Locale.ENGLISH)
            } else {
                viewModel.accountNumber.value?.uppercase()
            }
            viewModel.couponCode.value = "Anda mendapatkan Diskon sebesar ${finalValue.formatCurrency()}"

            viewModel.inputA.value = ""
            binding.subtitleText.visibility = View.VISIBLE
            binding.valueText.visibility = View.VISIBLE

            // The subtotal is read from amountPair.amount, not from the amount parameter.
            val depositAmount = if (isCapped) {
                viewModel.amountPair.amount.value.orZero()
            } else {
                viewModel.amountPair.amount.value
            }
            // With an amount of 150000 and a capped discount of 10000, the subtotal is 140000. At
            // 1 percent the fee is 1400 and the total is 141400.
            val subTotal = depositAmount.rounded(mode = RoundingMode.DOWN) - finalValue
            val fee = (subTotal * feePercent.toBigDecimal())
                .divide(100.toBigDecimal(), RoundingMode.HALF_EVEN).toInt()
            val total = subTotal + fee.toBigDecimal()
            viewModel.inputA.value = subTotal.formatCurrency()
            viewModel.inputB.value = fee.toBigDecimal().formatCurrency()
            viewModel.inputC.value = total.formatCurrency()
        }
    }

    /**
     * Updates only the fee and total from the given amount and leaves inputA unchanged. The promo
     * paths use it when a promotion cannot apply.
     */
    fun updateFeeAndTotal(amount: BigDecimal) {
        val fee = amount
            .setScale(2, RoundingMode.DOWN)
            .times(feePercent.toBigDecimal())
            .divide(100.toBigDecimal(), RoundingMode.HALF_EVEN).toInt()
        val total = amount + fee.toBigDecimal()
        viewModel.inputB.value = fee.toBigDecimal().formatCurrency()
        viewModel.inputC.value = total.formatCurrency()
    }

    /**
     * Shows the not-applicable message, hides the discount lines and charges the fee on the full
     * amount.
     */
    private fun showPromoNotApplicable(model: TopUpViewModel, amount: BigDecimal) {
        model.couponCode.value = "Kode Promo tidak dapat digunakan, Nilai Deposit tidak memenuhi syarat Promo"
        binding.subtitleText.gone()
        binding.valueText.gone()
        updateFeeAndTotal(amount)
    }

    /** The billing screen's view model, as the sheet's handlers reach it (DepositCallback). */
    @JvmField
    val sharedViewModel: Lazy<BillingViewModel> = activityViewModels()
}
