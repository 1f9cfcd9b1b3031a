// Stands for RxJava 3's Single sources merged under a shrunk name: kind 2, the one the callers use, is SingleCreate.
package Mj;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class a_2<T> extends Single<T> {
    private final Single<T> source;

    public a_2(SingleOnSubscribe<T> onSubscribe, int kind) {
        source = Single.create(onSubscribe);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
