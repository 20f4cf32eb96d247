/*
 * List adapter that draws each ActionEntry row from adapter_evalution_gbo. It reuses recycled row
 * views and hands all field binding and click wiring to OtherViewHolder.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class GoodAdapter extends ArrayAdapter {

    public GoodAdapter(List aList) {
        super(G.currentActivity, R.layout.adapter_evalution_gbo, aList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes the list given to the constructor holds only ActionEntry objects; any
        // other element fails here with a ClassCastException.
        final ActionEntry actionEntry = (ActionEntry)getItem(position);
        OtherViewHolder viewHolder;

        // A new view gets its holder stored as the view's tag, so later recycles skip the
        // findViewById lookups.
        if (convertView == null) {
            convertView = G.inflater.inflate(R.layout.adapter_evalution_gbo, parent, false);
            viewHolder = new OtherViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OtherViewHolder)convertView.getTag();
        }
        // Binding runs on every call, new or recycled, so the previous row's data is overwritten.
        viewHolder.bind(this, actionEntry, position);
        return convertView;
    }


}
