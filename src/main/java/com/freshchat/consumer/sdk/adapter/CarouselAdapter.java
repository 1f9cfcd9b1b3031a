/*
 * Shows a horizontal list of carousel cards, one MultiSelectCarouselView per message fragment,
 * each cast to CarouselCardDefaultFragment when bound. Every bind sets read-only and multi-select
 * flags on the fragment from the adapter's mode, then hands the fragment, the whole list and its
 * position to the card view. updateMessages replaces the list contents and lets
 * CarouselDiffCallback decide which rows changed. Rows whose selection flag changed arrive with a
 * payload and get a light selection update instead of a full rebind.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.B_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.ui.MultiSelectCarouselView;
import com.freshchat.consumer.sdk.util.CarouselUtils;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {

    private final Context context;
    private final MultiSelectCarouselView.CarouselCardListener listener;
    private final MultiSelectCarouselView.MultiSelectCardListener multiSelectListener;
    private final CarouselUtils.CarouselMode mode;
    /**
     * updateMessages clears and refills this same list object, so the list passed to the
     * constructor changes with it.
     */
    private List<MessageFragment> messages;
    private boolean selectable;

    public CarouselAdapter(@NonNull Context context, @NonNull List<MessageFragment> messages,
                           @Nullable MultiSelectCarouselView.CarouselCardListener listener,
                           @Nullable MultiSelectCarouselView.MultiSelectCardListener multiSelectListener,
                           CarouselUtils.CarouselMode mode, boolean selectable) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
        this.multiSelectListener = multiSelectListener;
        this.mode = mode;
        this.selectable = selectable;
    }

    public void updateMessages(@NonNull List<MessageFragment> newCarouselMessages) {
        // The diff is taken before clear because the callback keeps a reference to this.messages
        // itself; clearing first would leave its old side empty.
        DiffUtil.DiffResult diff = calculateDiff(this.messages, newCarouselMessages);
        this.messages.clear();
        this.messages.addAll(newCarouselMessages);
        // Changes are dispatched only after the list holds the new items, so rebinds triggered by
        // the callback read the new data.
        diff.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    @NonNull
    public DiffUtil.DiffResult calculateDiff(@NonNull List<MessageFragment> oldList,
                                             @NonNull List<MessageFragment> newList) {
        CarouselDiffCallback diffCallback = new CarouselDiffCallback(oldList, newList);
        // The callback compares identity with equals and content with isSelected.
        return B_2.a(diffCallback);
    }

    @NonNull
    @Override
    public CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each holder gets a new MultiSelectCarouselView built with the adapter's context instead
        // of an inflated layout; both listeners are wired once here and kept across rebinds.
        CarouselViewHolder viewHolder = new CarouselViewHolder(new MultiSelectCarouselView(context));
        viewHolder.getCarouselView().setListener(listener);
        viewHolder.getCarouselView().setMultiSelectCarouselCardListener(multiSelectListener);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position) {

        bindCarousel(holder, position);

    }

    @Override
    public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position, @NonNull List<Object> payloads) {

        // RecyclerView calls this overload on every bind; an empty payload list falls through to
        // the full bind.
        bindCarouselPayload(holder, position, payloads);

    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(messages);
    }

    public void bindCarousel(CarouselViewHolder viewHolder, int position) {

        // Every entry in messages must be a CarouselCardDefaultFragment, since the cast here
        // throws ClassCastException for any other MessageFragment.
        CarouselCardDefaultFragment messageFragment = (CarouselCardDefaultFragment) messages.get(position);
        // The flags are recomputed on each bind from this adapter's mode; for example,
        // CAROUSEL_MULTI_SELECT gives readOnly false and multiSelect true.
        messageFragment.setReadOnly((mode == CarouselUtils.CarouselMode.CAROUSEL_READ_ONLY));
        messageFragment.setMultiSelect((mode == CarouselUtils.CarouselMode.CAROUSEL_MULTI_SELECT));
        viewHolder.getCarouselView().bindCard(messageFragment, messages, position, selectable);
    }

    public void bindCarouselPayload(CarouselViewHolder viewHolder, int position, @NonNull List<Object> payloads) {

        if (payloads.isEmpty()) {
            // With no payload, the base Adapter delegates to onBindViewHolder(holder, position),
            // which performs the full bindCarousel.
            super.onBindViewHolder(viewHolder, position, payloads);
        } else {
            // to update the selected states of cards
            CarouselCardDefaultFragment messageFragment = (CarouselCardDefaultFragment) messages.get(position);
            // The same mode flags are reapplied before updateCardSelection, so a partial refresh
            // sees the same fragment state as a full bind.
            messageFragment.setReadOnly((mode == CarouselUtils.CarouselMode.CAROUSEL_READ_ONLY));
            messageFragment.setMultiSelect((mode == CarouselUtils.CarouselMode.CAROUSEL_MULTI_SELECT));
            viewHolder.getCarouselView().updateCardSelection(messageFragment, messages, position);
        }


    }


    /**
     * Thin holder whose item view is the carousel card view itself.
     */
    public class CarouselViewHolder extends ViewHolder {

        private final MultiSelectCarouselView carouselView;

        public CarouselViewHolder(@NonNull MultiSelectCarouselView itemView) {
            super(itemView);
            this.carouselView = itemView;

        }

        public MultiSelectCarouselView getCarouselView() {
            return carouselView;
        }
    }

    /**
     * Diff rules used by updateMessages; both lists must hold only CarouselCardDefaultFragment
     * entries for the casts below.
     */
    public static class CarouselDiffCallback extends B_2 {
        private final List<MessageFragment> oldList;
        private final List<MessageFragment> newList;

        public CarouselDiffCallback(List<MessageFragment> oldList, List<MessageFragment> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return CollectionUtils.size(oldList);
        }

        @Override
        public int getNewListSize() {
            return CollectionUtils.size(newList);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two items match when their fragments are equal, so the fragment's equals decides
            // whether a card is treated as the same row or as a new one.
            return ((CarouselCardDefaultFragment) oldList.get(oldItemPosition)).equals(((CarouselCardDefaultFragment) newList.get(newItemPosition)));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents count as changed only when the selected flag flips; other differences
            // between equal fragments are not reported.
            return ((CarouselCardDefaultFragment) oldList.get(oldItemPosition)).isSelected() == ((CarouselCardDefaultFragment) newList.get(newItemPosition)).isSelected();
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Any non-null payload serves: a changed item then reaches onBindViewHolder with a
            // non-empty payload list and only its selection is updated.
            return true;
        }
    }


}
