/*
 * Declares a marker annotation for classes that is kept only in source.
 */
package cn.raldefen.manage.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class NoArg
