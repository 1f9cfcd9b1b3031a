/*
 * Lets RxJava call a Function1 wherever it expects a Consumer, for example as a subscribe
 * callback. The index chosen at construction selects a switch branch. Every branch, including
 * default, passes the value unchanged to the same stored function, so the index never changes
 * which function runs or what it receives.
 */
package app.database;

import kotlin.jvm.functions.Function1;

import settings.adapter.SettingsItemHolderAlt;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Adapts a Function1 to the Consumer consumer interface. The result of invoke is discarded.
 */
public final class ConsumerAdapter implements Consumer {
    /**
     * Any int is accepted, because values with no matching case fall to default.
     */
    public final int index;
    /**
     * Called once per accept. Anything the function throws propagates out of accept to the RxJava
     * caller.
     */
    public final Function1 function;

    public ConsumerAdapter(int i, Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    // Forwards the consumed value to the wrapped function.
    @Override
    public final void accept(Object obj) {
        // Indices 0 to 28 and default all end in the same invoke call, so a new index needs no new
        // case unless its behaviour must differ.
        switch (this.index) {
            case 0:
                // The value is neither cast nor checked here; the function receives exactly what
                // was consumed.
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                this.function.invoke(obj);
                return;
            case 10:
                this.function.invoke(obj);
                return;
            case 11:
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            case 15:
                this.function.invoke(obj);
                return;
            case 16:
                this.function.invoke(obj);
                return;
            case 17:
                this.function.invoke(obj);
                return;
            case 18:
                this.function.invoke(obj);
                return;
            case 19:
                this.function.invoke(obj);
                return;
            case 20:
                this.function.invoke(obj);
                return;
            case 21:
                this.function.invoke(obj);
                return;
            case 22:
                this.function.invoke(obj);
                return;
            case 23:
                this.function.invoke(obj);
                return;
            case 24:
                this.function.invoke(obj);
                return;
            case 25:
                this.function.invoke(obj);
                return;
            case 26:
                // Besides reading SettingsItemHolderAlt.VIEW_TYPE into a local, this branch does
                // what every other branch does.
                int layoutId = SettingsItemHolderAlt.VIEW_TYPE;
                this.function.invoke(obj);
                return;
            case 27:
                this.function.invoke(obj);
                return;
            case 28:
                this.function.invoke(obj);
                return;
            // Negative indices and those above 28 land here and behave the same as the listed
            // cases.
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
