/*
 * RxJava Consumer of untyped values, redeclaring accept without checked exceptions.
 */
package app.ui.callbacks;

public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    void accept(Object obj);
}
