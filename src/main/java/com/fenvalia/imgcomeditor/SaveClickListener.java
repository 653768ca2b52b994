package com.fenvalia.imgcomeditor;

import android.graphics.Bitmap;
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
        // A copy is kept, as the cache is recycled when the screen is destroyed.
        EditorState.cachedBitmap = imageView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
        EditorState.saveRequested = 1;
        emoSettings.onBackPressed();
    }
}
