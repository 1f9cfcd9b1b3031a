// Stands for RxAndroid 3's AndroidSchedulers under a shrunk name: a() = mainThread().
package kk;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b_2 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
