/*
 * Wraps the activity_select_pass layout, whose root view is itself a RecyclerView, so there are no
 * child lookups: bind only checks the root for null and casts it. getRoot and the recyclerView
 * field return the same object.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.raldefen.manage.R;

public final class ActivitySelectPassBinding implements ViewBinding
{

    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivitySelectPassBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView)
    {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivitySelectPassBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot false makes the inflater return the RecyclerView root itself rather than
        // parent.
        View root = inflater.inflate(R.layout.activity_select_pass, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectPassBinding bind(@NonNull View rootView)
    {
        // There is no child ID to report here, so a null root gets a fixed message instead.
        if (rootView == null)
        {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is any other view type.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new ActivitySelectPassBinding((RecyclerView) rootView, recyclerView);
    }
}
