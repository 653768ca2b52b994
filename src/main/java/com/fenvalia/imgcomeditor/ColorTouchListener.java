/*
 * Touch handler that updates the shared draw settings: "ERASER" selects index 1, and any other
 * string is parsed as a color for settings.paint and selects index 0.
 */
package com.fenvalia.imgcomeditor;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class ColorTouchListener implements View.OnTouchListener {

    final DrawSettings settings;
    private final String color;

    ColorTouchListener(DrawSettings settings, String color) {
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
        }
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }
}
