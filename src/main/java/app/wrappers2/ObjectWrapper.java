/*
 * Wraps any object by handing it straight to the ValueWrapper constructor.
 */
package app.wrappers2;

import bytes.ValueWrapper;

public final class ObjectWrapper extends ValueWrapper {
    public ObjectWrapper(Object obj) {
        super(obj);
    }
}
