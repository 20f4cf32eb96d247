/*
 * Save handler for the doctor-time edit screen. It fills the ActivityRecord from the spinner
 * choice, the activity's dateString, the time button's text and the description box. When isNew is
 * set it inserts a new tblDoctorTimes row, otherwise it updates the row whose xID_PK_ANO equals
 * the record's id; then it finishes the activity.
 */
package com.miravo.Meditation;

import android.database.DatabaseUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

class DoctorTimeSaveListener  implements Button.OnClickListener {
	final ActivityDoctorTimeEdit activity;
	private final  ActivityRecord record;
	private final  Spinner spinner;
	private final  Button btn;
	private final  EditText text;
	DoctorTimeSaveListener(ActivityDoctorTimeEdit activity,
		ActivityRecord record, Spinner spinner, Button btn, EditText text) {
			this.activity = activity;
			this.record = record;
			this.spinner = spinner;
			this.btn = btn;
			this.text = text;
	}
	@Override
	public void onClick(View view) {
		// getSelectedItem returns null when the spinner has no selection, and toString then throws
		// before anything is saved.
		this.record.title = this.spinner.getSelectedItem().toString();
		this.record.date = activity.dateString;
		this.record.time = this.btn.getText().toString();
		this.record.description = this.text.getText().toString();
		// For a new record the in-memory list G.records gets the record, with its new row's id, only
		// after the INSERT has been issued.
		if (activity.isNew) {
			G.database
				.execute("INSERT INTO tblDoctorTimes " +
					"(xTitle,xDate,xTime,xDesc) " +
					"VALUES " +
					"('" + sqlText(this.record.title) + "','" +
					sqlText(this.record.date) + "','" +
					sqlText(this.record.time) + "','" +
					sqlText(this.record.description)  + "')");
				// last_insert_rowid() gives the rowid of the latest INSERT on this SQLite
				// connection, so it is read right after the INSERT above.
				this.record.id = DatabaseUtils.longForQuery(G.database.database, "select last_insert_rowid()", null);
				G.records.add(this.record);
			} else {
				// An existing record must carry its id; a null id throws while the UPDATE text is
				// built, so nothing is written.
				G.database
				.execute("update tblDoctorTimes set " +
				"xTitle='" + sqlText(this.record.title) + "', " +
				"xDate='" + sqlText(this.record.date) + "', " +
				"xTime='" + sqlText(this.record.time) + "', " +
				"xDesc='" + sqlText(this.record.description)  +
				"' where xID_PK_ANO = " +
				this.record.id.toString());
		}
		this.activity.finish();
	}
	// doubles single quotes so the value stays inside its SQL string literal
	private static String sqlText(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
}
