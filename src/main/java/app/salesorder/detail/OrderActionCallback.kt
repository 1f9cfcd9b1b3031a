package app.salesorder.detail

/** Where the detail's confirmed actions (OrderDetailConfirmListener) report. */
interface OrderActionCallback {
    fun onLoading(loading: Boolean)

    /** [result] is the action's validated answer. */
    fun onActionSuccess(result: Any?)

    fun onActionFailure(throwable: Throwable)
}
