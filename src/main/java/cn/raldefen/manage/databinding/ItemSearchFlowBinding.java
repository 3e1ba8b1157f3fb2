/*
 * Binds item_search_flow: a LinearLayout root with a line image and a FlowTagLayout found under
 * the id search_view. inflate builds the layout and calls bind. bind looks up both children in
 * order and throws an error naming the first missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.FlowTagLayout;

public final class ItemSearchFlowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView lineImage;

    /**
     * The id search_view is also bound in the grid item bindings, but there it is typed as a
     * RecyclerView. Which type is correct depends on the layout file being inflated.
     */
    @NonNull
    public final FlowTagLayout searchTagLayout;

    private ItemSearchFlowBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineImage,
                                  @NonNull FlowTagLayout searchTagLayout) {
        this.rootView = rootView;
        this.lineImage = lineImage;
        this.searchTagLayout = searchTagLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchFlowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the item root. Attaching by hand
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchFlowBinding bind(@NonNull View rootView) {
        // Each missing view leaves the block with its id set for the error message.
        int id;
        // If line is missing, the error names line even when search_view is missing too, because
        // the first break exits the block.
        missingId:
        {
            id = R.id.line;
            ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
            if (lineImage == null) {
                break missingId;
            }

            id = R.id.search_view;
            // findChildViewById takes its result type from this assignment, so a view of another
            // class under search_view throws ClassCastException instead of returning null.
            FlowTagLayout searchTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchTagLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout root is not a LinearLayout.
            return new ItemSearchFlowBinding((LinearLayout) rootView, lineImage, searchTagLayout);
        }
        // Builds the message from the resource name of whichever id was being checked when the
        // block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
