// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this app from its calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Pick one image. */
    public static final int SINGLE = 1;
    /** Pick several images. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
