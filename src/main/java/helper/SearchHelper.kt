package helper

import app.salesorder3.SavedStateSupport

/**
 * The row callback that the search screens hand to a list of last-selected items
 * (MultiTypeListAdapter type 3 keeps it as lastSelectedListener and gives it to each
 * OtherItemViewHolder, which takes a SavedStateSupport); it adds nothing to that base.
 */
class SearchHelper : SavedStateSupport()
