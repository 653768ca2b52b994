/*
 * Declares the four view calls that l forwards to whichever implementation it picked.
 */
package android.support.a.e;

import android.graphics.Paint;
import android.view.View;

interface w {
	public int a(View v);
	public void a(View v, int layerType, Paint paint);
	public void a(View v, boolean enabled);
	public boolean b(View v);
}
