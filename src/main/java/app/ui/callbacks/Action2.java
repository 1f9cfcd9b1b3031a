/*
 * A one-method callback with no argument and no result, which implementers supply.
 */
package app.ui.callbacks;

public interface Action2 {
    void perform();
}
