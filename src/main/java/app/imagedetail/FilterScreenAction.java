/*
 * Runs one of four screen actions for the product detail page, chosen by the caseIndex it is built
 * with, and each action reads or writes the fragment's ProductStockFilterViewModel. Case 0 opens
 * the image screen for the period label's text with access parameters appended. Case 1 toggles the
 * filter panel and its text, and case 2 opens the other-images sheet for the selected images.
 * Every other index opens a sheet listing the period type options. The Function0 form lets a click
 * handler call it with no arguments, and every branch returns Unit.
 */
package app.imagedetail;

import kotlin.Unit;

import app.common.ErrorConsumer;

import kotlin.collections.EmptyList;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.printer2.VeltaRexFactory;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.productimage.ProductImageActivity;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.NucleusModule;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import navigation.IntentNavigator;

import app.layout.ModelChecks;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class FilterScreenAction
        implements Function0 {
    /**
     * Picks the branch of invoke; any value other than 0, 1 or 2, negatives included, takes the
     * default branch.
     */
    public final int caseIndex;
    public final ProductDetailFragment owner;

    public FilterScreenAction(ProductDetailFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int var_switch = this.caseIndex;
        ProductDetailFragment frag = this.owner;
        switch (var_switch) {
            case 0: {
                MutableLiveData var_periodLiveData = frag.getStockViewModel().periodLabel;
                String var_currentPeriod = RxExtensionKt.getString(var_periodLiveData);
                String var_urlOverride;
                // A blank label, or one containing the lowercase text null anywhere (the match is
                // case-sensitive), opens nothing. Otherwise the access token and session are
                // appended as query parameters, so a label img/42 becomes
                // img/42?access_token=T&session=S for token T and session S.
                if (!StringsKt.isBlank(var_currentPeriod) && !StringsKt.contains(var_currentPeriod, "null", false)) {
                    var_urlOverride = ModelChecks.newBuilderWith(var_currentPeriod, "?access_token=").append(NucleusModule.INSTANCE.getAccessToken()).append("&session=").append(AccurateModule.INSTANCE.getSession()).toString();
                } else {
                    var_urlOverride = "";
                    if (!!StringsKt.isBlank(var_urlOverride)) {
                        return unit;
                    }
                }
                // The activity gets the built text under INTENT_KEY, marked as a URI and as coming
                // from the detail page, and its result comes back to the fragment under request
                // code 333.
                Intent var_intent = new Intent(frag.getActivity(), ProductImageActivity.class);
                var_intent.putExtra("EXTRA_TYPE_IMAGE", "EXTRA_TYPE_URI");
                var_intent.putExtra("INTENT_KEY", var_urlOverride);
                var_intent.putExtra("EXTRA_FROM_DETAIL", true);
                IntentNavigator.startActivityForResult(frag, var_intent, 333);
                return unit;
            }
            case 1: {
                ProductStockFilterViewModel var_vm = frag.getStockViewModel();
                MutableLiveData var_filterStateLiveData = var_vm.isFilterOpen;
                Boolean var_filterOpen = (Boolean) var_filterStateLiveData.getValue();
                // Flips the open flag; a null flag stays null and then counts as closed through
                // orFalse.
                var_filterStateLiveData.setValue(var_filterOpen != null ? var_filterOpen.booleanValue() ^ true : null);
                boolean var_filterOpenFlag = PrimitiveExtensionsKt.orFalse((Boolean) var_filterStateLiveData.getValue());
                MutableLiveData var_displayTextLiveData = var_vm.displayText;
                String var_displayPrefix = var_vm.filterLabel;

                String var_displayText = var_displayPrefix;
                // When closed, the text is cut to its first 100 characters: a 250-character label
                // shows 100, and a 40-character label shows whole.
                if (!var_filterOpenFlag) {
                    var_displayText = var_displayPrefix.substring(0, Math.min(100, var_displayPrefix.length()));
                }
                var_displayTextLiveData.setValue(var_displayText);
                return unit;
            }
            case 2: {
                OtherImageBottomSheet var_bottomSheet = new OtherImageBottomSheet();
                Bundle var_args = new Bundle();
                MutableLiveData filterLiveData = frag.getStockViewModel().selectedItems;
                List var_selectedItems = (List) filterLiveData.getValue();
                // A null selection is sent as an empty list, so the parcel always holds a list.
                if (var_selectedItems == null) {
                    var_selectedItems = EmptyList.INSTANCE;
                }
                var_args.putParcelable("EXTRA_OTHER_IMAGE_DOMAIN", new ExtraOtherImageDomain(var_selectedItems));
                var_bottomSheet.setArguments(var_args);
                var_bottomSheet.show(frag.getParentFragmentManager(), var_bottomSheet.getTag());
                return unit;
            }
            default: {
                ProductDetailFragment var_frag = this.owner;
                ErrorConsumer var_list = new ErrorConsumer(12);
                OneLineBottomSheet var_bottomSheet = new OneLineBottomSheet();
                var_bottomSheet.setTextFromResource(2132019764, null);

                MutableLiveData var_itemName = var_frag.getStockViewModel().defaultItem;
                List var_itemList = (List) var_frag.getStockViewModel().selectedWarehouses.getValue();

                // The sheet gets the defaultItem LiveData and the current list in
                // selectedWarehouses, which the view model fills with the three period type
                // options.
                var_bottomSheet.observeWithHandlers(var_itemName, var_itemList, var_list, null);
                // Unlike case 2, this sheet goes on the fragment's child fragment manager.
                var_bottomSheet.show(var_frag.getChildFragmentManager(), var_bottomSheet.getTag());
                return unit;
            }
        }
    }
}
