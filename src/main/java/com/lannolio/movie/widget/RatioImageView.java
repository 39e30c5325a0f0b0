package com.lannolio.movie.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A poster: as wide as its layout allows, and 4/3 of that high.
 */
public class RatioImageView extends AppCompatImageView {

    private static final float RATIO = 4f / 3f;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (width * RATIO));
    }
}
