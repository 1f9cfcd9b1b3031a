/*
 * View binding for a basic app bar. bind looks up an icon, a title and a container by id under the
 * given view and builds the holder, throwing when any of them is missing. getView returns the view
 * that was passed to bind, which is not necessarily the container.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
public final class AppbarBasicBinding implements ViewProvider {

    public final ConstraintLayout container;
    /**
     * The view given to bind, of any type, unlike container, which is looked up and cast.
     */
    public final View rootView;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    @Override
    public final View getView() {
        return rootView;
    }

    public AppbarBasicBinding(View rootView, AppCompatImageView icon, AppCompatTextView title, ConstraintLayout container) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.container = container;
    }

    public static AppbarBasicBinding bind(View view) {
        // id is updated before each lookup, which runs icon, title, container in that order, so
        // the exception names the first view not found.
        int id = 2131361958;
        AppCompatImageView iconView = (AppCompatImageView) d_2.findViewByIdDeep(view, 2131361958);
        if (iconView != null) {
            id = 2131361959;
            AppCompatTextView titleView = (AppCompatTextView) d_2.findViewByIdDeep(view, 2131361959);
            if (titleView != null) {

                id = 2131362725;
                ConstraintLayout containerLayout = (ConstraintLayout) d_2.findViewByIdDeep(view, 2131362725);
                if(containerLayout != null) {
                    // Example: with icon and title present but no container, id still holds the
                    // container's value when the message is built.
                    return new AppbarBasicBinding(view, iconView, titleView, containerLayout);
                }
            }
        }
        // getResourceName turns the stored id into its resource name and throws if the resources
        // do not know that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
