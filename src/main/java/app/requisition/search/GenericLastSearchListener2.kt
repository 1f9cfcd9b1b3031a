package app.requisition.search

/**
 * Marks the requisition search screen as its last-search list's listener: SearchRequisitionCallback
 * hands the screen to the list (MultiTypeListAdapter.secondary) as it builds it.
 */
interface GenericLastSearchListener2
