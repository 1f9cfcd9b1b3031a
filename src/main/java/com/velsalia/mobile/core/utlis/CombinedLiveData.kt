/*
 * Builds LiveData values derived from one to six source LiveData objects through a transform
 * function, along with a distinctUntilChanged flag. When a nested class gets its first active
 * observer, it passes its sources, the flag and the transform to subscribeTo. When its last
 * observer leaves, it removes every source again. So the sources stay attached only while someone
 * observes, and a later observer sets them up again from scratch. The mask constructors let Java
 * callers take the flag's default through one bit, whose value matches the flag's position in the
 * parameter list.
 */
package com.velsalia.mobile.core.utlis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The constructor is private and the class is sealed, so only its own body could subclass it. None
 * of the nested classes extends it, so it only groups them under one name, as in
 * CombinedLiveData.fromTwo(a, b) { x, y -> ... }.
 */
sealed class CombinedLiveData<R> private constructor() : MediatorLiveData<R>() {

    /**
     * Single-source form. In the mask constructor, any mask with the 2 bit set, such as 2 or 3,
     * forces distinctUntilChanged to true. A mask of 0 keeps the value passed.
     */
    class from<T1, R>(
        private val liveData1: LiveData<T1>,
        private val distinctUntilChanged: Boolean = true,
        private val transform: (T1) -> R,
    ) : MediatorLiveData<R>() {

        /**
         * The Java callers' form: bit 2 of [mask] takes distinctUntilChanged's default (true)
         * instead of the value given.
         */
        constructor(liveData1: LiveData<T1>, distinctUntilChanged: Boolean, transform: (T1) -> R, mask: Int, marker: Any?) :
            this(liveData1, if (mask and 2 != 0) true else distinctUntilChanged, transform)

        /**
         * Runs when the active-observer count goes from zero to one. super.onActive() comes first,
         * so MediatorLiveData plugs in any sources it already holds before subscribeTo is called.
         */
        override fun onActive() {
            super.onActive()
            (this as MediatorLiveData<Any?>).subscribeTo(liveData1, distinctUntilChanged, transform)
        }

        /**
         * Runs when the active-observer count drops to zero. MediatorLiveData.removeSource stops
         * observing the given LiveData and does nothing for one it does not hold.
         */
        override fun onInactive() {
            super.onInactive()
            removeSource(liveData1)
        }
    }

    /**
     * Two-source form. The mask bit is 4, so mask 4 forces true, while mask 2 leaves the passed
     * flag as it is.
     */
    class fromTwo<T1, T2, R>(
        private val liveData1: LiveData<T1>,
        private val liveData2: LiveData<T2>,
        private val distinctUntilChanged: Boolean = true,
        private val transform: (T1, T2) -> R,
    ) : MediatorLiveData<R>() {

        /**
         * The Java callers' form: bit 4 of [mask] takes distinctUntilChanged's default (true)
         * instead of the value given.
         */
        constructor(liveData1: LiveData<T1>, liveData2: LiveData<T2>, distinctUntilChanged: Boolean, transform: (T1, T2) -> R, mask: Int, marker: Any?) :
            this(liveData1, liveData2, if (mask and 4 != 0) true else distinctUntilChanged, transform)

        override fun onActive() {
            super.onActive()
            (this as MediatorLiveData<Any?>).subscribeTo(liveData1, liveData2, distinctUntilChanged, transform)
        }

        /**
         * Each source is removed on its own. Leaving one out would keep this mediator observing it
         * after every observer has gone.
         */
        override fun onInactive() {
            super.onInactive()
            removeSource(liveData1)
            removeSource(liveData2)
        }
    }

    /**
     * Three-source form. The mask bit is 8, which is 1 shl 3, the flag's position counting from
     * zero.
     */
    class fromThree<T1, T2, T3, R>(
        private val liveData1: LiveData<T1>,
        private val liveData2: LiveData<T2>,
        private val liveData3: LiveData<T3>,
        private val distinctUntilChanged: Boolean = true,
        private val transform: (T1, T2, T3) -> R,
    ) : MediatorLiveData<R>() {

        /**
         * The Java callers' form: bit 8 of [mask] takes distinctUntilChanged's default (true)
         * instead of the value given.
         */
        constructor(liveData1: LiveData<T1>, liveData2: LiveData<T2>, liveData3: LiveData<T3>, distinctUntilChanged: Boolean, transform: (T1, T2, T3) -> R, mask: Int, marker: Any?) :
            this(liveData1, liveData2, liveData3, if (mask and 8 != 0) true else distinctUntilChanged, transform)

        override fun onActive() {
            super.onActive()
            (this as MediatorLiveData<Any?>).subscribeTo(liveData1, liveData2, liveData3, distinctUntilChanged, transform)
        }

        override fun onInactive() {
            super.onInactive()
            removeSource(liveData1)
            removeSource(liveData2)
            removeSource(liveData3)
        }
    }

    /**
     * Four-source form with only the primary constructor, so distinctUntilChanged takes its
     * default of true only through Kotlin's default argument.
     */
    class fromFour<T1, T2, T3, T4, R>(
        private val liveData1: LiveData<T1>,
        private val liveData2: LiveData<T2>,
        private val liveData3: LiveData<T3>,
        private val liveData4: LiveData<T4>,
        private val distinctUntilChanged: Boolean = true,
        private val transform: (T1, T2, T3, T4) -> R,
    ) : MediatorLiveData<R>() {

        override fun onActive() {
            super.onActive()
            (this as MediatorLiveData<Any?>).subscribeTo(liveData1, liveData2, liveData3, liveData4, distinctUntilChanged, transform)
        }

        override fun onInactive() {
            super.onInactive()
            removeSource(liveData1)
            removeSource(liveData2)
            removeSource(liveData3)
            removeSource(liveData4)
        }
    }

    /**
     * Five-source form. The mask bit is 32, which is 1 shl 5, matching the flag's place after the
     * five sources.
     */
    class fromFive<T1, T2, T3, T4, T5, R>(
        private val liveData1: LiveData<T1>,
        private val liveData2: LiveData<T2>,
        private val liveData3: LiveData<T3>,
        private val liveData4: LiveData<T4>,
        private val liveData5: LiveData<T5>,
        private val distinctUntilChanged: Boolean = true,
        private val transform: (T1, T2, T3, T4, T5) -> R,
    ) : MediatorLiveData<R>() {

        /**
         * The Java callers' form: bit 32 of [mask] takes distinctUntilChanged's default (true)
         * instead of the value given.
         */
        constructor(liveData1: LiveData<T1>, liveData2: LiveData<T2>, liveData3: LiveData<T3>, liveData4: LiveData<T4>, liveData5: LiveData<T5>, distinctUntilChanged: Boolean, transform: (T1, T2, T3, T4, T5) -> R, mask: Int, marker: Any?) :
            this(liveData1, liveData2, liveData3, liveData4, liveData5, if (mask and 32 != 0) true else distinctUntilChanged, transform)

        override fun onActive() {
            super.onActive()
            (this as MediatorLiveData<Any?>).subscribeTo(liveData1, liveData2, liveData3, liveData4, liveData5, distinctUntilChanged, transform)
        }

        override fun onInactive() {
            super.onInactive()
            removeSource(liveData1)
            removeSource(liveData2)
            removeSource(liveData3)
            removeSource(liveData4)
            removeSource(liveData5)
        }
    }

    /**
     * Six-source form. Like fromFour, it has only the primary constructor.
     */
    class fromSix<T1, T2, T3, T4, T5, T6, R>(
        private val liveData1: LiveData<T1>,
        private val liveData2: LiveData<T2>,
        private val liveData3: LiveData<T3>,
        private val liveData4: LiveData<T4>,
        private val liveData5: LiveData<T5>,
        private val liveData6: LiveData<T6>,
        private val distinctUntilChanged: Boolean = true,
        private val transform: (T1, T2, T3, T4, T5, T6) -> R,
    ) : MediatorLiveData<R>() {

        override fun onActive() {
            super.onActive()
            (this as MediatorLiveData<Any?>).subscribeTo(
                liveData1,
                liveData2,
                liveData3,
                liveData4,
                liveData5,
                liveData6,
                distinctUntilChanged,
                transform
            )
        }

        /**
         * Removes all six sources, the same six that onActive passes to subscribeTo.
         */
        override fun onInactive() {
            super.onInactive()
            removeSource(liveData1)
            removeSource(liveData2)
            removeSource(liveData3)
            removeSource(liveData4)
            removeSource(liveData5)
            removeSource(liveData6)
        }
    }
}
