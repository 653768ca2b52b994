package com.fenvalia.imgcomeditor;

import android.view.View;
import android.widget.ImageView;

class SaveClickListener implements View.OnClickListener {

    private final ImageView imageView;
    final EmoSettings emoSettings;

    SaveClickListener(EmoSettings settings, ImageView imageView) {
        this.emoSettings = settings;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        imageView.setDrawingCacheEnabled(true);
        // The drawing cache holds the view's rendered bitmap. The capture and the flag are set
        // before onBackPressed, so both are in place when the screen closes.
        EditorState.cachedBitmap = imageView.getDrawingCache();
        EditorState.saveRequested = 1;
        emoSettings.onBackPressed();
    }
}
