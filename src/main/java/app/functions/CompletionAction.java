package app.functions;

import io.reactivex.rxjava3.functions.Action;

/**
 * The step a request chain runs when it ends, success or failure (its doFinally): the screens'
 * reset tasks implement it to clear their loading or submitting state.
 */
public interface CompletionAction extends Action {
}
