/*
 * Presenter for the profile screen, built on DynamicPresenter: afterLoad fetches the shown user
 * and sends it to the view, and loadFriends posts a follow request. Both requests run on the io
 * scheduler and deliver on the Android main thread, and their subscriptions go into one
 * CompositeDisposable that release clears. The fields are package-private and are filled by
 * MyInfoPresenterInjector after the empty constructor runs, so view and apiService must be set
 * before afterLoad or loadFriends is called.
 */
package com.zenmerel.zx.dynamic.myinfo;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PlaceholderData;
import com.zenmerel.zx.data.UserData;
import com.zenmerel.zx.dynamic.list.DynamicContract;
import com.zenmerel.zx.dynamic.list.DynamicPresenter;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MyInfoPresenterImpl extends DynamicPresenter implements MyInfoContract.MyInfoPresenter {

    MyInfoContract.MyInfoView view;
    LoginUser loginUser;
    MainApi apiService;
    Gson gson;
    CommentAction actionHandler;
    
    /**
     * clear disposes every tracked request but, unlike dispose, still allows later requests to be
     * added.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    MyInfoPresenterImpl() {
    }


    @Override
    protected void afterLoad() {
        // Every call to getRequestParams also re-writes publisher and dc_type into the
        // fragment's argument map. "expand": "~all" is sent as a request parameter.
        apiService.getUser((String) view.getRequestParams().get("user_uuid"), new HashMap<String, Object>() {{
                    put("expand", "~all");
                }})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is registered as it starts, so release can cancel it
                        // while it is still in flight.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object t) {
                        // The response is cast to UserData; any other type throws
                        // ClassCastException.
                        showUser((UserData) t);
                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        // HTTP failures go to the view's error display.
                        view.showError(error);
                    }

                    public void showUser(UserData t) {
                        // Skips the update when the view has detached, for example when the
                        // response arrives after the user has left the screen. The result is
                        // wrapped in a one-element list because showDetail reads index 0.
                        if (view.isAttached()) {
                            view.showDetail(Collections.singletonList(t));
                        }
                    }
                });
    }


    @Override
    protected DynamicContract.View2 getView() {
        return view;
    }

    @Override
    public CommentAction getActionSender() {
        return actionHandler;
    }

    @Override
    public void release() {
        // The base release runs first, then this presenter's own requests are disposed.
        super.release();
        disposables.clear();
    }

    public void loadFriends(Map<String, Object> map) {
        // The map, for example {to: 42}, is posted to the friends path, and the reply body is
        // never read.
        apiService.postItem("friends", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object t) {
                        onResult((PlaceholderData) t);
                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        // Failures show the error content as a toast rather than the full error
                        // view.
                        view.showToast(error.content);
                    }

                    public void onResult(PlaceholderData t) {
                        // All three of action, position and result are reported as -1. Since -1
                        // equals Activity.RESULT_OK, the fragment's onAction treats this as a
                        // completed follow change.
                        forwardActionResult(-1, -1, -1, null);
                    }
                });
    }
}
