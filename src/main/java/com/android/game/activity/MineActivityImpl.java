/*
 * Withdraw screen. On creation it shows either the cash balance or the coin account, depending on
 * rewardType, loads the stored withdraw tiers, selects the tier marked as default and lists the
 * tiers in a RecyclerView. Tapping a tier moves the selection, rebinds the list and refreshes the
 * conditions panel through showRuleGroup. OnClick handles closing, choosing payout channel 1 or 2,
 * and the withdraw button; the button sends a tracking event only when the selected tier's rule
 * group is missing or finished. The view fields are used right after super.onCreate, so they must
 * already be bound by then.
 */
package com.android.game.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.fensavio.game.response.WithdrawResponse;
import com.numbermaster.game.R;

import java.util.ArrayList;
import java.util.List;

import app.context.EventTracker;
import app.context.RewardBridge;
import app.media.CryptoUtils;
import app.splash.ButterKnifeActivity;
import app.ui.screens.StringDecoder;
import app.util.JsonHelper;
import app.util.Preferences;

public class MineActivityImpl extends ButterKnifeActivity {

    // 1: cash, 0: coins (set by MainActivity.moneyDrawCash / coinDrawCash)
    public static int rewardType = 1;

    public ImageView ivRecord;
    public ImageView ivClose;
    public ImageView ivAmountBg;
    public TextView tvAmount;
    public TextView tvCoinAmount;
    public TextView tvConditionsHeader;
    public TextView tvConditions;
    public TextView tvConditionsProgress;
    public TextView tvWithdrawBtn;
    public RecyclerView gearRecyclerView;
    public RelativeLayout rlConditions;
    public RelativeLayout rlCoinAmountHeader;
    public RelativeLayout rlAmountHeader;
    public ImageView ivChannelOne;
    public ImageView ivChannelOneSelected;
    public ImageView ivChannelTwo;
    public ImageView ivChannelTwoSelected;
    public RelativeLayout rlChannelOne;
    public RelativeLayout rlChannelTwo;
    public ProgressBar progressBar;

    /**
     * Starts empty so the default loop, adapter and index checks work when no tiers are stored.
     */
    public List<WithdrawResponse.Amount> amounts = new ArrayList<>();
    /**
     * Index into amounts, 0 by default; with an empty list that is out of range, so code that
     * indexes with it checks it against the size first.
     */
    public int selectedIndex;
    /**
     * Payout channel chosen in OnClick, 1 or 2; it is sent as text with the withdraw event.
     */
    public int channel = 1;

    /**
     * rewardType is static and read only in onCreate, so a change affects the next screen created,
     * not one already showing.
     */
    public static void setRewardType(int type) {
        rewardType = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when nothing is stored or decryption or parsing fails; the coin header then shows 0
        // and the empty default list is kept.
        WithdrawResponse withdrawResponse = loadWithdrawResponse();
        if (rewardType == 1) {
            rlAmountHeader.setVisibility(View.VISIBLE);
            rlCoinAmountHeader.setVisibility(View.GONE);
            tvAmount.setText(RewardBridge.formatBalance());
        } else {
            rlAmountHeader.setVisibility(View.GONE);
            rlCoinAmountHeader.setVisibility(View.VISIBLE);
            tvCoinAmount.setText(String.valueOf(withdrawResponse == null ? 0 : withdrawResponse.getAccount()));
        }
        if (withdrawResponse != null && withdrawResponse.getAmounts() != null) {
            amounts = withdrawResponse.getAmounts();
        }
        // When several tiers have defaultSelect 1 the last one wins, and with none selectedIndex
        // stays 0: flags [0,1,1] select index 2.
        for (int i = 0; i < amounts.size(); i++) {
            if (amounts.get(i).getDefaultSelect() == 1) {
                selectedIndex = i;
            }
        }
        gearRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        gearRecyclerView.setAdapter(new GearAdapter());
        // Runs after the selection is settled, so the conditions panel matches the highlighted
        // row.
        showRuleGroup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine;
    }

    /**
     * The stored withdraw tiers, read as RewardBridge.computeWithdrawTarget reads them.
     */
    public WithdrawResponse loadWithdrawResponse() {
        // The stored value is encrypted JSON: CryptoUtils decrypts it, then Gson parses it. Any
        // throwable is caught and printed, so a bad value gives null instead of crashing the
        // screen.
        try {
            String withdrawField = Preferences.getString(StringDecoder.decode("", ""), "");
            if (!TextUtils.isEmpty(withdrawField)) {
                return JsonHelper.fromJson(CryptoUtils.decryptString(withdrawField), WithdrawResponse.class);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public WithdrawResponse.RuleGroup getSelectedRuleGroup() {
        // Covers both an empty list and an index past the end.
        if (selectedIndex >= amounts.size()) {
            return null;
        }
        // The tier's rule group may itself be null; showRuleGroup then hides the panel.
        return amounts.get(selectedIndex).getRuleGroup();
    }

    public void showRuleGroup() {
        WithdrawResponse.RuleGroup group = getSelectedRuleGroup();
        if (group == null) {
            rlConditions.setVisibility(View.GONE);
            return;
        }
        rlConditions.setVisibility(View.VISIBLE);
        tvConditionsHeader.setText(group.getGroup_title());
        // Joins rule titles with newlines and no trailing one: titles A and B give "A\nB".
        StringBuilder rules = new StringBuilder();
        if (group.getRules() != null) {
            for (WithdrawResponse.Rules rule : group.getRules()) {
                if (rules.length() > 0) {
                    rules.append('\n');
                }
                rules.append(rule.getRule_title());
            }
        }
        tvConditions.setText(rules);
        // The same progress value is shown as text and set on the ProgressBar, whose default
        // maximum is 100.
        tvConditionsProgress.setText(String.valueOf(group.getGroup_progress()));
        progressBar.setProgress(group.getGroup_progress());
    }

    public void OnClick(View view) {
        int id = view.getId();
        // R.id.fi closes the screen.
        if (id == R.id.fi) {
            finish();
        } else if (id == R.id.hc || id == R.id.hd) {
            // R.id.hc selects channel 1 and R.id.hd channel 2; only the chosen option's selected
            // marker stays visible.
            channel = id == R.id.hc ? 1 : 2;
            ivChannelOneSelected.setVisibility(channel == 1 ? View.VISIBLE : View.GONE);
            ivChannelTwoSelected.setVisibility(channel == 2 ? View.VISIBLE : View.GONE);
        } else if (id == R.id.ju) {
            // Withdraw button; it does nothing when no tier is selected.
            if (selectedIndex >= amounts.size()) {
                return;
            }
            WithdrawResponse.Amount amount = amounts.get(selectedIndex);
            WithdrawResponse.RuleGroup group = amount.getRuleGroup();
            // A missing rule group counts as met; any finish status other than 1 shows the group's
            // toast and stops.
            if (group != null && group.getFinish_status() != 1) {
                ToastUtils.showShort(group.getBtn_toast());
                return;
            }
            // Sends the tier's amount and the channel number as text, such as "2" for the second
            // channel.
            EventTracker.trackEvent(StringDecoder.decode("", ""), amount.getAmount(), "" + channel);
        } else if (id == R.id.fk) {
            // R.id.fk sends a separate tracking event with an empty third argument.
            EventTracker.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), "");
        }
    }

    /**
     * An inner, non-static class, so it reads the activity's amounts and selectedIndex directly.
     */
    public class GearAdapter extends RecyclerView.Adapter<GearHolder> {

        @Override
        public GearHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GearHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item, parent, false));
        }

        @Override
        public void onBindViewHolder(GearHolder holder, final int position) {
            // The row layout's root must be a TextView, or this cast throws.
            TextView textView = (TextView) holder.itemView;
            textView.setText(amounts.get(position).getAmount());
            // The highlight follows selectedIndex, so every row must be rebound after the
            // selection changes.
            textView.setBackgroundResource(position == selectedIndex ? R.color.selected : R.color.button);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the position captured when the row was bound; notifyDataSetChanged
                    // rebinds all rows, which clears the old highlight and draws the new one.
                    selectedIndex = position;
                    notifyDataSetChanged();
                    showRuleGroup();
                }
            });
        }

        @Override
        public int getItemCount() {
            return amounts.size();
        }
    }

    /**
     * Holds only the row's root view; binding reads itemView directly.
     */
    public static class GearHolder extends RecyclerView.ViewHolder {

        public GearHolder(View itemView) {
            super(itemView);
        }
    }
}
