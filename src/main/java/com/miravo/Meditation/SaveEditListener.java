/*
 * Saves the edit dialog's values into the entry and its tblEvalutionBad row when OK is tapped. It
 * first reads the "GoldenPack" flag again, and if the flag is false it only shows a toast and
 * changes nothing. Otherwise the count must parse as an int, and then the count, unit and
 * description are set on the entry and written with one UPDATE. After that the dialog closes and
 * the list adapter redraws.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

class SaveEditListener implements View.OnClickListener {
    private final EditText countEdit;
    private final EditText descEdit;
    private final Spinner spinCountUnit;
    private final ActionEntry item;
    private final Dialog dialog;
    final EditClickListener listener;
    SaveEditListener(EditClickListener listener, ActionEntry item, EditText countEdit, EditText descEdit, Spinner spinCountUnit, Dialog dialog) {
        this.listener = listener;
        this.item = item;
        this.countEdit = countEdit;
        this.descEdit = descEdit;
        this.spinCountUnit = spinCountUnit;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        SharedPreferences prefs;
        prefs = G.appContext.getSharedPreferences("Prefs",Context.MODE_PRIVATE);
        G.goldenPack = prefs.getBoolean("GoldenPack",false);
        // Both non-activated branches show the same warning, whether or not G.dayEntries has items.
        if( G.dayEntries.size() > 0 && !G.goldenPack ) {
            G.showToast(G.currentActivity, "امکان ثبت اعمال در نسخه رایگان وجود ندارد . جهت استفاده از تمام قابلیت های نرم افزار نیاز به فعال سازی نرم افزار می باشد");
        } else if( !G.goldenPack ) {
            G.showToast(G.currentActivity, "امکان ثبت اعمال در نسخه رایگان وجود ندارد . جهت استفاده از تمام قابلیت های نرم افزار نیاز به فعال سازی نرم افزار می باشد");
        } else {
            // A count that is not a whole number, such as "" or "2.5", shows a message and keeps
            // the dialog open.
            try {
                // If parsing fails, parseInt throws before the assignment, so the entry keeps its
                // old count and nothing is written.
                item.count = Integer.parseInt(countEdit.getText().toString());
            } catch (NumberFormatException e) {
                G.showToast(G.currentActivity, "تعداد باید یک عدد صحیح باشد");
                return;
            }
            item.description = descEdit.getText().toString();
            // The spinner's items are the unit strings that EditClickListener put in it, so the
            // cast holds and the unit is stored as that text.
            item.unit = (String) spinCountUnit.getSelectedItem();

            String s1 = "update tblEvalutionBad set  xActCount =" + item.count + ", ";
            String s2 = "xActUnit ='" + item.unit + "', ";
            // quotes in the user's text are doubled so they stay inside the SQL literal
            String s3 = "xDesc ='" + item.description.replace("'", "''") + "' ";
            String s4 = "where ";
            String s5 = "(xID_PK_ANO=" + item.id + ")";
            // For example, count 3, unit "x", description "a'b" and id 7 give: update
            // tblEvalutionBad set  xActCount =3, xActUnit ='x', xDesc ='a''b' where
            // (xID_PK_ANO=7).
            G.database.execute(s1 + s2 + s3 + s4 + s5);

            // The dialog closes only after the write. Because the entry was changed in place, the
            // adapter refresh shows the new count on its row.
            dialog.dismiss();
            listener.holder.adapter.notifyDataSetChanged();
        }
    }
}
