package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

/** Observable.map as a class: each item of source goes out through function (kind numbers the call site). */
public final class MapOperator extends Observable<Object> {
    private final Observable<Object> operator;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public MapOperator(ObservableSource source, Function function, int kind) {
        operator = new ObservableMap(source, function);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        operator.subscribe(observer);
    }
}
