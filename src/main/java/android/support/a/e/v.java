/*
 * Adds no members of its own; v only extends u and inherits all it has.
 */
package android.support.a.e;

class v extends u {
}
