/*
 * Builds a confirmation dialog on G.currentActivity each time the delete control is tapped. Only
 * the Yes button changes data: it removes the reward from adapter and runs three SQL statements
 * keyed by its name. No goes to RewardNameCancelListener with the dialog.
 */
package com.miravo.Meditation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Asks for confirmation, then deletes a reward from the list, from tblReward, and blanks it in
 * every tblActGood and tblActOther row that referenced it by name.
 */
class RewardDeleteClickListener implements View.OnClickListener {
    private final ArrayAdapter adapter;
    /**
     * Its name is the only key used: every row whose xName or xRewardName equals it is affected.
     */
    private final NamedItem reward;
    final RewardViewHolder holder;

    RewardDeleteClickListener(RewardViewHolder holder, ArrayAdapter adapter, NamedItem reward) {
        this.holder = holder;
        this.adapter = adapter;
        this.reward = reward;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(G.currentActivity);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_dialog_confirm);
        ViewGroup Root = (ViewGroup) dialog.findViewById(R.id.Root);
        G.applyFont(G.currentActivity, Root);
        Button AcceptBtn = (Button) dialog.findViewById(R.id.btnYes);
        Button CancelBtn = (Button) dialog.findViewById(R.id.btnNo);
        TextView Msg = (TextView) dialog.findViewById(R.id.txtMsg);
        Msg.setText("در صورت حذف پاداش انتخابی ، این پاداش از تمام اعمالی که از این پاداش استفاده کرده اند حذف خواهد شد\n آیا مطمئن اید می خواهید پاداش انتخابی را حذف نمایید؟");
        AcceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter drops one entry, but the SQL matches by name, so every tblReward row
                // with that name is deleted and every act using it is set to an empty string.
                adapter.remove(reward);
                G.database.database.execSQL("delete from tblReward where xName=?", new Object[]{reward.name});
                G.database.database.execSQL("update tblActGood set xRewardName='' where xRewardName=?", new Object[]{reward.name});
                G.database.database.execSQL("update tblActOther set xRewardName='' where xRewardName=?", new Object[]{reward.name});
                Toast.makeText(G.currentActivity, "پاداش انتخابی حذف گردید", Toast.LENGTH_LONG).show();
                // The holder's owner is notified and the dialog closed only after the database
                // writes have run.
                holder.owner.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        CancelBtn.setOnClickListener(new RewardNameCancelListener(holder.owner, dialog));
        dialog.show();
    }
}
