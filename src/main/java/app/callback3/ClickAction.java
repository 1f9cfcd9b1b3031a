/*
 * Single-method callback that runs an action taking no arguments and returning nothing.
 */
package app.callback3;

public interface ClickAction {
   void execute();
}
