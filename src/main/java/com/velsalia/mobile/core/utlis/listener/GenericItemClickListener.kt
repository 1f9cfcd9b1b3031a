package com.velsalia.mobile.core.utlis.listener

interface GenericItemClickListener<T> {
    fun onItemClicked(model: T)

    /** onItemClicked as the transfer list's rows call it. */
    fun onItemClick(model: T) = onItemClicked(model)
}
