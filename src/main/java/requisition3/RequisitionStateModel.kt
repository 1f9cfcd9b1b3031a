package requisition3

/** What a requisition action answered: its message, and the number of the requisition it was on. */
data class RequisitionStateModel(val message: String?, val number: String?)
