package app.dbsettings;

/**
 * Hands every value to the wrapped function, either as a consumer or as a mapper.
 * The id only tells the places apart that create this callback.
 */
public final class DelegatingCallback implements nk.c_2, nk.f_2 {
    public final int id;
    public final Qk.b_2 function;

    public DelegatingCallback(int id, Qk.b_2 function) {
        this.id = id;
        this.function = function;
    }

    /**
     * Both entry points run the same function. The consumer path discards its result and the
     * mapper path returns it unchanged.
     */
    @Override
    public void a(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
