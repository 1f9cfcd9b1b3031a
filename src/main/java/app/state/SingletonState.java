package app.state;

/**
 * primary and secondary have no fields of their own, so only their references tell them apart.
 */
public final class SingletonState extends ProductStockEvent {

    public static final SingletonState primary = new SingletonState();

    public static final SingletonState secondary = new SingletonState();

    /** The add-stock sheet's two asks: add its row (primary), update the edited row (secondary). */
    public static final SingletonState ADD = primary;
    public static final SingletonState UPDATE = secondary;
}
