/*
 * Binds a one-line list row with an arrow image, a title, a subtitle and two extra texts. bind
 * checks seven required ids in order. Two of them, arrowContainer and ivIcon, must exist but are
 * not stored. The remaining five found views are mapped onto fields whose names differ from their
 * ids. The first missing view ends in a NullPointerException naming its resource.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ListOneLineContentarrowBinding implements ViewProvider {
    public final View rootView;
    /**
     * Filled from the view with id iv_arrow.
     */
    public final AppCompatImageView imageListOneLineContentarrow;
    /**
     * Filled from the view with id contentTitleText.
     */
    public final AppCompatTextView titleText;
    /**
     * Filled from the view with id contentSubtitleText.
     */
    public final AppCompatTextView textListOneLineContentarrowSubheadline;
    /**
     * Filled from the view with id tv_balance.
     */
    public final AppCompatTextView textListOneLineContentarrowSubheadlineExtra;
    /**
     * Filled from the view with id tv_detail.
     */
    public final AppCompatTextView textListOneLineContentarrowSubheadlineExtraSecond;


    /**
     * The four text parameters share a type, so only their position maps each looked-up view to
     * its field; reordering them would compile and silently swap texts.
     */
    public ListOneLineContentarrowBinding(View rootView, AppCompatImageView imageListOneLineContentarrow,
        AppCompatTextView titleText, AppCompatTextView textListOneLineContentarrowSubheadline, AppCompatTextView textListOneLineContentarrowSubheadlineExtra,
        AppCompatTextView textListOneLineContentarrowSubheadlineExtraSecond) {

        this.rootView = rootView;
        this.imageListOneLineContentarrow = imageListOneLineContentarrow;
        this.titleText = titleText;
        this.textListOneLineContentarrowSubheadline = textListOneLineContentarrowSubheadline;
        this.textListOneLineContentarrowSubheadlineExtra = textListOneLineContentarrowSubheadlineExtra;
        this.textListOneLineContentarrowSubheadlineExtraSecond = textListOneLineContentarrowSubheadlineExtraSecond;
    }

    @Override
    public final View getView() {
         return rootView;
         }


     public static ListOneLineContentarrowBinding bind(View rootView) {
             int id;
      // id is set before each lookup so the message names the missing view; for example, a layout
      // lacking tv_detail passes the first six checks and fails with the tv_detail resource name.
      missingId: {
        id = R.id.arrowContainer;
        // The container must be present and be a ConstraintLayout, but it is only checked, not
        // kept.
        ConstraintLayout container = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.arrowContainer);
        if (container == null) {
          break missingId;
        }

        id = R.id.ivIcon;
        // Required like the rest, yet kept only as a local and never stored.
        View icon = d_2.findViewByIdDeep(rootView, R.id.ivIcon);
        if (icon == null) {
          break missingId;
        }

        id = R.id.iv_arrow;
        AppCompatImageView ivArrow = (AppCompatImageView) d_2.findViewByIdDeep(rootView, R.id.iv_arrow);
        if (ivArrow == null) {
          break missingId;
        }

        id = R.id.contentTitleText;
        AppCompatTextView titleText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.contentTitleText);
        if (titleText == null) {
          break missingId;
        }

        id = R.id.contentSubtitleText;
        AppCompatTextView textListOneLineContentarrowSubheadline = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.contentSubtitleText);
        if (textListOneLineContentarrowSubheadline == null) {
          break missingId;
        }

        id = R.id.tv_balance;
        AppCompatTextView tvBalance = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.tv_balance);
        if (tvBalance == null) {
          break missingId;
        }

        id = R.id.tv_detail;
        AppCompatTextView tvDetail = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.tv_detail);
        if (tvDetail == null) {
          break missingId;
        }

        // The argument order maps tv_balance to the first extra subheadline and tv_detail to the
        // second.
        return new ListOneLineContentarrowBinding(rootView, ivArrow, titleText, textListOneLineContentarrowSubheadline,
          tvBalance, tvDetail);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
