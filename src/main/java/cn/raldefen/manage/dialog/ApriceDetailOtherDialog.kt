/*
 * Shows a centered dialog with a close button and fixed bidding and fixed-price trade rules,
 * rendered from an HTML string.
 */
package cn.raldefen.manage.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import cn.raldefen.manage.R
import cn.raldefen.manage.databinding.DialogApriceDetailOtherBinding
import com.blankj.utilcode.util.ScreenUtils

class ApriceDetailOtherDialog(context: Context): Dialog(context, R.style.Dialog) {
    val binding by lazy {
        DialogApriceDetailOtherBinding.inflate(LayoutInflater.from(context))
    }
    init {
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { dismiss() }
        // Rule text is inline HTML with bold headings and grey body paragraphs, and it is
        // converted to styled text below.
        val html = "<b>出价规则 ：</b><br><font color=\"#666666\">买家id账号下需要有域名交易价格的全额款项，才能出价，出价时扣除交易额全款，若买家id账号下款项不足，则不能参与交易。</font>" +
                "<br><br><b>一口价交易规则 ：</b><br><font color=\"#666666\">买家出价后，系统立即扣款并过户域名到买家id下，交易自动完成。购买的域名并非所有都可立即转出，部分域名可能注册商限制注册或抢注得标60天后才能转出。</font>" +
                "<br><br><b>其他注册商域名一口价交易规则：</b><br><font color=\"#666666\">其他注册商一口价购买成功后，域名具体过户时间以该注册商的规则为准。<br>部分其他注册商一口价域名购买成功后需等待卖家在48小时内确认交易，此时卖家有可能取消交易，交易取消，买家款项解冻。若卖家确认交易：则需在买家购买后10天内将域名成功转入/入库/转回到卖家的星云账号，转入/入库/转回成功后，系统自动执行交付域名及款项，交易成功；如果卖家未能在10天内将域名成功转入/入库/转回到卖家的星云账号，则交易失败，买家将获得违约补偿。</font>" +
                "<br><br><b>注：部分非星云注册商一口价成交不会涉及注册商变更，若有需要可操作转接口，具体结果以系统操作为准。</b>"
        // Html.fromHtml turns the b, br and font tags into styled spans. The single-argument form
        // is used here.
        binding.tvContent.text = Html.fromHtml(html)
        window?.let {
            val params = it.getAttributes()
            // Size is a fraction of the screen: on a 1080 by 1920 screen the dialog is 864 by 1152
            // pixels.
            params.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            params.height = (ScreenUtils.getScreenHeight() * 0.6).toInt()
            params.gravity = Gravity.CENTER
            it.setAttributes(params)
        }

        // Touching outside does not dismiss the dialog, so the close icon is the way out.
        setCanceledOnTouchOutside(false)

    }
}
