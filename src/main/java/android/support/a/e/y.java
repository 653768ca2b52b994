/*
 * Wraps View.hasOverlappingRendering in a static call, which r's b method returns.
 */
package android.support.a.e;

import android.view.View;

class y {
	public static boolean a(View v) {
		return v.hasOverlappingRendering();
	}
}
