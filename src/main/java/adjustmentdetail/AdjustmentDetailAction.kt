package adjustmentdetail

/**
 * The outcome of a step on the selling price adjustment detail (DialogAction 1 suspend or
 * reactivate, 2 cancel of an unapproved adjustment): its status changed (Deleted), the screen goes
 * back to it (Back), it returns to processing (ReProcess), or the step failed (ShowExceptionError).
 */
sealed class AdjustmentDetailAction {
    object Deleted : AdjustmentDetailAction()
    object Back : AdjustmentDetailAction()
    object ReProcess : AdjustmentDetailAction()
    data class ShowExceptionError(val error: Throwable) : AdjustmentDetailAction()
}
