/*
 * Holds the name, row number, text area and delete image of one reward list row, all looked up
 * once in the constructor. Each bind shows the 1-based number and the name, then attaches new
 * listeners. The text area opens the owner adapter's rename dialog, and the delete image gets a
 * RewardDeleteClickListener.
 */
package com.miravo.Meditation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class RewardViewHolder {
    String cachedText;
    public TextView nameText;
    public TextView rowNoText;
    public ImageView deleteImage;
    final RewardAdapter owner;

    public ViewGroup textLayout;

    public RewardViewHolder(RewardAdapter owner, View view) {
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
        textLayout.setOnClickListener(new RewardRowClickListener(this, penalty));
        // The adapter passed to bind goes to the delete listener along with this holder and the
        // item.
        this.deleteImage.setOnClickListener(new RewardDeleteClickListener(this, adapter, penalty));
    }
}
