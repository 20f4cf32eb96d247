/*
 * Toggles an action's done state when its check image is tapped, but only when the "GoldenPack"
 * flag in the "Prefs" shared preferences is true; otherwise it only shows a toast. When the flag
 * is set, the count flips between 0 and 1, the icon changes to match, the tblEvalutionBad row is
 * updated and the holder's adapter redraws the list.
 */
package com.miravo.Meditation;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class CheckClickListener implements View.OnClickListener{
    private final ActionEntry item;
    final EvalListViewHolder holder;
    CheckClickListener( EvalListViewHolder holder, ActionEntry item ) {
        this.holder = holder;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        SharedPreferences prefs;
        prefs = G.appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // The flag is read again on every click, so an activation saved after the list was built
        // applies right away.
        G.goldenPack = prefs.getBoolean("GoldenPack",false);
        if (!G.goldenPack) {
            G.showToast(G.currentActivity, "امکان ثبت اعمال در نسخه رایگان وجود ندارد . جهت استفاده از تمام قابلیت های نرم افزار نیاز به فعال سازی نرم افزار می باشد");
        } else {
            // Any nonzero count counts as checked, such as 3 entered in the edit dialog, so a tap
            // on it sets the count to 0 rather than 4.
            if (item.count == 0) {
                item.count = 1;
                holder.checkImage.setImageResource(R.drawable.checkon);
            } else {
                item.count = 0;
                holder.checkImage.setImageResource(R.drawable.checkoff);
            }
            String s1 = "update tblEvalutionBad set  xActCount =" + item.count + " where ";
            String s2 = "(xID_PK_ANO=" + item.id + ")";
            String s3 = s1 + s2;
            G.database.execute(s3);
            holder.adapter.notifyDataSetChanged();
        }
    }
}
