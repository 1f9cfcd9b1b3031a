package com.velsalia.mobile.core.utlis.listener

interface GenericItemClickListener<T> {
    fun onItemClicked(model: T)
}
