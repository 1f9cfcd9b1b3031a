package app.ui.callbacks;


import io.reactivex.rxjava3.core.Single;
/**
 * Each call of supply returns an Single to the caller.
 */
public interface ListSupplier {
    Single supply();
}
