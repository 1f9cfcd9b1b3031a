/*
 * Shows a confirmation dialog that back press and outside touch cannot close, only its two
 * buttons. onCreate gets a ConfirmDeleteViewModel from the owning activity's ViewModelStore and
 * copies title and extra into it. It then inflates the data-bound layout, fills the subtitle from
 * message and detail, and wires both buttons to DialogButtonListener, which calls the listener and
 * then dismisses. The listener must be set before any click, and setConfirmText and setCancelText
 * work only after onCreate has created the binding.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import com.velsalia.mobile.core.R;
import com.velsalia.mobile.core.databinding.DialogConfirmDeleteBinding;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.core.text.HtmlCompat;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteDialog extends Dialog {

    /**
     * Set through setOnConfirm; a button click while this is still null throws
     * UninitializedPropertyAccessException and leaves the dialog open.
     */
    public ConfirmDialogListener listener;
    /**
     * Stays null until onCreate inflates the layout; every method here that touches it throws
     * UninitializedPropertyAccessException before then.
     */
    public DialogConfirmDeleteBinding binding;
    public final FragmentActivity context;
    public final String title;
    public final String message;
    public final String extra;
    public final String detail;

    public ConfirmDeleteDialog(FragmentActivity context, String title, String message, String extra, String detail, int i) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.title = title;
        this.message = message;
        // bit 8 of i selects the default extra, bit 0x10 the default detail
        this.extra = (i & 8) != 0 ? "" : extra;
        // For example, 0x18 sets both bits, so extra becomes the empty string and detail null
        // whatever was passed; 0x10 keeps the given extra and nulls detail; 0 keeps both.
        this.detail = (i & 0x10) != 0 ? null : detail;
        // Back press and outside touch therefore do nothing; the buttons close the dialog after
        // notifying the listener.
        setCancelable(false);
    }

    /** The form Kotlin callers use: the default extra and detail. */
    public ConfirmDeleteDialog(FragmentActivity context, String title, String message) {
        this(context, title, message, null, null, 0x18);
    }

    /** As above with an extra text and the default detail. */
    public ConfirmDeleteDialog(FragmentActivity context, String title, String message, String extra) {
        this(context, title, message, extra, null, 0x10);
    }

    /**
     * Labels negativeButton, the button whose click confirms (DialogButtonListener id 0).
     */
    public final void setConfirmText(String confirmText) {
        DialogConfirmDeleteBinding binding;
        binding = this.binding;
        if (binding != null) {
            binding.negativeButton.setText((CharSequence) confirmText);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogConfirmDeleteBinding");
            throw null;
        }
    }

    /**
     * Labels positiveButton, the button wired to onCancel; like setConfirmText it needs the
     * binding from onCreate.
     */
    public final void setCancelText(String cancelText) {
        DialogConfirmDeleteBinding binding;
        binding = this.binding;
        if (binding != null) {
            binding.positiveButton.setText((CharSequence) cancelText);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogConfirmDeleteBinding");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity owner = this.context;
        Intrinsics.checkNotNullParameter(owner, "owner");
        ViewModelStore viewModelStore = owner.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        // Scoping the provider to the activity's store means each onCreate of any dialog of this
        // class in that activity gets the same ConfirmDeleteViewModel and overwrites its title and
        // extra.
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass kClass = Reflection.getOrCreateKotlinClass(ConfirmDeleteViewModel.class);
        String qualifiedName = kClass.getQualifiedName();
        // Builds the same key the library uses by default, the default-key prefix plus the
        // qualified name, which only local and anonymous classes lack.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        ConfirmDeleteViewModel confirmDeleteViewModel = (ConfirmDeleteViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kClass);
        confirmDeleteViewModel.title.setValue(this.title);
        confirmDeleteViewModel.extra.setValue(this.extra);
        LayoutInflater from = LayoutInflater.from(owner);
        // Inflated without a parent, so its root can be handed to setContentView below.
        this.binding = (DialogConfirmDeleteBinding) DataBindingUtil.inflate(from, R.layout.dialog_confirm_delete, null, false);
        DialogConfirmDeleteBinding dialogConfirmDeleteBinding = this.binding;
        if (dialogConfirmDeleteBinding != null) {
            dialogConfirmDeleteBinding.setViewModel(confirmDeleteViewModel);
            DialogConfirmDeleteBinding dialogConfirmDeleteBinding2 = this.binding;
            if (dialogConfirmDeleteBinding2 != null) {
                dialogConfirmDeleteBinding2.setLifecycleOwner(owner);
                // The window feature must be requested before setContentView; Android rejects
                // feature requests once content is set.
                requestWindowFeature(1);
                DialogConfirmDeleteBinding dialogConfirmDeleteBinding3 = this.binding;
                if (dialogConfirmDeleteBinding3 != null) {
                    setContentView(dialogConfirmDeleteBinding3.getRoot());
                    Window window = getWindow();
                    if (window != null) {
                        // A color of 0 is fully transparent, so only the inflated layout's own
                        // drawing shows.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    String str = this.message;
                    // With a non-empty detail, the subtitle becomes message, a space, then detail,
                    // with bolding from the message's length onward.
                    if (FunctionUtilKt.isNotEmptyOrNull(this.detail)) {
                        String text = str + " " + this.detail;
                        SpannableStringBuilder spannableStringBuilder = null;
                        DialogConfirmDeleteBinding dialogConfirmDeleteBinding4 = this.binding;
                        if (dialogConfirmDeleteBinding4 != null) {
                            if (str != null) {
                                // The HTML is parsed and flattened to plain text before bolding.
                                // For example, message "Delete" and detail "a.txt" give "Delete
                                // a.txt" (12 chars) and the range 6 to 11, starting at the space.
                                // A null message leaves the subtitle empty.
                                spannableStringBuilder = StringExtensionsKt.toFontBold(HtmlCompat.fromHtml(text, 63).toString(), str.length(), text.length() - 1);
                            }
                            dialogConfirmDeleteBinding4.subtitleText.setText(spannableStringBuilder);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogConfirmDeleteBinding");
                            throw null;
                        }
                    } else {
                        DialogConfirmDeleteBinding dialogConfirmDeleteBinding5 = this.binding;
                        if (dialogConfirmDeleteBinding5 != null) {
                            // Without detail, message is HTML-parsed with its spans kept; a null
                            // message clears the subtitle.
                            Spanned spanned = str != null ? HtmlTextUtil.Companion.fromHtml(str) : null;
                            dialogConfirmDeleteBinding5.subtitleText.setText(spanned);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogConfirmDeleteBinding");
                            throw null;
                        }
                    }
                    DialogConfirmDeleteBinding dialogConfirmDeleteBinding6 = this.binding;
                    if (dialogConfirmDeleteBinding6 != null) {
                        // negativeButton confirms (id 0) and positiveButton cancels (id 1),
                        // matching the labels that setConfirmText and setCancelText set.
                        dialogConfirmDeleteBinding6.negativeButton.setOnClickListener(new DialogButtonListener(this, 0));
                        DialogConfirmDeleteBinding dialogConfirmDeleteBinding7 = this.binding;
                        if (dialogConfirmDeleteBinding7 != null) {
                            dialogConfirmDeleteBinding7.positiveButton.setOnClickListener(new DialogButtonListener(this, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogConfirmDeleteBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogConfirmDeleteBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogConfirmDeleteBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogConfirmDeleteBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogConfirmDeleteBinding");
            throw null;
        }
    }

    /** The listener under the name Kotlin callers set it by (dialog.onConfirm = ...). */
    public ConfirmDialogListener getOnConfirm() {
        return this.listener;
    }

    /**
     * Replaces any earlier listener; the buttons read the field at click time, so the last
     * listener set before a click receives it.
     */
    public void setOnConfirm(ConfirmDialogListener listener) {
        this.listener = listener;
    }
}
