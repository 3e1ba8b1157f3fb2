/*
 * Static null check that returns its argument or throws NullPointerException with the given
 * message, and cannot be instantiated.
 */
package util;

public final class Preconditions {

  private Preconditions() {
    throw new AssertionError("No instances.");
  }

  public static <T> T requireNonNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }
}
