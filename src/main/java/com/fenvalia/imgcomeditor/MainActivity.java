/*
 * Hosts the canvas screen. onCreate wires five buttons to onClick, which starts the matching
 * settings screen, and gives the canvas itself a logging click listener. The other screens write
 * their results into static fields of EditorState and finish, and onResume then reads those fields
 * and adds views to the canvas. Because the hand-off runs through static fields, onResume clears
 * each one it uses; otherwise a later resume would add the same sticker, drawing or text again.
 */
package com.fenvalia.imgcomeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The editing canvas. Each time it comes to the front it places what the other screens left in
 * EditorState and resets each flag it consumed.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    RelativeLayout.LayoutParams lastParams, previousParams;
    boolean listFilled = false;
    RelativeLayout canvas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        canvas = (RelativeLayout) findViewById(R.id.canvas);
        canvas.setOnClickListener(new LogClickListener(this));
        findViewById(R.id.textButton).setOnClickListener(this);
        findViewById(R.id.drawButton).setOnClickListener(this);
        findViewById(R.id.emojiButton).setOnClickListener(this);
        findViewById(R.id.colorButton).setOnClickListener(this);
        findViewById(R.id.aboutButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view id not matched below falls through to AboutUs; of the buttons wired in
        // onCreate, that is only the about button.
        Class<?> screen = AboutUs.class;
        if (v.getId() == R.id.textButton) {
            screen = TxtSettings.class;
        } else if (v.getId() == R.id.drawButton) {
            screen = DrawSettings.class;
        } else if (v.getId() == R.id.emojiButton) {
            screen = EmoSettings.class;
        } else if (v.getId() == R.id.colorButton) {
            // Any value but 1 sends the picked colour to the background.
            EditorState.textColorState = 0;
            screen = ColorPicker.class;
        }
        startActivity(new Intent(this, screen));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (EditorState.saveRequested == 1) {
            EditorState.saveRequested = 0;
            ImageView sticker = addImage(EditorState.cachedBitmap);
            // The sticker's index is taken from stickerCount with a post-increment, so the first
            // sticker gets 0 and the next gets 1. The listener is given the canvas size as it
            // stands at this resume.
            sticker.setOnTouchListener(new ImageDragListener(this, sticker, canvas.getWidth(), canvas.getHeight(), EditorState.stickerCount++));
        }
        // A saved drawing is added as a plain image and, unlike a sticker, gets no touch listener
        // here.
        if (EditorState.drawingSaved == 1) {
            EditorState.drawingSaved = 0;
            addImage(EditorState.overlayBitmap);
        }
        if (EditorState.backgroundColorPicked == 1) {
            EditorState.backgroundColorPicked = 0;
            canvas.setBackgroundColor(EditorState.backgroundColor);
        }
        // Text is signalled by a non-null string rather than a flag, so setting it back to null
        // after adding the view is what stops a repeat.
        if (EditorState.backgroundText != null) {
            TextView text = new TextView(this);
            text.setText(EditorState.backgroundText);
            // The size is read as pixels because TxtSettings stores preview.getTextSize(), which
            // Android reports in pixels.
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, EditorState.textSizePx);
            text.setTypeface(EditorState.currentTypeface);
            text.setTextColor(EditorState.textColor);
            canvas.addView(text);
            EditorState.backgroundText = null;
        }
    }

    /**
     * Appends the view as the canvas's last child and returns it so the caller can attach a
     * listener.
     */
    ImageView addImage(Bitmap bitmap) {
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        canvas.addView(image);
        return image;
    }
}
