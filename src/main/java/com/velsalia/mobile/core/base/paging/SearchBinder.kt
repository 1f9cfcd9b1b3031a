package com.velsalia.mobile.core.base.paging

import paging.SimpleLocalBinder

/** The binder that keeps one search's paged source of rows T bound to its list, under the project search's name. */
typealias SearchBinder<T> = SimpleLocalBinder<T>
