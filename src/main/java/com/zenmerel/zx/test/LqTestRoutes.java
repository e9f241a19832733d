package com.zenmerel.zx.test;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route group "test": what the router's annotation processor would generate from the @Route on
 * LqTestFragmentByBF (no processor runs in this build). App registers it after ARouter.init.
 */
public class LqTestRoutes implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/test/fragment", RouteMeta.build(RouteType.FRAGMENT, LqTestFragmentByBF.class,
                "/test/fragment", "test", null, -1, Integer.MIN_VALUE));
    }
}
