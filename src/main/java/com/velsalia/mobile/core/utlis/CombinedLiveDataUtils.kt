/*
 * Combines several LiveData sources into one MediatorLiveData by registering an observer on each
 * source; when that source emits, its observer reads the current values of the other sources and
 * passes all of them to a transform. Overloads cover one to six sources and follow the same
 * pattern. A result is produced only once every other source holds a non-null value; the emitted
 * value itself is passed through as is. Every result goes through the private postValue helper,
 * which writes the mediator's value and can drop results equal to the current one.
 */
package com.velsalia.mobile.core.utlis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Six-source form: six observers, each placing its own emitted value in its own argument slot and
 * reading the other five from their sources' value fields. MediatorLiveData rejects a source that
 * is added again with a different observer, so calling this twice on one mediator with an
 * overlapping source throws IllegalArgumentException.
 */
fun <T1, T2, T3, T4, T5, T6, R> MediatorLiveData<Any?>.subscribeTo(
    livedata1: LiveData<T1>,
    livedata2: LiveData<T2>,
    livedata3: LiveData<T3>,
    livedata4: LiveData<T4>,
    livedata5: LiveData<T5>,
    livedata6: LiveData<T6>,
    distinctUntilChanged: Boolean = true,
    transform: (T1, T2, T3, T4,T5,T6) -> R
) {
    // Observers run only while the mediator has an active observer. When it becomes active, each
    // source that already holds a value dispatches it, so with all six set the transform can run
    // up to six times in a row; the equality check in postValue collapses the repeats when the
    // results are equal.
    addSource(
        livedata1,
        Observer<T1> { onFirst ->
            livedata2.value?.let {
                // Each let runs its block only for a non-null value, so a single null among the
                // other sources ends the chain and nothing is posted for this emission. A later
                // emission from any source retries with fresh reads.
                livedata3.value?.let { t3value->
                    livedata4.value?.let { t4value->
                        livedata5.value?.let { t5Value->
                            livedata6.value?.let { t6Value->
                            val newValue = transform(onFirst,it,t3value,t4value,t5Value,t6Value)
                            // Called with two arguments, this resolves to the private extension
                            // below rather than LiveData's one-argument postValue, so the value is
                            // set synchronously instead of being queued.
                            postValue(distinctUntilChanged,newValue)
                            }
                        }
                    }
                }
            }
        }
    )
    // Same chain with the emitted value in the second slot. Here the implicit it holds livedata1's
    // value, since the outer let reads the first source.
    addSource(
        livedata2,
        Observer<T2> { onSecond ->
            livedata1.value?.let {
                livedata3.value?.let { t3value->
                    livedata4.value?.let { t4value->
                        livedata5.value?.let { t5Value->
                            livedata6.value?.let { t6Value->
                            val newValue = transform(it,onSecond,t3value,t4value,t5Value,t6Value)
                            postValue(distinctUntilChanged,newValue)
                            }
                        }
                    }
                }
            }
        }
    )
    addSource(
        livedata3,
        Observer<T3> { onThird ->
            livedata1.value?.let {
                livedata2.value?.let { t2Value->
                    livedata4.value?.let { t4value->
                        livedata5.value?.let { t5Value->
                            livedata6.value?.let { t6Value->
                            val newValue = transform(it,t2Value,onThird,t4value,t5Value,t6Value)
                            postValue(distinctUntilChanged,newValue)
                            }
                        }
                    }
                }
            }
        }
    )
    addSource(
        livedata4,
        Observer<T4> { onFourth ->
            livedata1.value?.let {
                livedata2.value?.let { t2Value->
                    livedata3.value?.let { t3value->
                        livedata5.value?.let { t5Value->
                            livedata6.value?.let { t6Value->
                            val newValue = transform(it,t2Value,t3value,onFourth,t5Value,t6Value)
                            postValue(distinctUntilChanged,newValue)
                            }
                        }
                    }
                }
            }
        }
    )
    addSource(
        livedata5,
        Observer<T5> { onFifth ->
            livedata1.value?.let {
                livedata2.value?.let { t2Value->
                    livedata3.value?.let { t3value->
                        livedata4.value?.let { t4value->
                            livedata6.value?.let { t6Value->
                            val newValue = transform(it,t2Value,t3value,t4value,onFifth,t6Value)
                            postValue(distinctUntilChanged,newValue)
                            }
                        }
                    }
                }
            }
        }
    )
    // Last source: the other five are read first and the emitted value goes to the sixth slot, so
    // argument order stays fixed whichever source fired.
    addSource(
        livedata6,
        Observer<T6> { onSixth ->
            livedata1.value?.let {
                livedata2.value?.let { t2Value->
                    livedata3.value?.let { t3value->
                        livedata4.value?.let { t4value->
                            livedata5.value?.let { t5Value->
                            val newValue = transform(it,t2Value,t3value,t4value,t5Value,onSixth)
                            postValue(distinctUntilChanged,newValue)
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Five-source form of the same pattern: five observers, each waiting for the other four sources to
 * be non-null before calling transform.
 */
fun <T1, T2, T3, T4, T5, R> MediatorLiveData<Any?>.subscribeTo(
    livedata1: LiveData<T1>,
    livedata2: LiveData<T2>,
    livedata3: LiveData<T3>,
    livedata4: LiveData<T4>,
    livedata5: LiveData<T5>,
    distinctUntilChanged: Boolean = true,
    transform: (T1, T2, T3, T4,T5) -> R
) {
    addSource(
        livedata1,
        Observer<T1> { onFirst ->
            livedata2.value?.let {
                livedata3.value?.let { t3value->
                    livedata4.value?.let { t4value->
                        livedata5.value?.let { t5value->
                        val newValue = transform(onFirst,it,t3value,t4value,t5value)
                        postValue(distinctUntilChanged,newValue)
                        }
                    }
                }
            }
        }
    )
    addSource(
        livedata2,
        Observer<T2> { onSecond ->
            livedata1.value?.let {
                livedata3.value?.let { t3value->
                    livedata4.value?.let { t4value->
                        livedata5.value?.let { t5value->
                        val newValue = transform(it,onSecond,t3value,t4value,t5value)
                        postValue(distinctUntilChanged,newValue)
                        }
                    }
                }
            }
        }
    )
    addSource(
        livedata3,
        Observer<T3> { onThird ->
            livedata1.value?.let {
                livedata2.value?.let { t2Value->
                    livedata4.value?.let { t4value->
                        livedata5.value?.let { t5value->
                        val newValue = transform(it,t2Value,onThird,t4value,t5value)
                        postValue(distinctUntilChanged,newValue)
                        }
                    }
                }
            }
        }
    )
    addSource(
        livedata4,
        Observer<T4> { onFourth ->
            livedata1.value?.let {
                livedata2.value?.let { t2Value->
                    livedata3.value?.let { t3value->
                        livedata5.value?.let { t5value->
                        val newValue = transform(it,t2Value,t3value,onFourth,t5value)
                        postValue(distinctUntilChanged,newValue)
                        }
                    }
                }
            }
        }
    )
    addSource(
        livedata5,
        Observer<T5> { onFifth ->
            livedata1.value?.let {
                livedata2.value?.let { t2Value->
                    livedata3.value?.let { t3value->
                        livedata4.value?.let { t4Value->
                        val newValue = transform(it,t2Value,t3value,t4Value,onFifth)
                        postValue(distinctUntilChanged,newValue)
                        }
                    }
                }
            }
        }
    )
}

/**
 * Four-source form. For example, with a summing transform and sources holding 1, 2, 3 and null,
 * emissions from the first three post nothing. Once the fourth emits 4, its observer reads 1, 2
 * and 3 and posts 10.
 */
fun <T1, T2,T3,T4, R> MediatorLiveData<Any?>.subscribeTo(
    livedata1: LiveData<T1>,
    livedata2: LiveData<T2>,
    livedata3: LiveData<T3>,
    livedata4: LiveData<T4>,
    distinctUntilChanged: Boolean = true,
    transform: (T1, T2,T3,T4) -> R
) {
    addSource(
        livedata1,
        Observer<T1> { onFirst ->
            livedata2.value?.let {
                livedata3.value?.let { t3value->
                    livedata4.value?.let { t4value->
                        val newValue = transform(onFirst,it,t3value,t4value)
                        postValue(distinctUntilChanged,newValue)
                    }
                }
            }
        }
    )
    addSource(
        livedata2,
        Observer<T2> { onSecond ->
            livedata1.value?.let {
                livedata3.value?.let { t3value->
                    livedata4.value?.let { t4value->
                        val newValue = transform(it,onSecond,t3value,t4value)
                        postValue(distinctUntilChanged,newValue)
                    }
                }
            }
        }
    )
    addSource(
        livedata3,
        Observer<T3> { onThird ->
            livedata1.value?.let {
                livedata2.value?.let { t2Value->
                    livedata4.value?.let { t4value->
                        val newValue = transform(it,t2Value,onThird,t4value)
                        postValue(distinctUntilChanged,newValue)
                    }
                }
            }
        }
    )
    addSource(
        livedata4,
        Observer<T4> { onFourth ->
            livedata1.value?.let {
                livedata2.value?.let { t2Value->
                    livedata3.value?.let { t3value->
                        val newValue = transform(it,t2Value,t3value,onFourth)
                        postValue(distinctUntilChanged,newValue)
                    }
                }
            }
        }
    )
}


/**
 * Three-source form: three observers, each reading the other two sources.
 */
fun <T1, T2,T3, R> MediatorLiveData<Any?>.subscribeTo(
    livedata1: LiveData<T1>,
    livedata2: LiveData<T2>,
    livedata3: LiveData<T3>,
    distinctUntilChanged: Boolean = true,
    transform: (T1, T2,T3) -> R
) {
    addSource(
        livedata1,
        Observer<T1> { onFirst ->
            livedata2.value?.let {
                livedata3.value?.let { t3value->
                    val newValue = transform(onFirst,it,t3value)
                    postValue(distinctUntilChanged,newValue)
                }
            }
        }
    )
    addSource(
        livedata2,
        Observer<T2> { onSecond ->
            livedata1.value?.let {
                livedata3.value?.let { t3value->
                    val newValue = transform(it,onSecond,t3value)
                    postValue(distinctUntilChanged,newValue)
                }
            }
        }
    )
    addSource(
        livedata3,
        Observer<T3> { onThird ->
            livedata1.value?.let {
                livedata2.value?.let { t2Value->
                    val newValue = transform(it,t2Value,onThird)
                    postValue(distinctUntilChanged,newValue)
                }
            }
        }
    )
}


/**
 * Two-source form. Worked case with transform (a, b) -> a + b: livedata1 emits 3 while livedata2
 * is null, so nothing is posted. livedata2 then emits 4, and its observer reads 3 and posts 7. If
 * livedata1 emits 3 again, the result is 7 once more and is skipped when distinctUntilChanged is
 * true.
 */
fun <T1, T2, R> MediatorLiveData<Any?>.subscribeTo(
    livedata1: LiveData<T1>,
    livedata2: LiveData<T2>,
    distinctUntilChanged: Boolean = true,
    transform: (T1, T2) -> R
) {
    addSource(
        livedata1,
        Observer<T1> { onFirst ->
            livedata2.value?.let {
                val newValue = transform(onFirst,it)
                postValue(distinctUntilChanged,newValue)
            }
        }
    )
    addSource(
        livedata2,
        Observer<T2> { onSecond ->
            livedata1.value?.let {
                val newValue = transform(it,onSecond)
                postValue(distinctUntilChanged,newValue)
            }
        }
    )
}

/**
 * Single-source form: there is no other source to wait for, so every emission, null included,
 * reaches transform directly.
 */
fun <T1, R> MediatorLiveData<Any?>.subscribeTo(
    livedata1: LiveData<T1>,
    distinctUntilChanged: Boolean = true,
    transform: (T1) -> R
) {
    // The trailing lambda is converted to an Observer; it is the only observer this call adds.
    addSource(livedata1) {
        postValue( distinctUntilChanged, transform(it))
    }
}

// Posts newValue; with distinctUntilChanged it is skipped when equal to the value read at the start
private fun <T> MediatorLiveData<Any?>.postValue(
    distinctUntilChanged: Boolean,
    newValue: T
) {
    // Source observers run on the main thread, so the value is set directly and this.value is
    // always the latest result, which is what the check below compares against.
    val value = this.value ?: run { this.value = newValue; return }

    // Equality uses equals, so data classes or lists with equal contents count as unchanged; when
    // distinctUntilChanged is false, every result is written even if equal. The comparison is
    // against whatever the mediator currently holds, including values set on it outside these
    // helpers.
    if (distinctUntilChanged && value == newValue) {
        return
    }
    // Reached when a non-null current value is being replaced, including by null. For example,
    // current 7 and new null are unequal, so null is written, and the next result takes the early
    // branch above without any equality check.
    this.value = newValue
}
