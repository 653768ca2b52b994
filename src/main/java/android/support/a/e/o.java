/*
 * Adds no members of its own; o only extends n and inherits all it has.
 */
package android.support.a.e;

class o extends n {
}
