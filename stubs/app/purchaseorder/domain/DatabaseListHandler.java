// Stand-in for the card-billing step that the profile billing save runs (kind 14) before it sends a new
// auto-billing card: the card service that would turn the card into a token is a billing service.
package app.purchaseorder.domain;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Answers unpaid: the step fails, so no card is saved and the save shows its error path. */
public final class DatabaseListHandler implements ObservableOnSubscribe<Object> {
    public final int kind;

    public DatabaseListHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        emitter.onError(new IllegalStateException("Card billing is not available"));
    }
}
