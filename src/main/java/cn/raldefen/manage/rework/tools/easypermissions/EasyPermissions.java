package cn.raldefen.manage.rework.tools.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission requests: ask for what is missing and report the result to a receiver's
 * PermissionCallbacks, and lead the user to the app settings when a permission was denied for
 * good.
 */
public class EasyPermissions {

    /**
     * Told which permissions of a request were granted and which were denied.
     */
    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the activity's user for perms. When all are granted already, the receiver (a
     * PermissionCallbacks) hears it at once; otherwise the answer comes through the activity's
     * onRequestPermissionsResult, which hands it to onRequestPermissionsResult below.
     */
    public static void requestPermissions(Activity activity, Object receiver, int requestCode, String... perms) {
        if (hasPermissions(activity, perms)) {
            int[] grantResults = new int[perms.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(requestCode, perms, grantResults, receiver);
        } else {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
        }
    }

    /**
     * Splits a request's answer into granted and denied permissions and tells every receiver that
     * is a PermissionCallbacks.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
                if (!granted.isEmpty()) {
                    callbacks.onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    callbacks.onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }

    /**
     * Whether any of perms is denied and the system will not ask for it again ("don't ask
     * again"). host is an Activity, a Fragment or a Context that is an Activity.
     */
    public static boolean somePermissionPermanentlyDenied(Object host, List<String> perms) {
        Activity activity = host instanceof Fragment ? ((Fragment) host).getActivity()
                : host instanceof Activity ? (Activity) host : null;
        if (activity == null) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Explains that perms are needed and offers to open this app's settings page.
     */
    public static void showSettingsDialog(Activity activity, List<String> perms, DialogInterface.OnClickListener onCancel) {
        showSettingsDialog(activity, "当前功能需要的权限已被拒绝，请前往设置开启", perms, onCancel);
    }

    /**
     * As above, with the given explanation.
     */
    public static void showSettingsDialog(Activity activity, String rationale, List<String> perms, DialogInterface.OnClickListener onCancel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(rationale)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", onCancel)
                .show();
    }
}
