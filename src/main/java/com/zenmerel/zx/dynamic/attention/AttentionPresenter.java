/*
 * Loads the first page of the followed-dynamics feed and hands it to the attention view. afterLoad
 * sends one query on the IO scheduler and delivers the result on the Android main thread. Each
 * subscription is kept in a composite so that release can cancel a request still in flight. All
 * fields are filled after construction by AttentionPresenter_Factory through
 * AttentionPresenter_MembersInjector, so afterLoad must not run before that injection.
 */
package com.zenmerel.zx.dynamic.attention;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.DynamicData;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.dynamic.list.DynamicContract;
import com.zenmerel.zx.dynamic.list.DynamicPresenter;
import com.telladex.xm.net.HttpError;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class AttentionPresenter extends DynamicPresenter implements AttentionContract.IAttentionPresenter {
    /**
     * Package-private so that AttentionPresenter_MembersInjector, in the same package, can write
     * these fields directly; they stay null until it does.
     */
    AttentionContract.AttentionView view;
    LoginUser user2;
    MainApi api2;
    Gson gson3;
    CommentAction action;

    /**
     * Collects the subscription from each afterLoad call; release uses clear, which cancels the
     * pending requests and leaves the composite usable, so a later load can still add to it.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    AttentionPresenter() {
    }

    /**
     * 我的关注
     */
    @Override
    protected void afterLoad() {
        // Asks for 15 items starting at offset 0 with the given field-expansion string; the other
        // arguments are passed exactly as shown, with an empty extra-parameter map.
        api2.queryDynamicConditions("~all,comment_set.creator,publisher.school", "",
                15, 0, null, null, "1", new HashMap<String, Object>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<DynamicData.DynamicResult>() {
                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        // The server's error content is shown as a toast.
                        view.showToast(error.content);
                    }

                    @Override
                    public void onNext(DynamicData.DynamicResult result) {
                        // The response may arrive after the view has gone away, so the list is
                        // only handed over while the view is still attached.
                        if(view.isAttached()) {
                            view.showDetail(result.results);
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registering the subscription here, as it starts, is what lets release
                        // cancel it.
                        compositeDisposable.add(d);
                    }
                });
    }

    @Override
    protected String getLoadingTag() {
        // Fixed key that this presenter returns to its base class for the loading step.
        return "my-attention";
    }

    @Override
    protected DynamicContract.View2 getView() {
        return view;
    }

    @Override
    public CommentAction getActionSender() {
        return action;
    }

    @Override
    public void release() {
        // Base cleanup runs first; clearing the composite then drops any request still running.
        super.release();
        compositeDisposable.clear();
    }
}
