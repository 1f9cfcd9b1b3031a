package app.hash;

import s.k_2;

public final class Holder {
    /**
     * One shared INSTANCE, so every user shares the same cache.
     */
    public static final Holder INSTANCE = new Holder();

    public final k_2 cache = new k_2(20);
}
