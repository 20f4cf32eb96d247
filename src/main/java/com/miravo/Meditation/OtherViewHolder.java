package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the child views of one row in the "other" list so a recycled row view can be rebound
 * without looking them up again.
 */
class OtherViewHolder {
    final GoodAdapter adapter;
    public ViewGroup layoutRoot;
    public ImageView checkView;
    public ViewGroup root;
    public TextView nameView;
    public TextView countView;
    public Long itemId;
    String [] labels;


    /**
     * Looks up the row's child views once and applies the app font to the whole row.
     */
    public OtherViewHolder(GoodAdapter Adapter, View v) {
        adapter=Adapter;
        labels = new String[101];

        nameView = (TextView)v.findViewById(R.id.txtActName);
        countView = (TextView)v.findViewById(R.id.txtActCount);
        checkView = (ImageView)v.findViewById(R.id.imgActChecked);
        layoutRoot = (ViewGroup)v.findViewById(R.id.layoutRoot);

        root = (ViewGroup)v.findViewById(R.id.Root);
        layoutRoot = (ViewGroup)v.findViewById(R.id.layoutRoot);
        ViewGroup groupView = (ViewGroup)v.findViewById(R.id.Root);
        G.applyFont(G.currentActivity,groupView);
    }

    /**
     * Fills the row from actionEntry and attaches fresh click listeners, so a recycled view never
     * keeps listeners bound to an earlier entry.
     */
    public void bind(final ArrayAdapter adapter, final ActionEntry actionEntry, final int position) {
        nameView.setText(actionEntry.name);
        countView.setText(actionEntry.count + "");
        itemId = actionEntry.id;


        // A count of zero shows the unchecked image; any other count shows the checked image.
        if (actionEntry.count == 0) {
            checkView.setImageResource(R.drawable.checkoff);
        } else  {
            checkView.setImageResource(R.drawable.checkon);

        }

        layoutRoot.setBackgroundResource(R.drawable.bg_items_used);

        // The check image toggles the count, while a tap on the rest of the row opens the edit
        // dialog.
        checkView.setOnClickListener(new OtherCheckClickListener(this, actionEntry));
        layoutRoot.setOnClickListener(new OtherEditClickListener(this, position, actionEntry));
    }

}
