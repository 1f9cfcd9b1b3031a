package app.databinding.internal;

/**
 * A callback with no arguments and no result.
 */
public interface Runnable2Step {
    void execute();
}
