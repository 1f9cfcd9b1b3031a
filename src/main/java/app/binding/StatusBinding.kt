package app.binding

import com.velsalia.mobile.component.ListTwoLineWithIconNewUi

/** Shows a document's status on its list row: the label in the given colour on the given badge. */
fun bindStatus(label: String, colorRes: Int, row: ListTwoLineWithIconNewUi, badgeRes: Int) {
    row.setSecondTopContent(label)
    row.setSecondTopTextColorContent(colorRes)
    row.setSecondTopBackgroundContent(badgeRes)
}
