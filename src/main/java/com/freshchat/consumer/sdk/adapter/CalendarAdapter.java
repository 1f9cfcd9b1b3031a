/*
 * Feeds a RecyclerView with a flat list of calendar rows that mixes header items (view type 0)
 * with time-slot items (view type 1). getItemViewType reads the type stored in each CalendarItem,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder wraps the item in a
 * DayHeaderPresenter, which supplies the day text, the part-of-day text and the slots for the
 * nested grid. The StickyHeaderAdapter methods let a sticky header find the nearest header row
 * above a position and bind it. Every part-of-day row shares the span count set from outside and
 * the slot click listener, read through its inner view holder.
 */
package com.freshchat.consumer.sdk.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.freshchat.consumer.sdk.Resources2;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.presenter.DayHeaderPresenter;
import com.freshchat.consumer.sdk.ui.NonScrollableGridView;
import com.freshchat.consumer.sdk.ui.StickyHeaderAdapter;
import com.freshchat.consumer.sdk.util.CollectionUtils;
import com.freshchat.consumer.sdk.util.ErrorLogger;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter implements StickyHeaderAdapter {
    /**
     * One layout serves both the in-list header rows and the sticky header, so bindHeaderData can
     * cast the sticky view to TextView just as HeaderViewHolder does.
     */
    private final int headerLayoutId = Resources2.layout.freshchat_calendar_day_header;
    private final List<CalendarItem> items;
    private final TimeSlotAdapter.OnTimeSlotClickListener listener;
    /**
     * Column count for every time-slot grid; it stays 0 until setSpanCount is called and is read
     * only when a part-of-day row binds.
     */
    private int spanCount;

    public CalendarAdapter(final List<CalendarItem> items, @Nullable final TimeSlotAdapter.OnTimeSlotClickListener listener) {
        this.listener = listener;
        // The list is stored as given, so later changes to it need a matching notify call before
        // RecyclerView sees them.
        this.items = items;
    }

    @Override
    public int findHeaderPosition(int itemPosition) {
        // Walks backwards to the nearest header: with rows [header, slots, slots, header, slots],
        // position 4 checks 4 and then returns 3. The loop never tests position 0, so position 2
        // checks 2 and 1 and then falls through to 0.
        int position = itemPosition;
        while (position > 0) {
            if (isHeader(position)) {
                return position;
            }
            position--;
        }
        return 0;
    }

    @Override
    public void bindHeaderData(View stickyHeader, int headerPosition) {
        // Uses the same presenter text as an in-list header row; a null item from an empty list
        // leaves the sticky view unchanged.
        CalendarItem calendarItem = getItem(headerPosition);
        if (calendarItem != null) {
            DayHeaderPresenter presenter = new DayHeaderPresenter(stickyHeader.getContext());
            presenter.setItem(calendarItem);
            TextView headerView = (TextView) stickyHeader;
            headerView.setText(presenter.getDayText());
        }
    }

    @Override
    public int getHeaderLayoutId(final int headerPosition) {
        return headerLayoutId;
    }

    @Override
    public boolean isHeader(final int itemPosition) {
        // Unlike getItem this calls items.get directly, so the position must be in range; a null
        // entry counts as a non-header.
        CalendarItem calendarItem = items.get(itemPosition);
        return calendarItem != null && calendarItem.getViewType() == 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any exception while binding is logged and swallowed, leaving that row showing whatever
        // the recycled holder held before.
        try {
            CalendarItem calendarItem = getItem(position);
            if (calendarItem == null) {
                return;
            }
            DayHeaderPresenter presenter = new DayHeaderPresenter(holder.itemView.getContext());
            presenter.setItem(calendarItem);
            // The holder class, chosen in onCreateViewHolder from the item's view type, decides
            // whether the day text or the part-of-day content is bound.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).bindText(presenter);
            } else if (holder instanceof PartOfDayViewHolder) {
                ((PartOfDayViewHolder) holder).bindContent(presenter);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ViewHolder viewHolder;
        // Type 0 gets a header row; every other value, including the 1 returned for null items,
        // gets the part-of-day layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(headerLayoutId, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(Resources2.layout.freshchat_calendar_part_of_day_item, parent, false);
            viewHolder = new PartOfDayViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        CalendarItem calendarItem = items.get(position);
        // Null entries map to type 1 and get a part-of-day holder, which onBindViewHolder then
        // leaves unbound.
        return calendarItem != null ? calendarItem.getViewType() : 1;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(items);
    }

    private CalendarItem getItem(int position) {
        // Returns null for an empty list so callers skip binding instead of indexing into it.
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        return items.get(position);
    }

    /**
     * Rows already bound keep their old column count until they are rebound, so this should be set
     * before part-of-day rows bind.
     */
    public void setSpanCount(final int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * The inflated header root is itself the TextView, cast directly in the constructor.
     */
    public class HeaderViewHolder extends ViewHolder {
        private final TextView textView;

        private HeaderViewHolder(final View itemView) {
            super(itemView);
            this.textView = (TextView) itemView;
        }

        private void bindText(DayHeaderPresenter presenter) {
            textView.setText(presenter.getDayText());
        }
    }

    /**
     * Non-static, so it reads the outer adapter's current spanCount and listener at bind time.
     */
    public class PartOfDayViewHolder extends ViewHolder {
        private final TextView headerView;
        private final NonScrollableGridView timeSlotsGrid;

        private PartOfDayViewHolder(final View itemView) {
            super(itemView);
            this.headerView = (TextView) itemView.findViewById(Resources2.id.freshchat_calendar_part_of_day_header);
            this.timeSlotsGrid = (NonScrollableGridView) itemView.findViewById(Resources2.id.freshchat_calendar_timeslots_grid_view);
        }

        private void bindContent(DayHeaderPresenter presenter) {
            headerView.setText(presenter.getPartOfDayText());
            // A fresh TimeSlotAdapter is built on each bind, so a recycled row never keeps the
            // slots of the item it showed before.
            timeSlotsGrid.setNumColumns(spanCount);
            TimeSlotAdapter timeSlotAdapter = new TimeSlotAdapter(presenter.getTimeSlots(), listener);
            timeSlotsGrid.setAdapter(timeSlotAdapter);
        }
    }

    /**
     * Base for list entries; the stored view type is what getItemViewType and isHeader read, 0 for
     * HeaderItem and 1 for TimeSlotsItem.
     */
    public static abstract class CalendarItem implements Parcelable {
        private final int viewType;

        public CalendarItem(final int viewType) {
            this.viewType = viewType;
        }

        /**
         * Reads the view type first to match writeToParcelBase, so subclasses read their own
         * fields after this constructor and write them after writeToParcelBase.
         */
        public CalendarItem(final Parcel in) {
            this.viewType = in.readInt();
        }

        public void writeToParcelBase(final Parcel dest) {
            dest.writeInt(viewType);
        }

        public int getViewType() {
            return viewType;
        }
    }

    public static class HeaderItem extends CalendarItem {
        /**
         * Parcelable needs this static CREATOR to rebuild items read from a Parcel.
         */
        public static final Creator<HeaderItem> CREATOR = new HeaderItemCreator();
        private final String label;

        public HeaderItem(final String label) {
            super(0);
            this.label = label;
        }

        private HeaderItem(Parcel in) {
            super(in);
            this.label = in.readString();
        }

        public String getLabel() {
            return label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            // Writes the view type and then the label, mirroring the order of the private Parcel
            // constructor.
            super.writeToParcelBase(dest);
            dest.writeString(label);
        }
    }

    public static class TimeSlotsItem extends CalendarItem {
        public static final Creator<TimeSlotsItem> CREATOR = new PartOfDayItemCreator();
        private final CalendarDay.PartOfDay partOfDay;
        private final List<CalendarDay.TimeSlot> timeSlots;

        public TimeSlotsItem(final CalendarDay.PartOfDay partOfDay, final List<CalendarDay.TimeSlot> timeSlots) {
            super(1);
            this.partOfDay = partOfDay;
            this.timeSlots = timeSlots;
        }

        private TimeSlotsItem(Parcel in) {
            super(in);
            // The part of day travels as its enum ordinal and is mapped back through values(), so
            // writer and reader must share the same constant order.
            this.partOfDay = CalendarDay.PartOfDay.values()[in.readInt()];
            this.timeSlots = in.createTypedArrayList(CalendarDay.TimeSlot.CREATOR);
        }

        public CalendarDay.PartOfDay getPartOfDay() {
            return partOfDay;
        }

        public List<CalendarDay.TimeSlot> getTimeSlots() {
            return timeSlots;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            writeToParcelBase(dest);
            dest.writeInt(partOfDay.ordinal());
            // Written after the ordinal, the same order the Parcel constructor reads them back.
            dest.writeTypedList(timeSlots);
        }
    }
}
