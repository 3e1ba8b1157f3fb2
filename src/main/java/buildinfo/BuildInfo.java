/*
 * Compile-time constants for a release build of a library, with debugging off.
 */
package buildinfo;

/*
构建信息
 */
public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "razerdp.library";
  public static final String BUILD_TYPE = "release";
}
