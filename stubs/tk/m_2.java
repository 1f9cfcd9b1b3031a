// Stands for RxJava 3's SingleDelay under its shrunk name, whose delay time R8 folded into the call
// site: the create-database save (CreateDatabaseActionHandler 1) passes only the unit and scheduler, so
// the time is not in the code; this stand-in delays the success by none, on the given scheduler.
package tk;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.operators.single.SingleDelay;

import java.util.concurrent.TimeUnit;

public final class m_2<T> extends Single<T> {
    private final Single<T> operator;

    public m_2(SingleSource<T> source, TimeUnit unit, Scheduler scheduler) {
        operator = new SingleDelay<>(source, 0L, unit, scheduler, false);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        operator.subscribe(observer);
    }
}
