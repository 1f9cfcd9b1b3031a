package picker

/**
 * A listener role the merged dispatcher (app.callback.ActionDispatcher) takes for the pickers. No
 * file of this tree calls through it, so it declares nothing; the dispatcher's picker callbacks are
 * reached through the listener interfaces that declare them.
 */
interface DismissClickListener
