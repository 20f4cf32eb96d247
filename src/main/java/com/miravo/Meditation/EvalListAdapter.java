/*
 * Supplies the views for a list of ActionEntry, using rows from adapter_evalution_gbo. Each row is
 * managed by an EvalListViewHolder that is stored in the row's tag.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class EvalListAdapter extends ArrayAdapter<ActionEntry> {

    public EvalListAdapter( List<ActionEntry> AllDates ) {
        super(G.appContext, R.layout.adapter_evalution_gbo, AllDates );
    }

    // Provide a view to display every item in the list
    @Override
    public View getView( int position, View view, ViewGroup parent ) {

        // Get data item
        ActionEntry item = getItem(position);

        //Check for reuse
        EvalListViewHolder holder;
        // With no recycled row, the layout is inflated and a holder is built that looks up the
        // child views once. A recycled row reuses the holder in its tag, so bind must reset every
        // text, icon and listener.
        if (view == null) {

            View itemView = G.inflater.inflate(R.layout.adapter_evalution_gbo, parent, false);
            holder = new EvalListViewHolder(this, itemView);
            itemView.setTag( holder );
            view = itemView;
        } else {
            holder = (EvalListViewHolder) view.getTag();
        }
        holder.bind(this, item, position);
        return view;
    }
}
