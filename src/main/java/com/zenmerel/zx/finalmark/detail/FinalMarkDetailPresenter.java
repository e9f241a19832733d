/*
 * Fetches final marks from the main API and pushes them to the view. loadFinalMarks subscribes on
 * the IO scheduler and delivers results on the Android main thread, so the view is touched only
 * from the UI thread. Each subscription is kept in a composite disposable. All fields are set by
 * the injector before use, and start and init have empty bodies.
 */
package com.zenmerel.zx.finalmark.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.FinalMarkData;
import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.net.HttpError;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FinalMarkDetailPresenter {
    FinalMarkDetailContract.FinalMarkDetailView view;
    LoginUser user;
    MainApi apiService;
    Gson gson;
    /**
     * Collects the Disposable of each request, which is handed over in onSubscribe.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    FinalMarkDetailPresenter() {
    }

    void init() {
    }

    public void start() {
    }

    public void loadFinalMarks(HashMap<String, Object> objHashMap) {
         apiService.getFinalMarks(objHashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    public void handleFinalMarks(List<FinalMarkData> marks) {
                        // Skips the update when the view is no longer attached, so a late response
                        // does not touch a detached screen.
                        if (view.isAttached()) {
                            view.showFinalMarks(marks);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is treated as the full list of mark records and
                        // rendered at once.
                        handleFinalMarks((List<FinalMarkData>) o);
                    }

                    @Override
                    protected void handleHttpError(HttpError e) {
                        // HTTP failures are shown through the view's showError.
                        view.showError(e);
                    }
                });
    }
}
