/*
 * Binds the activity_search_base layout, whose root is a DrawerLayout, to typed fields. inflate
 * creates the view tree and passes its root to bind. bind casts the root, then resolves ten
 * required descendants in a fixed order; three of them are included sub-layouts, each wrapped in
 * its own binding class. The root is exposed twice, through getRoot and through the drawerLayout
 * field, and both hold the same object. A missing view stops bind with a NullPointerException
 * naming that view's ID.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySearchBaseBinding implements ViewBinding
{

    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageButton btnSearch;

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Nested binding for the included error layout; its views are reached through this object, not
     * through fields here.
     */
    @NonNull
    public final LayoutNetstatserrorBinding layoutError;

    @NonNull
    public final LayoutNodatatipBinding layoutNodata;

    @NonNull
    public final LayoutSearchBinding searchCondition;

    @NonNull
    public final LinearLayout searchContent;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TextView title;

    /**
     * The same instance as rootView, exposed as a public field for callers that want the drawer
     * type directly.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    private ActivitySearchBaseBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnBack, @NonNull ImageButton btnSearch, @NonNull EditText edSearch, @NonNull ImageView ivSearch, @NonNull LayoutNetstatserrorBinding layoutError, @NonNull LayoutNodatatipBinding layoutNodata, @NonNull LayoutSearchBinding searchCondition, @NonNull LinearLayout searchContent, @NonNull LinearLayout searchLayout, @NonNull TextView title, @NonNull DrawerLayout drawerLayout)
    {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.edSearch = edSearch;
        this.ivSearch = ivSearch;
        this.layoutError = layoutError;
        this.layoutNodata = layoutNodata;
        this.searchCondition = searchCondition;
        this.searchContent = searchContent;
        this.searchLayout = searchLayout;
        this.title = title;
        this.drawerLayout = drawerLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBaseBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent)
    {
        // attachToRoot false keeps the returned view as the layout root rather than parent. The
        // attach step below is done by hand and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_search_base, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBaseBinding bind(@NonNull View rootView)
    {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The cast happens before any lookup, so a root that is not a DrawerLayout fails with
            // ClassCastException even if every child exists.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // Each id is assigned before its lookup, so leaving the block through break leaves id
            // naming the first view not found.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null)
            {
                break missingId;
            }

            id = R.id.btn_search;
            ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null)
            {
                break missingId;
            }

            id = R.id.ed_search;
            EditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null)
            {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null)
            {
                break missingId;
            }

            id = R.id.layout_error;
            // Looked up as a plain View because only its presence is checked here; the nested
            // binding's bind then wraps it.
            View layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null)
            {
                break missingId;
            }
            // Wrapping happens right after the null check, so a missing include is reported by its
            // own ID before the nested bind ever runs.
            LayoutNetstatserrorBinding binding_layoutError = LayoutNetstatserrorBinding.bind(layoutError);

            id = R.id.layout_nodata;
            View layoutNodata = ViewBindings.findChildViewById(rootView, id);
            if (layoutNodata == null)
            {
                break missingId;
            }
            LayoutNodatatipBinding binding_layoutNodata = LayoutNodatatipBinding.bind(layoutNodata);

            id = R.id.search_condition;
            View searchCondition = ViewBindings.findChildViewById(rootView, id);
            if (searchCondition == null)
            {
                break missingId;
            }
            LayoutSearchBinding binding_searchCondition = LayoutSearchBinding.bind(searchCondition);

            id = R.id.search_content;
            LinearLayout searchContent = ViewBindings.findChildViewById(rootView, id);
            if (searchContent == null)
            {
                break missingId;
            }

            id = R.id.search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null)
            {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null)
            {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root is cast again and also passed
            // in as drawerLayout, so both fields point at one view.
            return new ActivitySearchBaseBinding((DrawerLayout) rootView, btnBack, btnSearch, edSearch, ivSearch, binding_layoutError, binding_layoutNodata, binding_searchCondition, searchContent, searchLayout, title, drawerLayout);
        }
        // Turns the recorded int ID into its resource name; for example, a missing title view
        // gives a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
