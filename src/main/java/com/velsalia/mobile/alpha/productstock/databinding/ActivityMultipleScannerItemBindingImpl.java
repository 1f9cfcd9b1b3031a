/*
 * Binds a scanner item screen's views to a SalesProductSelectViewModel through Android data
 * binding. The constructor gathers the layout's views into a 41-slot array, hands most of them to
 * the superclass, keeps a few more itself and marks everything for a first full bind. Each
 * LiveData the view model exposes is registered under a local slot from 0 to 21. When one changes,
 * onFieldChange sets that slot's bit in dirtyFlags, and executeBindings later re-reads only the
 * values whose bits are set. setViewModel and invalidateAll set two higher bits that force every
 * value to be re-read, so dirtyFlags is the state all methods share and every later read or write
 * of it takes the binding's lock.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import analytics.Analytics;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.InputFieldQuantityNoLabel;
import com.velsalia.mobile.component.databinding.ShimmerScannerCorrectionBinding;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch11.SalesProductSelectViewModel;

/**
 * Fields such as headerText, quantityField and viewModel are inherited; this class adds the
 * dirty-bit tracking, the LiveData registrations and the code that writes values into views.
 */
public class ActivityMultipleScannerItemBindingImpl extends ActivityMultipleScannerItemBinding {

	/**
	 * Maps a view id from the layout to the slot that mapBindings fills with that view; the
	 * entries cover slots 21 to 40, the upper part of the 41-slot array the constructor requests,
	 * and the id values serve only as lookup keys.
	 */
	public static final SparseIntArray viewIdToIndex;
	static
	{
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(2131364951, 21);
		viewIdToIndex.put(2131365827, 22);
		viewIdToIndex.put(2131363424, 23);
		viewIdToIndex.put(2131362770, 24);
		viewIdToIndex.put(2131363141, 25);
		viewIdToIndex.put(2131362769, 26);
		viewIdToIndex.put(2131365968, 27);
		viewIdToIndex.put(2131362962, 28);
		viewIdToIndex.put(2131364149, 29);
		viewIdToIndex.put(2131363879, 30);
		viewIdToIndex.put(2131362658, 31);
		viewIdToIndex.put(2131366089, 32);
		viewIdToIndex.put(2131363441, 33);
		viewIdToIndex.put(2131362653, 34);
		viewIdToIndex.put(2131362988, 35);
		viewIdToIndex.put(2131365494, 36);
		viewIdToIndex.put(2131362538, 37);
		viewIdToIndex.put(2131362986, 38);
		viewIdToIndex.put(2131363707, 39);
		viewIdToIndex.put(2131361994, 40);
	}
	/**
	 * Bits 0 to 21 each stand for one view-model LiveData, matching the slot numbers in
	 * onFieldChange; 0x400000 marks a new view model and 0x800000 a full invalidation. It starts
	 * as all ones, but the constructor's invalidateAll call replaces it with 0x800000 before the
	 * first bind.
	 */
	public long dirtyFlags = -1L;
	/**
	 * executeBindings passes the hint frame and icon the negation of the keyboard-area flag, so
	 * they change together with barcodeView.
	 */
	public final View hintIconFrame;
	public final AppCompatImageView hintIcon;
	/**
	 * Receives the text of getUnitName(); taken from slot 7 of the mapped array.
	 */
	public final AppCompatTextView quantityLabel;
	/** The scanned item's code, description, scan state, title, note and status texts. */
	public final AppCompatTextView codeText;
	public final AppCompatTextView descriptionText;
	public final AppCompatTextView scanStateText;
	public final AppCompatTextView titleText;
	public final AppCompatTextView noteText;
	public final AppCompatTextView statusText;

	/**
	 * mapBindings walks the view tree from aCore and returns the 41-slot array that the private
	 * constructor unpacks; null is passed for the included-layout table.
	 */
	public ActivityMultipleScannerItemBindingImpl(View aCore)
	{
		this(aCore, ViewDataBinding.mapBindings(null, aCore, 41, null, viewIdToIndex));
	}

	private ActivityMultipleScannerItemBindingImpl(View aCore, Object
			[] obs)
	{
		// Each slot's cast must match the view the layout puts there, or a ClassCastException is
		// thrown here. The last four arguments are looked up by id rather than by slot.
		super(null, aCore, (androidx.appcompat.widget.AppCompatTextView) obs[5],

(androidx.appcompat.widget.AppCompatTextView) obs[4],
(androidx.appcompat.widget.AppCompatButton) obs[16],
(androidx.appcompat.widget.AppCompatImageView) obs[37],
(androidx.constraintlayout.widget.ConstraintLayout) obs[6],
(androidx.constraintlayout.widget.ConstraintLayout) obs[31],
(com.journeyapps.barcodescanner.DecoratedBarcodeView) obs[1],
(com.facebook.shimmer.ShimmerFrameLayout) obs[8],
(android.widget.EditText) obs[25],
(androidx.constraintlayout.widget.ConstraintLayout) obs[18],
(com.velsalia.mobile.component.InputFieldQuantityNoLabel) obs[13],
(androidx.appcompat.widget.LinearLayoutCompat) obs[30],
(com.velsalia.mobile.component.DropSelectBasic) obs[14],
(androidx.constraintlayout.widget.Group) obs[9],
(androidx.appcompat.widget.AppCompatTextView) obs[19],
(androidx.appcompat.widget.AppCompatTextView) obs[20],
(androidx.appcompat.widget.AppCompatTextView) obs[36],
(com.velsalia.mobile.component.AppBarBasic) obs[22],
(androidx.appcompat.widget.AppCompatTextView) obs[17],
(androidx.appcompat.widget.AppCompatTextView) obs[10],
(androidx.appcompat.widget.AppCompatTextView) obs[11],
(androidx.appcompat.widget.AppCompatTextView) obs[12],
(androidx.appcompat.widget.AppCompatTextView) obs[15],
(android.view.View) obs[32],
aCore.findViewById(com.velsalia.mobile.alpha.productstock.R.id.input_quantity_unit),
aCore.findViewById(com.velsalia.mobile.alpha.productstock.R.id.view_keyboard_click),
aCore.findViewById(com.velsalia.mobile.alpha.productstock.R.id.floating_cart_container),
(androidx.appcompat.widget.AppCompatButton) aCore.findViewById(com.velsalia.mobile.alpha.productstock.R.id.button_save));

		// Binds the included shimmer layout
		if (obs[21] != null) {
			ShimmerScannerCorrectionBinding.bind((android.view.View) obs[21]);
		}

		// Clears the markers that mapBindings used to locate these views, so their own tags start
		// empty.
		this.headerText.setTag(null);
		this.subtitleText.setTag(null);
		this.actionButton.setTag(null);
		this.contentLayout.setTag(null);
		this.barcodeView.setTag(null);
		this.shimmerLayout.setTag(null);
		this.itemLayout.setTag(null);
		this.quantityField.setTag(null);
		this.dropSelect.setTag(null);
		this.detailGroup.setTag(null);

		((androidx.constraintlayout.widget.ConstraintLayout) obs[0]).setTag(null);
		// Views kept by this subclass come from slots 2, 3 and 7. The six text views after them
		// are found by id.
		this.hintIconFrame = (android.view.View) obs[2];
		this.hintIconFrame.setTag(null);
		this.hintIcon = (androidx.appcompat.widget.AppCompatImageView) obs[3];
		this.hintIcon.setTag(null);
		this.quantityLabel = (androidx.appcompat.widget.AppCompatTextView) obs[7];
		this.quantityLabel.setTag(null);
		// The layout must contain all six ids; otherwise findViewById returns null and the setTag
		// calls below throw NullPointerException.
		this.codeText = aCore.findViewById(com.velsalia.mobile.alpha.productstock.R.id.scanner_item_code_text);
		this.descriptionText = aCore.findViewById(com.velsalia.mobile.alpha.productstock.R.id.scanner_item_description_text);
		this.scanStateText = aCore.findViewById(com.velsalia.mobile.alpha.productstock.R.id.scanner_item_scan_state_text);
		this.titleText = aCore.findViewById(com.velsalia.mobile.alpha.productstock.R.id.scanner_item_title_text);
		this.noteText = aCore.findViewById(com.velsalia.mobile.alpha.productstock.R.id.scanner_item_note_text);
		this.statusText = aCore.findViewById(com.velsalia.mobile.alpha.productstock.R.id.scanner_item_status_text);
		this.codeText.setTag(null);
		this.descriptionText.setTag(null);
		this.scanStateText.setTag(null);
		this.detailNameText.setTag(null);
		this.titleText.setTag(null);
		this.noteText.setTag(null);
		this.statusText.setTag(null);
		// setRootTag links the root view to this binding. invalidateAll then sets dirtyFlags to
		// 0x800000 and requests a bind, so every view is written once from the current viewModel
		// field.
		this.setRootTag(aCore);
		this.invalidateAll();

	}

	/**
	 * Called when a registered LiveData changes. aLocalFieldId is the slot given to
	 * updateLiveDataRegistration in executeBindings, so slot 0 is scanStateVisible, slot 4 is code
	 * and slot 21 is getShowGarreDexHint(). Each case sets only its own bit, 1 << slot, and
	 * returns true so a rebind follows. A fieldId other than 0, or an unknown slot, returns false
	 * and marks nothing.
	 */
	@Override
	public final boolean onFieldChange(int aLocalFieldId, Object aSegment, int
			fieldId)
	{
		switch (aLocalFieldId)
		{
			case 0:
				return this.onChangeScanState(fieldId);
			case 1:
				return this.onChangeCanEdit(fieldId);
			case 2:
				return this.onChangeTextColorRes(fieldId);
			case 3:
				return this.onChangeTitle(fieldId);
			case 4:
				return this.onChangeCode(fieldId);
			case 5:
				return this.onChangeHasImage(fieldId);
			case 6:
				return this.onChangeUnit(fieldId);
			case 7:
				return this.onChangeBackground(fieldId);
			case 8:
				return this.onChangeEnabled(fieldId);
			case 9:
				return this.onChangeVisibility(fieldId);
			case 10:
				return this.onChangeSecondaryVisibility(fieldId);
			case 11:
				return this.onChangeSelected(fieldId);
			case 12:
				return this.onChangeLabel(fieldId);
			case 13:
				return this.onChangeSubtitle(fieldId);
			case 14:
				return this.onChangeEmpty(fieldId);
			case 15:
				return this.onChangeNote(fieldId);
			case 16:
				return this.onChangeIcon(fieldId);
			case 17:
				return this.onChangeLoading(fieldId);
			case 18:
				return this.onChangeDetail(fieldId);
			case 19:
				return this.onChangeDrawable(fieldId);
			case 20:
				return this.onChangeTextColor(fieldId);
			case 21:
				// Slot 21, getShowGarreDexHint(), is handled inline. Its bit 0x200000 (1 << 21)
				// feeds only the quantity field's zero-quantity setting.
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x200000L;
					}
					return true;
				}
				return false;
			default:
				return false;
		}
	}

	/**
	 * Slot 4, the view model's code. Bit 0x10 makes executeBindings refresh codeText.
	 */
	public final boolean onChangeCode(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 2, secondaryColor. Bit 0x4 recolors subtitleText.
	 */
	public final boolean onChangeTextColorRes(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 7, stockIcon. Bit 0x80 resets headerText's background drawable.
	 */
	public final boolean onChangeBackground(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
				|= 0x80L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 13, description. Bit 0x2000 refreshes descriptionText, not subtitleText.
	 */
	public final boolean onChangeSubtitle(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 15, note. Bit 0x8000 refreshes noteText.
	 */
	public final boolean onChangeNote(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
				|= 0x8000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 0, scanStateVisible. Bit 0x1 reapplies scanStateText's visibility.
	 */
	public final boolean onChangeScanState(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
				|= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 16, warningIconAlt. Bit 0x10000 resets the text drawable on subtitleText.
	 */
	public final boolean onChangeIcon(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
				|= 0x10000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 10, shimmerVisible. Bit 0x400 switches shimmerLayout between visible and gone.
	 */
	public final boolean onChangeSecondaryVisibility(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
				|= 0x400L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 11, getSearchResultVisible(). Bit 0x800 reapplies contentLayout's visibility.
	 */
	public final boolean onChangeSelected(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
				|= 0x800L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 6, selectedUnit. Bit 0x40 re-reads the unit's name into dropSelect.
	 */
	public final boolean onChangeUnit(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
				|= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 3, getKeyword(). Bit 0x8 refreshes titleText.
	 */
	public final boolean onChangeTitle(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
				|= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 8, getShowActions(). Bit 0x100 updates both actionButton's enabled state and
	 * detailGroup's visibility.
	 */
	public final boolean onChangeEnabled(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
				|= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 18, getSelectedCartItem(). Bit 0x40000 refreshes detailNameText from the item's detail
	 * name.
	 */
	public final boolean onChangeDetail(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
				|= 0x40000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 9, isEditMode(). Bit 0x200 swaps visibility between actionButton and itemLayout.
	 */
	public final boolean onChangeVisibility(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
				|= 0x200L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 14, getShowKeyboardArea(). Bit 0x4000 updates barcodeView and both hint views together.
	 */
	public final boolean onChangeEmpty(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
					|= 0x4000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 1, actionIcon. Bit 0x2 resets subtitleText's background.
	 */
	public final boolean onChangeCanEdit(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
					|= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 5, getMutableUnitOverride(). Bit 0x20 reapplies dropSelect's visibility.
	 */
	public final boolean onChangeHasImage(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
					|= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 12, getUnitName(). Bit 0x1000 refreshes quantityLabel.
	 */
	public final boolean onChangeLabel(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
					|= 0x1000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 19, warningIcon. Bit 0x80000 resets headerText's text drawable.
	 */
	public final boolean onChangeDrawable(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
					|= 0x80000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 20, primaryColor. Bit 0x100000 recolors headerText.
	 */
	public final boolean onChangeTextColor(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
					|= 0x100000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 17, getSelectedDetailState(). Bit 0x20000 switches statusText between visible and gone.
	 */
	public final boolean onChangeLoading(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags
					|= 0x20000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Works in two passes: it first computes a value for each dirty group, then writes those
	 * values into views, and both passes use the same mask. A group's mask is its own bit plus
	 * 0xc00000 (new view model or full invalidation), so after setViewModel every value is
	 * recomputed, while one LiveData change touches one group. Example: only note changed, so a0
	 * is 0x8000; only the 0xc08000 checks pass, and noteText is the only view rewritten.
	 */
	@Override
	public final void executeBindings()
	{
		long a0;
		// Taking and clearing the flags under the lock means a change reported while views are
		// being written sets a fresh bit and causes another pass instead of being lost.
		synchronized (this) {
			a0 = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SalesProductSelectViewModel aViewModel = this.viewModel;
		Drawable aSubtitleBackground;
		Drawable aHeaderIcon;
		boolean aZeroQuantityAble;
		String aTitle;
		Boolean aScannerHidden;
		int aStatusVisibility;
		boolean aActionEnabled;
		String aDescription;
		String aNote;
		Drawable aSubtitleIcon;
		Boolean aScanStateVisible;
		String aDetailName;
		String aCode;
		int aDetailGroupVisibility;
		Boolean aUnitSelectVisible;
		int aItemLayoutVisibility;
		Drawable aHeaderBackground;
		int aSubtitleTextColor;
		int aActionButtonVisibility;
		String aQuantityLabelText;
		String aUnitName;
		boolean aScannerShown;
		int aHeaderTextColor;
		Boolean aContentVisible;
		int aShimmerVisibility;
		// 0xffffff covers every bit from slot 0 through 0x800000. When none is set, the else
		// branch gives all values defaults, and every update check below fails too.
		if ((a0 & 0xffffffL) != 0L) {
			if ((a0 & 0xc00001L) != 0L) {
				CombinedLiveData.fromThree aScanStateLiveData;
				if (aViewModel != null) {
					aScanStateLiveData = aViewModel.scanStateVisible;
				} else {
					aScanStateLiveData = null;
				}
				// updateLiveDataRegistration moves slot 0's observer onto the current LiveData, or
				// drops it when there is no view model, so later changes reach onFieldChange under
				// the same slot. The same pattern repeats for slots 1 to 21.
				updateLiveDataRegistration(0, aScanStateLiveData);
				if (aScanStateLiveData != null) {
					aScanStateVisible = (Boolean) aScanStateLiveData.getValue();
				} else {
					aScanStateVisible = null;
				}
			} else {
				aScanStateVisible = null;
			}
			if ((a0 & 0xc00002L) != 0L) {
				MutableLiveData aSubtitleBackgroundLiveData;
				if (aViewModel != null) {
					aSubtitleBackgroundLiveData = aViewModel.actionIcon;
				} else {
					aSubtitleBackgroundLiveData = null;
				}
				updateLiveDataRegistration(1, aSubtitleBackgroundLiveData);
				if (aSubtitleBackgroundLiveData != null) {
					aSubtitleBackground = (Drawable) aSubtitleBackgroundLiveData.getValue();
				} else {
					aSubtitleBackground = null;
				}
			} else {
				aSubtitleBackground = null;
			}
			if ((a0 & 0xc00004L) != 0L) {
				MutableLiveData aSubtitleTextColorLiveData;
				if (aViewModel != null) {
					aSubtitleTextColorLiveData = aViewModel.secondaryColor;
				} else {
					aSubtitleTextColorLiveData = null;
				}
				updateLiveDataRegistration(2, aSubtitleTextColorLiveData);
				// safeUnbox turns a missing color into 0, so with no view model or an unset value
				// subtitleText gets text color 0.
				aSubtitleTextColor = ViewDataBinding.safeUnbox(aSubtitleTextColorLiveData != null ? (Integer) aSubtitleTextColorLiveData.getValue() : null);
			} else {
				aSubtitleTextColor = 0;
			}
			if ((a0 & 0xc00008L) != 0L) {
				androidx.lifecycle.LiveData aTitleLiveData;
				if (aViewModel != null) {
					aTitleLiveData = aViewModel.getKeyword();
				} else {
					aTitleLiveData = null;
				}
				updateLiveDataRegistration(3, aTitleLiveData);
				if (aTitleLiveData != null) {
					aTitle = (String) aTitleLiveData.getValue();
				} else {
					aTitle = null;
				}
			} else {
				aTitle = null;
			}
			if ((a0 & 0xc00010L) != 0L) {
				MediatorLiveData aCodeLiveData;
				if (aViewModel != null) {
					aCodeLiveData = aViewModel.code;
				} else {
					aCodeLiveData = null;
				}
				updateLiveDataRegistration(4, aCodeLiveData);
				if (aCodeLiveData != null) {
					aCode = (String) aCodeLiveData.getValue();
				} else {
					aCode = null;
				}
			} else {
				aCode = null;
			}
			if ((a0 & 0xc00020L) != 0L) {
				MutableLiveData aUnitSelectVisibleLiveData;
				if (aViewModel != null) {
					aUnitSelectVisibleLiveData = aViewModel.getMutableUnitOverride();
				} else {
					aUnitSelectVisibleLiveData = null;
				}
				updateLiveDataRegistration(5, aUnitSelectVisibleLiveData);
				if (aUnitSelectVisibleLiveData != null) {
					aUnitSelectVisible = (Boolean) aUnitSelectVisibleLiveData.getValue();
				} else {
					aUnitSelectVisible = null;
				}
			} else {
				aUnitSelectVisible = null;
			}
			if ((a0 & 0xc00040L) != 0L) {
				MutableLiveData aUnitLiveData;
				if (aViewModel != null) {
					aUnitLiveData = aViewModel.selectedUnit;
				} else {
					aUnitLiveData = null;
				}
				updateLiveDataRegistration(6, aUnitLiveData);
				ProductUnitModel aUnitValue;
				if (aUnitLiveData != null) {
					aUnitValue = (ProductUnitModel) aUnitLiveData.getValue();
				} else {
					aUnitValue = null;
				}
				// A missing unit or view model leaves the name null, and that null is passed on to
				// Analytics.setSelectedText.
				if (aUnitValue != null) {
					aUnitName = aUnitValue.getName();
				} else {
					aUnitName = null;
				}
			} else {
				aUnitName = null;
			}
			if ((a0 & 0xc00080L) != 0L) {
				MutableLiveData aHeaderBackgroundLiveData;
				if (aViewModel != null) {
					aHeaderBackgroundLiveData = aViewModel.stockIcon;
				} else {
					aHeaderBackgroundLiveData = null;
				}
				updateLiveDataRegistration(7, aHeaderBackgroundLiveData);
				if (aHeaderBackgroundLiveData != null) {
					aHeaderBackground = (Drawable) aHeaderBackgroundLiveData.getValue();
				} else {
					aHeaderBackground = null;
				}
			} else {
				aHeaderBackground = null;
			}
			long aEnabledDirty = a0 & 0xc00100L;
			if (aEnabledDirty != 0L) {
				androidx.lifecycle.LiveData aEnabledLiveData;
				if (aViewModel != null) {
					aEnabledLiveData = aViewModel.getShowActions();
				} else {
					aEnabledLiveData = null;
				}
				updateLiveDataRegistration(8, aEnabledLiveData);
				aActionEnabled = ViewDataBinding.safeUnbox(aEnabledLiveData != null ? (Boolean) aEnabledLiveData.getValue() : null);
				if (aEnabledDirty != 0L) {
					a0 |= aActionEnabled ? 2147483648L : 1073741824L;
				}
				// Visibility uses Android's View constants: 0 is VISIBLE and 8 is GONE. If
				// getShowActions is false or null, safeUnbox yields false, so detailGroup is gone
				// and actionButton is disabled.
				if (!aActionEnabled) {
					aDetailGroupVisibility = 8;
				} else {
					aDetailGroupVisibility = 0;
				}
			} else {
				aActionEnabled = false;
				aDetailGroupVisibility = 0;
			}
			long aVisibilityDirty = a0 & 0xc00200L;
			if (aVisibilityDirty != 0L) {
				MutableLiveData aActionVisibleLiveData;
				if (aViewModel != null) {
					aActionVisibleLiveData = aViewModel.isEditMode();
				} else {
					aActionVisibleLiveData = null;
				}
				updateLiveDataRegistration(9, aActionVisibleLiveData);
				boolean aActionVisible = ViewDataBinding.safeUnbox(aActionVisibleLiveData != null ? (Boolean) aActionVisibleLiveData.getValue() : null);
				if (aVisibilityDirty != 0L) {
					a0 |= aActionVisible ? 9126805504L : 4563402752L;
				}
				// These two views exclude each other. Edit mode true gives itemLayout 8 (gone) and
				// actionButton 0 (visible); false or null gives the reverse.
				aItemLayoutVisibility = aActionVisible ? 8 : 0;
				aActionButtonVisibility = aActionVisible ? 0 : 8;
			} else {
				aActionButtonVisibility = 0;
				aItemLayoutVisibility = 0;
			}
			long aShimmerDirty = a0 & 0xc00400L;
			if (aShimmerDirty != 0L) {
				MutableLiveData aShimmerVisibleLiveData;
				if (aViewModel != null) {
					aShimmerVisibleLiveData = aViewModel.shimmerVisible;
				} else {
					aShimmerVisibleLiveData = null;
				}
				updateLiveDataRegistration(10, aShimmerVisibleLiveData);
				boolean aShimmerVisible = ViewDataBinding.safeUnbox(aShimmerVisibleLiveData != null ? (Boolean) aShimmerVisibleLiveData.getValue() : null);
				if (aShimmerDirty != 0L) {
					a0 |= aShimmerVisible ? 134217728L : 67108864L;
				}
				// A null shimmerVisible counts as false and hides shimmerLayout.
				if (!aShimmerVisible) {
					aShimmerVisibility = 8;
				} else {
					aShimmerVisibility = 0;
				}
			} else {
				aShimmerVisibility = 0;
			}
			if ((a0 & 0xc00800L) != 0L) {
				androidx.lifecycle.LiveData aContentVisibleLiveData;
				if (aViewModel != null) {
					aContentVisibleLiveData = aViewModel.getSearchResultVisible();
				} else {
					aContentVisibleLiveData = null;
				}
				updateLiveDataRegistration(11, aContentVisibleLiveData);
				if (aContentVisibleLiveData != null) {
					aContentVisible = (Boolean) aContentVisibleLiveData.getValue();
				} else {
					aContentVisible = null;
				}
			} else {
				aContentVisible = null;
			}
			if ((a0 & 0xc01000L) != 0L) {
				androidx.lifecycle.LiveData aQuantityLabelLiveData;
				if (aViewModel != null) {
					aQuantityLabelLiveData = aViewModel.getUnitName();
				} else {
					aQuantityLabelLiveData = null;
				}
				updateLiveDataRegistration(12, aQuantityLabelLiveData);
				if (aQuantityLabelLiveData != null) {
					aQuantityLabelText = (String) aQuantityLabelLiveData.getValue();
				} else {
					aQuantityLabelText = null;
				}
			} else {
				aQuantityLabelText = null;
			}
			if ((a0 & 0xc02000L) != 0L) {
				MediatorLiveData aDescriptionLiveData;
				if (aViewModel != null) {
					aDescriptionLiveData = aViewModel.description;
				} else {
					aDescriptionLiveData = null;
				}
				updateLiveDataRegistration(13, aDescriptionLiveData);
				if (aDescriptionLiveData != null) {
					aDescription = (String) aDescriptionLiveData.getValue();
				} else {
					aDescription = null;
				}
			} else {
				aDescription = null;
			}
			if ((a0 & 0xc04000L) != 0L) {
				androidx.lifecycle.LiveData aScannerHiddenLiveData;
				if (aViewModel != null) {
					aScannerHiddenLiveData = aViewModel.getShowKeyboardArea();
				} else {
					aScannerHiddenLiveData = null;
				}
				updateLiveDataRegistration(14, aScannerHiddenLiveData);
				if (aScannerHiddenLiveData != null) {
					aScannerHidden = (Boolean) aScannerHiddenLiveData.getValue();
				} else {
					aScannerHidden = null;
				}
				// The raw Boolean, possibly null, is kept for barcodeView. The hint views get its
				// negation with null treated as false, so a null flag makes aScannerShown true.
				aScannerShown = !ViewDataBinding.safeUnbox(aScannerHidden);
			} else {
				aScannerHidden = null;
				aScannerShown = false;
			}
			if ((a0 & 0xc08000L) != 0L) {
				MediatorLiveData aNoteLiveData;
				if (aViewModel != null) {
					aNoteLiveData = aViewModel.note;
				} else {
					aNoteLiveData = null;
				}
				updateLiveDataRegistration(15, aNoteLiveData);
				if (aNoteLiveData != null) {
					aNote = (String) aNoteLiveData.getValue();
				} else {
					aNote = null;
				}
			} else {
				aNote = null;
			}
			if ((a0 & 0xc10000L) != 0L) {
				MutableLiveData aSubtitleIconLiveData;
				if (aViewModel != null) {
					aSubtitleIconLiveData = aViewModel.warningIconAlt;
				} else {
					aSubtitleIconLiveData = null;
				}
				updateLiveDataRegistration(16, aSubtitleIconLiveData);
				if (aSubtitleIconLiveData != null) {
					aSubtitleIcon = (Drawable) aSubtitleIconLiveData.getValue();
				} else {
					aSubtitleIcon = null;
				}
			} else {
				aSubtitleIcon = null;
			}
			long aStatusDirty = a0 & 0xc20000L;
			if (aStatusDirty != 0L) {
				androidx.lifecycle.LiveData aStatusVisibleLiveData;
				if (aViewModel != null) {
					aStatusVisibleLiveData = aViewModel.getSelectedDetailState();
				} else {
					aStatusVisibleLiveData = null;
				}
				updateLiveDataRegistration(17, aStatusVisibleLiveData);
				boolean aStatusVisible = ViewDataBinding.safeUnbox(aStatusVisibleLiveData != null ? (Boolean) aStatusVisibleLiveData.getValue() : null);
				if (aStatusDirty != 0L) {
					a0 |= aStatusVisible ? 33554432L : 16777216L;
				}
				// statusText is shown only when getSelectedDetailState() holds true; false or null
				// gives 8 (gone).
				if (aStatusVisible) {
					aStatusVisibility = 0;
				} else {
					aStatusVisibility = 8;
				}
			} else {
				aStatusVisibility = 0;
			}
			if ((a0 & 0xc40000L) != 0L) {
				CombinedLiveData.from aDetailLiveData;
				if (aViewModel != null) {
					aDetailLiveData = aViewModel.getSelectedCartItem();
				} else {
					aDetailLiveData = null;
				}
				updateLiveDataRegistration(18, aDetailLiveData);
				SalesProductDetailModel aDetailValue;
				if (aDetailLiveData != null) {
					aDetailValue = (SalesProductDetailModel) aDetailLiveData.getValue();
				} else {
					aDetailValue = null;
				}
				// With no selected cart item, the detail name stays null and detailNameText
				// receives null.
				if (aDetailValue != null) {
					aDetailName = aDetailValue.getDetailName();
				} else {
					aDetailName = null;
				}
			} else {
				aDetailName = null;
			}
			if ((a0 & 0xc80000L) != 0L) {
				MutableLiveData aHeaderIconLiveData;
				if (aViewModel != null) {
					aHeaderIconLiveData = aViewModel.warningIcon;
				} else {
					aHeaderIconLiveData = null;
				}
				updateLiveDataRegistration(19, aHeaderIconLiveData);
				if (aHeaderIconLiveData != null) {
					aHeaderIcon = (Drawable) aHeaderIconLiveData.getValue();
				} else {
					aHeaderIcon = null;
				}
			} else {
				aHeaderIcon = null;
			}
			if ((a0 & 0xd00000L) != 0L) {
				MutableLiveData aHeaderTextColorLiveData;
				if (aViewModel != null) {
					aHeaderTextColorLiveData = aViewModel.primaryColor;
				} else {
					aHeaderTextColorLiveData = null;
				}
				updateLiveDataRegistration(20, aHeaderTextColorLiveData);
				aHeaderTextColor = ViewDataBinding.safeUnbox(aHeaderTextColorLiveData != null ? (Integer) aHeaderTextColorLiveData.getValue() : null);
			} else {
				aHeaderTextColor = 0;
			}
			if ((a0 & 0xe00000L) != 0L) {
				CombinedLiveData.fromTwo aZeroQuantityLiveData;
				if (aViewModel != null) {
					aZeroQuantityLiveData = aViewModel.getShowGarreDexHint();
				} else {
					aZeroQuantityLiveData = null;
				}
				updateLiveDataRegistration(21, aZeroQuantityLiveData);
				// A null hint flag unboxes to false, so false is what setZeroQuantityAble
				// receives.
				aZeroQuantityAble = ViewDataBinding.safeUnbox(aZeroQuantityLiveData != null ? (Boolean) aZeroQuantityLiveData.getValue() : null);
			} else {
				aZeroQuantityAble = false;
			}
		} else {
			// Java requires every local to be assigned before the shared update code below. None
			// of these defaults reaches a view, because every check below fails as well.
			aSubtitleIcon = null;
			aContentVisible = null;
			aHeaderIcon = null;
			aScannerHidden = null;
			aSubtitleBackground = null;
			aHeaderBackground = null;
			aActionButtonVisibility = 0;
			aActionEnabled = false;
			aDetailGroupVisibility = 0;
			aItemLayoutVisibility = 0;
			aShimmerVisibility = 0;
			aSubtitleTextColor = 0;
			aHeaderTextColor = 0;
			aDetailName = null;
			aScanStateVisible = null;
			aDescription = null;
			aCode = null;
			aQuantityLabelText = null;
			aUnitSelectVisible = null;
			aScannerShown = false;
			aUnitName = null;
			aTitle = null;
			aNote = null;
			aZeroQuantityAble = false;
			aStatusVisibility = 0;
		}
		// Each view is written only when its group was recomputed above, under the identical mask.
		// headerText takes three groups: background (0x80), drawable (0x80000) and color
		// (0x100000).
		if ((a0 & 0xc00080L) != 0L) {
			this.headerText.setBackground(aHeaderBackground);
		}
		if ((a0 & 0xc80000L) != 0L) {
			BindingAdapters.setTextDrawable(this.headerText, aHeaderIcon);
		}
		if ((a0 & 0xd00000L) != 0L) {
			this.headerText.setTextColor(aHeaderTextColor);
		}
		if ((a0 & 0xc00002L) != 0L) {
			this.subtitleText.setBackground(aSubtitleBackground);
		}
		if ((a0 & 0xc10000L) != 0L) {
			BindingAdapters.setTextDrawable(this.subtitleText, aSubtitleIcon);
		}
		if ((a0 & 0xc00004L) != 0L) {
			this.subtitleText.setTextColor(aSubtitleTextColor);
		}
		// One group drives two views here, so actionButton's enabled state and detailGroup's
		// visibility always change together.
		if ((a0 & 0xc00100L) != 0L) {
			this.actionButton.setEnabled(aActionEnabled);
			this.detailGroup.setVisibility(aDetailGroupVisibility);
		}
		if ((a0 & 0xc00200L) != 0L) {
			this.actionButton.setVisibility(aActionButtonVisibility);
			this.itemLayout.setVisibility(aItemLayoutVisibility);
		}
		if ((a0 & 0xc00800L) != 0L) {
			ViewExtensionKt.viewVisible(this.contentLayout, aContentVisible, false);
		}
		// One mask drives three views, so barcodeView and both hint views are always updated in
		// the same pass.
		if ((a0 & 0xc04000L) != 0L) {
			ViewExtensionKt.viewGone(this.barcodeView, aScannerHidden, false);
			ViewExtensionKt.viewVisible(this.hintIconFrame, aScannerShown, false);
			ViewExtensionKt.viewVisible(this.hintIcon, aScannerShown, false);
		}
		if ((a0 & 0xc00400L) != 0L) {
			this.shimmerLayout.setVisibility(aShimmerVisibility);
		}
		if ((a0 & 0xe00000L) != 0L) {
			InputFieldQuantityNoLabel aQuantityField = this.quantityField;
			// checkNotNullParameter throws NullPointerException if slot 13 held no view, before
			// setZeroQuantityAble is reached.
			Intrinsics.checkNotNullParameter(aQuantityField, "inputFieldQuantityNoLabel");
			aQuantityField.setZeroQuantityAble(aZeroQuantityAble);
		}
		if ((a0 & 0xc00040L) != 0L) {
			// The unit's name goes onto dropSelect through Analytics.setSelectedText, while
			// dropSelect's visibility is governed separately by getMutableUnitOverride under bit
			// 0x20.
			Analytics.setSelectedText(this.dropSelect, aUnitName);
		}
		if ((a0 & 0xc00020L) != 0L) {
			ViewExtensionKt.viewVisible(this.dropSelect, aUnitSelectVisible, false);
		}
		if ((a0 & 0xc01000L) != 0L) {
			BindingAdapters.setTextValue(this.quantityLabel, aQuantityLabelText);
		}
		if ((a0 & 0xc00010L) != 0L) {
			BindingAdapters.setTextValue(this.codeText, aCode);
		}
		if ((a0 & 0xc02000L) != 0L) {
			BindingAdapters.setTextValue(this.descriptionText, aDescription);
		}
		if ((a0 & 0xc00001L) != 0L) {
			ViewExtensionKt.viewVisible(this.scanStateText, aScanStateVisible, false);
		}
		if ((a0 & 0xc40000L) != 0L) {
			BindingAdapters.setTextValue(this.detailNameText, aDetailName);
		}
		if ((a0 & 0xc00008L) != 0L) {
			BindingAdapters.setTextValue(this.titleText, aTitle);
		}
		if ((a0 & 0xc08000L) != 0L) {
			BindingAdapters.setTextValue(this.noteText, aNote);
		}
		if ((a0 & 0xc20000L) != 0L) {
			this.statusText.setVisibility(aStatusVisibility);
		}
	}

	/**
	 * True while any bit remains from a change, a new view model or invalidateAll; executeBindings
	 * clears all of them at once.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0L;
		}
	}

	/**
	 * Replaces the flags with 0x800000 instead of ORing it in; every group's mask includes that
	 * bit, so the requested rebind recomputes and rewrites all views.
	 */
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 8388608L;
		}
		requestRebind();
	}

	/**
	 * Accepts only variable id 357, the same id setViewModel notifies, and casts the value; a
	 * value of another type throws ClassCastException. Any other id returns false, so the caller
	 * knows the value was not applied.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean handled;
		if (357 == variableId) {
			setViewModel((SalesProductSelectViewModel) variable);
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	/**
	 * Stores the model, then sets bit 0x400000 so every group re-reads from it and re-registers
	 * its slot on the new model's LiveData. It then notifies listeners of id 357 and schedules the
	 * rebind. With null, the next bind unregisters every slot and writes null, false and 0.
	 */
	@Override
	public final void setViewModel(SalesProductSelectViewModel aViewModel) {
		this.viewModel = aViewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x400000L;
		}
		notifyPropertyChanged(357);
		requestRebind();
	}

}
