package com.velsalia.mobile.core.utlis.extension

import android.view.View
import androidx.databinding.ViewStubProxy
import com.velsalia.mobile.core.databinding.EmptyStateBinding
import com.velsalia.mobile.core.utlis.HtmlTextUtil

fun ViewStubProxy.showEmptyView(
    visible: Boolean,
    headlineResId: Int? = null,
    subHeadlineResId: Int? = null,
    subHeadline: String = "",
    headline: String = "",
    imageId: Int = 0
) {
    // root stays null until the stub is inflated, so this does nothing before inflation; binding
    // is likewise null until then.
    root?.visibility = if (visible) View.VISIBLE else View.GONE
    binding?.let { mBinding ->
        (mBinding as? EmptyStateBinding)?.apply {
            setVisible(visible)
            val context = root.resources
            if (imageId != 0) {
                iconView.setImageResource(imageId)
            }
            // A headline resource id takes precedence over the plain headline string.
            val message = headlineResId?.let {
                context.getString(it)
            } ?: headline
            setTitle(message)
            // Without a resource id the sub-headline is parsed as HTML straight into messageView;
            // with one, the plain resource string goes through the bound message.
            if (subHeadlineResId == null) {
                messageView.text = HtmlTextUtil.fromHtml(subHeadline)
            } else {
                setMessage(context.getString(subHeadlineResId))
            }
        }
    }
}

/** The empty state with an icon-font glyph ([errorIcon], a string resource) over [errorMessage]. */
fun ViewStubProxy.showEmptyView(showEmptyView: Boolean, errorIcon: Int, errorMessage: String) =
    showEmptyView(visible = showEmptyView, headlineResId = errorIcon, subHeadline = errorMessage)

/** The empty state with a headline resource (textRes) over a ready message (text). */
fun ViewStubProxy.showEmptyView(isShown: Boolean, text: String, textRes: Int) =
    showEmptyView(visible = isShown, headlineResId = textRes, subHeadline = text)

/**
 * The empty state on the app's own stub proxy (the list bindings that hold one): inflated when
 * first shown, with the headline and message resources.
 */
fun app.databinding.internal.ViewStubProxy.showEmptyView(visible: Boolean, headlineResId: Int, subHeadlineResId: Int) {
    if (stub.parent != null) {
        if (!visible) return
        stub.inflate()
    }
    (binding as? EmptyStateBinding)?.apply {
        root.visibility = if (visible) View.VISIBLE else View.GONE
        setVisible(visible)
        setTitle(root.resources.getString(headlineResId))
        setMessage(root.resources.getString(subHeadlineResId))
    }
}

/**
 * The empty state on the app's own stub proxy with ready texts: [message] under [btnLabel], which
 * the empty-state layout (it has no button) shows as its title.
 */
fun app.databinding.internal.ViewStubProxy.showEmptyView(visible: Boolean, message: String, btnLabel: String) {
    // The stub is dropped once inflated.
    if (stub?.parent != null) {
        if (!visible) return
        stub.inflate()
    }
    (binding as? EmptyStateBinding)?.apply {
        root.visibility = if (visible) View.VISIBLE else View.GONE
        setVisible(visible)
        setTitle(btnLabel)
        messageView.text = HtmlTextUtil.fromHtml(message)
    }
}
