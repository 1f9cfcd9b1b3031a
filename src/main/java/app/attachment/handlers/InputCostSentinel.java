/*
 * Gives this empty subclass a single shared instance, reachable as INSTANCE.
 */
package app.attachment.handlers;

import Wk.J_2;

public final class InputCostSentinel extends J_2 {
    public static final InputCostSentinel INSTANCE = new InputCostSentinel();
}
