/*
 * Holds the name, row number, text area and delete image of one penalty list row, all looked up
 * once in the constructor. Each bind shows the 1-based row number and the name, then attaches new
 * listeners. The text area opens the owner adapter's edit dialog, and the delete image opens the
 * delete confirmation.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class PenaltyViewHolder {
    final PenaltyAdapter owner;
    String cachedText;
    public TextView nameText;
    public TextView rowNoText;
    public ViewGroup textLayout;
    public ImageView deleteImage;

    public PenaltyViewHolder(PenaltyAdapter owner, final View view) {
        this.owner = owner;
        cachedText = "";
        nameText = (TextView) view.findViewById(R.id.txtName);
        rowNoText = (TextView) view.findViewById(R.id.txtRowNo);
        textLayout = (ViewGroup) view.findViewById(R.id.layoutText);
        deleteImage = (ImageView) view.findViewById(R.id.imgDel);
        ViewGroup Root = (ViewGroup) view.findViewById(R.id.Root);
        G.applyFont(G.currentActivity, Root);
    }

    public void bind(ArrayAdapter adapter, NamedItem penalty, int position) {
        rowNoText.setText("." + (position + 1));
        nameText.setText(penalty.name);
        textLayout.setOnClickListener(new PenaltyRowClickListener(this, penalty));
        // The adapter argument goes to the delete listener so that the confirm step removes the
        // item from that same list.
        deleteImage.setOnClickListener(new PenaltyDeleteClickListener(this, adapter, penalty));
    }
}
