/*
 * Forwards a received value to one of four CombinedLiveDataUtilsKt steps chosen by kind. Along
 * with it go a four-argument merge function, three LiveData sources, a MediatorLiveData target and
 * a flag. Every captured value passes through unchanged, so instances built for the same merge
 * differ only in kind.
 */
package com.velsalia.mobile.core.utlis;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TripleSourceMergeFunction implements Function1 {

    /**
     * This class never calls the function; it only hands it to the selected step.
     */
    public final Function4 source;
    public final LiveData first;
    public final LiveData second;
    public final LiveData third;
    public final MediatorLiveData merged;
    /**
     * Passed unchanged to every step; this class never reads it.
     */
    public final boolean flag;
    /** Selects which merge step runs. */
    public final int kind;

    public TripleSourceMergeFunction(Function4 source, LiveData first, LiveData second, LiveData third, MediatorLiveData merged, boolean flag, int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
        this.merged = merged;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        // There are four steps for three sources: kinds 0 to 2 map to the first through third
        // steps. Kind 3, or any other value, goes to combineTripleFourth.
        switch (kind) {
            case 0:
                return CombinedLiveDataUtilsKt.combineTripleFirst(source, first, second, third, merged, flag, value);
            case 1:
                return CombinedLiveDataUtilsKt.combineTripleSecond(source, first, second, third, merged, flag, value);
            case 2:
                return CombinedLiveDataUtilsKt.combineTripleThird(source, first, second, third, merged, flag, value);
            default:
                return CombinedLiveDataUtilsKt.combineTripleFourth(source, first, second, third, merged, flag, value);
        }
    }
}
