package com.velsalia.mobile.core.base.paging

import belbelor.DataSourceState

/** The paged load states under the project search's codes. */
object DataSourceStatusCode {
    /** The first page is loading. */
    @JvmField val DI = DataSourceState.INITIAL_LOADING
    /** The first page came. */
    @JvmField val SU = DataSourceState.INITIAL_LOADED
    /** A later page came. */
    @JvmField val SC = DataSourceState.LOADED
    /** A later page is loading. */
    @JvmField val LE = DataSourceState.LOADING
    /** A search (text or filter) found nothing. */
    @JvmField val EN = DataSourceState.NO_RESULT
    /** A load failed. */
    @JvmField val EF = DataSourceState.ERROR
}
