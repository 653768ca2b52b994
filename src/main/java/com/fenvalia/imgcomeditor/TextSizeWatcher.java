/*
 * Keeps a preview's text size in step with a size field: on every text change it reads the whole
 * field, maps it to a size and applies it. Only the exact strings "10" through "120", in steps of
 * 10, are recognised. Anything else, including empty or partial input, gives the default of 10.
 * The before and after callbacks do nothing.
 */
package com.fenvalia.imgcomeditor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

class TextSizeWatcher implements TextWatcher {
    final TxtSettings settings;
    private final AutoCompleteTextView sizeField;
    private final TextView preview;

    TextSizeWatcher(TxtSettings settings, AutoCompleteTextView sizeField, TextView preview) {
        this.settings = settings;
        this.sizeField = sizeField;
        this.preview = preview;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s, so the full current text is what gets matched.
        String size = sizeField.getText().toString();
        try {
            int sizeInt = 10;
            if (size.equals("10")) {
                sizeInt = 10;
            } else if (size.equals("20")) {
                sizeInt = 20;
            } else if (size.equals("30")) {
                sizeInt = 30;
            } else if (size.equals("40")) {
                sizeInt = 40;
            } else if (size.equals("50")) {
                sizeInt = 50;
            } else if (size.equals("60")) {
                sizeInt = 60;
            } else if (size.equals("70")) {
                sizeInt = 70;
            } else if (size.equals("80")) {
                sizeInt = 80;
            } else if (size.equals("90")) {
                sizeInt = 90;
            } else if (size.equals("100")) {
                sizeInt = 100;
            } else if (size.equals("110")) {
                sizeInt = 110;
            } else if (size.equals("120")) {
                sizeInt = 120;
            }

            // setTextSize(float) is in scaled pixels; typing "1" and then "15" shows size 10 both
            // times, since neither string is listed.
            preview.setTextSize(sizeInt);
        } catch (Exception e) {
            preview.setTextSize(10);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
