// Stands for RxJava 3's Schedulers under a shrunk name: c = newThread (a guess by field order; the
// callers of a (computation) and b (io) call Schedulers itself).
package Bk;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final Scheduler c = Schedulers.newThread();
}
