/*
 * A text view whose typeface is set by TypefaceManager in the initView hook of BaseTextView, while
 * measuring falls through to the parent's normal logic.
 */
package com.fensavio.game;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.ui.screens.text.BaseTextView;
import app.ui.screens.text.TypefaceManager;

public class SerifHeiMediumTextView extends BaseTextView {
    public SerifHeiMediumTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        TypefaceManager.applyTo(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            // The incoming specs are passed on unchanged, so the size is whatever BaseTextView
            // computes for them.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
