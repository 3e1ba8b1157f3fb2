/*
 * Builds one styled SpannableStringBuilder from a series of text segments. of() starts a
 * SpanBuilder with the first segment pending, and the style setters only record pending attributes
 * in fields. Each setText() or build() call goes through flushText(), which appends the pending
 * segment, covers exactly its range with the recorded spans, and then resets those attributes.
 * Styles therefore apply only to the segment that was pending when they were set. The color fields
 * use the sentinel 0x12000000 and the size and scale fields use -1 to mean "not set".
 */
package cn.raldefen.manage.rework.util;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.raldefen.manage.app.ENameApplication;

public class SpanUtils2 {

    private SpanUtils2() {
        throw new UnsupportedOperationException("私有构造....");
    }

    public static SpanBuilder of(@NonNull CharSequence text) {
        return new SpanBuilder(text);
    }

    public static class SpanBuilder {
        /**
         * Sentinel for the three color fields. A real color equal to 0x12000000 is treated as
         * unset and adds no span.
         */
        private int noColor = 0x12000000;
        private CharSequence text;
        /**
         * Flags passed to most setSpan calls. They return to SPAN_EXCLUSIVE_EXCLUSIVE after every
         * flush, so a setSpanFlags call affects only the current segment.
         */
        private int spanFlags;
        @ColorInt
        private int foregroundColor;
        @ColorInt
        private int backgroundColor;
        private boolean hasLeadingMargin;
        private int leadingFirst;
        private int leadingRest;
        @ColorInt
        private int quoteColor;
        private boolean hasBullet;
        private int bulletGap;
        private int bulletColor;
        /**
         * -1 means unset. Any other value, including 0, produces a RelativeSizeSpan.
         */
        private float relativeSize;
        private float scaleX;
        private boolean strikethrough;
        private boolean underline;
        private boolean superscript;
        private boolean subscript;
        private boolean bold;
        private boolean italic;
        private boolean boldItalic;
        private String typeface;
        private Layout.Alignment alignment;
        private boolean hasBitmap;
        private Bitmap bitmap;
        private boolean hasDrawable;
        private Drawable drawable;
        private boolean hasUri;
        private Uri uri;
        private boolean hasResId;
        @DrawableRes
        private int resId;
        private ClickableSpan clickSpan;
        private String url;
        private boolean hasBlur;
        private float blurRadius;
        private BlurMaskFilter.Blur blurStyle;
        /**
         * Accumulates every flushed segment. build() returns this same instance rather than a
         * copy.
         */
        private SpannableStringBuilder builder;

        /**
         * Appends the pending text and records start and end around it, so each span covers only
         * this segment. Example: of("a").setBold().setText("b") appends "a" over [0,1), applies
         * bold there and clears the flag; "b" then waits for the next flush with no styles.
         */
        private void flushText() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            if (foregroundColor != noColor) {
                builder.setSpan(
                        new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = noColor;
            }
            if (backgroundColor != noColor) {
                builder.setSpan(
                        new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = noColor;
            }
            if (hasLeadingMargin) {
                builder.setSpan(
                        new LeadingMarginSpan.Standard(leadingFirst, leadingRest),
                        start, end, spanFlags);
                hasLeadingMargin = false;
            }
            // The quote span is set with flags 0 instead of spanFlags.
            if (quoteColor != noColor) {
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = noColor;
            }
            if (hasBullet) {
                // The bullet span is also set with flags 0, so setSpanFlags does not affect it.
                builder.setSpan(new BulletSpan(bulletGap, bulletColor), start, end, 0);
                hasBullet = false;
            }
            if (relativeSize != -1) {
                builder.setSpan(
                        new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }
            if (strikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }
            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (subscript) {
                builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            }
            if (italic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                builder.setSpan(
                        new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalic = false;
            }
            if (typeface != null) {
                builder.setSpan(new TypefaceSpan(typeface), start, end, spanFlags);
                typeface = null;
            }
            if (alignment != null) {
                builder.setSpan(
                        new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }
            // Only one image span is added per segment. Bitmap comes first, then drawable, then
            // Uri, then resource id, and only the chosen source is reset here.
            if (hasBitmap || hasDrawable || hasUri || hasResId) {
                if (hasBitmap) {
                    // An ImageSpan draws the image in place of the covered characters. The Context
                    // comes from the application-wide instance so the builder needs none of its
                    // own.
                    builder.setSpan(new ImageSpan(ENameApplication.getInstance().getApplicationContext(),bitmap), start, end, spanFlags);
                    bitmap = null;
                    hasBitmap = false;
                } else if (hasDrawable) {
                    builder.setSpan(new ImageSpan(drawable), start, end, spanFlags);
                    drawable = null;
                    hasDrawable = false;
                } else if (hasUri) {
                    builder.setSpan(new ImageSpan(ENameApplication.getInstance().getApplicationContext(), uri), start, end, spanFlags);
                    uri = null;
                    hasUri = false;
                } else {
                    builder.setSpan(new ImageSpan(ENameApplication.getInstance().getApplicationContext(), resId), start, end, spanFlags);
                    resId = 0;
                    hasResId = false;
                }
            }
            // The caller's ClickableSpan object is attached directly. Clicks only reach it if the
            // displaying TextView has a movement method that handles links.
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, spanFlags);
                clickSpan = null;
            }
            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }
            if (hasBlur) {
                builder.setSpan(
                        new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)),
                        start, end, spanFlags);
                hasBlur = false;
            }
            // Resetting here means a later setSpanFlags call applies to the next segment only.
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        public SpanBuilder setScaleX(float scaleX) {
            this.scaleX = scaleX;
            return this;
        }

        /**
         * Flushes the previous segment first, so any style set before this call lands on the old
         * text and not the new one.
         */
        public SpanBuilder setText(@NonNull CharSequence text) {
            flushText();
            this.text = text;
            return this;
        }

        /**
         * Flushes the last pending segment before returning the accumulated builder.
         */
        public SpannableStringBuilder build() {
            flushText();
            return builder;
        }

        public SpanBuilder setAlignment(@Nullable Layout.Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        public SpanBuilder setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public SpanBuilder setBitmap(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
            hasBitmap = true;
            return this;
        }

        public SpanBuilder setBlurMask(float radius, BlurMaskFilter.Blur style) {
            blurRadius = radius;
            blurStyle = style;
            hasBlur = true;
            return this;
        }

        public SpanBuilder setBold() {
            bold = true;
            return this;
        }

        public SpanBuilder setBoldItalic() {
            boldItalic = true;
            return this;
        }

        public SpanBuilder setBullet(int gap, int color) {
            bulletGap = gap;
            bulletColor = color;
            hasBullet = true;
            return this;
        }

        public SpanBuilder setClickSpan(@NonNull ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        public SpanBuilder setDrawable(@NonNull Drawable drawable) {
            this.drawable = drawable;
            hasDrawable = true;
            return this;
        }

        /**
         * Valid values are the Spanned.SPAN_* constants. The value is consumed and reset by the
         * next flush.
         */
        public SpanBuilder setSpanFlags(int flags) {
            spanFlags = flags;
            return this;
        }

        public SpanBuilder setTypeface(@Nullable String fontFamily) {
            this.typeface = fontFamily;
            return this;
        }

        public SpanBuilder setForegroundColor(@ColorInt int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public SpanBuilder setItalic() {
            italic = true;
            return this;
        }

        public SpanBuilder setLeadingMargin(int first, int rest) {
            leadingFirst = first;
            leadingRest = rest;
            hasLeadingMargin = true;
            return this;
        }

        public SpanBuilder setRelativeSize(float proportion) {
            relativeSize = proportion;
            return this;
        }

        public SpanBuilder setQuoteColor(@ColorInt int color) {
            quoteColor = color;
            return this;
        }

        /**
         * Sets the resource id for an image, which is used only when no bitmap, drawable or Uri is
         * pending for the same segment.
         */
        public SpanBuilder setImageResource(@DrawableRes int resourceId) {
            resId = resourceId;
            hasResId = true;
            return this;
        }

        public SpanBuilder setStrikethrough() {
            strikethrough = true;
            return this;
        }

        public SpanBuilder setSubscript() {
            subscript = true;
            return this;
        }

        public SpanBuilder setSuperscript() {
            superscript = true;
            return this;
        }

        public SpanBuilder setUnderline() {
            underline = true;
            return this;
        }

        public SpanBuilder setUri(@NonNull Uri uri) {
            this.uri = uri;
            hasUri = true;
            return this;
        }

        public SpanBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }

        /**
         * Private so instances come only from SpanUtils2.of(). It sets every sentinel so that a
         * segment with no setters called gets no color, size or scale spans.
         */
        private SpanBuilder(@NonNull CharSequence text) {
            this.text = text;
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = 0x12000000;
            backgroundColor = 0x12000000;
            quoteColor = 0x12000000;
            relativeSize = -1;
            scaleX = -1;
            builder = new SpannableStringBuilder();
        }
    }
}
