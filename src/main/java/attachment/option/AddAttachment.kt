package attachment.option

/**
 * The add-attachment sheet's upload state, as its view model posts it to addResult: Loading while
 * the request runs, Success once the server took the attachment, Failure when it refused it
 * (error null) or the request failed.
 */
sealed class AddAttachment {
    object Loading : AddAttachment()

    object Success : AddAttachment()

    data class Failure(val error: Throwable?) : AddAttachment()
}
