// Stands for arch core's ArchTaskExecutor statics under a shrunk name: d = the IO-thread executor, c = the main-thread executor.
package o;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class b_2 {
    public static final a_2 d = new a_2(ArchTaskExecutor.getIOThreadExecutor());
    public static final a_2 c = new a_2(ArchTaskExecutor.getMainThreadExecutor());
}
