/*
 * Binds the activity_search_base_not_drawer layout, rooted at a RelativeLayout, to typed fields.
 * inflate creates the tree and hands the root to bind. bind checks sixteen required views in a
 * fixed order and builds the holder only when all are present. Many public field names differ from
 * their layout IDs, so the constructor call at the end of bind is where one is mapped to the
 * other. The two included layouts are wrapped in their own binding objects rather than exposed as
 * raw views.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * 查询基础类(无DrawerLayout)
 */
public final class ActivitySearchBaseNotDrawerBinding implements ViewBinding
{

    /**
     * The inflated layout root, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseSearchRlTitle;

    /**
     * Built from the view with ID basesearch_lin_netstaterror; the field name does not follow that
     * ID.
     */
    @NonNull
    public final LayoutNetstatserrorBinding layoutNetstatError;

    @NonNull
    public final LayoutNodatatipBinding layoutNodatatip;

    /**
     * Holds the view found under R.id.ceshi; only its presence is required, and its type is plain
     * View.
     */
    @NonNull
    public final View testView;

    /**
     * Bound from searchBase_backBtnId, and searchButton below from searchBase_searchBtnId. Both
     * are ImageButtons, so only their position in the constructor call keeps them apart.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView titleCenterImage;

    @NonNull
    public final LinearLayout leftView;

    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final LinearLayout searchConditions;

    @NonNull
    public final TextView titleName;

    /**
     * Bound from searchbase_ed_topsearch; topSearchClear and topSearchLayout below come from
     * searchbase_ed_topsearchclear and searchbase_lin_topsearch.
     */
    @NonNull
    public final EditText topSearchEdit;

    @NonNull
    public final ImageView topSearchClear;

    @NonNull
    public final LinearLayout topSearchLayout;

    /**
     * Bound from the ID spelled serarchbase_img_totop in the layout.
     */
    @NonNull
    public final ImageView toTopImage;

    @NonNull
    public final View shadeView;

    /**
     * Argument order must match the constructor call at the end of bind. Several parameters share
     * a type, so swapping two LinearLayout or two ImageButton arguments there would still compile
     * but bind the wrong views.
     */
    private ActivitySearchBaseNotDrawerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout baseSearchRlTitle, @NonNull LayoutNetstatserrorBinding layoutNetstatError, @NonNull LayoutNodatatipBinding layoutNodatatip, @NonNull View testView, @NonNull ImageButton backButton, @NonNull LinearLayout contentLayout, @NonNull ImageView titleCenterImage, @NonNull LinearLayout leftView, @NonNull ImageButton searchButton, @NonNull LinearLayout searchConditions, @NonNull TextView titleName, @NonNull EditText topSearchEdit, @NonNull ImageView topSearchClear, @NonNull LinearLayout topSearchLayout, @NonNull ImageView toTopImage, @NonNull View shadeView)
    {
        this.rootView = rootView;
        this.baseSearchRlTitle = baseSearchRlTitle;
        this.layoutNetstatError = layoutNetstatError;
        this.layoutNodatatip = layoutNodatatip;
        this.testView = testView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.titleCenterImage = titleCenterImage;
        this.leftView = leftView;
        this.searchButton = searchButton;
        this.searchConditions = searchConditions;
        this.titleName = titleName;
        this.topSearchEdit = topSearchEdit;
        this.topSearchClear = topSearchClear;
        this.topSearchLayout = topSearchLayout;
        this.toTopImage = toTopImage;
        this.shadeView = shadeView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBaseNotDrawerBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBaseNotDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot false returns the layout root itself rather than parent, which is what bind
        // casts to RelativeLayout. Attaching is then done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search_base_not_drawer, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBaseNotDrawerBinding bind(@NonNull View rootView)
    {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Lookups run in this order and the first failure wins, so id names the earliest
            // missing view.
            id = R.id.baseSearch_Rl_title;
            RelativeLayout baseSearchRlTitle = ViewBindings.findChildViewById(rootView, id);
            if (baseSearchRlTitle == null)
            {
                break missingId;
            }

            id = R.id.basesearch_lin_netstaterror;
            // Checked as a plain View and only then wrapped, so a missing include is reported by
            // its own ID.
            View basesearchLinNetstaterror = ViewBindings.findChildViewById(rootView, id);
            if (basesearchLinNetstaterror == null)
            {
                break missingId;
            }
            LayoutNetstatserrorBinding binding_basesearchLinNetstaterror = LayoutNetstatserrorBinding.bind(basesearchLinNetstaterror);

            id = R.id.basesearch_lin_nodatatip;
            View basesearchLinNodatatip = ViewBindings.findChildViewById(rootView, id);
            if (basesearchLinNodatatip == null)
            {
                break missingId;
            }
            LayoutNodatatipBinding binding_basesearchLinNodatatip = LayoutNodatatipBinding.bind(basesearchLinNodatatip);

            id = R.id.ceshi;
            View ceshi = ViewBindings.findChildViewById(rootView, id);
            if (ceshi == null)
            {
                break missingId;
            }

            id = R.id.searchBase_backBtnId;
            ImageButton searchBaseBackBtnId = ViewBindings.findChildViewById(rootView, id);
            if (searchBaseBackBtnId == null)
            {
                break missingId;
            }

            id = R.id.searchBase_contentId;
            LinearLayout searchBaseContentId = ViewBindings.findChildViewById(rootView, id);
            if (searchBaseContentId == null)
            {
                break missingId;
            }

            id = R.id.searchBase_img_titlecenter;
            ImageView searchBaseImgTitlecenter = ViewBindings.findChildViewById(rootView, id);
            if (searchBaseImgTitlecenter == null)
            {
                break missingId;
            }

            id = R.id.searchBase_leftViewId;
            LinearLayout searchBaseLeftViewId = ViewBindings.findChildViewById(rootView, id);
            if (searchBaseLeftViewId == null)
            {
                break missingId;
            }

            id = R.id.searchBase_searchBtnId;
            ImageButton searchBaseSearchBtnId = ViewBindings.findChildViewById(rootView, id);
            if (searchBaseSearchBtnId == null)
            {
                break missingId;
            }

            id = R.id.searchBase_searchConditionsId;
            LinearLayout searchBaseSearchConditionsId = ViewBindings.findChildViewById(rootView, id);
            if (searchBaseSearchConditionsId == null)
            {
                break missingId;
            }

            id = R.id.searchBase_titleNameId;
            TextView searchBaseTitleNameId = ViewBindings.findChildViewById(rootView, id);
            if (searchBaseTitleNameId == null)
            {
                break missingId;
            }

            id = R.id.searchbase_ed_topsearch;
            EditText searchbaseEdTopsearch = ViewBindings.findChildViewById(rootView, id);
            if (searchbaseEdTopsearch == null)
            {
                break missingId;
            }

            id = R.id.searchbase_ed_topsearchclear;
            ImageView searchbaseEdTopsearchclear = ViewBindings.findChildViewById(rootView, id);
            if (searchbaseEdTopsearchclear == null)
            {
                break missingId;
            }

            id = R.id.searchbase_lin_topsearch;
            LinearLayout searchbaseLinTopsearch = ViewBindings.findChildViewById(rootView, id);
            if (searchbaseLinTopsearch == null)
            {
                break missingId;
            }

            id = R.id.serarchbase_img_totop;
            ImageView serarchbaseImgTotop = ViewBindings.findChildViewById(rootView, id);
            if (serarchbaseImgTotop == null)
            {
                break missingId;
            }

            // The last required view; reaching the return below means all sixteen lookups found
            // their view.
            id = R.id.shadeView;
            View shadeView = ViewBindings.findChildViewById(rootView, id);
            if (shadeView == null)
            {
                break missingId;
            }

            // The renaming happens here: for example, searchBaseContentId becomes contentLayout
            // and serarchbaseImgTotop becomes toTopImage. A root that is not a RelativeLayout
            // throws ClassCastException on this cast, after all child lookups.
            return new ActivitySearchBaseNotDrawerBinding((RelativeLayout) rootView, baseSearchRlTitle, binding_basesearchLinNetstaterror, binding_basesearchLinNodatatip, ceshi, searchBaseBackBtnId, searchBaseContentId, searchBaseImgTitlecenter, searchBaseLeftViewId, searchBaseSearchBtnId, searchBaseSearchConditionsId, searchBaseTitleNameId, searchbaseEdTopsearch, searchbaseEdTopsearchclear, searchbaseLinTopsearch, serarchbaseImgTotop, shadeView);
        }
        // Converts the int ID recorded before the failed lookup into its resource name; for
        // example, a missing shadeView produces a message ending in id/shadeView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
