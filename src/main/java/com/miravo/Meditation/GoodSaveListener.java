/*
 * Save handler for the good-entry edit dialog. After the GoldenPack check it parses the count and
 * copies the count, description and selected unit into the ActionEntry. It then writes all three
 * to the tblEvalutionGood row whose xID_PK_ANO equals the entry id, closes the dialog and redraws
 * the list.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

class GoodSaveListener implements View.OnClickListener {
    final GoodEditClickListener owner;
    private final ActionEntry item;
    private final EditText edtCount;
    private final EditText edtDesc;
    private final Spinner spnUnit;
    private final Dialog dialog;

    GoodSaveListener(GoodEditClickListener owner, ActionEntry item, EditText edtCount, EditText edtDesc, Spinner spnUnit, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.edtCount = edtCount;
        this.edtDesc = edtDesc;
        this.spnUnit = spnUnit;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {


        // Without the flag, nothing changes and the dialog stays open.
        G.goldenPack = G.currentActivity.getSharedPreferences("Prefs", 0).getBoolean("GoldenPack", false);
        if (!G.goldenPack) {
            G.showToast(G.currentActivity,"امکان ثبت اعمال در نسخه رایگان وجود ندارد . جهت استفاده از تمام قابلیت های نرم افزار نیاز به فعال سازی نرم افزار می باشد");
            return;

        }

        {

            // A count that is not a whole number, such as "" or "3.5", shows a message and keeps
            // the dialog open.
            try {
                item.count = Integer.parseInt(edtCount.getText().toString());
            } catch (NumberFormatException e) {
                G.showToast(G.currentActivity, "تعداد باید یک عدد صحیح باشد");
                return;
            }
            // The fields are assigned only after the parse succeeds, so a bad count leaves the
            // entry as it was.
            item.description = edtDesc.getText().toString();
            item.unit = (String) spnUnit.getSelectedItem();

            // Single quotes are doubled for the SQL string literals; for example, the description
            // it's is written as 'it''s'.
            G.database.execute("update tblEvalutionGood set  xActCount =" + item.count + ", xActUnit ='" + item.unit.replace("'", "''") + "', xDesc ='" + item.description.replace("'", "''") + "' where (xID_PK_ANO=" + item.id + ")");

            // The adapter is reached through owner.holder, the view holder whose row opened this
            // dialog.
            dialog.dismiss();
            owner.holder.adapter.notifyDataSetChanged();


        }
    }
}
