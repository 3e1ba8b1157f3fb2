package cn.raldefen.lib_view.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the certificate camera (photographing an ID card side). The app runs on the JVM
 * under Robolectric, where there is no camera, so this screen only shows which side to take and
 * a shutter button. "Taking" the photo saves the picture in the image file named by the system
 * property {@code app.camera.frame}, or a plain grey card when it is unset, as JPEG named after
 * the given name, and returns its path to the caller (result code 20, extra "result") for
 * request code 19. Back returns nothing.
 */
public class CameraActivity extends Activity {
    public static final int REQUEST_CODE = 19;
    public static final int RESULT_CODE = 20;
    public static final String EXTRA_RESULT = "result";
    /** 1: the portrait side of the ID card, 2: the national-emblem side. */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_NAME = "name";
    private static final String FRAME_PROPERTY = "app.camera.frame";

    public static void openCertificateCamera(Activity activity, int type, String name) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_NAME, name);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(EXTRA_TYPE, 1);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);

        TextView hint = new TextView(this);
        hint.setText(type == 2 ? "请将身份证国徽面放入框内" : "请将身份证人像面放入框内");
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        hint.setGravity(Gravity.CENTER);
        root.addView(hint, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Button shutter = new Button(this);
        shutter.setText("拍照");
        shutter.setOnClickListener(v -> takePicture());
        LinearLayout.LayoutParams shutterParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shutterParams.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(shutter, shutterParams);

        setContentView(root);
    }

    private void takePicture() {
        String name = getIntent().getStringExtra(EXTRA_NAME);
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, (name == null ? "certificate" : name) + ".jpg");
        Bitmap picture = null;
        String path = System.getProperty(FRAME_PROPERTY);
        if (path != null && !path.isEmpty()) {
            picture = BitmapFactory.decodeFile(path);
        }
        if (picture == null) {
            picture = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.LTGRAY);
        }
        Intent data = new Intent();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            data.putExtra(EXTRA_RESULT, file.getAbsolutePath());
        } catch (IOException e) {
            // No path in the result: the caller reports that the picture could not be taken.
        }
        setResult(RESULT_CODE, data);
        finish();
    }
}
