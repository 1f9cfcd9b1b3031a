package app.dbsettings;


import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
/**
 * Hands every value to the wrapped function, either as a consumer or as a mapper.
 * The id only tells the places apart that create this callback.
 */
public final class DelegatingCallback implements Consumer, Function {
    public final int id;
    public final Function1 function;

    public DelegatingCallback(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    /**
     * Both entry points run the same function. The consumer path discards its result and the
     * mapper path returns it unchanged.
     */
    @Override
    public void accept(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
