package cn.raldefen.photo.widget;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * Fresco image pipeline settings of the photo library: large pictures are downsampled while
 * they decode, so a full-size photo does not need its full pixel count in memory.
 */
public final class PipelineConfigFactory {

    private PipelineConfigFactory() {
    }

    public static ImagePipelineConfig getImagePipelineConfig(Context context) {
        return ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .build();
    }
}
