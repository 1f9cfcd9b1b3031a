// Stands for RxBinding 4's TextViewTextChangeEvent under a shrunk name: b is the text after the change.
package Pj;

import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;

public final class a_2 {
    public final CharSequence b;

    public a_2(TextViewTextChangeEvent event) {
        this.b = event.getText();
    }
}
