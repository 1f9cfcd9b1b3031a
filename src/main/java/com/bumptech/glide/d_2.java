/*
 * Static Android helpers, most of which stand alone: file and stream utilities (memory-mapping a
 * content URI, copying a raw resource or a stream into a file, creating a uniquely named file in
 * the cache directory, closing quietly), small conversions (dp to pixels, bit flag to index,
 * integer code to PorterDuff mode, alignment to printer attributes, unpadded URL-safe Base64),
 * data-binding adapters that write text into custom views only when it differs, mappers from
 * customer and sales data to UI models, and starters that launch scanner screens for a result.
 * copyRawResourceToFile opens the resource and hands the stream to copyStreamToFile, and both
 * close their streams through closeQuietly. toLocalModel calls toAddressModel for the bill
 * address. The only field, legacyApiAvailable, is state shared across calls:
 * setTransitionGroupCompat clears it on the first missing-method error so later calls skip the
 * pre-Q attempt.
 */
package com.bumptech.glide;

import androidx.core.view.ViewGroupCompat;

import adjustment.DetailItemAdjustmentUiModel;
import app.ui.callbacks.DispatchConsumer;
import app.ui.callbacks.DoubleFieldFilledCallback;
import kotlin.collections.CollectionsKt;
import content.TextAlign;
import content.CenterAlign;
import content.LeftAlign;
import content.RightAlign;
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
import com.jakewharton.rxbinding4.InitialValueObservable;
import io.reactivex.rxjava3.core.Observable;
import attr.PrinterAttributes;
import com.jakewharton.rxbinding4.widget.RxTextView;
import app.ui.base.BaseActivity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LiveData;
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
import java.math.BigDecimal;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declared abstract, so it cannot be instantiated directly; every member except syncLock is static
 * and is called through the class.
 */
public abstract class d_2 {

    /**
     * Maps the whole content behind the URI read-only, from offset 0 to the channel's size. It
     * returns null when the resolver gives no descriptor or when opening, sizing or mapping throws
     * IOException. The try-with-resources closes the stream and descriptor before the caller sees
     * the buffer; this is fine because a MappedByteBuffer stays valid after its channel is closed.
     */
    public static MappedByteBuffer mapFileFromUri(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();

            // The null third argument means the open cannot be cancelled, and "r" opens for
            // reading only, which matches the READ_ONLY map mode below.
            try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
                if (descriptor == null) {
                    return null;
                }

                try (FileInputStream inputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                    FileChannel fileChannel = inputStream.getChannel();
                    long startOffset = 0L;
                    long declaredLength = fileChannel.size();
                    MappedByteBuffer mapped = fileChannel.map(FileChannel.MapMode.READ_ONLY,
                            startOffset, declaredLength);
                    return mapped;
                }
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Passes the owner's Lifecycle, not the owner itself, to c_2.lifecycleScope; the returned
     * scope is whatever that call gives back.
     */
    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return c_2.lifecycleScope(owner.getLifecycle());
    }

    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies by the display density, so on a screen with
     * density 2.0, 16 dp gives 32.0 px. The result is a float and is not rounded here.
     */
    public static float dpToPx(int dpValue, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics);

        return px;
    }

    /**
     * Maps a single-bit flag to its bit position, so 1 gives 0, 8 gives 3 and 256 gives 8. Zero, a
     * combined flag such as 3 (1|2), or any bit above 256 throws IllegalArgumentException.
     */
    public static int typeToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
    }

    /**
     * Requires min < medium < max strictly; equal values fail too. The minimum check runs first,
     * so (2, 2, 1) reports the minimum error even though the maximum is also too small.
     */
    public static void checkZoomLevels(float minZoom, float mediumZoom, float maxZoom) {
        if (minZoom >= mediumZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        }

        if (mediumZoom >= maxZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    public static byte[] decodeBase64(String decoded) {
        // Uses the URL-safe alphabet ('-' and '_' instead of '+' and '/') with no padding and no
        // line wraps; encodeBase64 uses the same flags, so the two round-trip. A null input gives
        // null instead of throwing.
        return decoded == null ? null : Base64.decode(decoded, (Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE));
    }

    public static String encodeBase64(byte[] bytesToEncode) {
        return bytesToEncode == null ? null : Base64.encodeToString(bytesToEncode, (Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE));
    }

    /**
     * Searches only the descendants, so root itself never matches even if its id equals viewId. A
     * non-ViewGroup root gives null. Children are tried in index order, and the first match wins.
     * The caller's variable type picks T, as in the bindings' view lookups.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByIdDeep(View root, int viewId) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }

        int i = 0;
        ViewGroup viewGroup = (ViewGroup) root;
        int childCount = viewGroup.getChildCount();

        while (i < childCount) {
            View child = viewGroup.getChildAt(i);
            // findViewById on the child checks the child itself as well as its subtree, so a
            // direct child with viewId is found before anything in later siblings.
            View deepSearch = child.findViewById(viewId);

            if (deepSearch != null) {
                // The cast is unchecked because of erasure; a mismatched T only fails with
                // ClassCastException where the caller assigns the result.
                return (T) deepSearch;
            }

            i++;
        }

        return null;
    }

    /**
     * If openRawResource throws, inputStream is still null and closeQuietly does nothing.
     * Otherwise the stream is closed in finally whether or not the copy succeeds, since
     * copyStreamToFile does not close its input.
     */
    public static boolean copyRawResourceToFile(File outFile, Resources resources, int id) {
        InputStream inputStream = null;

        try {
            InputStream dataInputStream = resources.openRawResource(id);
            inputStream = dataInputStream;

            return copyStreamToFile(outFile, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Copies until end of stream, returns true, and overwrites any existing file. An IOException
     * is logged and gives false, possibly leaving a partly written file. The output stream is
     * closed here, but the input stream belongs to the caller and stays open.
     */
    public static boolean copyStreamToFile(File outFile, InputStream inputStream) {
        // Permits disk writes on this thread for the copy; the outer finally restores the saved
        // policy even on failure, so the relaxed policy does not outlive the call.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream;

        try {
            outputStream = null;

            try {
                // append=false truncates the file first, so a shorter copy never leaves old bytes
                // at its end.
                outputStream = new FileOutputStream(outFile, false);
                byte[] buffer = new byte[1024];

                while (true) {
                    byte[] currentBuffer = buffer;
                    int readCount = inputStream.read(currentBuffer);
                    int byteCount = readCount;

                    if (byteCount == -1) {
                        break;
                    }

                    // Only byteCount bytes are written because the last read may fill part of the
                    // buffer: a 2500-byte stream is written as 1024, 1024 and then 452.
                    outputStream.write(buffer, 0, byteCount);
                }

                return true;
            }

            catch (IOException e) {
                Log.e(
                        "TypefaceCompatUtil",
                        "Error copying resource contents to temp file: " + e.getMessage());

                return false;
            }

            finally {
                closeQuietly(outputStream);
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Accepts null and swallows only IOException; runtime exceptions thrown by close still reach
     * the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // ignored
        }
    }

    /**
     * Returns a new empty file in the cache directory, or null if there is no cache directory or
     * all 100 candidate names fail.
     */
    public static File createTempFontFile(Context context) {
        File baseDir = context.getCacheDir();

        if (baseDir == null) {
            return null;
        }

        int pid = android.os.Process.myPid();
        int tid = android.os.Process.myTid();
        // With pid 1234 and tid 1240 the first candidate is ".font1234-1240-0". The process and
        // thread ids keep concurrent callers apart, and the counter handles names left over from
        // earlier runs.
        String filePrefix = ".font" + pid + "-" + tid + "-";

        for (int i = 0; i < 100; i++) {
            File baseFile = new File(baseDir, filePrefix + i);

            try {
                // createNewFile creates the file only if it is absent and returns false otherwise,
                // so an existing file is never reused or overwritten.
                boolean didCreateNewFile = baseFile.createNewFile();

                if (didCreateNewFile) {
                    return baseFile;
                }
            } catch (IOException e) {
                // try the next name
            }
        }

        return null;
    }

    /**
     * Only the codes 3, 5, 9, 14, 15 and 16 map to a mode; any other value, including an unknown
     * or zero code, returns defaultMode unchanged.
     */
    public static PorterDuff.Mode toPorterDuffMode(int shaderTileMode, PorterDuff.Mode defaultMode) {
        switch (shaderTileMode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
        }
        return defaultMode;
    }

    // Acquires and releases this instance's monitor.
    public void syncLock(int value) {
        // A caller blocks here while another thread holds this instance's monitor.
        synchronized (this) {
            return;
        }
    }

    public static final void setFirstButtonEnabled(DropSelectWithButton dropSelectWithButton, boolean isEnabled) {
        dropSelectWithButton.setEnabledButton1(isEnabled);
    }

    public static final void setOtherButtonEnabled(DropSelectWithButton dropSelectWithButton, boolean isEnabled) {
        dropSelectWithButton.setEnabledOtherButton(isEnabled);
    }

    /**
     * liveData must be non-null. Its value is cast to String, so a non-String value throws
     * ClassCastException, and a null value is passed to the setter whenever the headline differs
     * from it.
     */
    public static final void bindHeadlineText(DropSelectWithButton dropSelectWithButton,
                                        MutableLiveData liveData) {
        String textHeadline = dropSelectWithButton.getTextHeadline();
        Object observedText = liveData.getValue();

        // The view is written only on a real change, so rebinding an equal value does not call
        // setTextHeadline again.
        if (!Objects.equals(textHeadline, observedText)) {
            Object nonNullText = liveData.getValue();
            String stringText = (String) nonNullText;

            dropSelectWithButton.setTextHeadline(stringText);
        }
    }

    public static final void observeFirstField(InputFieldDouble inputFieldDouble, Runnable2Step runnable2Step) {
        // Listens to the binding's b field. skipInitialValue drops the text present at
        // subscription, so only later edits reach the callback.
        InitialValueObservable bindingObservable = RxTextView.textChanges(inputFieldDouble.getBinding().b);
        Observable obs = bindingObservable.skipInitialValue();
        // The 0 tells the shared callback class which of the two fields fired; observeSecondField
        // passes 1 for field c.
        DoubleFieldFilledCallback fillCheck = new DoubleFieldFilledCallback(runnable2Step, inputFieldDouble, 0);

        DispatchConsumer dispatchConsumer = new DispatchConsumer(3, fillCheck);

        obs.subscribe(dispatchConsumer);
    }

    /**
     * Same as observeFirstField, but for the binding's c field with callback index 1 and dispatch
     * code 4.
     */
    public static final void observeSecondField(InputFieldDouble inputFieldDouble, Runnable2Step listener) {
        InitialValueObservable bindingObservable = RxTextView.textChanges(inputFieldDouble.getBinding().c);
        Observable obs = bindingObservable.skipInitialValue();
        DoubleFieldFilledCallback fillCheck = new DoubleFieldFilledCallback(listener, inputFieldDouble, 1);
        DispatchConsumer dispatchConsumer = new DispatchConsumer(4, fillCheck);
        obs.subscribe(dispatchConsumer);
    }

    public static final void setButtonVisible(HeaderNudeButton headerNudeButton, boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden close button also gives up its layout space.
        headerNudeButton.getBinding().headerNudeButtonCloseRight.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static final void bindDropSelectLabel(DropSelectWithButton dropSelectWithButton, LiveData source) {
        String textDropSelectLabel = dropSelectWithButton.getTextDropSelectLabel();
        // The binding passes no LiveData while it has no view model yet: the label then stays.
        Object selectLabel = source == null ? null : source.getValue();

        if (source != null && !Objects.equals(textDropSelectLabel, selectLabel)) {
            // A label set back to null is cleared: the label's setter takes no null.
            Object nonNullText = selectLabel == null ? "" : selectLabel;
            String selectLabelText = (String) nonNullText;

            dropSelectWithButton.setTextDropSelectLabel(selectLabelText);
        }
    }

    /**
     * Like the other ListTwoLine adapters, it writes only when the text differs; a null value is
     * passed through to the setter.
     */
    public static final void bindExtraContent1(ListTwoLine listTwoLine, String value) {
        String textContentExtra1 = listTwoLine.getTextContentExtra1();
        String valueText = value;

        if (!Objects.equals(textContentExtra1, valueText)) {
            String valueText2 = value;

            listTwoLine.setTextContentExtra1(valueText2);
        }
    }

    /**
     * Same compare-then-set as bindExtraContent1, applied to the second extra-content text.
     */
    public static final void bindExtraContent2(ListTwoLine listTwoLine, String value) {
        String textContentExtra2 = listTwoLine.getTextContentExtra2();
        String valueText = value;

        if (!Objects.equals(textContentExtra2, valueText)) {
            String valueText2 = value;

            listTwoLine.setTextContentExtra2(valueText2);
        }
    }

    /**
     * Same compare-then-set pattern, applied to the headline.
     */
    public static final void bindHeadline(ListTwoLine listTwoLine, String value) {
        String textHeadline = listTwoLine.getTextHeadline();
        String valueText = value;

        if (!Objects.equals(textHeadline, valueText)) {
            String valueText2 = value;

            listTwoLine.setTextHeadline(valueText2);
        }
    }

    /**
     * Same compare-then-set pattern, applied to the subheadline.
     */
    public static final void bindSubheadline(ListTwoLine listTwoLine, String value) {
        String subheadline = listTwoLine.getTextSubheadline();
        if (!Objects.equals(subheadline, value)) {
            listTwoLine.setTextSubheadline(value);
        }
    }

    public static void setTransitionGroupCompat(ViewGroup viewGroup, boolean enabled) {
        // From Q onward the call is made directly and never changes the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewGroupCompat.setTransitionGroup(viewGroup, enabled);
            return;
        }
        // Below Q the call is tried until the first NoSuchMethodError; that clears the flag, and
        // every later call on these versions does nothing. Other errors still propagate.
        if (legacyApiAvailable) {
            try {
                ViewGroupCompat.setTransitionGroup(viewGroup, enabled);
            } catch (NoSuchMethodError e) {
                legacyApiAvailable = false;
            }
        }
    }

    /**
     * Starts true, and setTransitionGroupCompat sets it to false; no code here sets it back to
     * true.
     */
    public static boolean legacyApiAvailable = true;

    /**
     * A print element's alignment as the built-in printer's attributes: left, centre and right
     * give 0, 1 and 2, with the alignment's offsets as the margins. Any other TextAlign throws.
     */
    public static final PrinterAttributes convertShape(TextAlign textAlign) {
        PrinterAttributes pairResult;
        if (textAlign instanceof LeftAlign) {
            LeftAlign circlePair = (LeftAlign) textAlign;
            PrinterAttributes pairResult2 = new PrinterAttributes(circlePair.x, circlePair.y, 0);
            pairResult = pairResult2;
        } else if (textAlign instanceof RightAlign) {
            RightAlign squarePair = (RightAlign) textAlign;
            PrinterAttributes pairResult2 = new PrinterAttributes(squarePair.x, squarePair.y, 2);
            pairResult = pairResult2;
        } else if (textAlign instanceof CenterAlign) {
            CenterAlign rectPair = (CenterAlign) textAlign;
            PrinterAttributes pairResult2 = new PrinterAttributes(rectPair.x, rectPair.y, 1);
            pairResult = pairResult2;
        } else {
            // A null textAlign also ends here, because instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }
        return pairResult;
    }

    /**
     * Walks {1, 2, 3} and returns the entry whose value minus one equals value, so 0 gives 1, 1
     * gives 2 and 2 gives 3. Any other value, such as -1 or 5, falls through to 1.
     */
    public static int findIndexOfValue(int value) {
        int[] intValues = {1,2,3,};
        int length = intValues.length;
        int i = 0;

        while (i < length) {
            int side = intValues[i];
            int index = side - 1;

            if (side == 0) {
                throw null;
            }

            if (index == value) {
                return side;
            }

            i++;
        }
        return 1;
    }

    // Replaces each "%s" in the template with the next argument; leftover arguments are appended in brackets.
    public static String formatMessage(String template, Object... args) {
        // Each argument is first turned into a string in place, so the caller's args array is
        // overwritten. null becomes "null", and a toString that throws is logged as a warning and
        // replaced with a marker naming the class, identity hash and exception class.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = arg;
        }

        // Reserves 16 characters per argument as a size estimate only; the builder grows if the
        // text is longer. template must be non-null.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int currentOffset = 0;
        int currentIndex = 0;

        // Example: "a %s b %s" with (1, 2, 3) gives "a 1 b 2 [3]", and "x %s %s" with (5) gives "x
        // 5 %s", because placeholders left without an argument stay literal.
        while (currentIndex < args.length) {
            int placeholderIndex = template.indexOf("%s", currentOffset);
            if (placeholderIndex == -1) {
                break;
            }
            builder.append(template, currentOffset, placeholderIndex);
            builder.append(args[currentIndex]);
            // Adding 2 skips the "%s" just replaced, so the next search starts after it.
            currentOffset = placeholderIndex + 2;
            currentIndex++;
        }
        builder.append(template, currentOffset, template.length());
        if (currentIndex < args.length) {
            builder.append(" [");
            builder.append(args[currentIndex]);
            for (int extraIndex = currentIndex + 1; extraIndex < args.length; extraIndex++) {
                builder.append(", ");
                builder.append(args[extraIndex]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Wraps the product with the given id; the first constructor argument is always null and the
     * flag is always false.
     */
    public static final DetailItemAdjustmentUiModel toSelectedProduct(SalesProductDetailModel salesProductDetailModel, String id) {
        DetailItemAdjustmentUiModel modelIfNeeded = new DetailItemAdjustmentUiModel(null, id, salesProductDetailModel, false);
        return modelIfNeeded;
    }

    public static final ArrayList<SalesProductDetailModel> extractProducts(List<DetailItemAdjustmentUiModel> list) {
        // Pre-sizes to the list's size when it is a Collection, otherwise to 10. Items keep their
        // order, null detailData entries are kept, and an empty list gives an empty ArrayList.
        ArrayList<SalesProductDetailModel> productDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));

        for (DetailItemAdjustmentUiModel detailItemAdjustmentUiModel : list) {
            SalesProductDetailModel detailModel = detailItemAdjustmentUiModel.detailData;
            productDetails.add(detailModel);
        }

        return productDetails;
    }

    /** The bill address as the customer screens show it; a customer without one gets the empty address. */
    public static final AddressModel toAddressModel(app.customer2.Address address) {
        if (address == null) {
            return AddressModel.EMPTY;
        }
        // The id is copied as it is, while every text field passes through orDefault.
        return new AddressModel(address.id, StringExtensionsKt.orDefault(address.address), StringExtensionsKt.orDefault(address.street),
                StringExtensionsKt.orDefault(address.city), StringExtensionsKt.orDefault(address.zipCode),
                StringExtensionsKt.orDefault(address.province), StringExtensionsKt.orDefault(address.country));
    }

    /**
     * summary and outstanding must both be non-null, because both are dereferenced directly. Null
     * tax number, tax name and identity card become "". A null ship-same-as-bill becomes false, and a
     * missing category is replaced by one built with null fields.
     */
    public static final CustomerDetailUiModel toLocalModel(CustomerDetail customerDetail2) {
        CustomerSummary customerSummary = customerDetail2.summary;
        List attachments = customerDetail2.attachment;
        Object summaryCreator = CustomerSummaryUiModel.CREATOR;
        // The summary's number feeds the local named id and goes in as the fourth constructor
        // argument; the summary's actual id is passed directly as the first.
        String id = StringExtensionsKt.orDefault(customerSummary.number);
        String email = StringExtensionsKt.orDefault(customerSummary.email);
        String phoneNumber = StringExtensionsKt.orDefault(customerSummary.workPhoneNumber);
        AddressModel addressModel = toAddressModel(customerSummary.billAddress);
        List<CustomerOpenBalance> openBalances = customerSummary.detailOpenBalance;
        Iterable iterator = (Iterable)openBalances;

        int arrayListSize = CollectionsKt.collectionSizeOrDefault(iterator, 10);
        List<CustomerOpenBalanceUiModel> customerOpenBalanceUiModels = new ArrayList<>(arrayListSize);
        Iterator balancesIterator = iterator.iterator();

        while (balancesIterator.hasNext()) {
            CustomerOpenBalance customerOpenBalance = (CustomerOpenBalance) balancesIterator.next();
            Object balanceCreator = CustomerOpenBalanceUiModel.CREATOR;
            // Each open balance is copied field by field in the source order; paymentTermId is
            // boxed into a Long for the UI model.
            CustomerOpenBalanceUiModel modelIfNeeded = new CustomerOpenBalanceUiModel(customerOpenBalance.id, customerOpenBalance.sequence, customerOpenBalance.date, customerOpenBalance.amount, customerOpenBalance.descriptions, customerOpenBalance.status, customerOpenBalance.number, Long.valueOf(customerOpenBalance.paymentTermId), customerOpenBalance.currencyCode);
            customerOpenBalanceUiModels.add(modelIfNeeded);
        }

        String str = "";
        String str2 = customerSummary.npwpNo;
        str2 = str2 == null ? str : str2;
        Boolean flag = customerSummary.shipSameAsBill;
        boolean flag2 = PrimitiveExtensionsKt.orFalse(flag);
        String str3 = customerSummary.wpName;
        str3 = str3 == null ? str : str3;
        String str4 = customerSummary.idCard;
        str4 = str4 == null ? str : str4;
        CustomerCategoryModel customerCategoryModel = customerSummary.category;
        if (customerCategoryModel == null) {
            customerCategoryModel = new CustomerCategoryModel();
        }
        // Total sales credits and the picked ship address are not part of the detail answer.
        CustomerSummaryUiModel customerSummaryUiModel = new CustomerSummaryUiModel(customerSummary.id, customerSummary.name, email,
                id, phoneNumber, customerSummary.mobilePhoneNumber, addressModel, customerSummary.branchId, customerSummary.branchName,
                customerSummary.suspendedStatus, customerSummary.maxInvoiceAge, customerSummary.averageDaysToPayment, customerSummary.thisMonthSales,
                customerSummary.averageMonthlySales, customerSummary.lastSalesDate, customerOpenBalanceUiModels, BigDecimal.ZERO,
                customerSummary.categoryName, flag2, customerSummary.shipAddress, customerSummary.shipStreet, customerSummary.shipCity,
                customerSummary.shipZipCode, customerSummary.shipProvince, customerSummary.shipCountry, str2, str3, str4,
                customerSummary.defaultIncTax, customerCategoryModel, customerSummary.detailShipAddress, null,
                customerSummary.priceCategoryName, customerSummary.discountCategoryName, customerSummary.priceCategory,
                customerSummary.discountCategory, customerSummary.term, customerSummary.customerLimitAge, customerSummary.customerLimitAgeValue,
                customerSummary.customerLimitAmount, customerSummary.customerLimitAmountValue, attachments, customerSummary.hasAttachment,
                customerSummary.detailContact);

        CustomerOutstandingUiModel customerOutstandingUiModel;
        CustomerOutstanding customerOutstanding = customerDetail2.outstanding;
        // Invoices are mapped in order to UI models that keep only id, number, total amount,
        // primeOwning and transaction date.
        List invoices = customerOutstanding.invoices;
        Iterable resultList = (Iterable)invoices;
        int invoiceSize = CollectionsKt.collectionSizeOrDefault(resultList, 10);

        ArrayList<CustomerInvoiceUiModel> customerInvoiceUiModels = new ArrayList<>(invoiceSize);
        Iterator invoicesIter = resultList.iterator();

        while (invoicesIter.hasNext()) {
            CustomerInvoice customerInvoice = (CustomerInvoice) invoicesIter.next();
            CustomerInvoiceUiModel customerInvoiceUiModel = new CustomerInvoiceUiModel(customerInvoice.id, customerInvoice.number, customerInvoice.totalAmount, customerInvoice.primeOwning, customerInvoice.transDate);
            customerInvoiceUiModels.add((CustomerInvoiceUiModel) customerInvoiceUiModel);
        }

        // The total and count are taken from the response as they are, not recomputed from the
        // mapped invoice list.
        customerOutstandingUiModel = new CustomerOutstandingUiModel(customerInvoiceUiModels,
                customerOutstanding.total, customerOutstanding.count);

        // The same attachments list object goes into both the summary model and the detail model.
        CustomerDetailUiModel customerDetailUiModel = new CustomerDetailUiModel(customerSummaryUiModel,
                customerOutstandingUiModel, attachments);

        return customerDetailUiModel;
    }

    /**
     * Both scanner starters use request code 167, so results from the two screens arrive under the
     * same code.
     */
    public static void startMultipleScanner(BaseActivity baseActivity, SalesProductSelectModel salesProductSelectModel) {
        Intent intent = new Intent(baseActivity, MultipleScannerActivity.class);

        String extraSalesSelectProduct = "INTENT_KEY_SALES_SELECT_PRODUCT";
        intent.putExtra(extraSalesSelectProduct, salesProductSelectModel);

        String extraBrabeDex = "EXTRA_FROM_RESULT_OPNAME";

        // The result-number extra is null here, and the flag is the check of that same null, so
        // this screen is never given a result number.
        intent.putExtra(extraBrabeDex, FunctionUtilKt.isNotEmptyOrNull((String) null));

        String extraSelectedWarehouse = "EXTRA_OPNAME_RESULT_NUMBER";
        intent.putExtra(extraSelectedWarehouse, (String) null);

        baseActivity.launchForResult(intent, 167);
    }

    public static void startMultipleScannerItem(BaseActivity baseActivity, SalesProductSelectModel salesProductSelectModel, String str, String str2, int n) {
        // Kotlin-style default mask: bit 8 replaces str with null and bit 32 replaces str2 with
        // "", whatever was passed. For example, n = 40 sets both.
        if ((n & 8) != 0) {
            str = null;
        }
        if ((n & 32) != 0) {
            str2 = "";
        }
        Intent intent = new Intent(baseActivity, MultipleScannerItemActivity.class);

        String extraSalesSelectProduct = "INTENT_KEY_SALES_SELECT_PRODUCT";
        intent.putExtra(extraSalesSelectProduct, salesProductSelectModel);

        String extraBrabeDex = "EXTRA_FROM_RESULT_OPNAME";
        // The flag follows str, and str is also passed below as the result number, so the two
        // extras always agree.
        intent.putExtra(extraBrabeDex, FunctionUtilKt.isNotEmptyOrNull(str));

        String extraSelectedWarehouse = "EXTRA_WAREHOUSE_ID_SELECTED";
        // The selected warehouse id is always 0 from this starter.
        intent.putExtra(extraSelectedWarehouse, 0L);

        String extraOpnameNumer = "EXTRA_OPNAME_RESULT_NUMBER";
        intent.putExtra(extraOpnameNumer, str);
        String extraFrom = str2;

        // str2 is used as the extra's key, with true as its value; with mask bit 32 the key is "".
        intent.putExtra(extraFrom, true);

        baseActivity.launchForResult(intent, 167);
    }

    public static final void startScannerWithFilter(BaseActivity baseActivity, int byteCode, ProductScannerFilterModel model) {
        Class clsModel = ProductScannerFilterModel.class;
        // The filter is serialized to JSON with the app-wide Moshi adapter for
        // ProductScannerFilterModel.
        String jsonString = AppModuleKt.app().getMoshi().adapter(clsModel).toJson(model);
        // Uri.encode escapes the JSON's braces, quotes and other reserved characters, so the whole
        // document travels as the single SCANNER_PRODUCT_SEARCH_FILTER query value of a VIEW
        // intent.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("accurate-lite://scanner?SCANNER_PRODUCT_SEARCH_FILTER=" + Uri.encode(jsonString)));
        // The caller's byteCode is used as the request code, unlike the other starters, which
        // always use 167.
        baseActivity.launchForResult(intent, byteCode);
    }

    /** The coroutine scope of a screen's lifecycle (lifecycleScope): its work ends when the screen is destroyed. */
    public static final kotlinx.coroutines.CoroutineScope s(LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
