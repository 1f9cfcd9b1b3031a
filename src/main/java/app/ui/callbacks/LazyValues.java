/*
 * Holds one shared Lazy, created when the class loads, whose value comes from
 * StaticValueSupplier(27).
 */
package app.ui.callbacks;

import kotlin.Lazy;
import adapters.BindingAdapters;
import app.callbacks2.StaticValueSupplier;

public abstract class LazyValues {
    public static final Lazy defaultValue = BindingAdapters.lazy(new StaticValueSupplier(27));

}
