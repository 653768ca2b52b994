/*
 * Subclass of p that adds only a static boolean starting at false.
 */
package android.support.a.e;

class q extends p {

	static boolean b = false;
}
