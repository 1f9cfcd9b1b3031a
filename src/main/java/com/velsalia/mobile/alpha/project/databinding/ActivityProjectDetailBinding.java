/*
 * Abstract base for the project detail screen's binding. It holds the app bar, the image, the
 * title and subtitle texts, nine DetailDesc rows, the root layout, the included shimmer
 * placeholder and the ProjectDetailViewModel, while a subclass supplies setViewModel and the view
 * updates. bind attaches it to an existing root through ViewDataBinding with this layout's id.
 */
package com.velsalia.mobile.alpha.project.databinding;

import app.project.ProjectDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.project.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.detail.DetailDesc;


public abstract class ActivityProjectDetailBinding extends ViewDataBinding {

    public ProjectDetailViewModel mViewModel;

    public final DetailDesc descFirst;

    public final DetailDesc descSecond;

    public final ConstraintLayout rootLayout;

    /**
     * An included layout kept as its own binding object, not as a plain view.
     */
    public final ShimmerDetailProjectBinding shimmerLayout;

    public final AppCompatImageView imageView;

    public final DetailDesc descThird;

    public final DetailDesc descFourth;

    public final DetailDesc descFifth;

    public final DetailDesc descSixth;

    public final DetailDesc descSeventh;

    public final DetailDesc descEighth;

    public final DetailDesc descNinth;

    public final AppBarWithOneButton appBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;


    /**
     * The fifteen views follow the component and root in the order the fields are declared. A
     * subclass must pass them in exactly that order, since several share the DetailDesc type and
     * the compiler would not catch a swap.
     */
    public ActivityProjectDetailBinding(Object bindingComponent, View root
            , DetailDesc descFirst
            , DetailDesc descSecond
            , ConstraintLayout rootLayout
            , ShimmerDetailProjectBinding shimmerLayout
            , AppCompatImageView imageView
            , DetailDesc descThird
            , DetailDesc descFourth
            , DetailDesc descFifth
            , DetailDesc descSixth
            , DetailDesc descSeventh
            , DetailDesc descEighth
            , DetailDesc descNinth
            , AppBarWithOneButton appBar
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText) {
        // Three local fields are reserved for values a subclass observes.
        super(bindingComponent, root, 3);
        this.descFirst = descFirst;
        this.descSecond = descSecond;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.imageView = imageView;
        this.descThird = descThird;
        this.descFourth = descFourth;
        this.descFifth = descFifth;
        this.descSixth = descSixth;
        this.descSeventh = descSeventh;
        this.descEighth = descEighth;
        this.descNinth = descNinth;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    public static ActivityProjectDetailBinding bind(View view) {
        // reading the shared mapper initialises it before the bind
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // The layout id is fixed, so the view passed in must be the root of this layout.
        return (ActivityProjectDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_project_detail);
    }

    /**
     * Null until setViewModel is called.
     */
    public ProjectDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProjectDetailViewModel viewModel);
}
