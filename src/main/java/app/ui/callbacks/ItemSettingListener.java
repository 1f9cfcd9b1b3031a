package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import settings.adapter.SettingModel;

/**
 * Tap on a row of the settings lists (SettingsAdapter); SettingItemClickHandler serves it. The
 * second list's rows also hand their holder, which the handler does not read.
 */
public interface ItemSettingListener {
    void onSettingClicked(SettingModel item);

    default void onSettingClicked(SettingModel item, RecyclerView.ViewHolder holder) {
        onSettingClicked(item);
    }
}
