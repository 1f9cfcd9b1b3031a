/*
 * Consumer that routes each value by index: 26 goes through StaticData.dispatchResult, 27 through
 * StaticData.dispatchUpdate, and any other index calls the callback directly.
 */
package attachment2;

import com.velsalia.mobile.core.appmodule.StaticData;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * A consumer that forwards each value
 * to the provided callback.
 */
public final class CallbackDispatcher implements Consumer {
    public final Function1 callback;
    public final int index;

    public CallbackDispatcher(int index, Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // The index is fixed at construction, so one instance always takes the same branch; for
        // example, index 5 invokes callback with the value unchanged.
        switch (index) {
            case 26: {
                StaticData.dispatchResult(callback, value);
                break;
            }

            case 27: {
                StaticData.dispatchUpdate(callback, value);
                break;
            }

            default: {
                callback.invoke(value);
                break;
            }
        }
    }
}
