/*
 * Holds the root, header and notes text view of a layout without using ViewDataBinding, and
 * exposes the root through ViewProvider.getView. bind looks up the required views one by one. It
 * either builds the binding or throws, naming the first view it could not find.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.HeaderBasic;

public final class BottomSheetNotesMoreBinding implements ViewProvider {
    public final LinearLayoutCompat rootView;
    public final HeaderBasic header;
    public final AppCompatTextView notesText;

    public BottomSheetNotesMoreBinding(LinearLayoutCompat rootView, HeaderBasic header, AppCompatTextView notesText) {
        this.rootView = rootView;
        this.header = header;
        this.notesText = notesText;
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    public static BottomSheetNotesMoreBinding bind(View rootView) {
        // missingId is updated before each lookup, so when a lookup returns null it already names
        // the missing view. The header is checked first, then an image view that is required but
        // not kept, then the notes text.
        int missingId = 2131363472;
        HeaderBasic header = (HeaderBasic) d_2.findViewByIdDeep(rootView, 2131363472);
        if(header != null) {
            missingId = 2131363648;
            if((AppCompatImageView) d_2.findViewByIdDeep(rootView, 2131363648) != null) {
                missingId = 2131365498;
                AppCompatTextView notesText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365498);
                if(notesText != null) {
                    // The root is cast to LinearLayoutCompat, so a root of another type fails with
                    // ClassCastException even when all three views are found.
                    return new BottomSheetNotesMoreBinding((LinearLayoutCompat)rootView, header, notesText);
                }
            }
        }

        // getResourceName converts the recorded id into a readable name for the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
