/*
 * Lists DNS entries for editing. Mode 3 shows an editable custom list of six slots, and any other
 * mode shows the default list read-only. Text typed into a focused field is written into
 * customList. focusedPosition, kept by the focus listener, keeps text set during binding from
 * overwriting model data. joinContents joins the non-empty entries of the active list with "##".
 * switchMode swaps lists and rebinds.
 */
package cn.raldefen.manage.adapter.user.mydomain;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mydomain.DNSModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class DnsAdapter extends BaseQuickAdapter<DNSModel, BaseViewHolder> {
    /**
     * 3 selects the custom list and enables editing; any other value shows the defaults read-only.
     */
    private int mode;
    /**
     * The single list handed to setNewData; refreshData refills it in place instead of replacing
     * it.
     */
    private ArrayList<DNSModel> displayList = new ArrayList<>();
    private ArrayList<DNSModel> defaultList = new ArrayList<>();
    private ArrayList<DNSModel> customList = new ArrayList<>();
    /**
     * -1 means no DNS field has focus.
     */
    private int focusedPosition = -1;

    public DnsAdapter(int mode, List<String> defaultDns,
                      List<String> customDns) {
        super(R.layout.item_dns);
        this.mode = mode;
        //根据传进来的dns内容对2个dns集合初始化
        for (int i = 0; i < defaultDns.size(); i++) {
            // Titles count from 1: defaultDns ["a","b"] gives DNS1 and DNS2.
            defaultList.add(new DNSModel("DNS" + (i + 1), defaultDns.get(i)));
        }
        // Runs 0 to 5 inclusive, so there are always six custom slots, DNS1 to DNS6. Extra
        // customDns entries are dropped and missing ones stay empty. customDns is copied only if
        // the adapter is built in mode 3.
        for (int i = 0; i <= 5; i++) {
            DNSModel dnsModel = new DNSModel("DNS" + (i + 1), "");
            if (mode == 3 && customDns != null && i < customDns.size()) {
                dnsModel.setDnsContent(customDns.get(i));
            }
            customList.add(dnsModel);
        }
        refreshData(mode);
    }

    /**
     * 刷新数据
     */
    private void refreshData(int mode) {
        // Clear before addAll so that switching lists never leaves entries from the previous mode.
        displayList.clear();
        if (mode == 3) {
            displayList.addAll(customList);
        } else {
            displayList.addAll(defaultList);
        }
        setNewData(displayList);
    }

    /**
     * 编辑框失去焦点时，置-1
     */
    private void onFocusChanged(BaseViewHolder helper, View view, boolean hasFocus) {
        if (!hasFocus) {
            focusedPosition = -1;
        } else {
            // The adapter position indexes displayList, whose order matches customList in mode 3;
            // the text watcher relies on this.
            focusedPosition = helper.getAbsoluteAdapterPosition();
        }
    }

    /**
     * 返回dns字符串，使用##分隔
     */
    public String joinContents() {
        Stream<String> stream;
        if (mode == 3) {
            stream = customList.stream().map(DNSModel::getDnsContent)
                    .filter(DnsAdapter::isCustomContentValid);
        } else {
            stream = defaultList.stream().map(DNSModel::getDnsContent)
                    .filter(DnsAdapter::isDefaultContentValid);
        }
        return stream.collect(Collectors.joining("##"));
    }

    private static boolean isCustomContentValid(String it) {
        return !it.isEmpty();
    }

    private static boolean isDefaultContentValid(String it) {
        return !it.isEmpty();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DNSModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
        EditText edtDns = helper.getView(R.id.edt_dns);
        // The previous watcher is kept under the edt_dns tag key. It is removed before setText so
        // it cannot fire for this item, and so watchers do not pile up on recycled views.
        Object oldWatcher = edtDns.getTag(R.id.edt_dns);
        if (oldWatcher instanceof TextWatcher) {
            edtDns.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        edtDns.setText(item.getDnsContent());
        edtDns.setEnabled(mode == 3);

        // Re-registered on every bind so focusedPosition follows the holder's current position.
        edtDns.setOnFocusChangeListener((v, hasFocus) -> {
            onFocusChanged(helper, v, hasFocus);
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the focused row writes, so programmatic setText and the watchers of other
                // rows do nothing. The text is trimmed before storing.
                if (mode == 3
                        && focusedPosition == helper.getAbsoluteAdapterPosition()) {
                    String content = s.toString().trim();
                    // Writes to customList directly, so edits survive switchMode and are seen by
                    // joinContents.
                    customList.get(helper.getAbsoluteAdapterPosition()).setDnsContent(content);
                }
            }
        };
        edtDns.addTextChangedListener(watcher);
        // Saved so the next bind of this view can detach it.
        edtDns.setTag(R.id.edt_dns, watcher);
    }

    /**
     * Changing mode also changes which list joinContents reads and whether fields are editable.
     */
    public void switchMode(int arg) {
        this.mode = arg;
        refreshData(arg);
    }
}
