// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this app from its calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/** The options of one pick request; forResult opens the system's picker with them. */
public class PictureSelectionModel {
    private final Activity activity;
    private final int chooseMode;
    private ImageEngine imageEngine;
    private int themeId;
    private int selectionMode = PictureConfig.MULTIPLE;
    private String imageFormat = PictureMimeType.PNG;
    private int maxSelectNum = 9;
    private int minSelectNum = 1;
    private List<LocalMedia> selectionData = new ArrayList<>();
    private boolean previewImage;
    private boolean compress;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeId = themeStyleId;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel imageFormat(String suffixType) {
        this.imageFormat = suffixType;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        this.selectionData = selectionData == null ? new ArrayList<>() : selectionData;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean enable) {
        this.previewImage = enable;
        return this;
    }

    public PictureSelectionModel isCompress(boolean enable) {
        this.compress = enable;
        return this;
    }

    /** Opens the picker; its answer comes back to the activity's onActivityResult with this code. */
    public void forResult(int requestCode) {
        // Unlike the library, which opens its own gallery screen, this stub hands the request to
        // any app that answers ACTION_GET_CONTENT. The engine, theme, format, minimum, preselected
        // items, preview and compress options are stored but never read, and maxSelectNum only
        // turns multiple picking on or off without capping the count.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(chooseMode == PictureMimeType.ofImage() ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
