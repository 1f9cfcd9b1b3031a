// Stands for arch core's ArchTaskExecutor statics under a shrunk name: d = the IO-thread executor.
package o;

public final class b_2 {
    public static final a_2 d = new a_2();
}
