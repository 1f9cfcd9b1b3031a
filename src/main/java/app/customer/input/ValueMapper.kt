package app.customer.input

import com.velsalia.mobile.core.utlis.Utils

/**
 * The forms' value checks, one a kind. 0, the customer form's e-mail: true flags a filled e-mail
 * that is not an address; an empty e-mail is allowed. The agent-code form's: 20, a referral code is
 * typed (the activation code field then hides); 21, the activation code in capitals; 22, either
 * code is typed (the packet list shows).
 */
class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        20 -> !(p1 as String?).isNullOrBlank()
        21 -> (p1 as String?).orEmpty().uppercase()
        22 -> (p1 as Pair<*, *>).let { codes ->
            (codes.first as String?).isNullOrBlank().not() || (codes.second as String?).isNullOrBlank().not()
        }
        else -> {
            val text = p1 as String?
            !text.isNullOrBlank() && !Utils.isEmail(text)
        }
    }
}
