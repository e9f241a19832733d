package com.zenmerel.zx.me.setting.auth.submit;

import android.text.TextUtils;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.FilterOptions;
import com.zenmerel.zx.data.ImageUri;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PlaceholderData;
import com.telladex.xm.net.HttpError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the ID-document verification: the photo, when one is given, is uploaded first and its uri
 * goes with the real name and student number. An accepted submission puts the account under
 * review (authStatus 1).
 */
public class SettingAuthSubmitPresenter {
    private final CompositeDisposable disposables = new CompositeDisposable();
    AuthContract.AuthView view;
    LoginUser loginUser;
    MainApi httpService;
    Uploader uploadService;
    Gson gson;
    FilterOptions dictionary;

    SettingAuthSubmitPresenter() {

    }

    /**
     * photo may be null; then nothing is uploaded and no image field is sent. The upload and the
     * request run on the io scheduler and results arrive on the main thread.
     */
    public void submit(final String name, final String studentId, BaseMedia photo) {
        Observable<String> imageUri;
        if (photo == null) {
            imageUri = Observable.just("");
        } else {
            imageUri = uploadService.uploadMedia(photo, "enclosure")
                    .map(new Function<ImageUri, String>() {
                        @Override
                        public String apply(ImageUri uploaded) {
                            return uploaded.uri == null ? "" : uploaded.uri;
                        }
                    });
        }

        imageUri.flatMap(new Function<String, ObservableSource<PlaceholderData>>() {
                    @Override
                    public ObservableSource<PlaceholderData> apply(String uri) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("name", name);
                        params.put("student_id", studentId);
                        if (!TextUtils.isEmpty(uri)) {
                            params.put("image", uri);
                        }
                        return httpService.postItem("auth-information/upload_auth", params);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<PlaceholderData>() {
                    @Override
                    public void onNext(PlaceholderData data) {
                        // The account is under review until the server marks it verified.
                        loginUser.authStatus = 1;
                        if (view.isAttached()) {
                            view.onSubmitSuccess();
                        }
                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        // Skipped once the view is detached, so a late error never touches a gone
                        // fragment.
                        if (view.isAttached()) {
                            view.dismissTipDialog();
                            view.showToast(error.content);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    void init() {

    }

    public void start() {

    }
}
