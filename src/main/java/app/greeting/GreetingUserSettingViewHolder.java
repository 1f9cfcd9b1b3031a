/*
 * Holds one RecyclerView row for a greeting user setting, keeping the row's view binding and the
 * selected item string it was built with; a null selection is rejected at construction.
 */
package app.greeting;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemGreetingUserSettingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GreetingUserSettingViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final ItemGreetingUserSettingBinding binding;
    public final String itemSelected;

    public GreetingUserSettingViewHolder(ItemGreetingUserSettingBinding binding, String itemSelected) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(itemSelected, "itemSelected");
        this.binding = binding;
        this.itemSelected = itemSelected;
    }
}
