/*
 * Lets a Kotlin function serve as a ValueConsumer: accept passes each value to the wrapped
 * function and drops its result, and the stored index changes nothing.
 */
package app.report.product;

import kotlin.jvm.functions.Function1;

import app.ui.callbacks.ValueConsumer;

public final class ReportProductConsumer implements ValueConsumer {
    public final int index;
    public final Function1 function;

    public ReportProductConsumer(int index, Function1 function1) {
        this.index = index;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // every variant forwards the value to the wrapped function
        this.function.invoke(obj);
    }
}
