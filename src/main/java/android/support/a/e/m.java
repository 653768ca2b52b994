/*
 * Fallback w: reports LAYER_TYPE_NONE, ignores the layer and enabled calls, and always answers
 * true from b.
 */
package android.support.a.e;

import android.graphics.Paint;
import android.view.View;

import java.util.WeakHashMap;

class m implements w{

	WeakHashMap a = null;

	m() {
	}

	public int a(View v) {
		return View.LAYER_TYPE_NONE;
	}

	public void a(View v, int layerType, Paint paint) {
	}

	public void a(View v, boolean enabled) {
	}

	public boolean b(View v) {
		return true;
	}
}
