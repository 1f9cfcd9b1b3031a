package app.helpers

/**
 * What an approval action did. The approval detail saves it as a status code
 * (helpers.ApprovalStatusCodes) and shows it in its result dialog. Results compare by type, so a
 * fresh EmptyActionResult() stands for "nothing happened".
 */
sealed class ApprovalActionResult {
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()
}

class EmptyActionResult : ApprovalActionResult()

class DraftActionResult : ApprovalActionResult()

class SubmitActionResult : ApprovalActionResult()

class ApproveActionResult : ApprovalActionResult()

class RejectedActionResult : ApprovalActionResult()

/** The approval detail's outcome of a finished approve, reject or pending action (its result dialog). */
class SuccessActionResult : ApprovalActionResult()

/** The approval detail's outcome of an action the data host refused. */
class ErrorActionResult : ApprovalActionResult()
