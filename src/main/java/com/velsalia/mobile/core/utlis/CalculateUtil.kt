/*
 * Holds the arithmetic for sales and sales returns: BigDecimal add, subtract, multiply and divide
 * held to 20 significant digits with HALF_UP rounding, display formatting, cascaded percent
 * discounts written as strings such as "10+5", and the choice of quantity-tiered price and
 * discount rules. A discount string is split by tokenizePercent into signed numbers, and
 * calculatePercent applies them one after another to a shrinking value. getRupiahDiscount,
 * totalAfterDiscount and the sales-return line amounts all rely on calculatePercent. The rule
 * pickers come in two kinds. One kind takes the in-range rule with the largest minQuantity and
 * falls back to a value the caller passes in. The SPA kind takes the first matching rule in list
 * order and returns null when no rule fits. calculateHeader and calculateItems start from the same
 * per-line amount, so changing lineAmount changes both results.
 */
package com.velsalia.mobile.core.utlis

import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnCalculateHeaderModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Has no instance state; every member lives in the companion object and is called through the
 * class name.
 */
class CalculateUtil {

    companion object {

        /**
         * SCALE is the number of fraction digits that setScale rounds to. Together with 14 more
         * digits it also sets the precision of UNSCALE_CONTEXT.
         */
        private const val SCALE = 6
        private val ONE_HUNDRED = BigDecimal("100")
        private val ROUNDING_MODE: RoundingMode = RoundingMode.HALF_UP
        /**
         * This context limits significant digits (20), not fraction digits, so large values keep
         * fewer decimals. It also lets divide end a non-terminating quotient such as 1/3 instead
         * of throwing.
         */
        private val UNSCALE_CONTEXT: MathContext = MathContext(SCALE + 14, ROUNDING_MODE)


        /**
         * Uses Indonesian-locale grouping and decimal symbols. A single shared instance serves
         * every format call.
         */
        private val rupiahFormat = NumberFormat.getInstance(Locale("in"))

        @JvmStatic
        fun format(value: BigDecimal?): String {
            return doFormat(value, "0")
        }

        /**
         * Returns fallback for a null value. Any Throwable raised while formatting is swallowed,
         * and fallback is returned in that case too.
         */
        @JvmStatic
        fun doFormat(value: BigDecimal?, fallback: String): String {
            if (value == null) return fallback

            var result = fallback
            try {
                result = rupiahFormat.format(value)
            } catch (_: Throwable) {
            }

            return result
        }

        /**
         * The pattern "#.#" keeps at most one fraction digit and no grouping, so 12.34 prints as
         * "12.3" and 5.0 prints as "5".
         */
        private val plainFormat = DecimalFormat("#.#")

        /**
         * add, subtract, multiply and divide all round to UNSCALE_CONTEXT, so their results can
         * differ from exact BigDecimal arithmetic beyond 20 significant digits.
         */
        fun add(b1: BigDecimal, b2: BigDecimal): BigDecimal {
            return b1.add(b2, UNSCALE_CONTEXT)
        }

        fun subtract(b1: BigDecimal, b2: BigDecimal): BigDecimal {
            return b1.subtract(b2, UNSCALE_CONTEXT)
        }

        fun multiply(b1: BigDecimal, b2: BigDecimal): BigDecimal {
            return b1.multiply(b2, UNSCALE_CONTEXT)
        }

        fun divide(b1: BigDecimal, b2: BigDecimal): BigDecimal {
            return b1.divide(b2, UNSCALE_CONTEXT)
        }

        /**
         * Rounds half up to exactly six fraction digits, so 145 becomes 145.000000.
         */
        fun setScale(b: BigDecimal): BigDecimal {
            return b.setScale(SCALE, ROUNDING_MODE)
        }

        fun toString(b: BigDecimal): String {
            return plainFormat.format(b)
        }

        // splits e.g. "10+5,5+-2" into signed numbers; ',' and '.' both become the decimal point
        @JvmStatic
        private fun tokenizePercent(percent: String): ArrayList<String> {
            val digits = listOf('1', '2', '3', '4', '5', '6', '7', '8', '9', '0')
            val separators = listOf(',', '.')

            val tokens = ArrayList<String>()

            val builder = StringBuilder()

            // isNewNumber is true only right after a '+' or at the start. While it is true, a
            // separator is dropped, so "+,5" yields "5".
            var isNewNumber = true
            var hasDecimal = false
            var isNegative = false
            var hasNumber = false

            // Characters other than digits, separators, '+' and '-' are skipped. A second
            // separator inside one number is also dropped, so "1.2.3" gives "1.23".
            for (ch in percent.toCharArray()) {

                if (digits.contains(ch)) {
                    builder.append(ch)
                    hasNumber = true
                }

                // only one separator per number, never as its first character
                if (!isNewNumber && !hasDecimal && separators.contains(ch)) {
                    builder.append('.')
                    hasDecimal = true
                }

                // reset on new num
                if (ch == '+') {
                    // ignore a builder without any digit
                    if (builder.isNotEmpty() && hasNumber) {
                        tokens += "${if (isNegative) "-" else ""}$builder"
                        builder.setLength(0)
                    }

                    hasDecimal = false
                    isNegative = false
                    hasNumber = false
                    isNewNumber = true
                } else {
                    isNewNumber = false
                }

                // check for negative value
                if (ch == '-') {
                    // A '-' anywhere before the next '+' makes the whole token negative, so "5-"
                    // becomes "-5".
                    isNegative = true
                }
            }

            // Flushes the last number, because a number is otherwise emitted only when a '+'
            // follows it. Tracing "10+5,5+-2" gives ["10", "5.5", "-2"].
            if (builder.isNotEmpty() && hasNumber) {
                tokens += "${if (isNegative) "-" else ""}$builder"
            }

            return tokens
        }

        /**
         * Returns the total taken off value by the cascaded percents, rounded to six fraction
         * digits. For value 1000 and "10+5", 10% leaves 900, then 5% of 900 leaves 855, so the
         * result is 145.000000.
         */
        fun calculatePercent(percent: String?, value: BigDecimal): BigDecimal {
            if (percent.isNullOrEmpty()) return BigDecimal.ZERO
            if (percent == "0") return BigDecimal.ZERO

            // Every '%' is removed, so "10%+5%" gives the same result as "10+5".
            val newPercent = percent
                .let { if (it.contains("%")) Pattern.compile("%").matcher(it).replaceAll("") else it }

            val tokens = tokenizePercent(newPercent)

            // A string with no digits, such as "abc", gives zero instead of reaching BigDecimal
            // parsing.
            if (tokens.isEmpty()) return BigDecimal.ZERO

            var tempValue = value

            // Each token applies to what the previous tokens left, not to the original value. A
            // negative token raises tempValue, which lowers the returned discount.
            for (token in tokens) {
                tempValue = subtract(tempValue, percentage(BigDecimal(token), tempValue))
            }

            val sub = subtract(value, tempValue)

            return setScale(sub)
        }

        /**
         * Picks a price rule for the quantity. When unitId passes isNotZeroOrNull the rule must
         * also carry that unit. With rules at minQuantity 0 (price 100) and 10 (price 90), qty 12
         * gives 90, while qty 10 gives 100, because the quantity check is strict.
         */
        fun getWholeSalePrices(
            list: List<UnitPriceRule>,
            currentQty: BigDecimal,
            currentPrice: BigDecimal,
            unitId: Long?,
            tempUnitRule: UnitPriceRule
        ): UnitPriceRule {
            return (list
                .filter {
                    if (unitId.isNotZeroOrNull()) {
                        isQtyInRange(it, currentQty) &&
                                unitId == it.unitId
                    } else {
                        isQtyInRange(it, currentQty)
                    }
                }
                .maxByOrNull { it.minQuantity.orZero() }
                ?: tempUnitRule)
                .let {
                    // A chosen rule without a price takes currentPrice when that is non-zero, else
                    // zero. minimumPrice is never null in the returned copy.
                    val wholesaleSalePrices: BigDecimal = it.price ?: if (currentPrice.isNotZeroOrNull()) {
                        currentPrice
                    } else {
                        BigDecimal.ZERO
                    }
                    UnitPriceRule(
                        it.minQuantity,
                        wholesaleSalePrices,
                        it.unitId,
                        it.minimumPrice.orZero()
                    )
                }

        }

        /**
         * Works like the price picker but returns the discount string. Rules with an empty or null
         * discount are skipped first, and if none is left it falls back to currentDiscount or "".
         */
        fun getWholeSaleDiscount(
            list: List<DiscountRule>,
            currentQty: BigDecimal,
            currentDiscount: String,
            unitId: Long?
        ): String {
            return list
                .filter {
                    if (unitId.isNotZeroOrNull()) {
                        isDiscountQtyInRange(it, currentQty) &&
                                unitId == it.unitId
                    } else {
                        isDiscountQtyInRange(it, currentQty)
                    }
                }
                .filter { it.discount.isNotEmptyOrNull() }
                .maxByOrNull { it.minQuantity.orZero() }?.discount
                ?: if (currentDiscount.isNotEmptyOrNull()) currentDiscount else ""
        }

        /**
         * Has no emptiness filter, so a rule with an empty discount can be chosen. Only a null
         * discount falls back to currentDiscount.
         */
        fun getWholeSaleDiscounts(
            list: List<DiscountRule>,
            currentQty: BigDecimal,
            currentDiscount: String,
            unitId: Long?,
            tempPercentRule: DiscountRule
        ): DiscountRule {
            val rule = list
                .filter {
                    if (unitId.isNotZeroOrNull()) {
                        isDiscountQtyInRange(it, currentQty) &&
                                unitId == it.unitId
                    } else {
                        isDiscountQtyInRange(it, currentQty)
                    }
                }
                .maxByOrNull { it.minQuantity.orZero() }
                ?: tempPercentRule

            val rulePercent = rule.discount
                ?: if (currentDiscount.isNotEmptyOrNull()) currentDiscount else ""

            return DiscountRule(rule.minQuantity, rulePercent, rule.unitId)

        }

        /**
         * Strict comparison: a rule starting at minQuantity 5 applies from any quantity above 5,
         * not at 5 itself.
         */
        private fun isDiscountQtyInRange(it: DiscountRule, currentQty: BigDecimal): Boolean {
            return (it.minQuantity.orZero() < currentQty)
        }

        private fun isQtyInRange(it: UnitPriceRule, currentQty: BigDecimal): Boolean {
            return (it.minQuantity.orZero() < currentQty)
        }

        fun getRupiahDiscount(
            unitPrice: BigDecimal,
            quantity: BigDecimal,
            percentDiscount: String
        ): BigDecimal {
            // Plain BigDecimal multiplication here is exact, unlike multiply, which rounds to
            // UNSCALE_CONTEXT.
            val total = unitPrice * quantity

            return calculatePercent(percentDiscount, total)
        }

        /**
         * The exact divide by 100 always terminates, so it cannot throw. For example, 10 and 250
         * give 25.
         */
        fun percentage(percent: BigDecimal, value: BigDecimal): BigDecimal {
            return multiply(percent, value).divide(ONE_HUNDRED)
        }

        /**
         * Rules with a zero or null price are dropped before the largest minQuantity is chosen, so
         * such a rule never hides a lower tier.
         */
        fun getWholeSalePrice(
            list: List<UnitPriceRule>,
            currentQty: BigDecimal,
            currentPrice: BigDecimal,
            unitId: Long?
        ): BigDecimal {
            return list
                .filter {
                    if (unitId.isNotZeroOrNull()) {
                        isQtyInRange(it, currentQty) &&
                                unitId == it.unitId
                    } else {
                        isQtyInRange(it, currentQty)
                    }
                }
                .filter { it.price.isNotZeroOrNull() }
                .maxByOrNull { it.minQuantity.orZero() }?.price
                ?: if (currentPrice.isNotZeroOrNull()) {
                    currentPrice
                } else {
                    BigDecimal.ZERO
                }
        }

        // SPA VERSION ============================

        fun totalAfterDiscount(
            unitPrice: BigDecimal?,
            qty: BigDecimal?,
            discPercentage: String?
        ): BigDecimal {
            // A null price or quantity counts as zero. For 100 × 3 with "10", the result is 300 −
            // 30.000000 = 270.000000.
            val total = ((unitPrice.orZero()) * qty.orZero())
            return total - (calculatePercent(discPercentage, total))
        }

        /**
         * The result depends on list order, because the first matching rule wins rather than the
         * largest minQuantity. A zero or null unitId matches every rule, and a rule's null unitId
         * is compared as 0.
         */
        fun getWholeSaleDiscounts(
            useWholeSalesDiscount: Boolean,
            rules: List<DiscountRule>,
            currentQty: BigDecimal,
            unitId: Long?
        ): DiscountRule? {
            return if (useWholeSalesDiscount) {
                val rule = rules.firstOrNull { rule ->
                    currentQty > rule.minQuantity.orZero() &&
                            (unitId.isZeroOrNull() ||
                                    rule.unitId.orZero() == unitId)
                }
                // A matching rule whose discount is blank gives null, not a later rule.
                if (rule == null || rule.discount.isNullOrBlank()) {
                    null
                } else {
                    rule
                }
            } else {
                // Without wholesale discounts, only base rules (minQuantity zero) with a non-blank
                // discount are considered.
                getSpaDiscounts(rules, unitId)
            }
        }

        /**
         * Same matching as the discount variant, applied to price rules.
         */
        fun getWholeSalePrices(
            useWholeSalesPrice: Boolean,
            rules: List<UnitPriceRule>,
            currentQty: BigDecimal,
            unitId: Long?
        ): UnitPriceRule? {
            return if (useWholeSalesPrice) {
                val rule = rules.firstOrNull { rule ->
                    currentQty > rule.minQuantity.orZero() &&
                            (unitId.isZeroOrNull() ||
                                    rule.unitId.orZero() == unitId)
                }
                // In wholesale mode a matched rule with minQuantity zero gives null. Base-level
                // rules are left to the non-wholesale path.
                if (rule == null || rule.minQuantity.isZero()) {
                    null
                } else {
                    rule
                }
            } else {
                getSpaSalePrices(rules, unitId)
            }
        }

        private fun getSpaDiscounts(
            rules: List<DiscountRule>,
            unitId: Long?
        ): DiscountRule? {
            return rules.filter { !it.discount.isNullOrBlank() }.firstOrNull { rule ->
                rule.minQuantity.isZero() &&
                        (unitId.isZeroOrNull() || rule.unitId.orZero() == unitId)
            }
        }

        private fun getSpaSalePrices(
            rules: List<UnitPriceRule>,
            unitId: Long?
        ): UnitPriceRule? {
            // Rules whose price is zero are dropped, and the first base rule (minQuantity zero)
            // for the unit is returned.
            val rulePrice = rules.filter { !it.price.isZero() }
            return rulePrice.firstOrNull { rule ->
                rule.minQuantity.isZero() &&
                        (unitId.isZeroOrNull() || rule.unitId.orZero() == unitId)
            }
        }
    
        /**
         * A return line's amount: quantity x unit price, less its percent discount or, without
         * one, its cash discount (the rule that the line's own totalPriceView shows).
         */
        private fun lineAmount(item: SalesReturnDetailItemsModel): BigDecimal {
            val gross = multiply(item.quantity.orZero(), item.unitPrice.orZero())
            // A non-empty percent always wins, even "0", so the cash discount is then ignored. For
            // qty 2, price 50 and "10", the amount is 100 − 10 = 90.
            return if (!item.itemDiscPercent.isNullOrEmpty()) {
                subtract(gross, calculatePercent(item.itemDiscPercent, gross))
            } else {
                subtract(gross, item.itemCashDiscount.orZero())
            }
        }

        /**
         * Any missing link in the item → tax1 → rate chain gives a zero rate.
         */
        private fun lineTaxRate(item: SalesReturnDetailItemsModel): BigDecimal =
            item.item?.tax1?.rate.orZero()

        /**
         * Header sums of a sales return: the lines' amounts, the header discount (head's percent,
         * else its cash amount), and with hasTax each line's tax on its share after that discount.
         */
        fun calculateHeader(
            items: List<SalesReturnDetailItemsModel>,
            hasTax: Boolean,
            head: SalesReturnCalculateHeaderModel
        ): CalculatedHeaderModel {
            // The amounts are computed once and reused by index in the tax loop, so amounts[index]
            // always belongs to items[index].
            val amounts = items.map { lineAmount(it) }
            val gross = amounts.fold(BigDecimal.ZERO) { sum, amount -> add(sum, amount) }
            // A non-empty header percent applies to the summed line amounts; otherwise
            // head.cashDiscount is used as given.
            val discount = if (head.cashDiscPercent.isNotEmpty()) {
                calculatePercent(head.cashDiscPercent, gross)
            } else {
                head.cashDiscount
            }
            val subTotal = subtract(gross, discount)
            var tax = BigDecimal.ZERO
            // Skipping the tax when gross is zero avoids dividing by zero in the pro-rata share.
            if (hasTax && gross.signum() != 0) {
                // Each line bears the discount in proportion to its amount. For lines of 60 (tax
                // 10%) and 40 (tax 0%) with a discount of 10, the shares are 54 and 36, the tax is
                // 5.4, and the grand total is 90 + 5.4 = 95.4.
                items.forEachIndexed { index, item ->
                    val share = subtract(amounts[index], divide(multiply(amounts[index], discount), gross))
                    tax = add(tax, percentage(lineTaxRate(item), share))
                }
            }
            // The tax is added unrounded; none of these sums pass through setScale.
            return CalculatedHeaderModel(
                sumGrossPriceBeforeTax = gross,
                sumCashDiscount = discount,
                sumSubTotal = subTotal,
                sumTaxAmount = tax,
                grandTotalComputed = add(subTotal, tax)
            )
        }

        /**
         * Per line, in the items' order: the amount after its discount, and that amount with the
         * line's tax (head's cash discount is not spread over the lines here).
         */
        fun calculateItems(
            items: List<SalesReturnDetailItemsModel>,
            head: SalesReturnCalculateHeaderModel
        ): CalculatedItemsModel {
            val amounts = items.map { lineAmount(it) }
            // For an amount of 90 at rate 11, this gives 90 + 9.9 = 99.9. Both lists keep the
            // items' order and size.
            val afterTax = items.mapIndexed { index, item ->
                add(amounts[index], percentage(lineTaxRate(item), amounts[index]))
            }
            return CalculatedItemsModel(itemAmount = amounts, itemAmountAfterTax = afterTax)
        }
    }
}
