package singleextra

import com.velsalia.mobile.component.ListTwoLineSingleExtra

/** Binding adapters of the one-extra list row (the requisition input's item row). */
object ListTwoLineSingleExtraBindings {

    @JvmStatic
    fun setHeadline(view: ListTwoLineSingleExtra, text: String?) = view.setHeadlineText(text)

    @JvmStatic
    fun setSubheadline(view: ListTwoLineSingleExtra, text: String?) = view.setSubHeadlineText(text)

    @JvmStatic
    fun setExtraText(view: ListTwoLineSingleExtra, text: String?) = view.setExtraText(text)
}
