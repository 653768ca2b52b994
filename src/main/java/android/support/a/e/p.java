/*
 * Extends o and replaces the three layer and enabled methods with calls to static methods of x.
 */
package android.support.a.e;

import android.graphics.Paint;
import android.view.View;

class p extends o {
	public int a(View v) {
		return x.a(v);
	}

	public void a(View v, int layerType, Paint paint) {
		x.a(v, layerType, paint);
	}

	public void a(View v, boolean enabled) {
		x.a(v, enabled);
	}
}
