/*
 * Binds a list of ICategory items to rows that show a title and either a loaded icon or a
 * one-letter placeholder. The layout is a list or a grid, chosen once at construction.
 * onBindViewHolder fills the holder, aligns the text for RTL in the style of the mode, loads the
 * icon through the shared image loader and attaches a click handler built from the adapter and the
 * bound position. StatusCategoryAdapter extends this class and reuses its create and bind methods
 * for category rows.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.freshchat.consumer.sdk.Resources2;
import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.util.DeviceUtils2;
import com.freshchat.consumer.sdk.util.ImageLoaderHolder;
import com.freshchat.consumer.sdk.util.LocaleUtils;
import com.freshchat.consumer.sdk.util.StringUtils;

import java.util.List;

public class CategoryAdapter<T extends ICategory> extends RecyclerView.Adapter<ViewHolder> {
    private final List<T> categories;
    /**
     * Always the inverse of gridMode; it is handed to each CategoryViewHolder.
     */
    private final boolean listMode;
    private final boolean gridMode;
    private final CategoryClickListener listener;
    private final Context context;

    public CategoryAdapter(Context context, List<T> categoryList, final boolean isGridMode, @Nullable final CategoryClickListener listener) {
        this.listener = listener;
        this.context = context;
        this.categories = categoryList;
        this.gridMode = isGridMode;
        this.listMode = !isGridMode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return categories != null ? categories.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T category = categories.get(position);
        // The cast holds only for holders this class creates; subclasses with other holder types
        // must keep those away from this method.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.getNameView().setText(category.getTitle());
        if (DeviceUtils2.isRtlSupported()) {
            // Grid cells center the title, while list rows start-align it in the current layout
            // direction.
            categoryViewHolder.getNameView().setTextAlignment(
                    gridMode ? View.TEXT_ALIGNMENT_CENTER :
                            View.TEXT_ALIGNMENT_VIEW_START);
            categoryViewHolder.getNameView().setTextDirection(LocaleUtils.getTextDirection());
        }
        // The letter placeholder is used only when there is no icon URL but a title exists; for
        // example, title "billing" with an empty URL shows "B", uppercased in the app locale. Both
        // branches set both views' visibility, so recycled holders start fresh.
        if (StringUtils.isEmpty(category.getIconUrl()) && StringUtils.isNotEmpty((CharSequence) category.getTitle())) {
            categoryViewHolder.getIconView().setVisibility(View.GONE);
            categoryViewHolder.getIconAltView().setVisibility(View.VISIBLE);
            categoryViewHolder.getIconAltView().setText(category.getTitle().substring(0, 1).toUpperCase(LocaleUtils.getLocale(context)));
        } else {
            categoryViewHolder.getIconView().setVisibility(View.VISIBLE);
            categoryViewHolder.getIconAltView().setVisibility(View.GONE);
            // The image is requested at the square icon size from the dimension resource, so both
            // sides are resized to that value.
            int iconSize = context.getResources().getDimensionPixelSize(Resources2.dimen.freshchat_category_icon_size);
            FreshchatImageLoaderRequest request = new FreshchatImageLoaderRequest.Builder(category.getIconUrl()).resize(iconSize, iconSize).build();
            FreshchatImageLoader loader = ImageLoaderHolder.getImageLoader();
            // With no registered loader no request is made, and the icon view stays visible
            // without a new image.
            if (loader != null) {
                loader.load(request, categoryViewHolder.getIconView());
            }
        }
        // The handler is given the position at bind time, and each rebind replaces it with a new
        // one.
        categoryViewHolder.getItemView().setOnClickListener(new CategoryClickHandler(this, position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int listItemCategoryLayout = Resources2.layout.freshchat_listitem_category;
        // Grid mode uses a separate layout; both layouts must supply the three view ids the holder
        // looks up.
        if (this.gridMode) {
            listItemCategoryLayout = Resources2.layout.freshchat_listitem_category_for_grid;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(listItemCategoryLayout, parent, false);
        return new CategoryViewHolder(view, listMode);
    }

    public interface CategoryClickListener {
        void onCategoryClick(View view, int position);
    }

    public static class CategoryViewHolder extends ViewHolder {
        private final View itemView;
        private final TextView nameView;
        private final ImageView iconView;
        private final TextView iconAltView;

        /**
         * Looks up the name, icon and alt-text views once, so binding does not search the view
         * tree again.
         */
        public CategoryViewHolder(@NonNull View itemView, final boolean isListMode) {
            super(itemView);
            this.itemView = itemView;
            this.nameView = (TextView) itemView.findViewById(Resources2.id.freshchat_category_name);
            this.iconView = itemView.findViewById(Resources2.id.freshchat_category_icon);
            this.iconAltView = itemView.findViewById(Resources2.id.freshchat_category_icon_alt_text);
        }

        public View getItemView() {
            return itemView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getIconAltView() {
            return iconAltView;
        }
    }
}
