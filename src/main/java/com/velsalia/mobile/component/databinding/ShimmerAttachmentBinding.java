/*
 * Wraps a ShimmerFrameLayout root for an attachment placeholder. bind checks that two views exist
 * under the root, one with a raw numeric ID and then R.id.item_shimmer_attachment. It keeps only
 * the root and throws a NullPointerException naming whichever ID it could not find.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerAttachmentBinding implements ViewProvider {
    @NonNull
    public final ShimmerFrameLayout rootLayout;

    public ShimmerAttachmentBinding(@NonNull ShimmerFrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getView() {
        return rootLayout;
    }

    @NonNull
    public static ShimmerAttachmentBinding bind(@NonNull View view) {
        // The raw numeric ID is checked first; if it is missing, item_shimmer_attachment is never
        // looked up and the error names the numeric ID.
        if (d_2.findViewByIdDeep(view, 2131361999) != null) {
            // The root itself is cast before the second check, so a root that is not a
            // ShimmerFrameLayout fails with ClassCastException even when both IDs exist.
            ShimmerFrameLayout rootLayout = (ShimmerFrameLayout) view;
            if (d_2.findViewByIdDeep(view, R.id.item_shimmer_attachment) != null) {
                return new ShimmerAttachmentBinding(rootLayout);
            }
            
            String missingId = view.getResources().getResourceName(R.id.item_shimmer_attachment);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        String missingId = view.getResources().getResourceName(2131361999);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
