package app.state;

/**
 * primary and secondary have no fields of their own, so only their references tell them apart.
 */
public final class SingletonState extends ProductStockEvent {

    public static final SingletonState primary = new SingletonState();

    public static final SingletonState secondary = new SingletonState();
}
