@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

/**
 * Closes this [AutoCloseable], suppressing possible exception or error thrown by [AutoCloseable.close] function when
 * it's being closed due to some other [cause] exception occurred.
 *
 * The suppressed exception is added to the list of suppressed (see [Throwable.addSuppressed]) exceptions of
 * [cause] exception.
 *
 * @param closeable The closeable resource to be closed. Is allowed to be null, in which case closing is no-op.
 * @param cause The original exception being thrown before the resource closing started.
 */
@PublishedApi
@SinceKotlin("1.2")
internal fun closeResource(closeable: AutoCloseable?, cause: Throwable?) {
    // A close failure is never allowed to replace the exception that is already in flight.
    when {
        closeable == null -> {}
        // With no pending exception, anything close() throws propagates to the caller as is.
        cause == null -> closeable.close()
        else ->
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                // The close failure stays reachable through cause.suppressed, and cause is what
                // keeps propagating.
                cause.addSuppressed(closeException)
            }
    }
}

/**
 * Executes the given [block] function on this resource and then closes it down correctly whether an exception
 * is thrown or not.
 *
 * @param T the type of the [AutoCloseable] resource.
 * @param R the return type of the [block] function.
 * @param block a function to process this [AutoCloseable] resource.
 * @return the result of the [block] function invoked on this resource.
 */
@InlineOnly
@SinceKotlin("1.2")
public inline fun <T : AutoCloseable, R> T.use(block: (T) -> R): R {
    // Recorded so the finally block can tell a failing block from a normal return.
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        // The same object is rethrown, so callers see the block's own exception.
        throw e
    } finally {
        closeResource(this, exception)
    }
}
