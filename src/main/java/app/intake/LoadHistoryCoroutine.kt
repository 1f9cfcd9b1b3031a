/*
 * Suspending wrapper returning whatever the owner's delegate returns from loadHistory.
 */
package app.intake

suspend fun LoadHistoryCoroutine(owner: IntakeHandler) = owner.delegate.loadHistory()
