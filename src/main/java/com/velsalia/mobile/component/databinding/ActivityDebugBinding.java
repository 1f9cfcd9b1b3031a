/*
 * Plain view binding for a debug screen whose NestedScrollView root holds a button and an image
 * view, found by id rather than through a data binding mapper. inflate creates the tree without a
 * parent and hands it to bind, which looks up both children and throws as soon as one is absent.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.d_2;
public final class ActivityDebugBinding implements ViewProvider {
    public final NestedScrollView rootView;

    public final Button button;

    public final ImageView imageView;

    @Override
    public final View getView() {
        return rootView;
    }

    public ActivityDebugBinding(NestedScrollView rootView, Button button, ImageView imageView){
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
    }

    /** Inflates activity_debug and binds it. */
    public static ActivityDebugBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.velsalia.mobile.component.R.layout.activity_debug, null, false));
    }

    public static ActivityDebugBinding bind(View view) {
        // id tracks the lookup in progress so that the exception names the first view not found.
        int id = 2131362113;
        Button button = (Button) d_2.findViewByIdDeep(view, 2131362113);
        if (button != null) {
            id = 2131363699;
            ImageView imageView = (ImageView) d_2.findViewByIdDeep(view, 2131363699);
            if (imageView != null) {
                // The root must be a NestedScrollView; any other root type throws
                // ClassCastException here.
                return new ActivityDebugBinding((NestedScrollView) view, button, imageView);
            }
        }
        // Example: if the button is found but the image view is not, id still holds the image
        // view's value, so that resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
