/*
 * Hosts two authentication pages, a personal identity page and a company page, in a ViewPager that
 * two radio buttons switch between, and routes activity callbacks to the fragment that needs them.
 * onCreate sets the layout and wires the buttons. It then builds the pager from existing or new
 * fragment instances and may preselect a page from the "reauth" extra. Activity results go to one
 * or both fragments depending on how many fragments the manager holds. Permission results reach
 * only the identity fragment, and only while page 0 is showing, while finished photos always go to
 * the company fragment.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.TakePhotoActivity;
import cn.raldefen.manage.mvp.mvpview.me.setting.AccountAuthView;
import cn.raldefen.manage.mvp.presenter.me.setting.AccountAuthPresenter;
import cn.raldefen.manage.rework.base.BaseMVPFragment;
import cn.raldefen.manage.rework.me.adapters.AuthFragmentAdapter;
import cn.raldefen.manage.rework.me.fragment.CompanyFragment;
import cn.raldefen.manage.rework.me.fragment.IdAuthFragment;
import cn.raldefen.manage.rework.tools.ViewPagerHelper;
import cn.raldefen.manage.rework.tools.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe 账号认证activity
 */
public class AccountAuthActivity extends TakePhotoActivity<AccountAuthPresenter> implements AccountAuthView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.rb_comany)
    RadioButton rbComany;
    @BindView(R.id.rg_auth)
    RadioGroup rgAuth;
    @BindView(R.id.vp_contentview)
    ViewPager  vpAuth;
    /**
     * Pager contents in page order: index 0 is idAuthFragment and index 1 is companyFragment,
     * matching the setCurrentItem indices used in onClick.
     */
    private List<BaseMVPFragment> fragments;
    /**
     * Kept as fields so results, permissions and photos can be forwarded to the exact instances
     * the pager shows.
     */
    private IdAuthFragment        idAuthFragment;
    private CompanyFragment       companyFragment;
    private AuthFragmentAdapter   adapter;


    /**
     * Both buttons share this activity's onClick, which picks the page by view id.
     */
    private void setClickListeners() {
        rbPerson.setOnClickListener(this);
        rbComany.setOnClickListener(this);

    }

    private void initView() {
        fragments = new ArrayList<>();
        idAuthFragment = new IdAuthFragment();
        companyFragment = new CompanyFragment();
        // After the activity is recreated, the fragment manager already holds restored fragments.
        // Reusing them keeps these fields pointing at the instances actually on screen, so
        // forwarded results and photos don't land on fresh, unattached copies.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof IdAuthFragment) {
                idAuthFragment = (IdAuthFragment) restored;
            } else if (restored instanceof CompanyFragment) {
                companyFragment = (CompanyFragment) restored;
            }
        }

        fragments.add(idAuthFragment);
        fragments.add(companyFragment);

        adapter = new AuthFragmentAdapter(getSupportFragmentManager(), fragments);

        vpAuth.setAdapter(adapter);

        vpAuth.addOnPageChangeListener(new ViewPagerHelper(rbPerson, rbComany));
        // Preselects a page when the caller passed a "reauth" reason. "identityfail" or
        // "identityover" opens the personal page, any other non-null value opens the company page,
        // and no extra leaves the pager on its first page. performClick runs onClick, so the page
        // changes the same way as a user tap.
        if (getIntent().getStringExtra("reauth") != null){
            if (getIntent().getStringExtra("reauth").equals("identityfail") || getIntent().getStringExtra("reauth").equals("identityover")){
                rbPerson.performClick();
            }else {
                rbComany.performClick();
            }
        }


    }

    @Override
    public AccountAuthPresenter createPresenter() {
        return new AccountAuthPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding follows the number of fragments in the manager, not their types. With one
        // fragment only idAuthFragment gets the result, with two or more both fragments get it,
        // and with none nothing is forwarded.
        if (!getSupportFragmentManager().getFragments().isEmpty()) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();

            for (int i = 0; i < fragments.size(); i++) {
                if (i == 0) {
                    idAuthFragment.onActivityResult(requestCode, resultCode, data);
                } else if (i == 1) {
                    companyFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_person://控制viewpager
                vpAuth.setCurrentItem(0);
                break;
            case R.id.rb_comany:
                vpAuth.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setClickListeners and initView dereference the bound view fields, so the layout is set
        // before them.
        setLayoutWiewKnife(R.layout.activity_account_auth);
        setTitle("账号认证");
        setCropEnabled(false);
        setClickListeners();
        initView();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Permission callbacks are handed only to the identity page, and only while it is the
        // visible page; on the company page they stop here.
        if (vpAuth.getCurrentItem() == 0) {
            idAuthFragment.onPermissionsDenied(requestCode, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (vpAuth.getCurrentItem() == 0) {
            idAuthFragment.onPermissionsGranted(requestCode, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super always runs first; the identity fragment also gets the raw result, but only when
        // page 0 is current.
        if (vpAuth.getCurrentItem() == 0) {
            idAuthFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onPhotoReady(File file) {
        // Photos from the base class go to the company page whichever page is showing;
        // companyFragment is only null before initView has run.
        if (companyFragment != null) {
            companyFragment.onFileSelected(file);
        }
    }

}
