package app.cashbank;

import kotlin.jvm.functions.Function2;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Adapts a Kotlin Function2 to RxJava's BiFunction so it can serve as a combiner, such as the zip
 * in AccountsViewModel.loadAccounts. Every branch, cases 0 through 28 and the default, forwards
 * both arguments to the wrapped function in the same order and returns its result unchanged. So
 * kind never alters the outcome.
 */
public final class ResponseCaster implements BiFunction
{

    /**
     * Only selects a switch branch; because all branches are alike, any int behaves the same,
     * including negatives and values above 28.
     */
    public final int kind;

    /**
     * Receives every call; its result is returned as is, with no cast or check.
     */
    public final Function2 function;

    public ResponseCaster(Function2 function, int kind)
    {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object javaObject, Object javaObject2)
    {
        switch (kind)
        {
            case 0:
                // In loadAccounts kind is 0: the main account and the mapped GL list arrive here
                // as first and second argument and go to ScreenEventHandler in that order.
                return function.invoke(javaObject, javaObject2);

            case 1:
                return function.invoke(javaObject, javaObject2);

            case 2:
                return function.invoke(javaObject, javaObject2);

            case 3:
                return function.invoke(javaObject, javaObject2);

            case 4:
                return function.invoke(javaObject, javaObject2);

            case 5:
                return function.invoke(javaObject, javaObject2);

            case 6:
                return function.invoke(javaObject, javaObject2);

            case 7:
                return function.invoke(javaObject, javaObject2);

            case 8:
                return function.invoke(javaObject, javaObject2);

            case 9:
                return function.invoke(javaObject, javaObject2);

            case 10:
                return function.invoke(javaObject, javaObject2);

            case 11:
                return function.invoke(javaObject, javaObject2);

            case 12:
                return function.invoke(javaObject, javaObject2);

            case 13:
                return function.invoke(javaObject, javaObject2);

            case 14:
                return function.invoke(javaObject, javaObject2);

            case 15:
                return function.invoke(javaObject, javaObject2);

            case 16:
                return function.invoke(javaObject, javaObject2);

            case 17:
                return function.invoke(javaObject, javaObject2);

            case 18:
                return function.invoke(javaObject, javaObject2);

            case 19:
                return function.invoke(javaObject, javaObject2);

            case 20:
                return function.invoke(javaObject, javaObject2);

            case 21:
                return function.invoke(javaObject, javaObject2);

            case 22:
                return function.invoke(javaObject, javaObject2);

            case 23:
                return function.invoke(javaObject, javaObject2);

            case 24:
                return function.invoke(javaObject, javaObject2);

            case 25:
                return function.invoke(javaObject, javaObject2);

            case 26:
                return function.invoke(javaObject, javaObject2);

            case 27:
                return function.invoke(javaObject, javaObject2);

            case 28:
                return function.invoke(javaObject, javaObject2);

            default:
                // Any exception from the function passes straight out of apply; inside Single.zip
                // it becomes the error the subscriber receives.
                return function.invoke(javaObject, javaObject2);
        }

    }
}
