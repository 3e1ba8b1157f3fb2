/*
 * Binds the activity_select_remitter layout, rooted at a ConstraintLayout, to five typed child
 * views. inflate creates the tree and hands its root to bind. bind checks each required ID in
 * order and stops at the first absent one with a NullPointerException naming it. On success all
 * fields are non-null; the searchEdit field is filled from the view with ID search_ed.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySelectRemitterBinding implements ViewBinding
{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView noData;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Comes from R.id.search_ed, not from an ID matching this field's name.
     */
    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final LinearLayout searchLayout;

    private ActivitySelectRemitterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClear, @NonNull TextView noData, @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit, @NonNull LinearLayout searchLayout)
    {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivitySelectRemitterBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectRemitterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot false returns the layout root rather than parent. parent must be non-null
        // when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_select_remitter, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectRemitterBinding bind(@NonNull View rootView)
    {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is updated before each lookup, so the exception after the block can name the view
            // that was missing.
            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null)
            {
                break missingId;
            }

            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null)
            {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null)
            {
                break missingId;
            }

            id = R.id.search_ed;
            EditText searchEd = ViewBindings.findChildViewById(rootView, id);
            if (searchEd == null)
            {
                break missingId;
            }

            id = R.id.search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null)
            {
                break missingId;
            }

            // Reached only when all five views were found; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ActivitySelectRemitterBinding((ConstraintLayout) rootView, ivClear, noData, recyclerView, searchEd, searchLayout);
        }
        // For example, a missing no_data view yields a message ending in id/no_data, and the IDs
        // after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
