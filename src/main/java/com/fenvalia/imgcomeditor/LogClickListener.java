/*
 * Click handler that only writes a debug log entry under the tag CLICKED; the stored activity is
 * never used.
 */
package com.fenvalia.imgcomeditor;

import android.util.Log;
import android.view.View;

class LogClickListener implements View.OnClickListener {

    final MainActivity activity;

    LogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("CLICKED", "clioko");
    }
}
