/*
 * Builds a rounded white alert dialog in code, with no layout file. Builder collects title, icon,
 * message, custom view, buttons and cancelability, and create assembles a vertical LinearLayout
 * from whichever parts are set, top to bottom, then sizes the window. A part whose field is unset
 * adds nothing, so it leaves no empty space. Button taps route through button(), which dismisses
 * the dialog before calling the listener, and show is create followed by Dialog.show.
 */
package cn.raldefen.manage.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's alert dialog: a title (with an optional icon), a message, an optional custom view
 * and up to two buttons. A String message may carry simple HTML (font colours, line breaks).
 * Either button first closes the dialog and then calls its listener, if any.
 */
public class MyAlertDialog extends Dialog {

    /**
     * The title must be turned off here, because requestWindowFeature only works before
     * setContentView, which create later calls on this same instance.
     */
    public MyAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Setters only store values and return the builder for chaining. Nothing is built until
     * create, so setters may be called in any order, and a later call to the same setter replaces
     * the earlier value.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        /**
         * Zero means no icon; create tests against 0 both for the title row and for the icon view.
         */
        private int iconId;
        /**
         * Null means no message view at all, while an empty text still adds an empty, padded
         * message view.
         */
        private CharSequence message;
        private boolean messageColor;
        private View contentView;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Defaults to true and is applied both to cancelling with the back key and to taps outside
         * the window.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            // Resource overloads resolve the text at once through the builder's context and then
            // go through the CharSequence setter.
            return setTitle(context.getText(titleId));
        }

        public Builder setIcon(int iconId) {
            this.iconId = iconId;
            return this;
        }

        /** A String is read as HTML; other text (for example a Spanned) is shown as it is. */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        /** true shows the message in the dark text colour instead of the grey one. */
        public Builder setMessageColor(boolean messageColor) {
            this.messageColor = messageColor;
            return this;
        }

        public Builder setView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Converts dp to pixels and truncates toward zero; for example 8dp at a density of 2.75
         * gives 22 pixels.
         */
        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }

        public MyAlertDialog create() {
            final MyAlertDialog dialog = new MyAlertDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(8));
            root.setBackground(bg);

            // The row appears when there is a non-empty title or an icon; with an icon only, the
            // text view is still added, holding no text.
            if (!TextUtils.isEmpty(title) || iconId != 0) {
                LinearLayout titleRow = new LinearLayout(context);
                titleRow.setGravity(Gravity.CENTER);
                titleRow.setPadding(dp(16), dp(16), dp(16), dp(4));
                if (iconId != 0) {
                    ImageView icon = new ImageView(context);
                    icon.setImageResource(iconId);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(20), dp(20));
                    lp.rightMargin = dp(6);
                    titleRow.addView(icon, lp);
                }
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                titleView.setTextColor(Color.parseColor("#333333"));
                titleRow.addView(titleView);
                root.addView(titleRow);
            }

            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message instanceof String ? Html.fromHtml((String) message) : message);
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // messageColor picks #333333, the same colour as the title, or the lighter
                // #666666.
                messageView.setTextColor(Color.parseColor(messageColor ? "#333333" : "#666666"));
                messageView.setGravity(Gravity.CENTER);
                messageView.setPadding(dp(20), dp(12), dp(20), dp(16));
                // Makes links in the message tappable, whether they come from HTML anchors or from
                // URL spans in a Spanned.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                root.addView(messageView);
            }

            if (contentView != null) {
                // A View can have only one parent, and adding it while it is still attached
                // elsewhere throws IllegalStateException. A view reused from an earlier dialog is
                // therefore detached first.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                FrameLayout holder = new FrameLayout(context);
                holder.setPadding(dp(12), dp(4), dp(12), dp(8));
                holder.addView(contentView);
                root.addView(holder);
            }

            // The button bar appears only when at least one button text is set; a listener set
            // without text is never used. The negative button goes left and the positive right,
            // each with zero width and weight 1, so two buttons share the width equally.
            if (positiveText != null || negativeText != null) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#e5e5e5"));
                // The divider height of 1 is raw pixels, not dp.
                root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                if (negativeText != null) {
                    buttons.addView(button(dialog, negativeText, "#666666", negativeListener,
                            DialogInterface.BUTTON_NEGATIVE), new LinearLayout.LayoutParams(0, dp(46), 1f));
                }
                if (positiveText != null && negativeText != null) {
                    View line = new View(context);
                    line.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    // The vertical separator is added only when both buttons exist, so a single
                    // button spans the full width.
                    buttons.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (positiveText != null) {
                    buttons.addView(button(dialog, positiveText, "#0178f0", positiveListener,
                            DialogInterface.BUTTON_POSITIVE), new LinearLayout.LayoutParams(0, dp(46), 1f));
                }
                root.addView(buttons);
            }

            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            // The transparent window background lets the rounded corners of the white root show
            // through. The width is 80% of the screen width in pixels, for example 1080 gives 864,
            // and the height wraps the content.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
                window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * The dialog is dismissed even when listener is null. The listener receives the dialog and
         * BUTTON_NEGATIVE or BUTTON_POSITIVE as which, so one listener can serve both buttons.
         */
        private TextView button(final MyAlertDialog dialog, CharSequence text, String color,
                                final DialogInterface.OnClickListener listener, final int which) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(Color.parseColor(color));
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
            return button;
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later.
         */
        public MyAlertDialog show() {
            MyAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
