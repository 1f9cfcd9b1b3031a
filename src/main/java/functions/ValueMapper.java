package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * The reactive mapper that the adapters hand to map and flatMap: RxJava 3's Function under the
 * name the code imports it by.
 */
public interface ValueMapper<T, R> extends Function<T, R> {
}
