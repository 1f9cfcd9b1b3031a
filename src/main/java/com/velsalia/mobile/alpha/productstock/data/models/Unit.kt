/*
 * Limits annotated Int values to the four extra-unit index constants.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    SECOND,
    THIRD,
    FOUR,
    FIVE
)
annotation class Unit
