/*
 * Touch handler that switches pen settings. "ERASER" selects index 1 and leaves the colors
 * unchanged. Any other string is parsed as a color, set on both settings.paint and the draw view's
 * cursor paint, and selects index 0.
 */
package com.fenvalia.imgcomeditor;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class PenColorTouchListener implements View.OnTouchListener {

    final DrawSettings settings;
    private final String color;

    PenColorTouchListener(DrawSettings settings, String color) {
        this.settings = settings;
        this.color = color;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (color.equals("ERASER")) {
            settings.selectedIndex = 1;
        } else {
            settings.selectedIndex = 0;
            settings.paint.setColor(Color.parseColor(color));
            settings.drawView.strokePaint.setColor(Color.parseColor(color));

        }
        return true;
    }
}
