// Stands for RxJava 3's Schedulers under a shrunk name: a = computation (the delay default), b = io, c = newThread (guess).
package Bk;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final Scheduler a = Schedulers.computation();
    public static final Scheduler b = Schedulers.io();
    public static final Scheduler c = Schedulers.newThread();
}
