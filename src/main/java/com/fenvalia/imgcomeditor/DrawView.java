/*
 * Finger-drawing view: each gesture builds a smoothed path that is previewed live, then on release
 * is painted into an offscreen bitmap or, in eraser mode, clears it. onTouchEvent sends down, move
 * and up to startStroke, extendStroke and finishStroke, which share strokePath and lastX/lastY.
 * onDraw draws the bitmap, then the pending stroke, then a circular cursor. onSizeChanged must run
 * before drawing, since it creates the bitmap and its canvas.
 */
package com.fenvalia.imgcomeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;

class DrawView extends View {

    final DrawSettings settings;
    Context context;
    private Bitmap bitmap;
    private Canvas canvas;
    private Path strokePath;
    private Paint bitmapPaint;
    /**
     * Used only for the cursor circle, while strokes use settings.paint; its color starts from
     * settings.paintColor.
     */
    Paint strokePaint;
    private Path cursorPath;
    private float lastX, lastY;

    public DrawView(DrawSettings settings, Context context) {
        super(context);
        this.settings = settings;
        this.context = context;
        strokePath = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        strokePaint = new Paint();
        cursorPath = new Path();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(settings.paintColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeWidth(4f);
    }

    private void startStroke(float touchX, float touchY) {
        strokePath.reset();
        strokePath.moveTo(touchX, touchY);
        lastX = touchX;
        lastY = touchY;
    }

    private void extendStroke(float touchX, float touchY) {
        float deltaX = Math.abs(touchX - lastX);
        float deltaY = Math.abs(touchY - lastY);
        // Moves under 4 px on both axes are ignored to keep jitter out of the path; for example,
        // going from (10,10) to (12,13) adds nothing.
        final int TOLERANCE = 4;
        if (deltaX >= TOLERANCE || deltaY >= TOLERANCE) {
            // Curves to the midpoint, with the last point as control, so segments join smoothly;
            // for example, from (0,0) to (8,4) the curve ends at (4,2).
            strokePath.quadTo(lastX, lastY, (touchX + lastX) / 2, (touchY + lastY) / 2);
            lastX = touchX;
            lastY = touchY;
            cursorPath.reset();
            // The cursor is a 30 px radius circle at the latest accepted point.
            cursorPath.addCircle(lastX, lastY, 30, Path.Direction.CW);
        }
    }

    private void finishStroke() {
        // Closes the stroke to the last accepted point, covering the half-segment that quadTo
        // leaves out.
        strokePath.lineTo(lastX, lastY);
        cursorPath.reset();

        // Eraser mode clears the whole drawing layer once, then returns to pen mode
        if (settings.selectedIndex == 1) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            settings.selectedIndex = 0;
        } else {
            canvas.drawPath(strokePath, settings.paint);
        }
        // Reset so that onDraw stops previewing a stroke that is already committed to the bitmap.
        strokePath.reset();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(strokePath, settings.paint);
        canvas.drawPath(cursorPath, strokePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xPos = event.getX();
        float yPos = event.getY();
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                startStroke(xPos, yPos);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                extendStroke(xPos, yPos);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                finishStroke();
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }
}
