/*
 * Captures a three-argument merge function, two LiveData sources, a MediatorLiveData target and a
 * flag. invoke forwards these, with the received value, to one of three CombinedLiveDataUtilsKt
 * steps chosen by kind. Instances built with the same inputs differ only in kind, so each step
 * sees the same sources and target.
 */
package com.velsalia.mobile.core.utlis;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DualSourceMergeFunction implements Function1 {
    public final Function3 source;
    public final LiveData first;
    public final LiveData second;
    public final MediatorLiveData merged;
    /**
     * Passed unchanged to every step; this class never reads it.
     */
    public final boolean flag;
    /** Selects which merge step runs. */
    public final int kind;

    public DualSourceMergeFunction(Function3 source,
                                   LiveData first,
                                   LiveData second,
                                   MediatorLiveData merged,
                                   boolean flag,
                                   int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
        this.merged = merged;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 and 1 pick the first and second steps; 2 and any other value fall through to the
        // third.
        switch (kind) {
            case 0:
                return CombinedLiveDataUtilsKt.combineDualFirst(source, first, second, merged, flag, value);
            case 1:
                return CombinedLiveDataUtilsKt.combineDualSecond(source, first, second, merged, flag, value);
            default:
                return CombinedLiveDataUtilsKt.combineDualThird(source, first, second, merged, flag, value);
        }
    }
}
