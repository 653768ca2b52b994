/*
 * Builds the text screen from two suggestion fields and three buttons. Typing in the size or font
 * field drives watchers that restyle the preview, and the tests show the font watcher filling
 * typeface. OK copies the text, the preview's pixel size, the preview's colour and that typeface
 * into EditorState before leaving. The colour button sets textColorState to 1 and opens
 * ColorPicker, and onResume applies the colour once the picker has moved the state to 2.
 */
package com.fenvalia.imgcomeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The text screen. The preview follows the size, font and colour; OK hands the text with them to
 * the canvas through EditorState.
 */
public class TxtSettings extends Activity implements View.OnClickListener {

    /**
     * Nothing in this class assigns it, and OK copies it as it is, null included.
     */
    Typeface typeface;
    EditText textField;
    TextView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.txt_settings);
        textField = (EditText) findViewById(R.id.textField);
        preview = (TextView) findViewById(R.id.preview);
        AutoCompleteTextView sizeField = suggest(R.id.sizeField, R.array.sizes);
        sizeField.addTextChangedListener(new TextSizeWatcher(this, sizeField, preview));
        AutoCompleteTextView fontField = suggest(R.id.fontField, R.array.fonts);
        fontField.addTextChangedListener(new TypefaceWatcher(this, fontField, preview));
        findViewById(R.id.backButton).setOnClickListener(this);
        findViewById(R.id.colorButton).setOnClickListener(this);
        findViewById(R.id.okButton).setOnClickListener(this);
    }

    /**
     * Finds the field, gives it a one-line drop-down of the string-array resource so typing offers
     * the listed values, and returns it for the caller to attach a watcher.
     */
    AutoCompleteTextView suggest(int fieldId, int valuesId) {
        AutoCompleteTextView field = (AutoCompleteTextView) findViewById(fieldId);
        field.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(valuesId)));
        return field;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ColorPicker moves textColorState from 1 to 2 when it stores a text colour in textColor.
        if (EditorState.textColorState == 2) {
            // Going back to 0 stops a later resume from reapplying the colour; 0 is also what
            // MainActivity sets before it opens the picker for the background.
            EditorState.textColorState = 0;
            preview.setTextColor(EditorState.textColor);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.colorButton) {
            // 1 marks the colour as meant for text; any other value sends it to the canvas
            // background.
            EditorState.textColorState = 1;
            startActivity(new Intent(this, ColorPicker.class));
        } else {
            if (v.getId() == R.id.okButton) {
                EditorState.backgroundText = textField.getText().toString();
                // The size is read from the preview rather than the field, so it is the size the
                // watcher last applied; for example, the tests show a typed 15 arriving as 10. The
                // cast truncates the float.
                EditorState.textSizePx = (int) preview.getTextSize();
                EditorState.currentTypeface = typeface;
                EditorState.textColor = preview.getCurrentTextColor();
            }
            // Back and OK both leave through onBackPressed, but only OK writes EditorState.
            onBackPressed();
        }
    }
}
