// Stands for DataBindingUtil's default component under a shrunk name: a = getDefaultComponent() (read when bindings are made).
package androidx.databinding;

public final class f_2 {
    public static DataBindingComponent a = DataBindingUtil.getDefaultComponent();
}
