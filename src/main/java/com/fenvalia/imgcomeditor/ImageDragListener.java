package com.fenvalia.imgcomeditor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class ImageDragListener implements View.OnTouchListener {
    final MainActivity activity;
    private final ImageView imageView;
    private final int maxX;
    private final int maxY;
    private final int itemIndex;

    ImageDragListener(MainActivity activity, ImageView imageView, int maxX, int maxY, int index) {
        this.activity = activity;
        this.imageView = imageView;
        this.maxX = maxX;
        this.maxY = maxY;
        this.itemIndex = index;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are screen-relative. They are clamped above to maxX and maxY,
                // and below to 25 and 200 so that no margin goes negative.
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                if (rawX > maxX) rawX = maxX;
                if (rawY > maxY) rawY = maxY;
                if (rawX < 25) rawX = 25;
                if (rawY < 200) rawY = 200;
                // The margins are the clamped position minus 25 and 200. For example, a raw point
                // of (300,900) gives left 275 and top 700.
                layoutParams.leftMargin = rawX - 25;
                layoutParams.topMargin = rawY - 200;

                imageView.setLayoutParams(layoutParams);
                // Both fields now refer to the same LayoutParams object.
                activity.lastParams = layoutParams;
                activity.previousParams = layoutParams;
                break;
            default:
                break;
        }
        // An index inside the list replaces that entry. A larger index is reached by padding with
        // empty entries, then appended, so the params always stand at this sticker's index.
        if (itemIndex < EditorState.layoutParamsList.size()) {
            EditorState.layoutParamsList.set(itemIndex, layoutParams);
        } else {
            while (EditorState.layoutParamsList.size() < itemIndex) EditorState.layoutParamsList.add(null);
            EditorState.layoutParamsList.add(layoutParams);
        }

        // The first item pre-fills the shared list so later indices can be set directly
        if (itemIndex == 0 && !activity.listFilled) {
            // After this fill the list holds at least 51 entries, so indices 0 to 50 can be set.
            for (int i = 0; i < 51; i++) {
                EditorState.layoutParamsList.add(activity.previousParams);
            }
            activity.listFilled = true;
        }
        return true;
    }

}
