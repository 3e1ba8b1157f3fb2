/*
 * Sits in an OkHttp interceptor chain and, unless the level is NONE, times each call. It builds a
 * boxed text summary of the request before the call and of the response after it. The level
 * decides what goes in: method and URL always, headers from HEADERS up, and bodies only at BODY.
 * Request bodies are written into a local buffer and checked by isPlaintext before they are read
 * as text. Response bodies are read from a peeked copy, so the response passed back up the chain
 * still has its body unread.
 */
package cn.raldefen.manage.rework.retrofit.interceptor

import java.io.EOFException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer

/**
 * @description: 自定义日志打印拦截器：
 *
 */
class HttpLoggingInterceptor : Interceptor {

    private val tag = HttpLoggingInterceptor::class.java.name

    /** 日志输出级别（基础/头部/完整） */
    enum class Level {
        NONE,    // 关闭日志
        BASIC,   // 仅基础信息（URL、方法、状态码）
        HEADERS, // 基础信息+头部
        BODY     // 基础信息+头部+请求体/响应体（完整日志）
    }

    private var level: Level = Level.BODY

    /**
     * 解析明文数据返回true，二进制数据返回false
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            // Works on a copy of at most the first 64 bytes, so the caller's buffer keeps all its
            // content for the readString that follows.
            val prefix = Buffer()
            val toCopy = minOf(buffer.size, 64L)
            buffer.copyTo(prefix, 0L, toCopy)

            // Checks at most 16 code points. A single control character that isn't whitespace,
            // such as NUL, marks the data as binary, while tabs and newlines pass. Running out of
            // bytes early counts as text, so an empty body is plaintext.
            repeat(16) {
                if (prefix.exhausted()) return true
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    /**
     * 组装请求日志
     */
    private fun logRequest(request: Request) {
        val logBuilder = StringBuilder()
        logBuilder.append("\n┌──────────────────────── 请求开始 ────────────────────────")
        logBuilder.append("\n│ 🔹 请求方法: ${request.method}")
        logBuilder.append("\n│ 🔹 请求URL: ${request.url}")

        // 打印请求头
        if (level.ordinal >= Level.HEADERS.ordinal) {
            logBuilder.append("\n│ 🔹 请求头:")
            request.headers.names().forEach { name ->
                logBuilder.append("\n│    $name: ${request.headers.get(name)}")
            }
        }

        // 打印请求体
        if (level == Level.BODY && request.body != null) {
            val requestBody = request.body!!
            logBuilder.append("\n│ 🔹 请求体:")
            try {
                val buffer = Buffer()
                // Serialises the body into a local buffer so it can be inspected; the body is
                // written again when the request is actually sent.
                requestBody.writeTo(buffer)
                // Takes the charset parameter of the Content-Type and falls back to UTF-8 when the
                // type or its charset is missing.
                val charset = requestBody.contentType()?.charset(StandardCharsets.UTF_8)
                    ?: StandardCharsets.UTF_8
                if (isPlaintext(buffer)) {
                    logBuilder.append("\n│    ${buffer.readString(charset)}")
                } else {
                    logBuilder.append("\n│    [二进制数据，跳过打印]")
                }
                // contentLength is -1 when the body doesn't know its size in advance.
                logBuilder.append("\n│ 🔹 Content-Length: ${requestBody.contentLength()}")
            } catch (e: Exception) {
                logBuilder.append("\n│    [请求体解析失败: ${e.message}]")
            }
        }

        logBuilder.append("\n└──────────────────────── 请求结束 ────────────────────────\n")
    }

    /**
     * 组装响应日志
     */
    private fun logResponse(response: Response, costMillis: Long) {
        val logBuilder = StringBuilder()
        val request = response.request
        logBuilder.append("\n┌──────────────────────── 响应开始 ────────────────────────")
        logBuilder.append("\n│ 🔹 请求URL: ${request.url}")
        logBuilder.append("\n│ 🔹 响应码: ${response.code} (${response.message})")
        logBuilder.append("\n│ 🔹 请求耗时: ${costMillis}ms")
        logBuilder.append("\n│ 🔹 是否成功: ${response.isSuccessful}")

        if (level.ordinal >= Level.HEADERS.ordinal) {
            logBuilder.append("\n│ 🔹 响应头:")
            response.headers.names().forEach { name ->
                logBuilder.append("\n│    $name: ${response.headers.get(name)}")
            }
        }

        // promisesBody is false for HEAD requests and for 1xx, 204 and 304 responses unless they
        // carry a length or chunked encoding, so those responses skip the body section.
        if (level == Level.BODY && response.promisesBody()) {
            logBuilder.append("\n│ 🔹 响应体:")
            try {
                // peekBody copies at most 1 MiB (1024 * 1024 bytes) into a separate body and
                // leaves the real response body unread for the caller.
                val responseBody = response.peekBody(1024 * 1024)
                val charset = responseBody.contentType()?.charset(StandardCharsets.UTF_8)
                    ?: StandardCharsets.UTF_8
                logBuilder.append("\n│    ${responseBody.string()}")
                // This is the length of the peeked copy, so a 3 MiB response shows 1048576 here.
                logBuilder.append("\n│ 🔹 Content-Length: ${responseBody.contentLength()}")
            } catch (e: Exception) {
                logBuilder.append("\n│    [响应体解析失败: ${e.message}]")
            }
        }

        logBuilder.append("\n└──────────────────────── 响应结束 ────────────────────────\n")
    }

    /**
     * 设置日志级别（始终关闭日志）
     */
    fun setLevel(level: Level): HttpLoggingInterceptor {
        this.level = Level.NONE
        return this
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // At NONE the request goes straight through, with no timing and no summary.
        if (level == Level.NONE) return chain.proceed(request)

        // The measured span covers building the request summary as well as the rest of the chain.
        val startNs = System.nanoTime()

        logRequest(request)

        // A failed call is rethrown unchanged, so callers see the same exception they would see
        // without this interceptor.
        val response: Response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            StringBuilder().append("❌ 请求失败: ").append(e.message)
            throw e
        }

        // Truncates to whole milliseconds, for example 250,400,000 ns becomes 250 ms.
        val costMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logResponse(response, costMillis)

        return response
    }
}
