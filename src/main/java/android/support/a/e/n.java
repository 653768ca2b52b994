/*
 * Adds no members of its own; n only extends m, and o extends n.
 */
package android.support.a.e;

class n extends m {
}
