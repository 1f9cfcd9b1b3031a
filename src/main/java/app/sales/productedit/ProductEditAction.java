/*
 * Routes the product edit screen's callbacks and LiveData updates through one class: actionId
 * picks a branch in invoke, and onChanged passes observed values to the same method. The branches
 * keep the activity's view model and bound views in step. They cover the discount percent and
 * amount, the unit choice and its price, wholesale price and discount rules, unit price and
 * quantity inputs, the scan button's loading animation, price history and serial number notices,
 * and a few activity flags. Most branches read the activity's binding and throw if it is not set
 * yet. The argument is cast to a different type per branch, so each instance must only receive
 * values of the type its branch expects.
 */
package app.sales.productedit;

import androidx.lifecycle.Observer;
import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBinding;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.serialnumber.SerialNumberIntent;
import com.velsalia.mobile.core.repository.sales.model.DiscountRule;
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule;
import com.velsalia.mobile.core.utlis.CalculateUtil;
import com.velsalia.mobile.core.utlis.CurrencyUtils;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.CompatExtensionKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import kotlin.jvm.internal.Intrinsics;

import app.pricehistory.PriceHistoryBottomSheet;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.text.StringsKt;

import app.ui.base.ErrorDialogHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class ProductEditAction implements Function1<Object, Unit>, Observer {
      /**
       * Fixed at construction; ids 0 to 15 each have their own branch, and any other id falls to
       * the default branch that sets isLoaded.
       */
      public final int actionId;
      public final SalesProductEditActivity activity;

	public ProductEditAction(SalesProductEditActivity activity, int actionId) {
		this.actionId = actionId;
		this.activity = activity;
	}

	/**
	 * Every branch returns Unit; a binding that is still null ends in an uninitialized-property
	 * exception instead of a silent skip.
	 */
	@Override
	public final Unit invoke(Object obj) {
		final SalesProductEditActivity salesProductEditActivity = this.activity;
		int actionId = this.actionId;
		Unit unit = Unit.INSTANCE;
		switch (actionId) {
			case 0:
				// The discount text is stored on the activity first; the unit branch later falls
				// back to this stored text when a unit has no discount of its own.
				String discountText = (String) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				salesProductEditActivity.currentDiscount = discountText;
				ActivitySalesProductEditBinding binding = salesProductEditActivity.binding;
				if (binding != null) {
					boolean percentFocused = binding.discountInput.isPercentFocused();
					Boolean submitAllowed = (Boolean) salesProductEditActivity.getViewModel().isSubmitAllowed.getValue();
					Boolean submitBlocked = submitAllowed != null ? Boolean.valueOf(!submitAllowed.booleanValue()) : null;
					// The amount is rebuilt from the percent when submission is blocked or the
					// percent field has focus, and a null isSubmitAllowed counts as not blocked.
					// For example, isSubmitAllowed false with focus elsewhere still rebuilds the
					// amount.
					if (PrimitiveExtensionsKt.orFalse(submitBlocked) || percentFocused) {
						SalesProductViewModel viewModel = salesProductEditActivity.getViewModel();
						Intrinsics.checkNotNull(discountText);
						viewModel.updateDiscountAmountFromPercent(discountText, PrimitiveExtensionsKt.orZero(salesProductEditActivity.getViewModel().unitPrice.input.getValue()), PrimitiveExtensionsKt.orZero(salesProductEditActivity.getViewModel().quantity.input.getValue()));
					}
					// Runs on every call, after any rebuild from the percent.
					salesProductEditActivity.getViewModel().updateDiscountAmount();
					return unit;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			case 1:
				// Unit list: units whose id is null or zero are dropped before anything is counted
				// or named.
				ArrayList unitList = (ArrayList) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				ArrayList validUnits;
				if (unitList != null) {
					validUnits = new ArrayList();
					for (Object unitItem : unitList) {
						if (FunctionUtilKt.isNotZeroOrNull(((ProductUnitModel) unitItem).getId())) {
							validUnits.add(unitItem);
						}
					}
				} else {
					validUnits = null;
				}
				// The name comes from the first remaining unit and stays empty when there is no
				// such unit or it has no name.
				String name = "";
				if (validUnits != null) {
					ProductUnitModel firstUnit = (ProductUnitModel) CollectionsKt.firstOrNull(validUnits);
					if (firstUnit != null) {
						String unitName = firstUnit.getName();
						if (unitName != null) {
							name = unitName;
						}
					}
				}
				Integer unitCount = validUnits != null ? Integer.valueOf(validUnits.size()) : null;
				// At most one valid unit with a blank first name counts as nothing to choose, and
				// a null list counts as zero units. For example, two valid units keep the dropdown
				// enabled even with a blank name, unless the screen came from a delivery order or
				// an item receive.
				boolean singleUnnamedUnit = PrimitiveExtensionsKt.orZero(unitCount) <= 1 && StringsKt.isBlank(name);
				// the unit dropdown is only enabled when the unit can actually be chosen
				boolean dropdownEnabled = !((Boolean) salesProductEditActivity.getFromDeliveryOrder()).booleanValue() && !((Boolean) salesProductEditActivity.getFromItemReceive()).booleanValue() && !singleUnnamedUnit;
				ActivitySalesProductEditBinding binding2 = salesProductEditActivity.binding;
				if (binding2 != null) {
					binding2.typeDropdown.updateState(dropdownEnabled, Boolean.FALSE);
					return unit;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			case 2:
				// Selected unit: sets the unit price and discount percent that belong to the
				// chosen unit.
				ProductUnitModel selectedUnit = (ProductUnitModel) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				// In purchase mode only the unit's vendor price is applied; no rules and no
				// discount changes follow.
				if (salesProductEditActivity.fromPurchase) {
					salesProductEditActivity.getViewModel().unitPrice.setInput(selectedUnit.getVendorPrice());
				} else {
					Intrinsics.checkNotNull(selectedUnit);
					// A unit with no id and a zero or missing price falls back to its customer
					// sales price; otherwise its own price is used. For example, a null id with
					// price 0 takes the customer price, while id 5 with price 0 keeps 0.
					BigDecimal newPrice = selectedUnit.getId() == null && PrimitiveExtensionsKt.orZero(selectedUnit.getPrice()).signum() == 0 ? selectedUnit.getCustomerSalesPrice() : selectedUnit.getPrice();
					List unitPriceRule = salesProductEditActivity.getViewModel().productDetail.getUnitPriceRule();
					EmptyList emptyList = EmptyList.INSTANCE;
					if (unitPriceRule == null) {
						unitPriceRule = emptyList;
					}
					List discountRule = salesProductEditActivity.getViewModel().productDetail.getDiscountRule();
					if (discountRule == null) {
						discountRule = emptyList;
					}
					Boolean useWholesalePrice = salesProductEditActivity.getViewModel().productDetail.getUseWholesalePrice();
					BigDecimal quantity = PrimitiveExtensionsKt.orOne(salesProductEditActivity.getViewModel().quantity.input.getValue());
					// Both flags are read before discountPercentInput is overwritten below, so
					// they describe the state before this unit change.
					boolean hasDiscountPercent = FunctionUtilKt.isNotEmptyOrNull((String) salesProductEditActivity.getViewModel().discountPercentInput.getValue());
					boolean hasDiscountAmount = FunctionUtilKt.isNotZeroOrNull(CurrencyUtils.INSTANCE.removeDot(RxExtensionKt.getString(salesProductEditActivity.getViewModel().discountAmount)));
					String discount;
					// When wholesale applies (unit price rules present, a sales screen, and
					// wholesale enabled on the product), an empty unit discount falls back to the
					// current percent input. In every other case the unit's own discount is used,
					// with null turned into an empty string.
					if (!unitPriceRule.isEmpty() && salesProductEditActivity.isFromSales() && PrimitiveExtensionsKt.orFalse(useWholesalePrice)) {
						discount = selectedUnit.getDiscount();
						if (discount == null) {
							discount = "";
						}
						if (discount.length() == 0) {
							discount = (String) salesProductEditActivity.getViewModel().discountPercentInput.getValue();
						}
					} else {
						discount = selectedUnit.getDiscount();
						if (discount == null) {
							discount = "";
						}
					}
					if (!unitPriceRule.isEmpty() && salesProductEditActivity.isFromSales() && PrimitiveExtensionsKt.orFalse(useWholesalePrice)) {
						CalculateUtil.Companion companion = CalculateUtil.Companion;
						BigDecimal basePrice;
						// A unit without a price uses fallbackPrice, the last price entered in the
						// price branch, as the base for the rule lookup.
						if (FunctionUtilKt.isZeroOrNull(selectedUnit.getPrice())) {
							basePrice = salesProductEditActivity.fallbackPrice;
						} else {
							basePrice = PrimitiveExtensionsKt.orZero(selectedUnit.getPrice());
						}
						Intrinsics.checkNotNull(basePrice);
						// The previous rule is passed in and the result is stored back on the
						// activity, so the next lookup starts from the latest match; the matched
						// rule's price replaces newPrice.
						UnitPriceRule wholeSalePrices = companion.getWholeSalePrices(unitPriceRule, quantity, basePrice, selectedUnit.getId(), salesProductEditActivity.wholeSalePriceRule);
						if (!Intrinsics.areEqual(salesProductEditActivity.wholeSalePriceRule, wholeSalePrices)) {
							salesProductEditActivity.wholeSalePriceRule = wholeSalePrices;
						}
						newPrice = wholeSalePrices.getPrice();
					}
					if (!discountRule.isEmpty() && salesProductEditActivity.isFromSales() && PrimitiveExtensionsKt.orFalse(useWholesalePrice)) {
						CalculateUtil.Companion companion2 = CalculateUtil.Companion;
						String discountSource = selectedUnit.getDiscount();
						// The discount rule lookup starts from the unit's own discount, or from
						// the text stored by the discount branch when the unit has none.
						if (discountSource == null || discountSource.length() == 0) {
							discountSource = salesProductEditActivity.currentDiscount;
						} else {
							discountSource = selectedUnit.getDiscount();
							if (discountSource == null) {
								discountSource = "";
							}
						}
						DiscountRule wholeSaleDiscounts = companion2.getWholeSaleDiscounts(discountRule, quantity, discountSource, selectedUnit.getId(), salesProductEditActivity.wholeSaleDiscountRule);
						// isDiscountChanged records whether the matched discount rule differs from
						// the stored one, and only then is the stored rule replaced; the rule's
						// discount becomes the percent.
						salesProductEditActivity.isDiscountChanged = !Intrinsics.areEqual(salesProductEditActivity.wholeSaleDiscountRule, wholeSaleDiscounts);
						if (salesProductEditActivity.isDiscountChanged) {
							salesProductEditActivity.wholeSaleDiscountRule = wholeSaleDiscounts;
						}
						String wholeSaleDiscount = wholeSaleDiscounts.getDiscount();
						discount = wholeSaleDiscount == null ? "" : wholeSaleDiscount;
					}
					// The percent is written before the price, so the rebuild below reads the unit
					// price input before the new price is set at the end of this branch.
					salesProductEditActivity.getViewModel().discountPercentInput.setValue(discount);
					// The amount is rebuilt from the new percent only when both an amount and a
					// percent were present before the change.
					if (hasDiscountAmount && hasDiscountPercent) {
						SalesProductViewModel viewModel2 = salesProductEditActivity.getViewModel();
						String percentValue = discount;
						if (percentValue == null) {
							percentValue = "";
						}
						viewModel2.updateDiscountAmountFromPercent(percentValue, PrimitiveExtensionsKt.orZero(salesProductEditActivity.getViewModel().unitPrice.input.getValue()), PrimitiveExtensionsKt.orZero(salesProductEditActivity.getViewModel().quantity.input.getValue()));
					}
					salesProductEditActivity.getViewModel().unitPrice.setInput(newPrice);
				}
				return unit;
			case 3:
				// Changed unit price: decides whether to rebuild the amount from the current
				// percent before refreshing it.
				BigDecimal changedPrice = (BigDecimal) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				SalesProductViewModel viewModel3 = salesProductEditActivity.getViewModel();
				String percentText = (String) salesProductEditActivity.getViewModel().discountPercentInput.getValue();
				Boolean amountEmpty = null;
				if (FunctionUtilKt.isNotEmptyOrNull(percentText != null ? percentText : "")) {
					String amountText = (String) viewModel3.discountAmount.getValue();
					amountEmpty = amountText != null ? Boolean.valueOf(amountText.length() == 0) : null;
				}
				// the percent is applied again only when it is set and the amount is either empty or also set
				if (!PrimitiveExtensionsKt.orFalse(amountEmpty)) {
					String percentText2 = (String) salesProductEditActivity.getViewModel().discountPercentInput.getValue();
					if (!FunctionUtilKt.isNotEmptyOrNull(percentText2 != null ? percentText2 : "")) {
						viewModel3.updateDiscountAmount();
						return unit;
					}
					String amountText2 = (String) viewModel3.discountAmount.getValue();
					Boolean amountFilled = amountText2 != null ? Boolean.valueOf(FunctionUtilKt.isNotEmptyOrNull(amountText2)) : null;
					if (!PrimitiveExtensionsKt.orFalse(amountFilled)) {
						viewModel3.updateDiscountAmount();
						return unit;
					}
				}
				// Tracing the checks above: percent "10" with an amount of "" or "5.000" reaches
				// this rebuild, while an empty percent or an amount that is still null only
				// refreshes.
				SalesProductViewModel viewModel4 = salesProductEditActivity.getViewModel();
				String currentPercent = (String) salesProductEditActivity.getViewModel().discountPercentInput.getValue();
				if (currentPercent == null) {
					currentPercent = "";
				}
				viewModel4.updateDiscountAmountFromPercent(currentPercent, PrimitiveExtensionsKt.orZero(salesProductEditActivity.getViewModel().unitPrice.input.getValue()), PrimitiveExtensionsKt.orZero(salesProductEditActivity.getViewModel().quantity.input.getValue()));
				// Runs after the rebuild as well, so every path ends with a refreshed amount.
				viewModel3.updateDiscountAmount();
				return unit;
			case 4:
				// Name text: a blank name is flagged only when the field is editable here, meaning
				// not a salesman sales order and not description-locked, or whenever the screen
				// came from an opname result.
				String nameText = (String) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				if (!salesProductEditActivity.isSalesmanSalesOrder() && !salesProductEditActivity.isDescriptionLocked() || ((Boolean) salesProductEditActivity.getFromResultOpname()).booleanValue()) {
					if (nameText == null || StringsKt.isBlank(nameText)) {
						ActivitySalesProductEditBinding binding3 = salesProductEditActivity.binding;
						if (binding3 != null) {
							binding3.nameInput.setErrorState();
							return unit;
						}
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					ActivitySalesProductEditBinding binding4 = salesProductEditActivity.binding;
					if (binding4 != null) {
						binding4.nameInput.setNormalState();
						return unit;
					}
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// In any other case the field's state is left as it was.
				return unit;
			case 5:
				// True and false pick two different colour resources for the cancel button text; a
				// null value throws when it is unboxed.
				Boolean highlighted = (Boolean) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				ActivitySalesProductEditBinding binding5;
				int colorRes;
				if (highlighted.booleanValue()) {
					binding5 = salesProductEditActivity.binding;
					if (binding5 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					colorRes = 2131100724;
				} else {
					binding5 = salesProductEditActivity.binding;
					if (binding5 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					colorRes = 2131099997;
				}
				int compatColor = CompatExtensionKt.getCompatColor(salesProductEditActivity, colorRes);
				binding5.cancelButton.setTextColor(compatColor);
				return unit;
			case 6:
				// Loading flag: true registers the activity's drawable callback on the lazily
				// created animated drawable, shows it on the scan button and starts it. False
				// unregisters the callback and stops the animation without replacing the image.
				Boolean loading = (Boolean) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				Lazy drawableLazy = salesProductEditActivity.lazyValue;
				ProductEditDrawableCallback drawableCallback = salesProductEditActivity.drawableCallback;
				if (loading.booleanValue()) {
					AnimatedVectorDrawableCompat loadingDrawable = (AnimatedVectorDrawableCompat) drawableLazy.getValue();
					// A null drawable from the lazy value makes either path do nothing.
					if (loadingDrawable != null) {
						loadingDrawable.registerAnimationCallback(drawableCallback);
						ActivitySalesProductEditBinding binding6 = salesProductEditActivity.binding;
						if (binding6 != null) {
							binding6.scanButton.setImageDrawable(loadingDrawable);
							loadingDrawable.start();
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
					}
				} else {
					AnimatedVectorDrawableCompat stoppedDrawable = (AnimatedVectorDrawableCompat) drawableLazy.getValue();
					if (stoppedDrawable != null) {
						stoppedDrawable.unregisterAnimationCallback(drawableCallback);
						stoppedDrawable.stop();
					}
				}
				return unit;
			case 7:
				// An empty history shows an error-style toast; a non-empty one opens a new
				// PriceHistoryBottomSheet.
				List historyList = (List) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				if (historyList.isEmpty()) {
					String emptyMessage = salesProductEditActivity.getResources().getString(R.string.price_history_is_empty);
					Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
					ErrorDialogHelper.showCustomToast(salesProductEditActivity, emptyMessage, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
					return unit;
				}
				PriceHistoryBottomSheet priceHistoryBottomSheet = new PriceHistoryBottomSheet();
				priceHistoryBottomSheet.show(salesProductEditActivity.getSupportFragmentManager(), priceHistoryBottomSheet.getTag());
				return unit;
			case 8:
				// A picked history entry's price becomes the unit price input; a null entry throws
				// at the check below.
				PriceHistoryModel priceHistoryModel = (PriceHistoryModel) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				Intrinsics.checkNotNullParameter(priceHistoryModel, "it");
				salesProductEditActivity.getViewModel().unitPrice.setInput(priceHistoryModel.getHistoryPrice());
				return unit;
			case 9:
				// A notice appears only when hasDataChanged is true; null counts as false.
				SerialNumberIntent serialNumberIntent = (SerialNumberIntent) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				Intrinsics.checkNotNullParameter(serialNumberIntent, "it");
				if (PrimitiveExtensionsKt.orFalse(serialNumberIntent.getHasDataChanged())) {
					String changedMessage = salesProductEditActivity.getResources().getString(R.string.serial_number_changed_info);
					Intrinsics.checkNotNullExpressionValue(changedMessage, "getString(...)");
					ErrorDialogHelper.showCustomToast(salesProductEditActivity, changedMessage, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
				}
				return unit;
			case 10:
				// Pushes a price into the price field, with null shown as zero.
				BigDecimal priceValue = (BigDecimal) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				ActivitySalesProductEditBinding binding8 = salesProductEditActivity.binding;
				if (binding8 != null) {
					binding8.priceInput.setValueNew(PrimitiveExtensionsKt.orZero(priceValue));
					return unit;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			case 11:
				// Unlike the price branch, a null quantity throws here instead of being shown as
				// zero.
				BigDecimal quantityValue = (BigDecimal) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				ActivitySalesProductEditBinding binding9 = salesProductEditActivity.binding;
				if (binding9 != null) {
					Intrinsics.checkNotNull(quantityValue);
					binding9.quantityInput.setValue(quantityValue);
					return unit;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			case 12:
				// Entered price: the discount field gets the discounted price and the new
				// subtotal, and then the view model's unit price and amount are updated. The price
				// is also kept as fallbackPrice for units that have no price of their own.
				final BigDecimal enteredPrice = (BigDecimal) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				ActivitySalesProductEditBinding binding10 = salesProductEditActivity.binding;
				if (binding10 != null) {
					final SalesProductViewModel viewModel5 = salesProductEditActivity.getViewModel();
					Intrinsics.checkNotNull(enteredPrice);
					BigDecimal discountedPrice = viewModel5.calculateDiscountedPrice(enteredPrice);
					binding10.discountInput.setLatestDiscount(discountedPrice);
					ActivitySalesProductEditBinding binding11 = salesProductEditActivity.binding;
					if (binding11 != null) {
						binding11.discountInput.setCurrentSubTotal(enteredPrice);
						SalesProductViewModel priceViewModel = salesProductEditActivity.getViewModel();
						priceViewModel.unitPrice.setInput(enteredPrice);
						priceViewModel.updateDiscountAmount();
						salesProductEditActivity.fallbackPrice = enteredPrice;
						return unit;
					}
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			case 13:
				// The entered quantity is always stored, but the discount field and wholesale
				// price are refreshed only for a non-zero quantity with isAutoCalculate on. For
				// example, 0 or null is stored and nothing else happens.
				BigDecimal enteredQuantity = (BigDecimal) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				ActivitySalesProductEditBinding binding12 = salesProductEditActivity.binding;
				if (binding12 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				binding12.quantityInput.requestFocus();
				SalesProductViewModel viewModel6 = salesProductEditActivity.getViewModel();
				viewModel6.quantity.setInput(enteredQuantity);
				if (!FunctionUtilKt.isZeroOrNull(enteredQuantity) && salesProductEditActivity.isAutoCalculate) {
					ActivitySalesProductEditBinding binding13 = salesProductEditActivity.binding;
					if (binding13 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					BigDecimal latestDiscountedPrice = viewModel6.calculateDiscountedPrice(PrimitiveExtensionsKt.orZero(viewModel6.unitPrice.input.getValue()));
					binding13.discountInput.setLatestDiscount(latestDiscountedPrice);
					ActivitySalesProductEditBinding binding14 = salesProductEditActivity.binding;
					if (binding14 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					binding14.discountInput.setQuantity(enteredQuantity);
					Intrinsics.checkNotNull(enteredQuantity);
					// Runs last, after the discount field already has the new quantity.
					salesProductEditActivity.updateWholeSalePrice(enteredQuantity);
					return unit;
				}
				return unit;
			case 14:
				// Discount amount text: compared with the previous text stored on the activity to
				// tell a real edit from a repeated value.
				String discountAmountText = (String) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				// An empty previous text never counts as a change. For example, "" followed by
				// "5.000" gives false, while "5.000" followed by "6.000" gives true.
				boolean amountChanged = salesProductEditActivity.pendingDiscountText.length() != 0 && !Intrinsics.areEqual(salesProductEditActivity.pendingDiscountText, discountAmountText);
				ActivitySalesProductEditBinding binding15 = salesProductEditActivity.binding;
				if (binding15 != null) {
					boolean amountFocused = binding15.discountInput.isRupiahFocused();
					Boolean subtotalValue = salesProductEditActivity.getViewModel().isDiscountCalculating().getValue();
					Boolean subtotalInverted = subtotalValue != null ? Boolean.valueOf(!subtotalValue.booleanValue()) : null;
					boolean notSubtotal = PrimitiveExtensionsKt.orFalse(subtotalInverted);
					// Only a changed amount typed into the focused amount field, while no discount
					// calculation is running, clears the percent and allows submission. A null
					// calculating flag counts as running.
					if (amountFocused && notSubtotal && amountChanged) {
						salesProductEditActivity.getViewModel().isSubmitAllowed.setValue(Boolean.TRUE);
						salesProductEditActivity.getViewModel().discountPercentInput.setValue("");
					}
					// The previous text is replaced in every case, before the amount is refreshed.
					salesProductEditActivity.pendingDiscountText = discountAmountText;
					salesProductEditActivity.getViewModel().updateDiscountAmount();
					return unit;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			case 15:
				// This branch and the default one only copy a Boolean onto the activity; a null
				// value throws when unboxed.
				Boolean wholeSaleEnabled = (Boolean) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				salesProductEditActivity.isWholeSaleEnabled = wholeSaleEnabled.booleanValue();
				return unit;
			default:
				// Any id outside 0 to 15 lands here.
				Boolean loaded = (Boolean) obj;
				Intrinsics.checkNotNullParameter(salesProductEditActivity, "this$0");
				salesProductEditActivity.isLoaded = loaded.booleanValue();
				return unit;
		}
	}

    /** Observers get the same callback; the LiveData value is the argument. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
