package app.ui.callbacks;

/**
 * Each call of supply returns an ik.c_2 to the caller.
 */
public interface ListSupplier {
    ik.c_2 supply();
}
