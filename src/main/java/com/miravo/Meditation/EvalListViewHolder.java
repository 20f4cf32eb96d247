/*
 * Holds the child views of one evaluation row and fills them from an ActionEntry. bind shows the
 * name and count, chooses the check icon from the count, and attaches a CheckClickListener to the
 * icon and an EditClickListener to the row. Both listeners keep this holder so they can reach the
 * adapter and refresh it after changing the entry.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class EvalListViewHolder {
    /**
     * The click listeners use this to call notifyDataSetChanged after they change an entry.
     */
    final EvalListAdapter adapter;
    String[] labels = new String[101];
    public Long actId;
    public TextView nameText;
    public TextView countText;
    public ImageView checkImage;
    public ViewGroup layout;
    public ViewGroup rootLayout;

    public EvalListViewHolder(EvalListAdapter adapter,View view) {
        this.adapter = adapter;
        nameText = (TextView) view.findViewById(R.id.txtActName);
        countText = (TextView) view.findViewById(R.id.txtActCount);
        checkImage = (ImageView) view.findViewById(R.id.imgActChecked);
        layout = (ViewGroup) view.findViewById(R.id.layoutRoot);
        rootLayout = (ViewGroup) view.findViewById(R.id.Root);
        layout = (ViewGroup) view.findViewById(R.id.layoutRoot);
        ViewGroup rootView = (ViewGroup) view.findViewById(R.id.Root);
        G.applyFont(G.currentActivity,rootView);
    }
    public void  bind(final ArrayAdapter adapter, final ActionEntry actionEntry, final int position) {
        nameText.setText(actionEntry.name);
        countText.setText( actionEntry.count + "");
        actId = actionEntry.id;
        // A count of 0 shows the unchecked icon, and any other count, such as 2, shows the checked
        // one.
        if( actionEntry.count == 0 )
            checkImage.setImageResource( R.drawable.checkoff );
        else
            checkImage.setImageResource( R.drawable.checkon );

        layout.setBackgroundResource(R.drawable.bg_items_used);

        // New listeners are created on each bind, so a recycled row acts on its current entry and
        // position rather than the ones it first showed.
        checkImage.setOnClickListener( new CheckClickListener( this, actionEntry) );
        layout.setOnClickListener( new EditClickListener( this, position, actionEntry ) );
    }

}
