/*
 * Binds each DomainSearchModel to one row of the adapter_domainsearchcontentlist layout and shows
 * only its content text.
 */
package cn.raldefen.manage.adapter

import cn.raldefen.manage.R
import cn.raldefen.manage.model.DomainSearchModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DomainSearchContentListAdapter(data: List<DomainSearchModel>) : BaseQuickAdapter<DomainSearchModel, BaseViewHolder>(R.layout.adapter_domainsearchcontentlist, data) {

    override fun convert(helper: BaseViewHolder, item: DomainSearchModel) {
        helper.apply {
            // Content is the only model field shown in the row, so any other data on the item is
            // ignored here.
            setText(R.id.adapter_domainSearchContentList_contentId,item.content)
        }
    }

}
