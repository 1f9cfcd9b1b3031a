/*
 * Keeps a single shared instance of this behaviour-free subclass in INSTANCE.
 */
package app.attachment.handlers;

import Wk.J_2;

public final class InputCostToken extends J_2 {
    public static final InputCostToken INSTANCE = new InputCostToken();
}
