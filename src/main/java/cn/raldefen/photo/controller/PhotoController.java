package cn.raldefen.photo.controller;

import android.app.Activity;
import android.content.Intent;

import cn.raldefen.manage.rework.photo.PhotoActivity;

import java.util.ArrayList;

/**
 * Opens pictures full screen. The preview is the app's PhotoActivity, which pages through the
 * pictures it gets and closes on a tap.
 */
public final class PhotoController {
    public static final String EXTRA_SHOW_DELETE = "showDelete";
    public static final String EXTRA_SHOW_SAVE = "showSave";
    public static final String EXTRA_SHOW_QR_SCAN = "showQrScan";

    private PhotoController() {
    }

    public static class PhotoPreviewBuilder {
        private final Activity activity;
        private final ArrayList<String> paths = new ArrayList<>();
        private boolean showDelete;
        private boolean showSave;
        private boolean showQrScan;

        public PhotoPreviewBuilder(Activity activity) {
            this.activity = activity;
        }

        /** A local file path or a web address of the picture to show. */
        public PhotoPreviewBuilder setPath(String path) {
            paths.clear();
            paths.add(path);
            return this;
        }

        public PhotoPreviewBuilder setShowDelete(boolean showDelete) {
            this.showDelete = showDelete;
            return this;
        }

        /** Offer to save the picture to the gallery. */
        public PhotoPreviewBuilder setShowSaveButton(boolean showSave) {
            this.showSave = showSave;
            return this;
        }

        /** Offer to open the QR code found in the picture. */
        public PhotoPreviewBuilder setShowQrScan(boolean showQrScan) {
            this.showQrScan = showQrScan;
            return this;
        }

        /** Opens the preview; the options travel as extras of the preview screen. */
        public void start() {
            Intent intent = new Intent(activity, PhotoActivity.class);
            intent.putStringArrayListExtra(PhotoActivity.EXTRA_URLS, paths);
            intent.putExtra(EXTRA_SHOW_DELETE, showDelete);
            intent.putExtra(EXTRA_SHOW_SAVE, showSave);
            intent.putExtra(EXTRA_SHOW_QR_SCAN, showQrScan);
            activity.startActivity(intent);
        }
    }
}
