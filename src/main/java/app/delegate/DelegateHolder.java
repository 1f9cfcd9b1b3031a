/*
 * Wraps one ModuleHolder in a final field and adds no behavior.
 */
package app.delegate;

import app.modules.ModuleHolder;

public final class DelegateHolder {
    public final ModuleHolder delegate;

    public DelegateHolder(ModuleHolder delegate) {
        this.delegate = delegate;
    }
}
