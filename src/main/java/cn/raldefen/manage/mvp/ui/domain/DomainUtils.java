/*
 * Declares an empty final class with no fields or methods.
 */
package cn.raldefen.manage.mvp.ui.domain;

public final class DomainUtils {
}
