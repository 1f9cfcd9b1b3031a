/*
 * Holds a phone number typed as text and derives a WhatsApp number and a WhatsApp URL from it.
 * Both derived values are mapped from the phone LiveData through LambdaDispatcher instances 19 and
 * 20. Transformations.map recomputes them whenever phone changes, but only while they are
 * observed. toWhatsappJid builds a JID from the current phone value.
 */
package app.quavolor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.Transformations;

import app.di8.LambdaDispatcher;

import app.ui.base.FilterSelectionViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WhatsAppNumberViewModel extends FilterSelectionViewModel {
    /**
     * Starts as true; nothing in this class changes it.
     */
    public final MutableLiveData enabled = new MutableLiveData(Boolean.TRUE);
    /**
     * Starts as an empty string, so the derived values have input before anything is typed.
     */
    public final MutableLiveData phone = new MutableLiveData("");
    public final LiveData whatsappNumber;
    public final LiveData whatsappUrl;

    public WhatsAppNumberViewModel() {
        MutableLiveData source = this.phone;
        this.whatsappNumber = Transformations.map(source, new LambdaDispatcher(19));
        this.whatsappUrl = Transformations.map(source, new LambdaDispatcher(20));
    }

    public final String toWhatsappJid(boolean z) {
        StringBuilder sb = new StringBuilder();
        String value = z ? (String) this.phone.getValue() : "";
        // A phone LiveData with no value is treated the same as an empty number.
        if (value == null) {
            value = "";
        }
        // A leading 0 is replaced by the 62 country code
        if (StringsKt.startsWith(value, "0", false)) {
            sb.append("62");
            // Only the first character is removed, so "00811" becomes "620811".
            String substring = value.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            sb.append(substring);
        } else {
            sb.append(value);
        }
        sb.append("@s.whatsapp.net");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
