/*
 * Supports editing a shop's info page: it uploads an avatar, saves edited fields through
 * updateShopInfo2, and renders a layout into a PNG file. saveLayoutPicture calls
 * createBitmapFromLayout, writes the bitmap and, only when compression succeeds, hands the file to
 * the view. Each request reports its result to the ShopInfoView through a DialogObserver callback.
 */
package cn.raldefen.manage.mvp.presenter.shop;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;

import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.mvp.mvpmodel.ShopModel;
import cn.raldefen.manage.mvp.mvpview.shop.ShopInfoView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

import java.io.File;
import java.io.FileOutputStream;

public class ShopInfoPresenter2 extends BasePresenter<ShopInfoView, ShopModel> {


    @Override
    public ShopModel createModel() {
        return new ShopModel();
    }

    /**
     * 根据配置生成bitmap对象
     */
    public Bitmap createBitmapFromLayout(LinearLayout linearLayout) {
        Paint whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);

        // With the drawing cache enabled, getDrawingCache returns the layout's rendered pixels;
        // the cache stays enabled after this method returns.
        linearLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = linearLayout.getDrawingCache();

        // The copy is drawn over a white rectangle of the same size, so transparent parts of the
        // layout come out white in the saved image.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap1);
        canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), whitePaint);
        canvas.drawBitmap(bitmap, 0, 0, whitePaint);

        return bitmap1;
    }


    /**
     * 头像上传
     */
    public void loadAvatar(String shopUid, File file) {
        model.uploadShopAvatar(new DialogObserver<AvatarModel>() {
            @Override
            protected void onSuccess(AvatarModel data) {
                getView().getAvatar(data);
            }
        }, shopUid, file);
    }

    public void saveLayoutPicture(LinearLayout linearLayout, File ShopInfoFile) {
        // An existing file is removed first so the new image takes its place.
        if (ShopInfoFile.exists()) {
            ShopInfoFile.delete();
        }
        Bitmap bitmap = createBitmapFromLayout(linearLayout);

        try (FileOutputStream fileOutputStream = new FileOutputStream(ShopInfoFile)) {
            // PNG is lossless, so the quality value 100 does not change the output; a false return
            // shows the failure toast and the view is not notified.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                fileOutputStream.flush();
                fileOutputStream.close();
                CommonFunction.showToast("保存成功");
                getView().savePic(ShopInfoFile);
            } else {
                CommonFunction.showToast("保存失败");
            }
        } catch (Exception e) {
            // Any exception while opening or writing the file ends in the same failure toast as a
            // failed compression.
            e.printStackTrace();
            CommonFunction.showToast("保存失败");
        }
    }


    /**
     * 保存操作
     */
    public void saveOperateInfo(Dialog dialog, String layoutShowQq1Is, String layoutShopWx1Is, String layoutShopPhone1Is, String shopInfoTvTitle, String shopInfoEtDesc, String shopInfoEtQq1, String shopInfoEtQq2, String shopInfoEtWx) {
        // All eight strings are passed to updateShopInfo2 in the order received.
        model.updateShopInfo2(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel model) {
                getView().saveOperate(model);
            }
        },
                layoutShowQq1Is,
                layoutShopWx1Is,
                layoutShopPhone1Is,
                shopInfoTvTitle,
                shopInfoEtDesc,
                shopInfoEtQq1,
                shopInfoEtQq2,
                shopInfoEtWx);

    }
}
