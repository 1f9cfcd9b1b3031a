package picker

/**
 * A listener role the merged dispatcher (app.callback.ActionDispatcher) takes for option changes.
 * No file of this tree calls through it, so it declares nothing; the discount field reaches the
 * option changes through callbacks.ActionListener.
 */
interface OptionChangeListener
