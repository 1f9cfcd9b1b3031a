/*
 * Holds a shared instance of itself and a shared ErrorConsumer built with 16.
 */
package app.common;


public final class ConstantsHolder implements SharedHolderContract {

    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    public static final ErrorConsumer cache = new ErrorConsumer(16);
}
