package android.support.a.e;

import android.view.View;

class r extends q {
	public boolean b(View v) {
		return y.a(v);
	}
}
