/*
 * Fetches a map of lists for a province and city and keeps it in townMap. loadTowns fills the
 * adapter with the map's keys, and getTowns looks up a list by key in that cached map. Before any
 * successful load, getTowns returns null.
 */
package cn.raldefen.manage.logic.user.userinfo;

import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.logic.BaseLogic;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TownLogic extends BaseLogic {
    /**
     * Replaced by each successful loadTowns response.
     */
    private Map<String, List<String>> townMap;

    public TownLogic(BaseActivity activity) {
        super(activity);
    }

    /**
     * 根据市查找对应区镇
     */
    public List<String> getTowns(String city) {
        // Returns null when nothing is cached or the map is empty, and Map.get also returns null
        // for a key that is absent.
        if (townMap != null && !townMap.isEmpty()) {
            return townMap.get(city);
        }
        return null;
    }

    /**
     * 加载区镇列表
     *
     * @param adapter 区镇选择的Adapter
     * @param city    市名
     */
    public void loadTowns(String token, BaseQuickAdapter adapter, String province, String city) {
        Map<String, Object> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        // A null token falls back to UserInfo.TOKEN.
        if (token != null) {
            params.put("token", token);
        } else {
            params.put("token", UserInfo.TOKEN);
        }
        DomainApiClient.getDomainApi()
                .getTownData(params)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new EnameResultObserver<Map<String, List<String>>>(null) {
                    @Override
                    protected void onSuccess(Map<String, List<String>> result) {
                        townMap = result;
                        // The keys are copied into a new list; their order is whatever the
                        // returned map gives.
                        List<String> towns = new ArrayList<>(townMap.keySet());
                        adapter.setNewData(towns);
                    }
                });
    }
}
