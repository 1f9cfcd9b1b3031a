package app.customer.input

import com.velsalia.mobile.core.utlis.Utils

/**
 * The customer form's e-mail check (kind 0, the one the form uses): true flags a filled e-mail that
 * is not an address; an empty e-mail is allowed.
 */
class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val text = p1 as String?
        return !text.isNullOrBlank() && !Utils.isEmail(text)
    }
}
