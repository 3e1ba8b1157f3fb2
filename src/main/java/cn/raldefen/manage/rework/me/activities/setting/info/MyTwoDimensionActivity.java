/*
 * Shows the logged-in user's avatar, ID and nickname, plus a QR code with the avatar drawn in its
 * centre. It also saves that QR image as a PNG, named after the user ID, in the app's external
 * pictures folder. onCreate shows a loading dialog, sizes the code from 275 dp and derives the
 * avatar scale bounds before loadUserInfo runs. Glide delivers the avatar asynchronously, and on
 * success or failure showQrCode builds, saves and displays the image before the dialog is
 * dismissed. The size fields are static, so all instances share them, and each onCreate sets them
 * again.
 */
package cn.raldefen.manage.rework.me.activities.setting.info;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.scancode.utils.BackgroundComposer;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.CircleCornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

public class MyTwoDimensionActivity extends BaseActivity {

    private CircleCornerImageView avatarView;
    private TextView userIdView;
    private TextView nicknameView;
    private ImageView qrImageView;

    private File qrFile;
    private String qrContent;

    private Dialog progressDialog;
    /**
     * This is only a default; onCreate replaces it with 275 dp in pixels before any code is made.
     */
    private static int qrSize = 600;
    /**
     * These are bounds for half the drawn avatar size, qrSize/18 for large source images and
     * qrSize/10 for small ones; both also go to the encoder as size hints.
     */
    private static int scaleSmall;
    private static int scaleLarge;

    private Bitmap qrBitmap;

    private final static int WHITE_COLOR = 0xFFFFFFFF;
    private final static int BLACK_COLOR = 0xFF000000;

    /**
     * Besides reporting whether the file exists, this sets qrFile, which saveBitmap writes to, so
     * it must run before saving.
     */
    private boolean hasSavedQrCode() {
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        qrFile = new File(path, "/" + UserInfo.EnameId + ".png");
        if (!qrFile.exists()) {
            return false;
        } else {
            return true;
        }
    }

    private void showQrCode(Bitmap bitmap) {
        BackgroundComposer bc = new BackgroundComposer();
        Bitmap whiteBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.two_white_bg);
        // The composed bitmap, not the raw avatar, is what createQrCode scales and centres.
        final Bitmap bt = bc.compose(this,whiteBitmap,bitmap);
        try {
            qrBitmap = createQrCode(qrContent,bt);
            hasSavedQrCode();
            saveBitmap(qrBitmap);
            // bt is released once the QR image has been drawn and saved, since only qrBitmap is
            // kept.
            if(!bt.isRecycled()){
                bt.recycle();
            }
            qrImageView.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    private void loadData() {
        loadUserInfo();
    }

    private void bindViews() {
        avatarView = findViewById(R.id.two_circleimageview);
        userIdView = findViewById(R.id.two_tv_userid);
        nicknameView = findViewById(R.id.two_tv_nickname);
        qrImageView = findViewById(R.id.two_myeweima);
    }

    private void saveBitmap(Bitmap bitmap) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(qrFile);
            // PNG is lossless, so the quality value 100 has no effect; I/O failures are caught and
            // ignored, so the code is still displayed.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
                out.close();
            }
        } catch (Exception e) {
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The text fields are filled right away while the avatar loads; the QR code waits for Glide,
     * and both callbacks end by dismissing the loading dialog.
     */
    private void loadUserInfo() {
        Glide.with(this)
                .asBitmap()
                .load(UserInfo.UserAvatar)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        avatarView.setImageBitmap(resource);
                        showQrCode(resource);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // If the avatar cannot be loaded, the no_avatar drawable takes its place
                        // both on screen and in the centre of the code.
                        showDefaultAvatar();
                        progressDialog.dismiss();
                    }
                });
        userIdView.setText(UserInfo.EnameId);
        nicknameView.setText(UserInfo.NickName);

        // Gold users get gold_user_icon drawn to the right of the nickname.
        if (UserInfo.GoldUser.equals("1")) {
            Drawable drawable = CommonFunction.getResourceDrawable(R.drawable.gold_user_icon);
            nicknameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    private void showDefaultAvatar() {
        avatarView.setImageResource(R.drawable.no_avatar);
        showQrCode(BitmapFactory.decodeResource(getResources(), R.drawable.no_avatar));
    }

    public Bitmap createQrCode(String content, Bitmap bmp) throws WriterException {
        int bmpW = bmp.getWidth();
        int bmpH = bmp.getHeight();

        // Source images at least qrSize wide or tall are drawn smaller. With qrSize 600,
        // scaleSmall is 33 and scaleLarge is 60. An 800 px wide avatar gets a factor of 2*33/800
        // and ends about 66 px wide. A 300 px wide one gets 2*60/300 = 0.4 and ends 120 px wide.
        int scaleW = bmpW >= qrSize ? scaleSmall : scaleLarge;
        int scaleH = bmpH >= qrSize ? scaleSmall : scaleLarge;

        Matrix matrix = new Matrix();
        matrix.setScale(2f * scaleW / bmpW, 2f * scaleH / bmpH);
        Bitmap sbmp = Bitmap.createBitmap(bmp, 0, 0, bmpW, bmpH, matrix, false);

        int w = sbmp.getWidth();
        int h = sbmp.getHeight();

        Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level M lets readers recover about 15% of damaged data, which leaves room for the avatar
        // covering the centre modules.
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hst.put(EncodeHintType.MAX_SIZE, scaleLarge);
        hst.put(EncodeHintType.MIN_SIZE, scaleSmall);
        hst.put(EncodeHintType.MARGIN, 1);

        MultiFormatWriter mfw = new MultiFormatWriter();
        BitMatrix bitMatrix = mfw.encode(content, BarcodeFormat.QR_CODE, qrSize, qrSize, hst);
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int x = width / 2;
        int y = height / 2;

        int[] pixels = new int[width * height];

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // BitMatrix.get takes (x, y), so j is the column and i the row; pixels are stored
                // row by row, with width entries per row.
                pixels[i * width + j] = bitMatrix.get(j, i) ? BLACK_COLOR : WHITE_COLOR;
            }
        }
        Bitmap oldBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        oldBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // Draw the scaled avatar in the centre of the QR code
        Canvas canvas = new Canvas(oldBitmap);
        // Subtracting half the avatar's size centres it; in a 600 px code, a 66 px avatar is drawn
        // at 267.
        canvas.drawBitmap(sbmp, x - w / 2, y - h / 2, null);
        return oldBitmap;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        setLayoutView(R.layout.activity_twodimension);
        setTitle(R.string.setting_myeweima);
        // The scale bounds and qrContent must be set before loadData, because the image callbacks
        // use them to build the code.
        qrSize = CommonFunction.dpToPx(this,275);
        scaleLarge = qrSize / 10;
        scaleSmall = qrSize / 18;
        qrContent  = "userimage"+UserInfo.EnameId;
        showBackButton(true);
        bindViews();
        loadData();
    }

}
