package picker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.TakePhotoActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageEngineFactory;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera, gallery and crop steps for TakePhotoActivity. The request codes are the ones its
 * onActivityResult and onRequestPermissionsResult handle: 11 camera (permissions: camera and
 * storage), 22 gallery, 12 storage permission for the gallery.
 */
public class PhotoPickerHelper {

    private static final int REQUEST_CAMERA = 11;
    private static final int REQUEST_STORAGE = 12;
    private static final int REQUEST_GALLERY = 22;
    /** Longest side of the bitmap decoded for cropping. */
    private static final int CROP_MAX_SIDE = 1080;

    private final TakePhotoActivity<?> activity;
    private String photoPath;
    private Uri photoUri;

    public PhotoPickerHelper(TakePhotoActivity<?> activity) {
        this.activity = activity;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the camera, asking first for the camera and storage permissions when they are missing.
     * The answer comes back to TakePhotoActivity under request 11, which then calls openCamera.
     */
    public void takePhoto() {
        if (isGranted(Manifest.permission.CAMERA) && isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA);
        }
    }

    /**
     * Opens the gallery, asking first for the storage permission (request 12) when it is missing.
     */
    public void pickFromGallery() {
        if (isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            openGallery();
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    /**
     * The camera writes the photo to a new file in the app's picture folder; its path and Uri are
     * kept for the result.
     */
    public void openCamera() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        photoPath = file.getAbsolutePath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        } else {
            photoUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (android.content.ActivityNotFoundException e) {
            CommonFunction.showToast("未找到相机应用");
        }
    }

    /**
     * One image, compressed, so that the result carries a compress path.
     */
    public void openGallery() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.createEngine())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCompress(true)
                .forResult(REQUEST_GALLERY);
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    /**
     * The file path behind a Uri: the path of a file Uri, the media DATA column of a content Uri,
     * and for the camera's own Uri the file it was given.
     */
    public String getRealPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (uri.equals(photoUri)) {
            return photoPath;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException e) {
            CommonFunction.logMessage("getRealPath: " + e.getMessage());
        }
        return null;
    }

    /**
     * Cuts the largest centred square out of the image (avatars and shop logos are square) and
     * hands the cut file to TakePhotoActivity.processImage.
     */
    public void cropPhoto(String path) {
        if (path == null) {
            CommonFunction.showToast("获取图片失败");
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= CROP_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            CommonFunction.showToast("获取图片失败");
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                (source.getHeight() - side) / 2, side, side, orientationMatrix(path), true);
        File out = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            CommonFunction.showToast("图片裁剪失败");
            return;
        } finally {
            if (square != source) {
                square.recycle();
            }
            source.recycle();
        }
        activity.processImage(out);
    }

    public static Matrix orientationMatrix(String path) {
        Matrix matrix = new Matrix();
        int orientation;
        try {
            orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return matrix;
        }
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        }
        return matrix;
    }
}
