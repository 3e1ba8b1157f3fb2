/*
 * Loads the remote content of the domain page: two banners filled from API lists, and two
 * background images, one for the top LinearLayout and one behind the grid. setupDomainPage stores
 * the layout, grid and adapter that the later background methods use, so it must run before them;
 * it shows default drawables and then requests the image URLs and a version string. When the
 * version differs from the one saved in preferences the cached PNG files are deleted and the
 * images downloaded again; otherwise cached files are reused, or downloaded when absent. Failure
 * paths restore the default drawables.
 */
package cn.raldefen.manage.logic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.DomainBgResult;
import cn.raldefen.manage.model.discovery.BannerModel;
import cn.raldefen.manage.rework.domain.DomainGridAdapter;
import cn.raldefen.manage.rework.domain.models.TopActivityModel;
import cn.raldefen.manage.rework.friend.models.AnnouncementModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ForScrollGridView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

public class DomainBackgroundLogic extends BaseLogic {

    /**
     * gridAdapter, backgroundLayout and gridView stay null until setupDomainPage sets them, and
     * the Glide targets and apply methods dereference them.
     */
    private DomainGridAdapter gridAdapter;

    private LinearLayout backgroundLayout;

    private ForScrollGridView gridView;

    /**
     * URLs taken from the background response, starting empty; an empty value makes the apply and
     * refresh methods return without work.
     */
    private String topImageUrl = "", middleImageUrl = "";

    public DomainBackgroundLogic(RxAppCompatActivity activity) {
        super(activity);
    }

    public void loadAnnouncements(Banner banner) {
        DomainApiClient.getDomainApi()
                .getAnnounceList(AppConstants.appKey, UserInfo.TOKEN, 1L, 3L, 0)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<AnnouncementModel>() {
                    @Override
                    protected void onSuccess(AnnouncementModel announcementModel) {
                        // The banner is made visible only for a non-empty list; an empty list
                        // changes nothing.
                        List<AnnouncementModel.DataBeanX.DataBean> dataBeanList = announcementModel.getData().getData();
                        if (!dataBeanList.isEmpty()) {
                            banner.setVisibility(View.VISIBLE);
                            banner.setDatas(dataBeanList);
                        }
                    }
                });
    }

    public void loadTopBanner(Banner<BannerModel, BannerImageAdapter<BannerModel>> banner) {
        DomainApiClient.getDomainApi()
                .getTopIndex(AppConstants.appKey, 1, 2, 1, 60)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new DialogObserver<TopActivityModel>() {
                    @Override
                    protected void onSuccess(TopActivityModel topActivityModel) {
                        // As with announcements, an empty list leaves the banner untouched.
                        List<BannerModel> bannerModels = topActivityModel.getData().getData();
                        if (!bannerModels.isEmpty()) {
                            banner.setVisibility(View.VISIBLE);
                            banner.setDatas(bannerModels);
                        }
                    }
                });
    }

    public void setupDomainPage(LinearLayout view, ForScrollGridView grid) {
        this.backgroundLayout = view;
        this.gridView = grid;
        // The grid starts with entries from the domain_default_grid string array and the default
        // backgrounds, so the page is complete before the request returns or if it fails.
        this.gridAdapter = new DomainGridAdapter(activity, Arrays.asList(activity.getResources().getStringArray(R.array.domain_default_grid)));
        gridView.setAdapter(gridAdapter);
        gridAdapter.notifyTransparent();
        gridView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.home_page));

        DomainApiClient.getDomainApi()
                .getDomainBackground(AppConstants.appKey, 1, "1, 2", 9)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<DomainBgResult>() {
                    @Override
                    protected void onSuccess(DomainBgResult backgroundModel) {

                        // A response with no data keeps the defaults: the top layout gets
                        // domain_head_layout and the grid home_page with the adapter made
                        // transparent, the same three steps used by every fallback below.
                        if (backgroundModel.getData() == null) {
                            view.setBackgroundResource(R.drawable.domain_head_layout);
                            gridAdapter.notifyTransparent();
                            grid.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.home_page));
                            return;
                        }

                        String version = backgroundModel.getData().getImageBeta();

                        // Type 1 items give the top image URL and type 2 the middle one; other
                        // types are skipped, and if several items share a type the last one wins.
                        for (DomainBgResult.DataBeanX.DataBean bean : backgroundModel.getData().getData()) {
                            if (bean.getType() == 1) {
                                topImageUrl = bean.getToUrl();
                            } else if (bean.getType() == 2) {
                                middleImageUrl = bean.getToUrl();
                            }
                        }

                        // Both images are required; if either URL is empty the page falls back to
                        // defaults rather than showing one remote image.
                        if (topImageUrl.isEmpty() || middleImageUrl.isEmpty()) {
                            view.setBackgroundResource(R.drawable.domain_head_layout);
                            gridAdapter.notifyTransparent();
                            grid.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.home_page));
                            return;
                        }

                        if (!backgroundModel.getData().getData().isEmpty()) {
                            DomainBgResult.DataBeanX.DataBean dataBean = backgroundModel.getData().getData().get(0);
                            // Only the first item's isUsed is checked; a value of 2 switches the
                            // whole page to defaults even though both URLs are known.
                            if (dataBean.getIsUsed() == 2) {

                                view.setBackgroundResource(R.drawable.domain_head_layout);
                                gridAdapter.notifyTransparent();
                                grid.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.home_page));
                            } else {
                                // Example: preferences hold an empty string until a version is
                                // saved, so a server version such as 3 differs, gets saved, and
                                // both images are downloaded again; on the next call with version
                                // 3 the cached PNG files are used instead.
                                if (!version.equals(CommonFunction.getPreferences().getString("DOMAIN_BG_BETA", ""))) {
                                    /*The stored image version differs from the server's:
                                    delete the cached images and download the new ones*/
                                    CommonFunction.getPreferencesEditor().putString("DOMAIN_BG_BETA", version).commit();
                                    // The version is saved before downloading; since refresh
                                    // deletes the old file and the target writes one only on
                                    // success, a failed download leaves no file and the next call,
                                    // now on the apply path, downloads again.
                                    refreshTopBg(topImageUrl);
                                    refreshMiddleBg(middleImageUrl);
                                } else {
                                    applyTopBg(topImageUrl);
                                    applyMiddleBg(middleImageUrl);
                                }
                            }
                        } else {
                            view.setBackgroundResource(R.drawable.domain_head_layout);
                            gridAdapter.notifyTransparent();
                            grid.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.home_page));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors restore the defaults before the base observer handles the
                        // error; onFail below does the same in the opposite order.
                        view.setBackgroundResource(R.drawable.domain_head_layout);
                        gridAdapter.notifyTransparent();
                        grid.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.home_page));
                        super.onError(e);
                    }

                    @Override
                    protected void onFail(String msg, int code) {
                        super.onFail(msg, code);
                        view.setBackgroundResource(R.drawable.domain_head_layout);
                        gridAdapter.notifyTransparent();
                        grid.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.home_page));
                    }

                });

    }

    public void loadMiddleBg(String url) {
        // Glide's memory and disk caches are both skipped, so each call fetches the URL afresh;
        // the only cache is the PNG file written by middleBgTarget.
        Glide.with(activity).asBitmap().load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(middleBgTarget);
    }

    /**
     * Receives the middle bitmap, writes it to middleBgPath and sets it as the grid background.
     * Unlike topBgTarget it does not override onLoadFailed, so a failed load leaves the grid's
     * current background.
     */
    SimpleTarget<Bitmap> middleBgTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
            // Save the bitmap to the given path
            File file = new File(middleBgPath());
            // A failed write is logged and its partial file deleted, and the downloaded bitmap is
            // still shown.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
            }
            gridAdapter.notifyTransparent();
            gridView.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
        }
    };

    public String middleBgPath() {
        // From API level Q files go under the app's external files directory in a temp subfolder;
        // older versions write to the root of shared external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return activity.getExternalFilesDir("temp") + "/middleBg.png";
        else
            return Environment.getExternalStorageDirectory().getPath() + "/middleBg.png";
    }

    public void loadTopBg(String url) {
        Glide.with(activity).asBitmap().load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(topBgTarget);
    }

    /**
     * Receives the top bitmap, saves it to topBgPath the same way middleBgTarget does, and sets it
     * on the top layout; a failed load sets domain_head_layout there instead.
     */
    SimpleTarget<Bitmap> topBgTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
            // Save the bitmap to the given path
            File file = new File(topBgPath());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
            }

            // The bitmap is shown even when the file write failed, so only a later apply call is
            // affected, by downloading again.
            backgroundLayout.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            backgroundLayout.setBackgroundResource(R.drawable.domain_head_layout);
        }
    };

    public String topBgPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return activity.getExternalFilesDir("temp") + "/topBg.png";
        else
            return Environment.getExternalStorageDirectory().getPath() + "/topBg.png";
    }

    /*For the grid background of the domain page*/
    public void refreshMiddleBg(String url) {
        // An empty URL leaves both the cached file and the current background unchanged.
        if (TextUtils.isEmpty(url))
            return;
        File file = new File(middleBgPath());
        // Deleting first means that if the download fails, the old image is not picked up later by
        // applyMiddleBg.
        if (file.exists()) file.delete();
        loadMiddleBg(url);
    }

    /*For the top background of the domain page*/
    public void refreshTopBg(String url) {
        if (TextUtils.isEmpty(url))
            return;
        File file = new File(topBgPath());
        if (file.exists()) file.delete();
        loadTopBg(url);
    }

    public void applyMiddleBg(String url) {
        if (TextUtils.isEmpty(url))
            return;
        File file = new File(middleBgPath());
        // A cached file is decoded and shown with no network request; only when the file is absent
        // is the URL downloaded, which also creates the file.
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(middleBgPath());
            gridAdapter.notifyTransparent();
            gridView.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
        } else loadMiddleBg(url);
    }

    public void applyTopBg(String url) {
        if (TextUtils.isEmpty(url))
            return;
        File file = new File(topBgPath());
        if (file.exists()) {
            // Decoding uses the file at topBgPath, so the url argument only matters when no cached
            // file exists.
            Bitmap bitmap = BitmapFactory.decodeFile(topBgPath());
            backgroundLayout.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
        } else loadTopBg(url);
    }
}
