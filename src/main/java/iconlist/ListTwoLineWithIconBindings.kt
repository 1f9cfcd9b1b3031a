/*
 * Binding adapters that copy four nullable strings into the icon row's headline, subheadline and
 * two extra text views, one view per method.
 */
package iconlist

import com.velsalia.mobile.component.ListTwoLineWithIcon

/** Binding adapters of the two-line row with an icon (the requisition detail's item row). */
object ListTwoLineWithIconBindings {

    /**
     * JvmStatic lets generated binding code call these as static methods.
     */
    @JvmStatic
    fun setHeadline(view: ListTwoLineWithIcon, text: String?) {
        // A null text becomes empty, so the view is cleared rather than keeping an earlier value.
        view.binding.firstText.text = text.orEmpty()
    }

    @JvmStatic
    fun setSubheadline(view: ListTwoLineWithIcon, text: String?) {
        view.binding.listTwoLineWithIconTextSubheadline.text = text.orEmpty()
    }

    @JvmStatic
    fun setExtraText(view: ListTwoLineWithIcon, text: String?) {
        // The extra text fills the Extra2 view and the second extra text fills Extra3.
        view.binding.listTwoLineWithIconTextContentExtra2.text = text.orEmpty()
    }

    @JvmStatic
    fun setSecondExtraText(view: ListTwoLineWithIcon, text: String?) {
        view.binding.listTwoLineWithIconTextContentExtra3.text = text.orEmpty()
    }
}
