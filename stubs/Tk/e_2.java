// Stands for kotlin.random.Random under a shrunk name: a = Random.Default, a() = nextInt().
package Tk;

import kotlin.random.Random;

public final class e_2 {
    public static final e_2 a = new e_2();

    public int a() {
        return Random.Default.nextInt();
    }
}
