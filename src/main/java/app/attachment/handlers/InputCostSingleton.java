/*
 * Provides one shared INSTANCE of this subclass, which adds no behaviour.
 */
package app.attachment.handlers;

import Wk.J_2;

public final class InputCostSingleton extends J_2 {
    public static final InputCostSingleton INSTANCE = new InputCostSingleton();
}
