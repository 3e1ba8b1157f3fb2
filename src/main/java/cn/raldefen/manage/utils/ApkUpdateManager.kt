/*
 * Downloads an APK through the system DownloadManager, reports a smoothed progress to an
 * UpdateListener and opens the installer when the download succeeds. startDownload enqueues the
 * request and starts a main-thread Runnable. Every 100 ms it reads the real percentage into
 * targetProgress and moves the shown currentProgress one step toward it. A receiver registered at
 * construction catches the completion broadcast for the current downloadId and stops polling.
 * Progress is held so it shows for at least 800 ms in total, then jumps to 100, and the final
 * status picks onSuccess plus install or onFailed. release stops polling and unregisters the
 * receiver.
 */
package cn.raldefen.manage.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * APK更新管理器（底层工具，非Dialog）
 * 核心：下载 + 平滑进度模拟 + 安装 + 回调通知
 * 下载完成时进度条走满100%，进度至少展示800ms
 */
class ApkUpdateManager(private val context: Context) {
    /**
     * Callbacks from polling and completion run on the main thread; onStart runs on whichever
     * thread called startDownload.
     */
    interface UpdateListener {
        fun onStart() // 开始下载
        fun onProgress(percent: Int) // 进度：0-100
        fun onSuccess() // 下载完成
        fun onFailed() // 失败
    }

    private var listener: UpdateListener? = null
    /**
     * Stays -1 until the first enqueue; broadcast ids are compared against it, so only this
     * manager's download is handled.
     */
    private var downloadId: Long = -1
    private val apkFileName = "app_update.apk"
    private val apkDirName = "update_apk"

    /**
     * currentProgress is what the listener sees; it climbs toward targetProgress, the real
     * percentage, by at most one point per tick.
     */
    private var currentProgress = 0
    private var targetProgress = 0
    private var progressTask: Runnable? = null
    private val progressInterval = 100L
    private val minProgressDuration = 800L
    /**
     * Set by startDownload and cleared only in stopProgressPolling, so a second startDownload is
     * ignored until the running download completes, reports a failed status or is released.
     */
    private var downloading = false
    private var downloadStartTime = 0L

    private fun getApkFile(): File {
        val dir = File(context.getExternalFilesDir(null), apkDirName)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, apkFileName)
    }

    fun setUpdateListener(listener: UpdateListener) {
        this.listener = listener
    }

    fun startDownload(apkUrl: String) {
        if (downloading) return
        downloading = true
        targetProgress = 0
        currentProgress = 0
        downloadStartTime = System.currentTimeMillis()

        val request = DownloadManager.Request(Uri.parse(apkUrl))
            .setTitle("应用更新")
            .setDescription("正在下载更新包...")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        val apkFile = getApkFile()
        // A leftover APK from an earlier update is deleted first, so the file that installApk
        // later opens comes from this download.
        if (apkFile.exists()) {
            apkFile.delete()
        }
        request.setDestinationUri(Uri.fromFile(apkFile))

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager.enqueue(request)

        listener?.onStart()
        startProgressPolling()
    }

    private fun startProgressPolling() {
        progressTask = object : Runnable {
            override fun run() {
                queryDownloadProgress()
                // queryDownloadProgress calls stopProgressPolling on a failed status, which nulls
                // progressTask; this identity check then ends the loop without posting again.
                if (progressTask !== this) return
                incrementProgress()
                progressHandler.postDelayed(this, progressInterval)
            }
        }
        progressHandler.post(progressTask!!)
    }

    private fun stopProgressPolling() {
        progressTask?.let {
            progressHandler.removeCallbacks(it)
        }
        progressTask = null
        downloading = false
    }

    private fun queryDownloadProgress() {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(downloadId)
        var cursor: Cursor? = null
        try {
            cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                val totalSizeIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val downloadedIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)

                val status = cursor.getInt(statusIndex)
                val totalSize = cursor.getLong(totalSizeIndex)
                val downloaded = cursor.getLong(downloadedIndex)

                when (status) {
                    // Pending, paused and successful statuses leave the target unchanged; success
                    // is handled by the completion receiver.
                    DownloadManager.STATUS_RUNNING -> {
                        // The total size is not positive until it is known, and this check also
                        // prevents dividing by zero. For example, 3,000,000 of 12,000,000 bytes
                        // gives 25.
                        if (totalSize > 0) {
                            targetProgress = (downloaded * 100 / totalSize).toInt()
                        }
                    }
                    DownloadManager.STATUS_FAILED -> {
                        stopProgressPolling()
                        listener?.onFailed()
                    }
                }
            }
        } catch (e: Exception) {
            listener?.onFailed()
        } finally {
            cursor?.close()
        }
    }

    private fun incrementProgress() {
        // With targetProgress at 40, the shown value goes 0, 1, 2 and so on at one point per 100
        // ms and reaches 40 after about 4 s. onProgress is sent on every tick, whether the value
        // changed or not.
        if (currentProgress < targetProgress) {
            currentProgress++
        }
        listener?.onProgress(currentProgress)
    }

    fun release() {
        stopProgressPolling()
        // unregisterReceiver throws when the receiver isn't registered, for example on a second
        // release, so the exception is caught here.
        try {
            context.unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val progressHandler = Handler(Looper.getMainLooper())

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (id == downloadId) {
                handleDownloadComplete()
            }
        }
    }

    /**
     * Properties and init blocks run in declaration order, so this block must stay after
     * downloadReceiver; if it moved above, it would register a receiver that is still
     * uninitialised.
     */
    init {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        context.registerReceiver(downloadReceiver, filter)
    }

    private fun handleDownloadComplete() {
        stopProgressPolling()
        // A download that finished 300 ms after it started waits another 500 ms before reaching
        // 100; one that took 1,200 ms reaches 100 at once.
        val elapsed = System.currentTimeMillis() - downloadStartTime
        if (elapsed < minProgressDuration) {
            // 下载过快时延迟到最少展示时长后再走满进度
            progressHandler.postDelayed({
                currentProgress = 100
                listener?.onProgress(100)
                checkDownloadStatus()
            }, minProgressDuration - elapsed)
        } else {
            currentProgress = 100
            listener?.onProgress(100)
            checkDownloadStatus()
        }
    }

    /**
     * The completion broadcast also arrives for failed downloads, so the stored status decides
     * between success and failure.
     */
    private fun checkDownloadStatus() {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query().setFilterById(downloadId)
        var cursor: Cursor? = null
        try {
            cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    listener?.onSuccess()
                    installApk()
                } else {
                    listener?.onFailed()
                }
            }
        } catch (e: Exception) {
            listener?.onFailed()
        } finally {
            cursor?.close()
        }
    }

    private fun installApk() {
        val apkFile = getApkFile()
        if (!apkFile.exists()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK is needed because the context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // getUriForFile throws unless a FileProvider with this authority is declared and its paths
        // cover the update directory.
        val apkUri = FileProvider.getUriForFile(context, context.packageName + ".provider", apkFile)
        // Lets the installer read the content URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(apkUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk"))
        context.startActivity(intent)
    }
}
