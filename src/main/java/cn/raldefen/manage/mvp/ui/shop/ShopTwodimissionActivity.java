/*
 * Builds a card with the shop's name and a QR code of the shop's link, then offers to save the
 * card as a PNG or share it. onCreate reads the shop record from the "shopInfo" extra, works out
 * the code size, binds the card layout and calls showCard. showCard shows the plain code at once,
 * then swaps in a copy with the shop logo when Glide delivers it. The save and share buttons both
 * render the card layout through the presenter, so they capture whichever code is showing at that
 * moment. The share bitmap held by the presenter is released in onDestroy.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.raldefen.manage.R;
import cn.raldefen.manage.databinding.ActivityShopTwoBinding;
import cn.raldefen.manage.databinding.LayoutShopTwoBinding;
import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.shop.ShopInfoView;
import cn.raldefen.manage.mvp.presenter.shop.ShopInfoPresenter2;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;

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
import java.util.Hashtable;

/**
 * 店铺二维码: a card with the shop's name and a QR code of its link (scanning it opens the shop),
 * the shop logo drawn in the middle. The card can be saved as a picture or shared.
 */
public class ShopTwodimissionActivity extends BaseMVPActivity<ShopInfoPresenter2> implements ShopInfoView {

    /**
     * Fully opaque ARGB values for the light and dark modules.
     */
    private static final int WHITE_COLOR = 0xFFFFFFFF;
    private static final int BLACK_COLOR = 0xFF000000;

    private ActivityShopTwoBinding binding;
    private LayoutShopTwoBinding cardBinding;
    private ShopInfoModel.DataBeanX.DataBean.ShopinfoBean shopInfo;
    /**
     * Side length of the code in pixels, converted from 220 dp in onCreate; at a density of 3 that
     * is 660.
     */
    private int qrSize;

    private Bitmap createQrCode(String content) throws WriterException {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level M leaves room for the logo drawn over the centre.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        // Leaves a quiet zone one module wide around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        // encode throws WriterException if the content cannot be encoded; showCard turns that into
        // a toast.
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, qrSize, qrSize, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // matrix.get takes the column first, and the pixel array is stored row by row. At
                // a width of 660, row 2, column 5 lands at index 1325.
                pixels[i * width + j] = matrix.get(j, i) ? BLACK_COLOR : WHITE_COLOR;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Draws the logo, scaled to a fifth of the code, in its centre.
     */
    private Bitmap drawLogo(Bitmap qrCode, Bitmap logo) {
        // For a 660-pixel code the logo becomes 132 pixels square and is placed at 264 on both
        // axes.
        int side = qrCode.getWidth() / 5;
        Bitmap scaled = Bitmap.createScaledBitmap(logo, side, side, true);
        // Drawing on a copy leaves qrCode itself as the plain code, and the copy is the mutable
        // bitmap the Canvas needs.
        Bitmap result = qrCode.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(scaled, (result.getWidth() - side) / 2f, (result.getHeight() - side) / 2f, null);
        return result;
    }

    private void showCard() {
        cardBinding.shopName.setText(shopInfo.getShopname());
        // Declared final so the Glide callback below can reuse the plain code.
        final Bitmap qrCode;
        try {
            qrCode = createQrCode(shopInfo.getShoplinks());
        } catch (WriterException e) {
            CommonFunction.showToast("二维码生成失败");
            // On failure the card keeps the shop name but shows no code.
            return;
        }
        // The plain code appears at once, before the logo request finishes.
        cardBinding.shopIcon.setImageBitmap(qrCode);
        Glide.with(this)
                .asBitmap()
                .load(shopInfo.getShoplogo())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        cardBinding.shopIcon.setImageBitmap(drawLogo(qrCode, resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Without a logo the plain code stays.
                    }
                });
    }

    private void initView() {
        // Needs the content view set first; the card is part of the activity's layout and is found
        // by its root id.
        cardBinding = LayoutShopTwoBinding.bind(findViewById(R.id.root_layout));
        binding.saveButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // The file goes in the app's external pictures folder and is named by enameid: an
                // enameid of 1024 gives shop_1024.png.
                presenter.saveLayoutPicture(cardBinding.rootLayout, new File(dir, "shop_" + shopInfo.getEnameid() + ".png"));
            }
        });
        binding.shareButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                presenter.initSharePopup(true);
                // The card is rendered when the button is tapped, so a logo that has arrived by
                // then is part of the shared picture.
                presenter.setShareBitmap(presenter.createBitmapFromLayout(cardBinding.rootLayout));
                presenter.showSharePopup(v);
            }
        });
    }

    @Override
    public void savePic(File f) {
    }

    @Override
    public void getAvatar(AvatarModel avatarModel) {
    }

    @Override
    public void saveOperate(OperationModel operationModel) {
    }

    @Override
    public ShopInfoPresenter2 createPresenter() {
        return new ShopInfoPresenter2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopTwoBinding.inflate(getLayoutInflater());
        setContentViewByBinding(binding.getRoot());
        setTitle("店铺二维码");
        showBackButton(true);
        qrSize = CommonFunction.dpToPx(this, 220);
        // Must be set before initView and showCard, since both read it.
        shopInfo = (ShopInfoModel.DataBeanX.DataBean.ShopinfoBean) getIntent().getSerializableExtra("shopInfo");
        initView();
        showCard();
    }

    @Override
    protected void onDestroy() {
        // Frees the bitmap that the share button handed to the presenter.
        presenter.releaseShareBitmap();
        super.onDestroy();
    }
}
