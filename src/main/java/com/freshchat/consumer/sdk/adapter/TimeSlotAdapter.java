/*
 * Supplies time-slot cells to a grid view through the BaseAdapter pattern. Each cell is a TextView
 * whose holder is kept in the view's tag, so recycled views skip the lookup. getView wraps the
 * slot in a new TimeSlotPresenter, sets its text, and attaches a click handler built from the
 * holder and that presenter.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.freshchat.consumer.sdk.Resources2;
import com.freshchat.consumer.sdk.beans.CalendarDay;
import com.freshchat.consumer.sdk.presenter.TimeSlotPresenter;
import com.freshchat.consumer.sdk.util.CollectionUtils;

import java.util.List;

public class TimeSlotAdapter extends BaseAdapter {
    private final List<CalendarDay.TimeSlot> timeSlots;
    private final OnTimeSlotClickListener listener;

    public TimeSlotAdapter(List<CalendarDay.TimeSlot> timeSlots, @Nullable final OnTimeSlotClickListener listener) {
        this.timeSlots = timeSlots;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return CollectionUtils.size(timeSlots);
    }

    @Override
    public CalendarDay.TimeSlot getItem(int position) {
        // Returns null for an empty list, and getView then leaves the cell unbound.
        if (CollectionUtils.isEmpty(timeSlots)) {
            return null;
        }
        return timeSlots.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the position rather than the slot when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeSlotViewHolder holder;
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // holder stored in the tag; otherwise the holder is read back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(Resources2.layout.freshchat_calendar_timeslot_view, parent, false);
            holder = new TimeSlotViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TimeSlotViewHolder) convertView.getTag();
        }
        final CalendarDay.TimeSlot timeSlot = getItem(position);
        if (holder != null && timeSlot != null) {
            TimeSlotPresenter timeSlotPresenter = new TimeSlotPresenter(parent.getContext());
            timeSlotPresenter.setTimeSlot(timeSlot);
            holder.bindText(timeSlotPresenter);
        }
        return convertView;
    }

    public interface OnTimeSlotClickListener {
        void onTimeSlotClick(CalendarDay.TimeSlot timeSlot);
    }

    /**
     * Inner rather than static, so every holder keeps a reference to the adapter that created it.
     */
    public class TimeSlotViewHolder {
        private final TextView textView;

        private TimeSlotViewHolder(View convertView) {
            // The inflated layout's root must itself be a TextView, since it is cast directly.
            this.textView = (TextView) convertView;
        }

        private void bindText(TimeSlotPresenter presenter) {
            textView.setText(presenter.getTimeText());
            textView.setOnClickListener(new TimeSlotClickHandler(this, presenter));
        }
    }
}
