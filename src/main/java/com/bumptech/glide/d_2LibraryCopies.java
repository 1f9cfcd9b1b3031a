/*
 * Holds static helpers and abstract hooks. One helper makes a Wrapper serializable. Two turn a
 * View's layout params, measured size and padding into a LayoutSize. One reads the layout
 * direction. Two map zzafq entries into TotpModel objects. computeLayoutSize calls
 * resolveLayoutSize once per axis, width first, and returns null as soon as either axis can't be
 * resolved. mapTotpInfos runs toTotpModel on each entry and drops the entries it maps to null. The
 * handlers for errors, markers and BindingAdapters members are left to subclasses.
 */
package com.bumptech.glide;

import app.view.ViewCompat;
import app.state.BindingMarker;
import androidx.core.view.ViewGroupCompat;
import adjustment.DetailItemAdjustmentUiModel;
import app.ui.callbacks.DispatchConsumer;
import app.ui.callbacks.DoubleFieldFilledCallback;
import com.google.android.gms.common.internal.Preconditions;
import content.TextAlign;
import content.ZeroPairA;
import content.ZeroPairB;
import content.ZeroPairC;
import app.customer2.CustomerDetail;
import app.customer2.CustomerInvoice;
import app.customer2.CustomerOpenBalance;
import app.customer2.CustomerOutstanding;
import app.customer2.CustomerSummary;
import app.customer.model.AddressModel;
import app.customer.model.CustomerDetailUiModel;
import app.customer.model.CustomerInvoiceUiModel;
import app.customer.model.CustomerOpenBalanceUiModel;
import app.customer.model.CustomerOutstandingUiModel;
import app.customer.model.CustomerSummaryUiModel;
import app.databinding.internal.Runnable2Step;
import adapters.BindingAdapters;
import observable.BindingObservable;
import io.reactivex.rxjava3.core.Observable;
import shape.PairResult;
import size.FixedDimension;
import size.LayoutSize;
import size.ViewSizeInfo;
import size.WrapContentDimension;
import operators.SingleOnSubscribe;
import textwatch.TextChanges;
import totp.TotpEntryWithInfo;
import totp.TotpEntryWithKey;
import totp.TotpModel;
import app.ui.base.BaseActivity;
import wrapper.DefaultWrapper;
import wrapper.SerializableWrapper;
import app.paging.Wrapper;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerActivity;
import com.velsalia.mobile.alpha.productstock.presentation.productinput.scanner.MultipleScannerItemActivity;
import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.HeaderNudeButton;
import com.velsalia.mobile.component.InputFieldDouble;
import com.velsalia.mobile.component.ListTwoLine;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.navigator.model.ProductScannerFilterModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.google.android.gms.internal.firebase_auth_api.zzafq;
import com.google.android.gms.internal.firebase_auth_api.zzagq;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Library helpers that shared the merged statics of d_2: Firebase Auth's TOTP info mapping, a
 * serializable wrapper copy, and an image loader's view-size resolution and layout-direction check:
 * moved aside, since nothing in the program calls them (the libraries keep their own). With them
 * stand the abstract members that R8 merged into d_2 from a binding-member visitor that no class
 * implements (d_2's only subclasses, the dashboard's menu categories, implement none of them).
 */
abstract class d_2LibraryCopies {

    /**
     * A DefaultWrapper or SerializableWrapper comes back unchanged. A Serializable source is
     * wrapped in a SerializableWrapper, and any other source becomes the delegate of a new
     * DefaultWrapper.
     */
    public static Wrapper makeSerializable(Wrapper source) {
        // The result is always one of these two types, so calling this again on its own result
        // adds no further layer.
        if (source instanceof DefaultWrapper || source instanceof SerializableWrapper) {
            return source;
        }
        if (source instanceof Serializable) {
            return new SerializableWrapper(source);
        }
        DefaultWrapper defaultWrapper = new DefaultWrapper();
        defaultWrapper.delegate = source;
        return defaultWrapper;
    }

    /**
     * Sizes one axis. WRAP_CONTENT gives WrapContentDimension.INSTANCE. Otherwise the layout value
     * less padding is used when positive, then the measured value less padding, and null when
     * neither is positive. Example: MATCH_PARENT (-1) with measured 300 and padding 20 gives -21
     * from the layout, so the measured 280 is used.
     */
    public static c_2 resolveLayoutSize(int layoutDim, int measuredDim, int padding) {
        if (layoutDim == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return WrapContentDimension.INSTANCE;
        }

        int layoutEffective = layoutDim - padding;

        // A fixed layout size takes precedence over the measured one. Layout 200 with padding 16
        // gives 184 whatever the view measured.
        if (layoutEffective > 0) {
            return new FixedDimension(layoutEffective);
        }

        int measuredEffective = measuredDim - padding;

        if (measuredEffective > 0) {
            return new FixedDimension(measuredEffective);
        }

        // An unmeasured view (size 0) whose params give no positive value ends here, for example
        // MATCH_PARENT with measured 0.
        return null;
    }

    /**
     * Missing layout params count as MATCH_PARENT, so the measured size decides. Padding is
     * subtracted only when includePadding is set. If either axis is unresolved the whole result is
     * null, never a LayoutSize with one axis.
     */
    public static LayoutSize computeLayoutSize(ViewSizeInfo sizeInfo) {
        View targetView = sizeInfo.view;
        ViewGroup.LayoutParams targetLayoutParams = targetView.getLayoutParams();
        int layoutWidthParam = targetLayoutParams == null ? ViewGroup.LayoutParams.MATCH_PARENT : targetLayoutParams.width;
        int measuredWidthValue = targetView.getWidth();
        boolean includePaddingNeeded = sizeInfo.includePadding;
        int horizontalPaddingTotal = !includePaddingNeeded ? 0 : targetView.getPaddingLeft() + targetView.getPaddingRight();
        c_2 widthSize = resolveLayoutSize(layoutWidthParam, measuredWidthValue, horizontalPaddingTotal);

        // Height is not looked at once width has failed.
        if (widthSize == null) {
            return null;
        }

        // The params are read again for height rather than reusing the width lookup, with the same
        // MATCH_PARENT fallback when they are null.
        ViewGroup.LayoutParams targetLayoutParams2 = targetView.getLayoutParams();
        int layoutHeightParam = targetLayoutParams2 == null ? ViewGroup.LayoutParams.MATCH_PARENT : targetLayoutParams2.height;
        int measuredHeightValue = targetView.getHeight();
        int verticalPaddingTotal = !includePaddingNeeded ? 0 : targetView.getPaddingTop() + targetView.getPaddingBottom();
        c_2 heightSize = resolveLayoutSize(layoutHeightParam, measuredHeightValue, verticalPaddingTotal);

        if (heightSize == null) {
            return null;
        }

        return new LayoutSize(widthSize, heightSize);
    }

    /**
     * Compares the view's layout direction with LAYOUT_DIRECTION_RTL; any other direction gives
     * false.
     */
    public static boolean isRtl(View view) {
        WeakHashMap viewMap = ViewCompat.viewMap;
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Null or empty input yields a new empty list, never null. Entries that toTotpModel maps to
     * null are skipped, so the result can be shorter than the input.
     */
    public static ArrayList mapTotpInfos(List<zzafq> list) {
        if (list != null && !list.isEmpty()) {
            ArrayList<TotpModel> totpList = new ArrayList<>();

            for (zzafq info : list) {
                TotpModel model = toTotpModel(info);

                if (model != null) {
                    totpList.add(model);
                }
            }
            return totpList;
        }
        return new ArrayList();
    }

    /**
     * Null info gives null. A non-empty zze() makes a TotpEntryWithKey; failing that, a non-null
     * zzb() makes a TotpEntryWithInfo; with neither, the result stays null.
     */
    public static TotpModel toTotpModel(zzafq info) {
        TotpModel model = null;

        if (info == null) {
            return null;
        }

        String secret = info.zze();
        // The key form is checked first, so an entry with both a key and a zzb() value becomes a
        // TotpEntryWithKey.
        if (!TextUtils.isEmpty(secret)) {
            String id = info.zzd();
            String name = info.zzc();
            long timestamp = info.zza();
            String secretKey = info.zze();
            Preconditions.checkNotEmpty(secretKey);
            TotpEntryWithKey withKey = new TotpEntryWithKey(id, name, timestamp, secretKey);
            return withKey;
        }
        // Reached only when zze() is null or empty.
        if (info.zzb() != null) {
            String id = info.zzd();
            String name = info.zzc();
            long timestamp = info.zza();
            zzagq totpInfo = info.zzb();
            // checkNotNull throws with this message if a second zzb() call returns null.
            Intrinsics.checkNotNull(totpInfo, "totpInfo cannot be null.");
            TotpEntryWithInfo withInfo = new TotpEntryWithInfo(id, name, timestamp, totpInfo);
            model = (TotpModel) withInfo;
        }
        return model;
    }

    /**
     * Subclasses must supply each of these handlers; this class gives them no default body.
     */
    public abstract void handleError(Throwable error);

    public abstract void handleMarker(BindingMarker marker);

    public abstract void handleMember(BindingAdapters member);

    public abstract void handleMemberPair(BindingAdapters first, BindingAdapters second);


    /**
     * Hands the collection to setMembers as it is, with no null check here. What happens to the
     * previous members is decided by setMembers.
     */
    public void updateMemberList(BindingAdapters bindingAdapters, Collection bindingAdapters1) {
        bindingAdapters.setMembers(bindingAdapters1);
    }
}
