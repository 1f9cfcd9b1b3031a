package salesreturn.search

import com.velsalia.mobile.alpha.branch.search.BranchSearchActivity

/** The branch search's recent-search rows: a tapped text is searched again. */
fun LastSearchClickListener(activity: BranchSearchActivity) = LastSearchClickListener { text -> activity.searchAgain(text) }
