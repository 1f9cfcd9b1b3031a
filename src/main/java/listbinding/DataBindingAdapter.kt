package listbinding

import com.velsalia.mobile.component.ListTwoLineWithIcon

/**
 * The approval status row's binding adapters (item_approval_status): the transaction as the
 * headline, its description below it, the request date and requester as the extra texts, and the
 * last approval status as the coloured footer text. A null text shows empty.
 */
object DataBindingAdapter {

    @JvmStatic
    fun addText(view: ListTwoLineWithIcon, text: String?) {
        view.textHeadline = text.orEmpty()
    }

    @JvmStatic
    fun addDescription(view: ListTwoLineWithIcon, description: String?) {
        view.textSubheadline = description.orEmpty()
    }

    @JvmStatic
    fun addRequestDate(view: ListTwoLineWithIcon, date: String?) {
        view.textContentExtra1 = date.orEmpty()
    }

    @JvmStatic
    fun addRequestBy(view: ListTwoLineWithIcon, requester: String?) {
        view.textContentExtra3 = requester.orEmpty()
    }

    @JvmStatic
    fun addLastApprovalStatus(view: ListTwoLineWithIcon, status: String?) {
        view.textContentExtra2 = status.orEmpty()
    }
}
