/*
 * Builds and shows the edit dialog for an "other" entry when its row is tapped, filling the name,
 * description, count and unit spinner from the ActionEntry. The count field gets
 * OtherCountSelectListener and OtherFocusListener, OK gets OtherSaveListener and Cancel gets
 * OtherCancelListener. A save changes the entry in place and notifies holder.adapter, so the row
 * redraws from the same object.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the edit dialog for one "other" entry and records its row position in
 * G.selectedRow.
 */
class OtherEditClickListener implements View.OnClickListener {
    final OtherViewHolder holder;
    private final int position;
    private final ActionEntry item;

    OtherEditClickListener(OtherViewHolder holder, int position, ActionEntry item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }
    @Override
    public void onClick(View view) {
        G.selectedRow = position;
        Dialog dialog = new Dialog(G.currentActivity);
        // requestFeature has to come before setContentView; calling it after content is added
        // throws an AndroidRuntimeException.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_evalution_edit);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        EditText edtDesc = (EditText) dialog.findViewById(R.id.edtActDesc);
        EditText edtCount = (EditText) dialog.findViewById(R.id.edtActCount);
        Spinner spnUnit = (Spinner) dialog.findViewById(R.id.spnActType);
        TextView txtName = (TextView) dialog.findViewById(R.id.txtActName);

        // There are eight unit labels, and their order sets the spinner indexes. A stored unit is
        // preselected only if it matches one of these strings exactly.
        List<String> androidVersionsList = new ArrayList<String>();
        androidVersionsList.add("مرتبه");
        androidVersionsList.add("ساعت");
        androidVersionsList.add("دقیقه");
        androidVersionsList.add("جزء");
        androidVersionsList.add("سوره");
        androidVersionsList.add("صفحه");
        androidVersionsList.add("حزب");
        androidVersionsList.add("آیه");


        ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(G.currentActivity, android.R.layout.simple_dropdown_item_1line, androidVersionsList);
        aAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnUnit.setAdapter(aAdapter);

        txtName.setText(item.name);
        edtDesc.setText(item.description);
        edtCount.setText(item.count + "");

        // An empty unit leaves the spinner on the first label, which a save then stores as the
        // unit.
        if (!item.unit.equals("")) {
            int spinnerPosition = aAdapter.getPosition(item.unit);
            spnUnit.setSelection(spinnerPosition);
        }

        edtCount.setOnClickListener(new OtherCountSelectListener(this, edtCount));

        edtCount.setOnFocusChangeListener(new OtherFocusListener(this, dialog));
        dialog.show();
        // Clearing and requesting focus after show() triggers the focus listener, so the keyboard
        // appears, and the whole count is then selected.
        edtCount.clearFocus();
        edtCount.requestFocus();
        edtCount.setSelection(0, edtCount.getText().length());

        // The save listener holds the entry and the input widgets and reads them only when OK is
        // pressed.
        btnOk.setOnClickListener(new OtherSaveListener(this, item, edtCount, edtDesc, spnUnit, dialog));
        btnCancel.setOnClickListener(new OtherCancelListener(this, dialog));
    }
}
