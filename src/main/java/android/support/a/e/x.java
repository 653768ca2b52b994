package android.support.a.e;

import android.graphics.Paint;
import android.view.View;

/**
 * Calls that need SDK 11. p, the one caller, is picked by l from 11 up.
 */
class x {
	public static int a(View v) {
		return v.getLayerType();
	}

	public static void a(View v, int layerType, Paint paint) {
		v.setLayerType(layerType, paint);
	}

	public static void a(View v, boolean enabled) {
		v.setSaveFromParentEnabled(enabled);
	}
}
