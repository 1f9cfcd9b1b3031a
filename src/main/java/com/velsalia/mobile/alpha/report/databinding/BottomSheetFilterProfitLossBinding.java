/*
 * Declares the abstract binding for the profit-loss filter bottom sheet, with three option text
 * views, a header and a ProfitLossViewModel whose setter a subclass supplies. It can be obtained
 * by binding an existing view or by inflating the layout.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.report3.ProfitLossViewModel;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public  abstract  class BottomSheetFilterProfitLossBinding extends ViewDataBinding
{
	public final AppCompatTextView firstText;
	
	public final AppCompatTextView secondText;
	
	public final AppCompatTextView thirdText;
	
	public final HeaderBasic header;
	
	public ProfitLossViewModel viewModel;
	
	public  BottomSheetFilterProfitLossBinding(View root , AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,  HeaderBasic header, Object bindingComponent)
	{
		// The 3 reserves observable slots for the implementation.
		super(bindingComponent, root, 3);
		this.firstText=firstText;
		this.secondText=secondText;
		this.thirdText=thirdText;
		this.header=header;
	}
	
	public abstract void setViewModel(ProfitLossViewModel viewModel) ;
	
	public static BottomSheetFilterProfitLossBinding bind(View root)
	{
		DataBinderMapperImpl mapper = c_2.a;
		// Resolves the binding for an already inflated root under this layout's id.
		return (BottomSheetFilterProfitLossBinding) ViewDataBinding.bind(null, root, 2131558720);
	}

    public static BottomSheetFilterProfitLossBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the same layout id that bind uses, optionally attaching it to root, with no
        // binding component.
        return (BottomSheetFilterProfitLossBinding) ViewDataBinding.inflateInternal(inflater, 2131558720, root, attachToRoot, null);
    }
}
