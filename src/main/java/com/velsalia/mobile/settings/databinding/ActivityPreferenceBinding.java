/*
 * Plain view binding for the preference screen, with no data-binding variables. bind looks up the
 * button, tab layout, toolbar and view pager under a root that must be a ConstraintLayout. getView
 * hands that root out through ViewProvider.
 */
package com.velsalia.mobile.settings.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPreferenceBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public final AppCompatButton button;

  public final TabLayout tabLayout;

  public final AppBarBasic toolbar2;

  public final ViewPager2 viewPager;

  public ActivityPreferenceBinding(ConstraintLayout rootView,
      AppCompatButton button, TabLayout tabLayout,
      AppBarBasic toolbar2, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.tabLayout = tabLayout;
    this.toolbar2 = toolbar2;
    this.viewPager = viewPager;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static ActivityPreferenceBinding bind(View rootView) {
    int id;
    // The labelled block returns once every lookup succeeds. The first null lookup breaks out with
    // id still holding that view's id, which the code below turns into the error message.
    missingId: {
      id = 2131362427;
      AppCompatButton button = (AppCompatButton) d_2.findViewByIdDeep(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This view must be present, but it is kept in no field.
      id = 2131362962;
      if (d_2.findViewByIdDeep(rootView, id) == null) {
        break missingId;
      }

      id = 2131365096;
      TabLayout tabLayout = (TabLayout) d_2.findViewByIdDeep(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131365821;
      AppBarBasic toolbar2 = (AppBarBasic) d_2.findViewByIdDeep(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = 2131366117;
      ViewPager2 viewPager = (ViewPager2) d_2.findViewByIdDeep(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ActivityPreferenceBinding((ConstraintLayout) rootView, button, tabLayout,
          toolbar2, viewPager);
    }
    // getResourceName turns the missing id into its resource name, so the NullPointerException
    // names the absent required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
