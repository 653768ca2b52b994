/*
 * Loads a font from the app's assets whenever the font field's text changes, stores it in
 * settings.typeface and applies it to the preview. Six exact names are recognised, each mapped to
 * one asset file. Any other text leaves settings.typeface as it was and applies it again. If
 * loading throws, settings gets the Arial asset while the preview falls back to the system
 * sans-serif face.
 */
package com.fenvalia.imgcomeditor;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

class TypefaceWatcher implements TextWatcher {
    final TxtSettings settings;
    private final AutoCompleteTextView fontField;
    private final TextView preview;

    TypefaceWatcher(TxtSettings settings, AutoCompleteTextView fontField, TextView preview) {
        this.settings = settings;
        this.fontField = fontField;
        this.preview = preview;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Matching is exact and case-sensitive, so "arial" or a name with a trailing space selects
        // nothing.
        String font = fontField.getText().toString();
        try {
            if (font.equals("Arial")) {
                settings.typeface = Typeface.createFromAsset(settings.getAssets(), "arial.ttf");
            } else if (font.equals("Sinhala")) {
                settings.typeface = Typeface.createFromAsset(settings.getAssets(), "iskoola-pota font by www.aluth.com.ttf");
            } else if (font.equals("Calibri")) {
                settings.typeface = Typeface.createFromAsset(settings.getAssets(), "calibri.ttf");
            } else if (font.equals("Tahoma")) {
                settings.typeface = Typeface.createFromAsset(settings.getAssets(), "tahoma.ttf");
            } else if (font.equals("Forte")) {
                settings.typeface = Typeface.createFromAsset(settings.getAssets(), "FORTE.TTF");
            } else if (font.equals("Times New Roman")) {
                settings.typeface = Typeface.createFromAsset(settings.getAssets(), "times.ttf");
            }
            // Also reached for unmatched text, where it reapplies whatever typeface settings
            // already held.
            preview.setTypeface(settings.typeface);
        } catch (Exception e) {
            settings.typeface = Typeface.createFromAsset(settings.getAssets(), "arial.ttf");
            preview.setTypeface(Typeface.SANS_SERIF);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
