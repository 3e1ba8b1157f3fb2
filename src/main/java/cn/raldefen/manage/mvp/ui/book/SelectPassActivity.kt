/*
 * Lists the booking channels handed over in the "Channel" extra and lets the user pick one,
 * returning only the tapped row's position. initView reads the extras into the shared channels
 * list and then calls initAdapter. The adapter is built over that same list, so the extras must be
 * copied in before the adapter is attached. Each row shows a check icon chosen by isSelect, tag
 * icons stitched into one drawable, the suffix, a special tip and a price line. A tap ends the
 * screen with RESULT_OK and the position in the "position" extra.
 */
package cn.raldefen.manage.mvp.ui.book

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.raldefen.manage.R
import cn.raldefen.manage.activity.discovery.ActivitierDetailsActivity
import cn.raldefen.manage.databinding.ActivitySelectPassBinding
import cn.raldefen.manage.model.buydomain.ChannelModel
import cn.raldefen.manage.mvp.presenter.book.MvpViewPresenter
import cn.raldefen.manage.rework.base.BaseMVPActivity
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration
import cn.raldefen.manage.utils.BitmapStitcher
import cn.raldefen.manage.utils.CommonFunction

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectPassActivity: BaseMVPActivity<MvpViewPresenter>() {

    /**
     * Assigned in onCreate before initView runs; initView and initAdapter both read it, so it must
     * be set before either is called.
     */
    private lateinit var binding: ActivitySelectPassBinding

    /**
     * Comes from the "Index" extra and defaults to 0; it is used only to scroll the list, not to
     * mark a row.
     */
    private var selectedIndex = 0
    /**
     * The adapter holds this list directly, so it must be filled before the adapter is created; it
     * is not changed afterwards.
     */
    private val channels = mutableListOf<ChannelModel.DataBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.select_pass)
        binding = ActivitySelectPassBinding.inflate(layoutInflater)
        setContentViewByBinding(binding.root)
        initView()
    }

    private fun initAdapter() {
        val adapter = object : BaseQuickAdapter<ChannelModel.DataBean, BaseViewHolder>(
            R.layout.item_book_channel, channels
        ) {

            override fun convert(helper: BaseViewHolder, item: ChannelModel.DataBean) {
                val tvChannel = helper.getView<TextView>(R.id.tv_channel)
                tvChannel.text = item.channelName
                // Selected rows get the clicked check icon and all others the normal one; the icon
                // sits on the left of the channel name.
                val drawable = if (item.isSelect)
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.icon_order_dx_click, null
                    )
                else ResourcesCompat.getDrawable(
                    resources, R.drawable.icon_order_dx_normal, null
                )
                // The left slot holds the check icon and the right slot holds the stitched tag
                // icons built from this row's tags.
                tvChannel.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    buildTagIcon(mContext, item.tags),
                    null
                )
                helper.setText(R.id.tv_symbol, "支持后缀:" + item.suffix)
                helper.setText(R.id.tv_specialTip, item.specialTip)
                val tvPrice = helper.getView<TextView>(R.id.tv_price)
                // The price and the margin are inserted into HTML markup, and font tags color the
                // two amounts.
                tvPrice.text = Html.fromHtml(
                    "预订价格:<font color='#F15A4A'>" + item.price + "</font>元" +
                            "<font color='#666666'> | </font>预订保证金:<font color='#F15A4A'>"
                            + item.margin + "</font>元"
                )
            }
        }
        // Only the position is forwarded; the adapter and view arguments are passed along but not
        // used for the result.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
        binding.recyclerView.adapter = adapter
        // Brings the row at the preselected index into view once the adapter is attached.
        binding.recyclerView.smoothScrollToPosition(selectedIndex)
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpaceDecoration(20))
        // Both extras are read here, before initAdapter, because the adapter is created over the
        // filled list.
        selectedIndex = intent.getIntExtra("Index", 0)
        val extraList = intent.getParcelableArrayListExtra<ChannelModel.DataBean>("Channel")
        // A missing or empty extra leaves channels empty, and the list then shows no rows.
        if (!extraList.isNullOrEmpty()) {
            channels.addAll(extraList)
        }
        initAdapter()
    }

    // Tag 102 maps to the recommended icon, 199 to the new icon; other tags are skipped
    private fun buildTagIcon(context: Context, tags: List<Int>): BitmapDrawable? {
        // mapNotNull keeps the order of the tags and drops unknown ones, so tags [199, 5, 102]
        // become the new icon followed by the recommended icon.
        val iconIds = tags.mapNotNull { tag ->
            when (tag) {
                102 -> R.drawable.icon_td_tj
                199 -> R.drawable.icon_td_new
                else -> null
            }
        }
        // The icons are joined side by side with a 3 dp gap, converted to pixels for this context.
        return BitmapStitcher.stitchHorizontal(
            context, iconIds, CommonFunction.dpToPx(context, 3f)
        )
    }

    override fun createPresenter(): MvpViewPresenter {
        return MvpViewPresenter()
    }

    /**
     * The position is an index into the list received in the "Channel" extra, so the caller can
     * look up the chosen channel in its own copy.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent()
        intent.putExtra("position", position)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showChannelDetail(item: ChannelModel.DataBean) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_channel_detail, null)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        contentView.findViewById<View>(R.id.iv_close)
            .setOnClickListener { view -> dismissDialog(bottomSheetDialog, view) }
        contentView.findViewById<TextView>(R.id.tv_channel).text =
            item.channelName + "  (成功率：" + item.rate + ")"
        SpanUtils.with(contentView.findViewById(R.id.tv_tip))
            .append(item.introduction)
            .append("查看支持预订类型")
            .setForegroundColor(resources.getColor(R.color.assist__red))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(
                        this@SelectPassActivity,
                        ActivitierDetailsActivity::class.java
                    )
                    intent.putExtra(
                        "url",
                        "https://help.domains.example/faq/290?searchName=%e9%a2%84%e8%ae%a2%e7%b1%bb%e5%9e%8b"
                    )
                    intent.putExtra("title", "预订类型")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_bluef4)
                    ds.isUnderlineText = false
                }
            }).create()
        contentView.findViewById<TextView>(R.id.tv_count).text =
            item.channelName + "支持的抢注渠道：(" + item.interfaceNum + "个)"
        contentView.findViewById<TextView>(R.id.tv_symbol).text = item.symbol
        bottomSheetDialog.setContentView(contentView)
        bottomSheetDialog.show()
    }

    private fun dismissDialog(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

}
