/*
 * Binds the views of the EnameAdviceDetailsActivity layout into the activity's fields, then clears
 * them again. Each field is found by resource id under a root view and cast to the field's type.
 * The one-argument constructor uses the window's decor view as that root, so the content view must
 * already be set. unbind nulls every field and works once per binding.
 */
package cn.raldefen.manage.rework.friend.activity.enameadvice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class EnameAdviceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled and later cleared; unbind sets it to null to mark this
     * binding as spent.
     */
    private EnameAdviceDetailsActivity target;

    @UiThread
    public EnameAdviceDetailsActivity_ViewBinding(EnameAdviceDetailsActivity target) {
        // Searches the whole window, so any view id in the activity's content view can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnameAdviceDetailsActivity_ViewBinding(EnameAdviceDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the id is missing under source or the view has
        // another type, so a layout change that drops or retypes one of these views breaks binding
        // here and not later.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_advice, "field 'mListView'", RecyclerView.class);
        target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", Button.class);
        target.mBtnEnd = Utils.findRequiredViewAsType(source, R.id.btn_is_ok, "field 'mBtnEnd'", Button.class);
        target.mTrKeyboard = Utils.findRequiredViewAsType(source, R.id.tr_keyboard, "field 'mTrKeyboard'", LinearLayout.class);
        // Field names differ from the layout ids here (et_customer_talk goes to
        // etCustomerSupport), so check the id, not the field name, when renaming either.
        target.etCustomerSupport = Utils.findRequiredViewAsType(source, R.id.et_customer_talk, "field 'etCustomerSupport'", EditText.class);
        target.vpCustomerEmo = Utils.findRequiredViewAsType(source, R.id.vp_customer_talk, "field 'vpCustomerEmo'", ViewPager.class);
        target.rlCustomerEmo = Utils.findRequiredViewAsType(source, R.id.rl_customer_talk, "field 'rlCustomerEmo'", RelativeLayout.class);
        target.llPoints = Utils.findRequiredViewAsType(source, R.id.points, "field 'llPoints'", LinearLayout.class);
        target.ivSupportEmo = Utils.findRequiredViewAsType(source, R.id.iv_customer_emo, "field 'ivSupportEmo'", ImageView.class);
        target.ivSupportPhoto = Utils.findRequiredViewAsType(source, R.id.iv_customer_photo, "field 'ivSupportPhoto'", ImageView.class);
        target.sendBtn = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'sendBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnameAdviceDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so any use of them
        // after unbind throws NullPointerException.
        target.mListView = null;
        target.mClBottom = null;
        target.mBtnBack = null;
        target.mBtnEnd = null;
        target.mTrKeyboard = null;
        target.etCustomerSupport = null;
        target.vpCustomerEmo = null;
        target.rlCustomerEmo = null;
        target.llPoints = null;
        target.ivSupportEmo = null;
        target.ivSupportPhoto = null;
        target.sendBtn = null;
    }
}
