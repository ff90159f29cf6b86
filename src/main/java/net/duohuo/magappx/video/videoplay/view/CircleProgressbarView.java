/*
 * Draws a plain white ring, 6 pixels thick, centred in the view.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring shown while a video loads.
 */
public class CircleProgressbarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressbarView(Context context) {
        this(context, null);
    }

    public CircleProgressbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side minus 6: a 100x80 view gives centre (50,40) and
        // radius 34. The stroke straddles that line, so its outer edge sits at 37, inside the
        // bounds.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - 6, paint);
    }
}
