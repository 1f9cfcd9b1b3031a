/*
 * Abstract binding for the onboarding layout, holding its next button, dots row and pager; it
 * observes no fields, as the 0 passed to the superclass shows.
 */
package com.velsalia.mobile.login.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import bindingsupport.MapperHolder;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {

  public final AppCompatButton nextButton;

  public final LinearLayout dotsLayout;

  public final ViewPager2 onboardingPager;

  public ActivityOnboardingBinding(Object bindingComponent, View root,
      AppCompatButton nextButton, LinearLayout dotsLayout, ViewPager2 onboardingPager) {
    super(bindingComponent, root, 0);
    this.nextButton = nextButton;
    this.dotsLayout = dotsLayout;
    this.onboardingPager = onboardingPager;
  }

  /**
   * Looks up the binding for an already inflated view by this layout's id; the cast assumes the
   * view came from that layout.
   */
  public static ActivityOnboardingBinding bind(View view) {
    // Reading the field makes sure the mapper holder is initialized.
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ActivityOnboardingBinding) ViewDataBinding.bind(null, view, 2131558516);
  }
}
