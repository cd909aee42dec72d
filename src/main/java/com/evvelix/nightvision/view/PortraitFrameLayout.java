/*
 * A FrameLayout that measures exactly as FrameLayout does: onMeasure re-sets the width and height
 * that super just measured. Its only constructor is the (Context, AttributeSet) one that XML
 * inflation calls.
 */
package com.evvelix.nightvision.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PortraitFrameLayout extends FrameLayout {
    public PortraitFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }
}
