package com.android.game.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.numbermaster.game.R;

import app.ui.screens.StringDecoder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineActivityImpl_ViewBinding implements Unbinder {
    public MineActivityImpl target;

    public View ivRecordView;
    public View ivCloseView;
    public View tvWithdrawBtnView;
    public View rlChannelOneView;
    public View rlChannelTwoView;

    @UiThread
    public MineActivityImpl_ViewBinding(final MineActivityImpl target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fk, StringDecoder.decode("",
                ""));
        target.ivRecord = Utils.findRequiredViewAsType(view, R.id.fk, StringDecoder.decode("", ""), ImageView.class);
        ivRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fi, StringDecoder.decode("",
                ""));
        target.ivClose = Utils.findRequiredViewAsType(view, R.id.fi, StringDecoder.decode("", ""), ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.ivAmountBg = Utils.findOptionalViewAsType(source, R.id.fd, StringDecoder.decode("", ""), ImageView.class);
        target.tvAmount = Utils.findOptionalViewAsType(source, R.id.jp, StringDecoder.decode("", ""), TextView.class);
        target.tvCoinAmount = Utils.findOptionalViewAsType(source, R.id.jq, StringDecoder.decode("", ""), TextView.class);
        target.tvConditionsHeader = Utils.findOptionalViewAsType(source, R.id.js, StringDecoder.decode("", ""), TextView.class);
        target.tvConditions = Utils.findOptionalViewAsType(source, R.id.jr, StringDecoder.decode("", ""), TextView.class);
        target.tvConditionsProgress = Utils.findOptionalViewAsType(source, R.id.jt, StringDecoder.decode("", ""), TextView.class);
        view = Utils.findRequiredView(source, R.id.ju, StringDecoder.decode("",
                ""));
        target.tvWithdrawBtn = Utils.findRequiredViewAsType(view, R.id.ju, StringDecoder.decode("", ""), TextView.class);
        tvWithdrawBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.gearRecyclerView = Utils.findOptionalViewAsType(source, R.id.hl, StringDecoder.decode("", ""), RecyclerView.class);
        target.rlConditions = Utils.findOptionalViewAsType(source, R.id.hf, StringDecoder.decode("", ""), RelativeLayout.class);
        target.rlCoinAmountHeader = Utils.findOptionalViewAsType(source, R.id.he, StringDecoder.decode("", ""), RelativeLayout.class);
        target.rlAmountHeader = Utils.findOptionalViewAsType(source, R.id.hb, StringDecoder.decode("", ""), RelativeLayout.class);
        target.ivChannelOne = Utils.findOptionalViewAsType(source, R.id.fe, StringDecoder.decode("", ""), ImageView.class);
        target.ivChannelOneSelected = Utils.findOptionalViewAsType(source, R.id.ff, StringDecoder.decode("", ""), ImageView.class);
        target.ivChannelTwo = Utils.findOptionalViewAsType(source, R.id.fg, StringDecoder.decode("", ""), ImageView.class);
        target.ivChannelTwoSelected = Utils.findOptionalViewAsType(source, R.id.fh, StringDecoder.decode("", ""), ImageView.class);
        view = Utils.findRequiredView(source, R.id.hc, StringDecoder.decode("",
                ""));
        target.rlChannelOne = Utils.findRequiredViewAsType(view, R.id.hc, StringDecoder.decode("", ""), RelativeLayout.class);
        rlChannelOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hd, StringDecoder.decode("",
                ""));
        target.rlChannelTwo = Utils.findRequiredViewAsType(view, R.id.hd, StringDecoder.decode("", ""), RelativeLayout.class);
        rlChannelTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.gt, StringDecoder.decode("", ""), ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineActivityImpl target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode("",
                ""));
        this.target = null;

        target.ivRecord = null;
        target.ivClose = null;
        target.ivAmountBg = null;
        target.tvAmount = null;
        target.tvCoinAmount = null;
        target.tvConditionsHeader = null;
        target.tvConditions = null;
        target.tvConditionsProgress = null;
        target.tvWithdrawBtn = null;
        target.gearRecyclerView = null;
        target.rlConditions = null;
        target.rlCoinAmountHeader = null;
        target.rlAmountHeader = null;
        target.ivChannelOne = null;
        target.ivChannelOneSelected = null;
        target.ivChannelTwo = null;
        target.ivChannelTwoSelected = null;
        target.rlChannelOne = null;
        target.rlChannelTwo = null;
        target.progressBar = null;

        ivRecordView.setOnClickListener(null);
        ivRecordView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvWithdrawBtnView.setOnClickListener(null);
        tvWithdrawBtnView = null;
        rlChannelOneView.setOnClickListener(null);
        rlChannelOneView = null;
        rlChannelTwoView.setOnClickListener(null);
        rlChannelTwoView = null;
    }
}
