/*
 * Abstract binding for an image slider screen that exposes a swipe page, a title, an app bar and a
 * ViewPager2. bind wraps an already inflated view and inflate creates a new one. Both pass the
 * same integer to the library, so both paths resolve to the same binding type and differ only in
 * who creates the tree.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.SwipePage;

import bindingsupport.MapperHolder;

public abstract class ActivityImageSliderBinding extends ViewDataBinding {

    public final SwipePage swipePage;

    public static final int defaultId = 0;

    public final AppCompatTextView title;

    public final AppBarWithOneButton appBar;

    public final ViewPager2 viewPager;

    public ActivityImageSliderBinding(Object bindingComponent, View view, SwipePage swipePage, AppCompatTextView title, AppBarWithOneButton appBar, ViewPager2 viewPager){
        // Zero local fields, so no LiveData or observable can be registered on this binding.
        super(bindingComponent, view, 0);
        this.swipePage = swipePage;
        this.title = title;
        this.appBar = appBar;
        this.viewPager = viewPager;
    }

    public static ActivityImageSliderBinding bind(View view){
        // Loads the shared binder mapper.
        DataBinderMapperImpl sharedMapper = MapperHolder.mapper;
        // The cast throws if the library returns a binding of another type for this integer.
        return (ActivityImageSliderBinding) ViewDataBinding.bind(null, view, 2131558493);
    }

    public static ActivityImageSliderBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl sharedMapper = MapperHolder.mapper;
        // inflateInternal gets no parent and false for attaching, so the caller must add the
        // returned root to a container.
        return (ActivityImageSliderBinding) ViewDataBinding.inflateInternal(inflater, 2131558493, null, false, null);
    }
}
