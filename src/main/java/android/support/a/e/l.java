/*
 * Picks one implementation of interface w once, in a static initializer, by the device's API
 * level, and keeps it in the shared field a. Each of the four static methods forwards to that
 * instance, so callers need no version checks of their own.
 */
package android.support.a.e;

import android.graphics.Paint;
import android.os.Build;
import android.view.View;

public class l {

	static w a;

	static {
		final int sdkInt = Build.VERSION.SDK_INT;
		// Levels are tested from highest to lowest, so the first match wins: API 18 fails the 21
		// and 19 tests and gets s.
		if (sdkInt >= 21) {
			a = new v();
		} else if (sdkInt >= 19) {
			a = new u();
		} else if (sdkInt >= 17) {
			a = new s();
		} else if (sdkInt >= 16) {
			a = new r();
		} else if (sdkInt >= 14) {
			a = new q();
		} else if (sdkInt >= 11) {
			a = new p();
		} else if (sdkInt >= 9) {
			a = new o();
		} else if (sdkInt >= 7) {
			a = new n();
		} else {
			// Below API 7 the fallback m is used, whose methods do nothing or return fixed values.
			a = new m();
		}
	}

	static public int a(View view) {
		return a.a(view);
	}

	static public void a(View view, int layerType, Paint paint) {
		a.a(view, layerType, paint);
	}

	static public void a(View view, boolean enabled) {
		a.a(view, enabled);
	}

	static public boolean b(View view) {
		return a.b(view);
	}
}
