package common

import app.helpers.isLocalizedEqual

/** The text is the localized string [resId] (such as the "today" label a date row shows). */
fun matchesString(resId: Int, text: String?): Boolean = isLocalizedEqual(resId, text.orEmpty())
