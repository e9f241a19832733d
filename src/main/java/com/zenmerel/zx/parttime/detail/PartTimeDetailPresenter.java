/*
 * Loads one part-time post with its comments and submits applications. loadCommentsWithParams
 * fetches the post by the view's uuid on an IO thread, shows it on the main thread, then chains
 * into the base class's comment loading keyed by the post's id. applyPartTime posts the form and,
 * on success, shows a toast and asks the view to refresh. Both methods add their subscriptions to
 * one CompositeDisposable, which the base class reaches through getDisposables.
 */
package com.zenmerel.zx.parttime.detail;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.common.comment.CommentContract;
import com.zenmerel.zx.common.comment.CommentPresenter;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PartTimeData;
import com.zenmerel.zx.data.PlaceholderData;
import com.telladex.xm.net.HttpError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PartTimeDetailPresenter extends CommentPresenter implements PartTimeDetailContract.Presenter {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set through PresenterFieldSetter. The fragment reads loginUser and action directly.
     */
    PartTimeDetailContract.View2 view;
    MainApi mainApi;
    LoginUser loginUser;
    Gson gson;
    CommentAction action;

    PartTimeDetailPresenter() {
    }

    @Override
    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected CommentContract.CommentView getView() {
        return view;
    }

    @Override
    public void loadCommentsWithParams(Map<String, Object> params) {
        HashMap<String, Object> map = new HashMap<>();
        // Asks the server to expand all fields plus the creator's school, which the fragment's
        // header shows.
        map.put("expand", "~all,creator.school");
        mainApi.getPartTime(view.getInputText(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        showPartTime((PartTimeData) o);
                    }

                    public void showPartTime(PartTimeData liker) {
                        view.showLikers(Collections.singletonList(liker));
                    }
                })
                .flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Object o) {
                        return observePartTime((PartTimeData) o);
                    }

                    public Observable<?> observePartTime(PartTimeData partTime) {
                        // Writes the fetched post's id into the caller's map as type_id, replacing
                        // any earlier value, then loads comment page 1.
                        params.put("type_id", partTime.getId());
                        return observeComments(1, params);
                    }
                })
                .subscribe(new ApiErrorHandler<Object>() {
                    @Override
                    protected void handleHttpError(HttpError httpError) {
                        // An HTTP error from either the post request or the comment request goes
                        // to the view's error display.
                        view.showError(httpError);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    @Override
    public CommentAction getCommentAction() {
        return action;
    }

    @Override
    public void release() {
    }

    public void applyPartTime(Map<String, Object> params) {
        // Posts to the apply endpoint. An HTTP error shows its content as a toast, and a success
        // shows a toast and calls view.refresh() to reload the post.
        mainApi.postItem("part_time/apply_part_times", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<PlaceholderData>() {
                    @Override
                    public void onNext(PlaceholderData placeholderData) {
                        handleApplied(placeholderData);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError exception) {
                        view.showToast(exception.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void handleApplied(PlaceholderData placeholderData) {
                        view.showToast("提交成功!");
                        view.refresh();
                    }
                });
    }


}
