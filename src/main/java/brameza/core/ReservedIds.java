/*
 * A final class with no fields or methods.
 */
package brameza.core;

public final class ReservedIds {
}
