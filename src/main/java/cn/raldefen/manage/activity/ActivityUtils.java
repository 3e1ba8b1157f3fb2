/*
 * A final class with no members and no behavior of its own.
 */
package cn.raldefen.manage.activity;

public final class ActivityUtils {
}
