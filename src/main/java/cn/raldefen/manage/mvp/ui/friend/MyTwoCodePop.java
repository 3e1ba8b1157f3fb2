/*
 * Shows a full-screen popup with the signed-in user's avatar, id, nickname and a QR code, and
 * writes that code image to a PNG in the app's pictures folder. The constructor moves the inflated
 * card into a dimmed, padded backdrop, sizes the code from 275dp, then fills the views. The avatar
 * arrives asynchronously from Glide, or falls back to a bundled image, and either path calls
 * generate. generate composes the avatar onto a white background, encodes "userimage" plus the
 * user id as a QR code, draws the composed image in its centre, saves it and shows it. Tapping the
 * backdrop dismisses the popup.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.raldefen.manage.R;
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

public class MyTwoCodePop extends PopupWindow implements View.OnClickListener{

    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;
    private LinearLayout mCodeViewLayout;
    private Context context;
    private View content;
    private LinearLayout mBacgroundLayout;
    /**
     * Starts at 600, but every constructor call overwrites it with 275dp in pixels. Because it is
     * static, this value and the two logo bounds derived from it are shared by every instance.
     */
    private static int CODE_WIDTH = 600;
    private static int LOGO_WIDTH_MAX;
    private static int LOGO_WIDTH_MIN;
    private TextView tv_enameId,tv_nickName;
    private ImageView imageView;
    private Bitmap coBitmap;
    private String eweimaUrl;
    /**
     * Target PNG. fileIsExitsts assigns it as a side effect, and saveBitmap reads it.
     */
    private File eweimaFile;
    private CircleCornerImageView userPhoto;
    private ScrollView father;
    public MyTwoCodePop(Context context) {
        this.context = context;
        View view= LayoutInflater.from(context).inflate(R.layout.activity_twodimension,null);
        // The inflated root's first child becomes the popup card. removeAllViews detaches it
        // first, because a view that still has a parent cannot be added to mBacgroundLayout.
        content=((ViewGroup) view).getChildAt(0);
        ((ViewGroup) view).removeAllViews();
        mBacgroundLayout = new LinearLayout(context);
        ViewGroup.LayoutParams backgroundParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mBacgroundLayout.setLayoutParams(backgroundParams);
        // Translucent black fills the whole popup behind the centred card.
        mBacgroundLayout.setBackgroundColor(0x33000000);
        // 将二维码布局添加到背景布局
        mBacgroundLayout.addView(content);
        mBacgroundLayout.setGravity(Gravity.CENTER);
        int margin=(int)context.getResources().getDimension(R.dimen.widget_spacing_34px);
        mBacgroundLayout.setPadding(margin,margin,margin,margin);
        // Touches on the backdrop reach onClick, which dismisses the popup.
        mBacgroundLayout.setOnClickListener(this);

        this.setContentView(mBacgroundLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // These sizes must be set before initDate, because generate computes the code bitmap and
        // the logo bounds from them. Example: if 275dp is 550px, the bounds are 550/11 = 50 and
        // 550/19 = 28 with integer division.
        CODE_WIDTH=CommonFunction.dpToPx(context,275);
        LOGO_WIDTH_MAX = CODE_WIDTH / 11;
        LOGO_WIDTH_MIN = CODE_WIDTH / 19;
        eweimaUrl="userimage"+UserInfo.EnameId;
        setOutsideTouchable(true);
        // initViews must run first, because setUserInfo writes to the views it looks up.
        initViews();
        initDate();
    }

    private boolean fileIsExitsts(){
        // The file is named after the user id in the app's external pictures folder, so each
        // account has its own PNG and a regeneration overwrites it.
        String mPicturePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        String name = "/"+UserInfo.EnameId+".png";
        eweimaFile=new File(mPicturePath, name);
        return eweimaFile.exists();
    }
    private void generate(Bitmap head){
        BackgroundComposer backgroundComposer = new BackgroundComposer();
        // compose receives the decoded two_white_bg resource and the avatar. Its result is the
        // image placed in the centre of the code.
        Bitmap backFinal = backgroundComposer.compose(context, BitmapFactory.decodeResource(context.getResources(), R.drawable.two_white_bg), head);
        try {
            coBitmap =createCode(eweimaUrl, backFinal);
            saveBitmap(coBitmap);
            // backFinal is no longer needed once createCode has produced coBitmap and it has been
            // saved.
            if (!backFinal.isRecycled()) {
                backFinal.recycle();
            }
            imageView.setImageBitmap(coBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
    private void initDate(){
        setUserInfo();
    }

    private void initViews() {
        userPhoto=content.findViewById(R.id.two_circleimageview);
        tv_enameId=content.findViewById(R.id.two_tv_userid);
        tv_nickName=content.findViewById(R.id.two_tv_nickname);
        imageView=content.findViewById(R.id.two_myeweima);
    }
    private void saveBitmap(Bitmap bitmap){
        // Any exception while locating or writing the file is caught and ignored, so the popup
        // still shows the code when saving fails.
        try {
            // Called only to set eweimaFile. The existence result is ignored, and the file is
            // created or overwritten.
            fileIsExitsts();
            try (FileOutputStream out = new FileOutputStream(eweimaFile)) {
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    out.flush();
                    out.close();
                }
            }
        } catch (Exception e){
        }
    }
    private void setUserInfo() {
        // The QR is built once the avatar bitmap arrives; where it can't be loaded, on no_avatar.
        Glide.with(context).asBitmap().load(UserInfo.UserAvatar).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                userPhoto.setImageBitmap(resource);
                generate(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                setUserPhoto();
            }
        });
        tv_enameId.setText(UserInfo.EnameId);
        tv_nickName.setText(UserInfo.NickName);
        // When GoldUser equals "1", the gold_user_icon drawable is placed to the right of the
        // nickname.
        if(UserInfo.GoldUser.equals("1")){
            tv_nickName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    CommonFunction.getResourceDrawable(R.drawable.gold_user_icon), null);
        }
    }


    private void  setUserPhoto(){
        userPhoto.setImageResource(R.drawable.no_avatar);
        // The bundled no_avatar image stands in for both the visible photo and the centre of the
        // code.
        generate(BitmapFactory.decodeResource(context.getResources(),R.drawable.no_avatar));
    }

    /**
     * 生成二维码，并将缩放后的图片绘制在中心
     */
    public Bitmap createCode(String url,Bitmap logoBitmap) throws WriterException {
        // A side at least CODE_WIDTH long gets the smaller bound, and any other side gets the
        // larger one. Each side is then scaled to twice its bound. With CODE_WIDTH 550, a
        // 300px-wide logo gets 50, sx = 100/300, and ends 100px wide. A 600px-wide logo gets 28
        // and ends 56px wide. Width and height are chosen separately, so the aspect ratio can
        // change.
        int logoW=logoBitmap.getWidth()>=CODE_WIDTH?LOGO_WIDTH_MIN:LOGO_WIDTH_MAX;
        int logoH=logoBitmap.getHeight()>=CODE_WIDTH?LOGO_WIDTH_MIN:LOGO_WIDTH_MAX;
        Matrix m = new Matrix();

        float sx = (float) 2 * logoW / logoBitmap.getWidth();

        float sy = (float) 2 * logoH / logoBitmap.getHeight();

        m.setScale(sx, sy);

        logoBitmap=Bitmap.createBitmap(logoBitmap, 0, 0,

                logoBitmap.getWidth(),logoBitmap.getHeight(), m, false);
        int width=logoBitmap.getWidth();
        int height=logoBitmap.getHeight();
        // UTF-8 lets non-ASCII ids be encoded. Level M adds redundancy so modules hidden under the
        // centred logo can still be read. MARGIN 2 sets the quiet-zone width in modules.
        Hashtable<EncodeHintType, Object> hashtable = new Hashtable<EncodeHintType, Object>();
        hashtable.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hashtable.put(EncodeHintType.MAX_SIZE,LOGO_WIDTH_MAX); hashtable.put(EncodeHintType.MIN_SIZE,LOGO_WIDTH_MIN);
        hashtable.put(EncodeHintType.MARGIN,2);
        // The code is requested as a CODE_WIDTH square, but the bitmap below uses the matrix's
        // actual size.
        BitMatrix matrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, CODE_WIDTH, CODE_WIDTH, hashtable);
        int codeWidth = matrix.getWidth();
        int codeHeight = matrix.getHeight();
        int halfW = codeWidth / 2;
        int halfH = codeHeight / 2;
        int[] pixels = new int[codeWidth * codeHeight];
        // Each set module becomes opaque black and every other pixel opaque white, stored row by
        // row at index y*codeWidth+x.
        for (int y = 0; y < codeHeight; y++) {
            for (int x = 0; x < codeWidth; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * codeWidth + x] = BLACK;
                } else {
                    pixels[y * codeWidth + x] = WHITE;
                }
            }
        }


        Bitmap bitmap = Bitmap.createBitmap(codeWidth, codeHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, codeWidth, 0, 0, codeWidth, codeHeight);
        Canvas canvas=new Canvas(bitmap);
        // The logo's top-left corner is offset by half its size from the code's centre. For
        // example, a 100px logo on a 550px code is drawn at (225,225).
        canvas.drawBitmap(logoBitmap,halfW-width/2,halfH-height/2,null);
        return bitmap;


    }


    @Override
    public void onClick(View v) {
        // A click on codeview leaves the popup open, and any other click dismisses it.
        if (v.getId()==R.id.codeview){
            return;
        }
        dismiss();

    }
}
