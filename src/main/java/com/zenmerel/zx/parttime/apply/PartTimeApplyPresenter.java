/*
 * Runs the part-time apply screen. It loads one part-time posting and shows it, pages through that
 * posting's applications, and posts new applications. Each request runs on the io scheduler and
 * delivers on the Android main thread. Each subscriber adds its Disposable to the shared
 * disposables container, and results or HTTP errors go back to the injected view. The view and api
 * fields stay null until the injector fills them after construction, so they must be set before
 * any public method is called.
 */
package com.zenmerel.zx.parttime.apply;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.common.PagingParams;
import com.zenmerel.zx.common.action.CommentAction;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PartTimeApplyData;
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

public class PartTimeApplyPresenter {

    /**
     * Shared by every request below; each subscriber adds its Disposable here from onSubscribe.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * These fields are package-private so PartTimeApplyPresenterInjector, in the same package, can
     * assign them after construction.
     */
    PartTimeApplyContract.PartTimeApplyView view;
    LoginUser loginUser;
    MainApi api;
    Gson gson;
    CommentAction router;

    /**
     * Package-private and empty, so all fields start null;
     * PartTimeApplyPresenterFactory.createPresenter fills them straight after this runs.
     */
    PartTimeApplyPresenter() {
    }

    /**
     * The caller's params map is changed in place: the posting id goes under "part_time" and the
     * page-1 paging values are added. Any view updates happen as side effects in doOnNext, not in
     * the final subscriber.
     */
    public void applyPartTime(Map<String, Object> params) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expand", "~all,creator.school");

        // 先显示详情，再查询申请列表
        api.getPartTime(view.getPartTimeUuid(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<PartTimeData>() {
                    @Override
                    public void accept(PartTimeData result) {
                        updateView(result);
                    }

                    private void updateView(PartTimeData result) {
                        // showDetail takes a list, so the one posting is wrapped in a
                        // single-element list.
                        view.showDetail(Collections.singletonList(result));
                    }
                })
                .flatMap(new Function<PartTimeData, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(PartTimeData partTimeData) throws Exception {
                        return fetchApplyListFor(partTimeData);
                    }

                    private ObservableSource<?> fetchApplyListFor(PartTimeData partTimeData) {
                        // This overwrites any earlier "part_time" value in the same map, so
                        // reusing one map for two postings keeps only the latest id.
                        params.put("part_time", partTimeData.getId());
                        return fetchApplyList(1, params);
                    }
                })
                .subscribe(new ApiErrorHandler<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // This is left empty because fetchApplyList's doOnNext has already pushed the
                    // list page to the view.
                    @Override
                    public void onNext(Object o) {
                    }

                    // flatMap forwards inner errors, so an HTTP failure in either the detail fetch
                    // or the list fetch arrives here.
                    @Override
                    protected void handleHttpError(HttpError e) {
                        view.showError(e);
                    }
                });

    }

    //    去获取申请列表
    public void requestApplyList(final int page, Map<String, Object> map) {
        // PagingParams fills the paging values for page into map before the request reads it.
        PagingParams.fillPagingParams(map, page, "");
        api.getPartTimeApplies(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {

                    @Override
                    protected void handleHttpError(HttpError e) {
                        view.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The handler is raw, so onNext receives Object and casts it; a response
                        // of another type would throw ClassCastException here.
                        handleResult((PartTimeApplyData.Result) o);
                    }

                    public void handleResult(PartTimeApplyData.Result partTimeApplies) {
                        // For example, page 1 calls addItems with the results, and page 2 or later
                        // calls refreshItems.
                        if (page == 1) {
                            view.addItems(partTimeApplies.results);
                        } else {
                            view.refreshItems(partTimeApplies.results);
                        }
                    }
                });
    }

    /**
     * Returns a cold Observable, so no request is sent until someone subscribes. Each emitted page
     * is pushed to the view as a side effect before it reaches that subscriber.
     */
    public Observable fetchApplyList(final int page, Map<String, Object> map) {
        PagingParams.fillPagingParams(map, page, "");
        return api.getPartTimeApplies(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<PartTimeApplyData.Result>() {
                    @Override
                    public void accept(PartTimeApplyData.Result result) {

                        handleResult(result);

                    }

                    public void handleResult(PartTimeApplyData.Result result) {
                        if (page == 1) {
                            view.addItems(result.results);
                        } else {
                            view.refreshItems(result.results);
                        }
                    }
                });

    }

    //    把输入的信息，提交申请（API 网络请求）
    public void submitApply(Map<String, Object> map) {
        // The whole map is posted as the application body; errors show e.content as a toast
        // instead of using showError.
        api.postItem("part_time/apply_part_times", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object o) {
                        handleSubmitSuccess((PlaceholderData) o);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError e) {
                        view.showToast(e.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void handleSubmitSuccess(PlaceholderData placeholderData) {
                        view.showToast("提交成功!");
                        // Runs after the success toast has been requested, passing fixed arguments
                        // whose meaning the view decides.
                        view.onAction(-2, -1, -1, null);
                    }
                });
    }

    public void release() {
    }

}
