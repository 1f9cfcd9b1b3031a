// Stands for a shrunk logging facade whose messages were stripped: the calls carry nothing, so they log nothing.
package Rm;

public final class a_2 {
    public static void a() {
    }

    public static void c(Object... args) {
    }
}
