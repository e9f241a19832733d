/*
 * Fetches the full tag list for the tag screen. afterLoad calls getTags on the IO scheduler,
 * observes on the main thread, and passes the list to the view's showDetail. Each subscription is
 * kept in a composite that release clears, cancelling a request still in flight. The fields are
 * filled after construction by TagComponentImpl or TagListPresenter_Factory, so afterLoad must not
 * run before that injection.
 */
package com.zenmerel.zx.dynamic.tag;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.TagData;
import com.zenmerel.zx.dynamic.list.DynamicContract;
import com.zenmerel.zx.dynamic.list.DynamicPresenter;
import com.telladex.xm.net.HttpError;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TagListPresenter extends DynamicPresenter implements TagContract.Presenter {

    /**
     * Package-private so that TagListPresenter_MembersInjector, in the same package, can write
     * these fields directly.
     */
    TagContract.View view;
    LoginUser user2;
    MainApi api2;
    Gson gson3;
    CommentAction action;

    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    TagListPresenter() {
    }

    @Override
    public void release() {
        super.release();
        compositeDisposable.clear();
    }

    /**
     * 标签列表
     */
    @Override
    protected void afterLoad() {
        // No paging arguments are sent, so the whole tag list comes back in one response.
        api2.getTags().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<List<TagData>>() {
                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        // Both the error path and the success path check attachment, so a reply
                        // that arrives after the view has gone away is ignored.
                        if(view.isAttached()) {
                            view.showToast(error.content);
                        }
                    }

                    @Override
                    public void onNext(List<TagData> result) {

                        if(view.isAttached()) {
                            view.showDetail(result);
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
    protected DynamicContract.View2 getView() {
        return view;
    }

    @Override
    public CommentAction getActionSender() {
        return action;
    }
}
