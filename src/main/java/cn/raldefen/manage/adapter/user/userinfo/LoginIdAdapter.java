/*
 * A RecyclerView adapter that binds each string in ids to a row through view binding. A row click
 * and a clear click each report the row's current adapter position to one Listener, which indexes
 * back into ids.
 */
package cn.raldefen.manage.adapter.user.userinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.databinding.AdapterLoginIdBinding;

import java.util.List;

/**
 * 登录页保存过的账号列表：点击行选中账号，点击清除图标删除账号。列表直接引用调用方的 ids，
 * 改动后由调用方 notifyDataSetChanged。
 */
public class LoginIdAdapter extends RecyclerView.Adapter<LoginIdAdapter.IdHolder> {

    /**
     * Both callbacks get an index into ids that was valid when the tap happened.
     */
    public interface Listener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

    private final LayoutInflater inflater;
    private final List<String> ids;
    /**
     * This is null until setListener is called, and taps before then are dropped. The click
     * lambdas read the field on every tap, so a listener set later also reaches rows that are
     * already bound.
     */
    private Listener listener;

    public LoginIdAdapter(Context context, List<String> ids) {
        this.inflater = LayoutInflater.from(context);
        this.ids = ids;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public IdHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but is not attached, because
        // RecyclerView adds the row itself.
        return new IdHolder(AdapterLoginIdBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IdHolder holder, int position) {
        holder.binding.loginIdText.setText(ids.get(position));
        // The position is read at click time, so rows shifted by a delete report their new place.
        holder.binding.getRoot().setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            // NO_POSITION means the row has no place in the adapter right now, for example while
            // it is being removed. Using that value as an index into ids would fail.
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onItemClick(current);
            }
        });
        // The same position guard applies here as for the row click, so a delete never reports a
        // stale or missing index.
        holder.binding.clearButton.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onItemDelete(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size is read live from the caller's list, so items the caller adds or removes count
        // after the next notify.
        return ids.size();
    }

    static class IdHolder extends RecyclerView.ViewHolder {
        final AdapterLoginIdBinding binding;

        IdHolder(AdapterLoginIdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
