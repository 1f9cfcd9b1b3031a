package com.velsalia.mobile.core.utlis

/** The period a report chart groups its bars by. */
enum class BarFilterType {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
