/*
 * Drives the app's update flow from the splash screen on, against the server started once for the
 * class. startMain writes the agreement flag, builds SplashActivity, keeps the intent it starts
 * and builds MainActivity from that intent. The download test taps the update button, lets
 * SystemDownloads.runPending fetch every unfinished DownloadManager request and broadcast its
 * completion, then looks for the ACTION_VIEW intent and opens the file it names as a zip. The
 * other test closes the tip, starts the app a second time and expects no UpdateDialog.
 */
package cn.raldefen.manage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.zip.ZipInputStream;

import cn.raldefen.manage.AppTestSupport;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.SplashActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.update.UpdateDialog;

/** MainActivity offers the server's newer version; accepting downloads it and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @BeforeClass
    public static void server() {
        AppTestSupport.startServer();
    }

    /** The app's way in: SplashActivity (agreement accepted before) hands on to MainActivity. */
    static MainActivity startMain() {
        // commit() writes synchronously, so the flag is stored before SplashActivity is built and
        // reads it during setup.
        CommonFunction.getPreferencesEditor().putBoolean(UserInfo.hasFirstShowPermissionDialog, true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array lets the lambda keep what it found, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is kept the moment
        // it is non-null instead of being asked for again after the wait.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    private static Dialog updateDialogOf(MainActivity main) {
        // The dialog appears only once the version check answers, so the test waits until the
        // latest dialog is an UpdateDialog.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void newVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        MainActivity main = startMain();
        Dialog dialog = updateDialogOf(main);
        assertEquals("发现新版本 v5.4.4", text(dialog, R.id.tv_update_title));

        dialog.findViewById(R.id.rtv_update).performClick();
        // The progress bar is shown as soon as the button is tapped, because nothing is fetched
        // until runPending runs.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progressbar).getVisibility());
        // runPending goes through request ids from 0 up, skips finished ones, writes each body to
        // its destination file and broadcasts ACTION_DOWNLOAD_COMPLETE with that id.
        SystemDownloads.runPending(main);
        // Idling the main looper for a second lets the completion broadcast be handled and the
        // installer be started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent install;
        // Started activities are taken one at a time and non-VIEW ones are skipped; the loop ends
        // on the install intent or on null when none are left, which assertNotNull then reports.
        while ((install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !Intent.ACTION_VIEW.equals(install.getAction())) {
        }
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer is handed the downloaded file through the app's FileProvider.
        assertEquals("cn.raldefen.manage.provider", install.getData().getAuthority());
        // Removing "/external_files/" from the content URI's path leaves a path relative to
        // getExternalFilesDir(null); for example "/external_files/a.apk" becomes "a.apk".
        File apk = new File(main.getExternalFilesDir(null), install.getData().getPath().replace("/external_files/", ""));
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apk))) {
            assertEquals("META-INF/MANIFEST.MF", zip.getNextEntry().getName());
            // readAllBytes stops at the end of the current entry, so only the manifest's text is
            // searched for the version code.
            assertTrue(new String(zip.readAllBytes(), "UTF-8").contains("Version-Code: 50404"));
        }
    }

    @Test
    public void closedTipIsNotShownAgainForTheSameVersion() {
        Dialog dialog = updateDialogOf(startMain());
        dialog.findViewById(R.id.iv_close_update).performClick();
        assertFalse(dialog.isShowing());

        // Clearing the recorded dialogs means any UpdateDialog seen after this point can only come
        // from the second start.
        ShadowDialog.reset();
        startMain();
        AppTestSupport.waitFor(() -> true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The check also passes when no dialog is shown at all, because null is not an instance of
        // UpdateDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }
}
