/*
 * Holds a payment method's display description and code name, with a fallback "CASH_OTHER" entry.
 */
package com.velsalia.mobile.core.repository.sales.model

import render.getString
import java.io.Serializable

data class PaymentMethodModel(
        var description: String,
        var name: String,
) : Serializable {

    companion object {
        /**
         * "default" is a Java keyword, so the method is renamed default_ on the JVM.
         */
        @JvmName("default_")
        fun default() = PaymentMethodModel(
                getString(R.string.payment_method_other),
                "CASH_OTHER"
        )
    }
}
