/*
 * When the GoldenPack preference is set, toggles an "other" entry between counts 0 and 1. It
 * writes the count to tblEvalutionOther and redraws the list through the holder's adapter.
 */
package com.miravo.Meditation;

import android.view.View;

class OtherCheckClickListener implements View.OnClickListener {
    final OtherViewHolder holder;
    private final ActionEntry item;

    OtherCheckClickListener(OtherViewHolder holder, ActionEntry item) {
        this.holder = holder;

        this.item = item;
    }
    @Override
    public void onClick(View view) {


        // The flag is reread on each click, so activation applies at once and a blocked tap
        // changes nothing.
        G.goldenPack = G.currentActivity.getSharedPreferences("Prefs", 0).getBoolean("GoldenPack", false);
        if (!G.goldenPack) {
            G.showToast(G.currentActivity,"امکان ثبت اعمال در نسخه رایگان وجود ندارد . جهت استفاده از تمام قابلیت های نرم افزار نیاز به فعال سازی نرم افزار می باشد");
            return;

        }

        // Any nonzero count, such as 4 set in the edit dialog, goes back to 0 rather than to 1.
        if (item.count == 0) {
            item.count = 1;
            holder.checkView.setImageResource(R.drawable.checkon);
        } else {
            item.count = 0;
            holder.checkView.setImageResource(R.drawable.checkoff);
        }

        G.database.execute("update tblEvalutionOther set  xActCount =" + item.count + " where (xID_PK_ANO=" + item.id + ")");

        holder.adapter.notifyDataSetChanged();


    }
}
