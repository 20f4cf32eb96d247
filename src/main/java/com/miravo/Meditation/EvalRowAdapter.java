/*
 * Supplies the views for a list of ActionEntry from adapter_evalution_gbo rows, keeping a
 * GoodViewHolder in each row's tag to reuse its looked-up views.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class EvalRowAdapter extends ArrayAdapter<ActionEntry> {

    public EvalRowAdapter( List<ActionEntry> AllDates ) {
        super(G.appContext, R.layout.adapter_evalution_gbo, AllDates );
    }

    // Provide a view to display every item in the list
    @Override
    public View getView( int position, View view, ViewGroup parent ) {

        // Get data item
        ActionEntry item = getItem(position);

        //Check for reuse
        GoodViewHolder holder;
        // Only a new row gets a holder. A recycled row must already carry a GoodViewHolder in its
        // tag, or the cast below throws ClassCastException.
        if (view == null) {

            View itemView = G.inflater.inflate(R.layout.adapter_evalution_gbo, parent, false);
            holder = new GoodViewHolder(this, itemView);
            itemView.setTag( holder );
            view = itemView;
        } else {
            holder = (GoodViewHolder) view.getTag();
        }
        holder.bind(this, item, position);
        return view;
    }
}
