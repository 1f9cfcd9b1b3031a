/*
 * Binds imgUrl: a non-blank URL loads with rounded corners, while null or blank changes nothing.
 */
package com.velsalia.mobile.core.utlis.glidemodule

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("imgUrl")
fun AppCompatImageView.setImgUrl(url: String?) {
    if (!url.isNullOrBlank())
        loadImageAny(context, url, true)
}
