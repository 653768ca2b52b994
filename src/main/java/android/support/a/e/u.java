/*
 * Adds no members of its own; u only extends s, and v extends u.
 */
package android.support.a.e;

class u extends s {
}
