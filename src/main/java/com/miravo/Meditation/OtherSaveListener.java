/*
 * Save handler for the "other" edit dialog. After the GoldenPack check it parses the count and
 * copies the count, description and spinner unit into the ActionEntry. It then updates the
 * tblEvalutionOther row whose xID_PK_ANO equals the entry id, closes the dialog and redraws the
 * list.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

class OtherSaveListener implements View.OnClickListener {
    final OtherEditClickListener owner;
    private final ActionEntry item;
    private final EditText countField;
    private final EditText descField;
    private final Spinner unitSpinner;
    private final Dialog dialog;

    OtherSaveListener(OtherEditClickListener owner, ActionEntry item, EditText countField, EditText descField, Spinner unitSpinner, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.countField = countField;
        this.descField = descField;
        this.unitSpinner = unitSpinner;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {

        // Without the flag, nothing is saved and the dialog stays open.
        G.goldenPack = G.currentActivity.getSharedPreferences("Prefs", 0).getBoolean("GoldenPack", false);
        if (!G.goldenPack) {
            G.showToast(G.currentActivity,"امکان ثبت اعمال در نسخه رایگان وجود ندارد . جهت استفاده از تمام قابلیت های نرم افزار نیاز به فعال سازی نرم افزار می باشد");
            return;

        }

        {

            // A count that is not a whole number shows a message, keeps the dialog open and saves
            // nothing.
            try {
                item.count = Integer.parseInt(countField.getText().toString());
            } catch (NumberFormatException e) {
                G.showToast(G.currentActivity, "تعداد باید یک عدد صحیح باشد");
                return;
            }
            // These assignments run only after a successful parse, so an invalid count leaves the
            // entry unchanged.
            item.description = descField.getText().toString();
            item.unit = (String) unitSpinner.getSelectedItem();

            // Single quotes are doubled inside the SQL literals; for example, a unit or
            // description of it's becomes 'it''s'.
            G.database.execute("update tblEvalutionOther set  xActCount =" + item.count + ", xActUnit ='" + item.unit.replace("'", "''") + "', xDesc ='" + item.description.replace("'", "''") + "' where (xID_PK_ANO=" + item.id + ")");

            dialog.dismiss();
            // owner.holder is the view holder whose row opened this dialog, and its adapter
            // redraws the list.
            owner.holder.adapter.notifyDataSetChanged();


        }
    }
}
