/*
 * Shows the logged-in user's profile: avatar, nickname, four relation counts, a menu of personal
 * pages and a settings button in the top bar. init injects the presenter, Gson and user through a
 * UserComponent. onViewReady fills the screen from the injected user and wires up every click.
 * Each onStart and each reload asks the presenter to fetch the user again. The result comes back
 * through showUser, which refreshes the name and stored user, and also refreshes the avatar and
 * counts when counts are present.
 */
package com.zenmerel.zx.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.AdditionalArgs;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.UUArgs;
import com.zenmerel.zx.dynamic.myinfo.MyInfoDynamicFragment;
import com.zenmerel.zx.home.Reloadable;
import com.zenmerel.zx.me.collection.MyCollectionFragment;
import com.zenmerel.zx.me.publish.PublishFragment;
import com.zenmerel.zx.me.setting.SettingFragment;
import com.zenmerel.zx.me.relation.RelationFragment;
import com.zenmerel.zx.super_web.AgentWebFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class UserFragment extends LqBaseFragment implements Reloadable, UserContract.UserView {
    @BindView(R.id.h7)
    QMUIRadiusImageView ivAvatar;
    @BindView(R.id.jb)
    QMUIGroupListView lv0;      //我的资料和服务
    @BindView(R.id.qw)
    TextView tvName;
    @BindView(R.id.jc)
    QMUIGroupListView lv1;

    /**
     * Injected during init. onStart and reload both call into it, so init must have run before
     * either.
     */
    UserPresenter presenter;

    Gson gson;

    /**
     * Set from appComponent.loginUser(), like presenter.user. showUser updates this object in
     * place, and the menu links and avatar click read from it.
     */
    LoginUser user;

    /**
     * Refetches the profile each time the fragment starts, so returning to this screen shows fresh
     * data.
     */
    @Override
    public void onStart() {
        super.onStart();

        //拉取我的信息
        presenter.refresh();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.de, null);
    }

    @Override
    public void init() {
        // The module wraps this fragment, which is how the presenter reaches showUser.
        UserComponent component = UserComponentImpl.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .setModule(new UserModule(this))
                .build();

        component.inject(this);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackButtonHidden(true);
    }

    /**
     * Builds a menu row in lv0 when groupIndex is 0 and in lv1 for any other value. It then
     * replaces the default accessory with an ImageView showing R.mipmap.t.
     */
    private QMUICommonListItemView createItem(int groupIndex, String title, @DrawableRes int iconRes) {
        QMUICommonListItemView itemView = (groupIndex == 0 ? lv0 : lv1).createItemView(
                ContextCompat.getDrawable(getContext(), iconRes),
                title,
                null,
                QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_NONE);

        // Switches the accessory to custom so the ImageView added below takes its place.
        itemView.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
        ImageView ivAccessory = new ImageView(getContext());
        ivAccessory.setImageDrawable(getResources().getDrawable(R.mipmap.t));
        itemView.addAccessoryCustomView(ivAccessory);

        return itemView;
    }

    @Override
    public void onViewReady(View rootView) {
        super.onViewReady(rootView);

        // Dispatches menu clicks by the row's title text. Each known title maps to an index from 0
        // to 4. Any other text leaves which at -1, which matches no case and does nothing. For
        // example, tapping "收藏" sets which to 2 and opens MyCollectionFragment.
        View.OnClickListener itemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v instanceof QMUICommonListItemView) {

                    // The cast holds because createItem passes plain String titles.
                    String text = (String) ((QMUICommonListItemView) v).getText();

                    int which = -1;
                    switch(text){
                        case "卡包":
                            which = 0;
                            break;
                        case "发布":
                            which = 1;
                            break;
                        case "收藏":
                            which = 2;
                            break;
                        case "参与":
                            which = 3;
                            break;
                        case "校园服务":
                            which = 4;
                            break;
                    }

                    switch (which)
                    {
                        case 0:
                            // Opens a web page whose address carries the user's uuid as a query
                            // parameter. user is read at click time, so it reflects whatever
                            // showUser last merged into it.
                            AgentWebFragment fragment0 = AgentWebFragment.newInstance("https://app.example/api/app_html/packages/?uuid=" + user.getUuid());

                            startFragment(fragment0);

                            break;
                        case 1:
                            PublishFragment fragment1 = new PublishFragment();
                            startFragment(fragment1);
                            break;
                        case 2:
                            MyCollectionFragment fragment2 = new MyCollectionFragment();
                            startFragment(fragment2);
                            break;
                        case 3:
                            // Follows the same pattern as case 0, with a different page.
                            AgentWebFragment fragment3 = AgentWebFragment.newInstance("https://app.example/api/app_html/recuriting/?uuid=" + user.getUuid());
                            startFragment(fragment3);                            break;
                        case 4:
                            // Shows a tip titled "校园服务" instead of opening a page.
                            showTip("校园服务", null);

                            break;
                    }

                }
            }
        };

        // 20 dp converted to pixels, used as the left icon width of the section below. That
        // section adds four rows to lv0, all sharing itemListener.
        int iconSize = QMUIDisplayHelper.dp2px(getContext(), 20);
        //我的资料和服务
        QMUIGroupListView.newSection(getContext())
                .addItemView(createItem(0, "卡包", R.mipmap.z), itemListener)
                .addItemView(createItem(0, "发布", R.mipmap.v), itemListener)
                .addItemView(createItem(0, "收藏", R.mipmap.y), itemListener)
                .addItemView(createItem(0, "参与", R.mipmap.w), itemListener)
                .setLeftIconSize(iconSize, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv0);

        // The initial name and avatar come from presenter.user, while the counts and all click
        // handlers read the fragment's own user field.
        tvName.setText(presenter.user.getNickname());
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        Glide.with(this).load(presenter.user.getAvatar()).apply(requestOptions).into(ivAvatar);

        // The loop below requires each even-indexed child of this row to be a FrameLayout whose
        // first child is the count TextView. Odd-indexed children are skipped.
        LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.i4);
        String[] values;
        // ciStr holds the four counts separated by single spaces, e.g. "3 12 40 2" gives 3, 12, 40
        // and 2. A null ciStr, or one with fewer than four counts, shows four zeros.
        if(user.getCiStr() == null || user.getCiStr().split(" ").length < 4) values = new String[] {"0", "0", "0", "0"};
        else values = user.getCiStr().split(" ");

        // Child i shows values[i / 2], so children 0, 2, 4 and 6 show the first to fourth counts.
        // For example, with "3 12 40 2", child 4 shows "40".
        for (int i = 0; i < ll.getChildCount(); i++) {
            if(i%2 == 0) {
                FrameLayout child = (FrameLayout) ll.getChildAt(i);
                TextView tv = (TextView) child.getChildAt(0);
                switch (i)
                {
                    case 0:
                        tv.setText(String.valueOf(values[0]));
                        break;
                    case 2:
                        tv.setText(String.valueOf(values[1]));
                        break;
                    case 4:
                        tv.setText(String.valueOf(values[2]));
                        break;
                    case 6:
                        tv.setText(String.valueOf(values[3]));
                        break;
                }

                // Copied into a final local so the click listener can use the loop index.
                final int index = i;
                child.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        //跳转到关系页面，会通过不同的参数来获取不同的关系列表
                        UUArgs args = new UUArgs();

                        // Each count opens RelationFragment with its own list key in args.x and
                        // its own title: child 0 uses "both", 2 uses "my", 4 uses "fans" and 6
                        // uses "clubs". Each gets an empty map.
                        switch (index)
                        {
                            case 0:
                                args.x = "both";
                                args.map = new HashMap<>();
                                args.title = "互关";
                                break;
                            case 2:
                                args.x = "my";
                                args.map = new HashMap<>();
                                args.title = "关注";
                                break;
                            case 4:
                                args.x = "fans";
                                args.map = new HashMap<>();
                                args.title = "粉丝";
                                break;
                            case 6:
                                args.x = "clubs";
                                args.map = new HashMap<>();
                                args.title = "关注的社团";
                                break;
                        }

                        startFragment(RelationFragment.newInstance(args));
                    }
                });

            }
        }

        //设置item事件
        getTopBar().addRightImageButton(R.mipmap.p,R.id.gi)
                .setOnClickListener(new View.OnClickListener() {
                    // The top bar's right image button opens SettingFragment.
                    @Override
                    public void onClick(View v) {
                        startFragment(new SettingFragment());
                    }
                });
    }

    /**
     * Unlike the search screen, this does not hide the empty view. showUser hides it once data
     * arrives.
     */
    @Override
    public void showLoading2() {
        super.showLoading2();
    }

    /**
     * Opens MyInfoDynamicFragment with user_uuid and user_id, both read from the fragment's user
     * at click time.
     */
    @OnClick(R.id.h7)
    public void onViewClicked() {
        // Double-brace initialisation: an anonymous HashMap subclass whose initialiser puts the
        // two entries.
        AdditionalArgs args2 = new AdditionalArgs(new HashMap<String, Object>(){{
            put("user_uuid", user.getUuid());
            put("user_id", user.getId());
        }});

        startFragment(MyInfoDynamicFragment.newInstance(args2));
    }

    //使用服务器返回的用户信息更新本地数据
    @Override
    public void showUser(LoginUser user) {
        // Clears any empty state first, since data has arrived.
        hideEmptyView();

        tvName.setText(user.getNickname());
        this.user.updateUserInfo(user);

        // The avatar and counts refresh only when the server sends a non-empty ciStr. With a null
        // or empty ciStr, the name still updates but the previous avatar and counts stay.
        if(!TextUtils.isEmpty(user.getCiStr())){
            RequestOptions requestOptions = new RequestOptions().centerCrop();
            Glide.with(this).load(user.getAvatar()).apply(requestOptions).into(ivAvatar);


            // Uses the same mapping as onViewReady, where child i shows values[i / 2]. For
            // example, "5 1 0 9" puts "9" on child 6.
            String[] values = user.getCiStr().split(" ");

            // Looked up from the root view again because the row is not kept in a field.
            LinearLayout ll = (LinearLayout) getRootView().findViewById(R.id.i4);
            for (int i = 0; i < ll.getChildCount(); i++) {
                if(i%2 == 0) {
                    FrameLayout child = (FrameLayout) ll.getChildAt(i);
                    TextView tv = (TextView) child.getChildAt(0);
                    switch (i)
                    {
                        case 0:
                            tv.setText(String.valueOf(values[0]));
                            break;
                        case 2:
                            tv.setText(String.valueOf(values[1]));
                            break;
                        case 4:
                            tv.setText(String.valueOf(values[2]));
                            break;
                        case 6:
                            tv.setText(String.valueOf(values[3]));
                            break;
                    }

                }
            }
        }
    }

    /**
     * Reloadable entry point. It goes straight to fetchUser, the same request onStart triggers
     * through refresh.
     */
    @Override
    public void reload() {
        presenter.fetchUser();
    }
}
