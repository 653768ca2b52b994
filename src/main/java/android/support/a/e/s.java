/*
 * Adds no members of its own; s only extends r, and u extends s.
 */
package android.support.a.e;

class s extends r {
}
