/*
 * Declares the abstract binding for a bottom sheet that shows a header over a recycler view and
 * holds a ProfitLossViewModel, whose setter a generated subclass implements.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report3.ProfitLossViewModel;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public  abstract  class BottomSheetDetailReportByBranchProfitLossBinding extends ViewDataBinding
{
	public final HeaderBasic header;
	
	public final RecyclerView recyclerView;
	
	public ProfitLossViewModel viewModel;
	
	public  BottomSheetDetailReportByBranchProfitLossBinding(Object bindingComponent, View root,  HeaderBasic header, RecyclerView recyclerView)
	{
		// The 1 reserves one observable slot, which the implementation uses for the model's filter
		// live data.
		super(bindingComponent, root, 1);
		this.header=header;
		this.recyclerView=recyclerView;
	}
	
	public abstract void setViewModel(ProfitLossViewModel viewModel) ;
	
	public static BottomSheetDetailReportByBranchProfitLossBinding bind(View root)
	{
		DataBinderMapperImpl mapper = c_2.a;
		// Looks up the binding for root under this layout's id and casts it.
		return (BottomSheetDetailReportByBranchProfitLossBinding) ViewDataBinding.bind(null, root, 2131558711);
	}
}
