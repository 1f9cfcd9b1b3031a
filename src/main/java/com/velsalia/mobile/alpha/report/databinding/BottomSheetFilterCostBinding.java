/*
 * Declares the abstract binding for a cost filter bottom sheet with three option text views and a
 * header, holding a CostReportViewModel set through a subclass.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.report2.CostReportViewModel;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public  abstract  class BottomSheetFilterCostBinding extends ViewDataBinding
{
	public final AppCompatTextView firstText;
	
	public final AppCompatTextView secondText;
	
	public final AppCompatTextView thirdText;
	
	public final HeaderBasic header;
	
	public CostReportViewModel viewModel;
	
	public  BottomSheetFilterCostBinding(View root , AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,  HeaderBasic header, Object bindingComponent)
	{
		// The 3 reserves the observable slots the implementation uses for three live-data fields
		// of the model.
		super(bindingComponent, root, 3);
		this.firstText=firstText;
		this.secondText=secondText;
		this.thirdText=thirdText;
		this.header=header;
	}
	
	public abstract void setViewModel(CostReportViewModel viewModel) ;
	
	public static BottomSheetFilterCostBinding bind(View root)
	{
		DataBinderMapperImpl mapper = c_2.a;
		// Resolves the binding for root under this layout's id.
		return (BottomSheetFilterCostBinding) ViewDataBinding.bind(null, root, 2131558716);
	}
}
