package cn.raldefen.manage.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine the photo picker is given.
 */
public class ImageEngineFactory {

    private static ImageEngine engine;

    public static synchronized ImageEngine createEngine() {
        if (engine == null) {
            engine = new ImageEngine() {
            };
        }
        return engine;
    }
}
