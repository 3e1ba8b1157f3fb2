/*
 * Holds typed references to the views of the activity_scheduledomainlist layout, so callers avoid
 * repeated lookups. Either inflate overload creates the view tree and hands its root to bind. bind
 * can also be called directly on a view inflated elsewhere; it finds seven required child views by
 * ID and builds the immutable holder. If any required view is absent, bind throws rather than
 * returning a partly filled object, so every public field is non-null once construction succeeds.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityScheduledomainlistBinding implements ViewBinding
{

    /**
     * The same object bind received, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout batchOperation;

    @NonNull
    public final RecyclerView bookList;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final Button scheduleSubmit;

    @NonNull
    public final CheckTextView tvCheckAll;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityScheduledomainlistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout batchOperation, @NonNull RecyclerView bookList, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull SmartRefreshLayout refresh, @NonNull Button scheduleSubmit, @NonNull CheckTextView tvCheckAll)
    {
        this.rootView = rootView;
        this.batchOperation = batchOperation;
        this.bookList = bookList;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.refresh = refresh;
        this.scheduleSubmit = scheduleSubmit;
        this.tvCheckAll = tvCheckAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ActivityScheduledomainlistBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent the root's layout_ attributes are not turned into layout params, and
        // the view stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScheduledomainlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // With attachToRoot false the inflater returns the layout's own root instead of parent,
        // which is what bind needs; parent still supplies layout params, and attaching is done by
        // hand afterwards.
        View root = inflater.inflate(R.layout.activity_scheduledomainlist, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScheduledomainlistBinding bind(@NonNull View rootView)
    {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is set before each lookup, so when a lookup fails and the block is left, id still
            // names the view that was missing.
            id = R.id.batch_operation;
            LinearLayout batchOperation = ViewBindings.findChildViewById(rootView, id);
            if (batchOperation == null)
            {
                break missingId;
            }

            id = R.id.book_list;
            RecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
            if (bookList == null)
            {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null)
            {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null)
            {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null)
            {
                break missingId;
            }

            id = R.id.schedule_submit;
            Button scheduleSubmit = ViewBindings.findChildViewById(rootView, id);
            if (scheduleSubmit == null)
            {
                break missingId;
            }

            id = R.id.tv_check_all;
            CheckTextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckAll == null)
            {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityScheduledomainlistBinding((LinearLayout) rootView, batchOperation, bookList, guideline1, guideline2, refresh, scheduleSubmit, tvCheckAll);
        }
        // Only the first missing view in lookup order is reported: if book_list and refresh are
        // both absent, the message names book_list. getResourceName turns the int ID into its
        // package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
