/*
 * Loads the school list from MainApi on an IO thread and shows the names in a plain ListView. A
 * tapped row sends the chosen school id to the server. The returned user is merged into the shared
 * LoginUser and written to the local database before the main screen opens. init must run before
 * onViewReady, because onViewReady and choose use the api, loginUser and daoSession fields that
 * init sets.
 */
package com.zenmerel.zx.account.sc;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.telladex.xm.net.HttpError;
import com.telladex.xm.qmui.FragmentBinder;
import com.telladex.xm.qmui.LqBaseFragment;
import com.zenmerel.zx.App;
import com.zenmerel.zx.AppComponent;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.SchoolData;
import com.zenmerel.zx.green.DaoSession;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择学校: lists the schools of the server; the choice is saved to the user on the server and in
 * the local LoginUser, then the main screen opens.
 */
public class SelectSchoolFragment extends LqBaseFragment {

    private MainApi api;
    private LoginUser loginUser;
    private DaoSession daoSession;
    private ListView listView;
    /**
     * Kept in the same order as the adapter's names, so a list position maps straight to its
     * SchoolData.
     */
    private final List<SchoolData> schools = new ArrayList<>();

    @Override
    public void init() {
        AppComponent component = ((App) requireActivity().getApplication()).getAppComponent();
        FragmentBinder.setToastHelper(this, component.toastHelper());
        api = component.mainApi();
        loginUser = component.loginUser();
        daoSession = component.daoSession();
    }

    @Override
    public View createContentView() {
        listView = new ListView(getContext());
        return listView;
    }

    @Override
    public void onViewReady(View rootView) {
        super.onViewReady(rootView);
        setTitle3("选择学校");
        // Relies on schools and the adapter rows sharing indices. The list stays empty, so no row
        // can be clicked, until onNext fills both.
        listView.setOnItemClickListener((parent, view, position, id) -> choose(schools.get(position)));
        api.getSchools("", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<List<SchoolData>>() {
                    @Override
                    public void onNext(List<SchoolData> list) {
                        // Clearing first keeps a second delivery from appending duplicates and
                        // shifting positions away from the new adapter's rows.
                        schools.clear();
                        schools.addAll(list);
                        List<String> names = new ArrayList<>();
                        for (SchoolData school : list) {
                            names.add(school.getName());
                        }
                        // A new adapter replaces the old one. Row i shows list.get(i).getName(),
                        // the same index the click listener reads from schools.
                        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
                        hideEmptyView();
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        showError(error);
                    }
                });
    }

    private void choose(SchoolData school) {
        showTipDialog("正在保存", false, null);
        // The id is narrowed to int for the request. The tip dialog shown above stays up until one
        // of the two callbacks dismisses it.
        api.updateSchool(loginUser.getUuid(), (int) school.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<LoginUser>() {
                    @Override
                    public void onNext(LoginUser user) {
                        // The server's user is copied into the injected LoginUser instance, then
                        // that same instance is written with update. greenDAO updates by key, so
                        // the row must already exist.
                        loginUser.updateUserInfo(user);
                        daoSession.getLoginUserDao().update(loginUser);
                        dismissTipDialog();
                        // The main screen is started before this fragment finishes, so control
                        // passes to MainActivity and this screen is not returned to.
                        MainActivity.start(SelectSchoolFragment.this);
                        finishIfAttached();
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        // On failure the dialog is closed and the server's message shown. The
                        // fragment stays open so another school can be picked.
                        dismissTipDialog();
                        showToast(error.content);
                    }
                });
    }
}
