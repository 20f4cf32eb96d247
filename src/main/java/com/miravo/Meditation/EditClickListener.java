/*
 * Opens the edit dialog for one action row when the row is tapped. It fills the name, description
 * and count from the entry, shows a fixed list of unit words in a spinner with the entry's unit
 * preselected, and focuses the count field with all its text selected. OK goes to SaveEditListener
 * and cancel goes to EditCancelListener2, and both receive the same dialog instance so they can
 * dismiss it.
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

class EditClickListener implements View.OnClickListener {
    private final int position;
    private final ActionEntry item;
    final EvalListViewHolder holder;
    EditClickListener(EvalListViewHolder holder, int position, ActionEntry item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }
    @Override
    public void onClick(View v) {

        // The tapped row's position is stored in the shared G state before the dialog is built.
        G.selectedRow = position;
        final EditText countEdit;
        final EditText descEdit;
        final Spinner spinCountUnit;

        final Dialog myDialog = new Dialog(G.currentActivity);
        myDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.activity_evalution_edit);

        Button okBtn=(Button)myDialog.findViewById(R.id.btnOk);
        Button cancelBtn=(Button)myDialog.findViewById(R.id.btnCancel);
        descEdit = (EditText)myDialog.findViewById(R.id.edtActDesc);
        countEdit = (EditText)myDialog.findViewById(R.id.edtActCount);
        spinCountUnit =(Spinner)myDialog.findViewById(R.id.spnActType);
        TextView activityName = (TextView)myDialog.findViewById(R.id.txtActName);


        final List<String> listType  = new ArrayList<>();
        listType.add("مرتبه");
        listType.add("ساعت");
        listType.add("دقیقه");
        listType.add("جزء");
        listType.add("سوره");
        listType.add("صفحه");
        listType.add("حزب");
        listType.add("آیه");

        // The adapter is built on listType itself, so getPosition below searches these same unit
        // strings.
        final ArrayAdapter<String> spinnerPaymentAdapter = new ArrayAdapter<>( G.currentActivity, android.R.layout.simple_dropdown_item_1line, listType);
        spinnerPaymentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinCountUnit.setAdapter(spinnerPaymentAdapter);

        activityName.setText(item.name);
        descEdit.setText(item.description);
        // Adding "" converts the int count to text, so a count of 3 appears as "3".
        countEdit.setText(item.count + "");

        // With an empty unit the spinner stays on its first item, so saving without touching it
        // stores that first unit.
        if( !item.unit.equals("") ) {
            spinCountUnit.setSelection(spinnerPaymentAdapter.getPosition( item.unit));
        }

        countEdit.setOnClickListener( new SelectAllClickListener(  this, countEdit ) );
        // Any focus change on the count field runs EditFocusListener, which keeps the soft
        // keyboard shown for this dialog.
        countEdit.setOnFocusChangeListener(new EditFocusListener(this, myDialog) );
        myDialog.show();

        // Clearing focus and then requesting it again causes a focus change after show, so the
        // focus listener runs even if the field already had focus.
        countEdit.clearFocus();
        countEdit.requestFocus();

        // With the whole count selected, typing replaces it, so "3" is overwritten instead of
        // becoming "35".
        countEdit.setSelection( 0, countEdit.getText().length() );
        okBtn.setOnClickListener(new SaveEditListener(  this, item, countEdit, descEdit, spinCountUnit, myDialog ) );
        cancelBtn.setOnClickListener(new EditCancelListener2( this ,myDialog) );
    }//public void onClick(View v)
}
