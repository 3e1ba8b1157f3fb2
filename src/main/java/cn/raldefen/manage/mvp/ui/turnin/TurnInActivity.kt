/*
 * Shows a two-tab screen: tab 0 holds a TurnInFragment for the domain passed in the intent, and
 * tab 1 holds a TurnInListFragment. onCreate inflates the binding before initViewPager builds the
 * fragments, pager adapter, tab titles and tab dividers. When the activity receives a new intent,
 * it can jump to the list tab and always tries to reset the form fragment. On every resume, it
 * closes itself if the stored token is empty.
 */
package cn.raldefen.manage.mvp.ui.turnin

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.raldefen.manage.R
import cn.raldefen.manage.app.UserInfo
import cn.raldefen.manage.databinding.ActivityBaseTabBinding
import cn.raldefen.manage.mvp.presenter.turnin.TurnInPresenter
import cn.raldefen.manage.mvp.ui.turnin.fragment.TurnInFragment
import cn.raldefen.manage.mvp.ui.turnin.fragment.TurnInListFragment
import cn.raldefen.manage.rework.base.BaseMVPActivity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TurnInActivity : BaseMVPActivity<TurnInPresenter>() {
    private lateinit var binding: ActivityBaseTabBinding
    private lateinit var adapter: FragmentStateAdapter

    /**
     * Titles are matched to pages by index, so this order must follow the order in which fragments
     * are added.
     */
    private val tabTitles = arrayOf("提交转入", "转入列表")
    private val fragments: MutableList<Fragment> = mutableListOf()
    private var domain = ""

    override fun createPresenter(): TurnInPresenter {
        return TurnInPresenter()
    }

    // ViewPager初始化
    private fun initViewPager() {
        // A missing "TurnInDomain" extra becomes an empty string before it is handed to
        // TurnInFragment.
        domain = intent.getStringExtra("TurnInDomain").orEmpty()
        fragments.add(TurnInFragment.newInstance(domain))
        fragments.add(TurnInListFragment())

        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Returns the stored instances; after a restore the pager uses its own restored
                // fragments, so onNewIntent looks the TurnInFragment up in the fragment manager.
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        binding.viewPager.adapter = adapter
        // Each tab gets its label from tabTitles at the same position, so tabTitles needs at least
        // as many entries as fragments.
        TabLayoutMediator(
            binding.tabs, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTitles[position]
            }).attach()
        (binding.tabs.getChildAt(0) as LinearLayout).apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(this@TurnInActivity, R.drawable.tab_divider)
            dividerPadding = 30
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseTabBinding.inflate(layoutInflater)
        setContentViewByBinding(binding.root)
        title = "转入域名"
        // initViewPager uses binding, so it must run after the binding is inflated and set as the
        // content view.
        initViewPager()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val toList = intent.getStringExtra("list")
        // The activity moves to the list tab only when the "list" extra is exactly "1"; any other
        // value leaves the current tab.
        if (toList != null && toList == "1") {
            binding.viewPager.currentItem = 1
        }
        // Guards against an empty list. Resets the TurnInFragment the pager currently holds.
        if (fragments.isNotEmpty()){
            // This takes the first TurnInFragment in the activity's fragment manager; if the pager
            // has not created one, the result is null and no reset happens.
            val turnInFragment = supportFragmentManager.fragments
                .filterIsInstance<TurnInFragment>().firstOrNull()
            turnInFragment?.resetForm()
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this check runs on every resume, an emptied token also closes the screen when
        // the user returns to it.
        if (UserInfo.TOKEN.isEmpty()) finish()
    }
}
