/*
 * Sends a change to one field of the logged-in user's profile to the server and mirrors it
 * locally. updateField either patches the field directly or, when no value is given and an image
 * was picked with setSelectedMedia, first uploads that image and patches with the returned uri.
 * After a successful patch, and only while the view is attached, the tip dialog is dismissed, the
 * view is told, the matching LoginUser setter runs and the user row is written back through the
 * DAO session. Every subscription goes into one CompositeDisposable that detachView clears.
 */
package com.zenmerel.zx.dynamic.myinfo.changeinfo;

import androidx.annotation.NonNull;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.api.Uploader;
import com.zenmerel.zx.data.ImageUri;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PlaceholderData;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.net.HttpError;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangeInfoPresenter {

    /**
     * Package-private so ChangeInfoPresenter_MembersInjector can assign them; each stays null
     * until injection, so no method may run before it.
     */
    ChangeInfoContract.View2 view;
    LoginUser user;
    MainApi apiService;
    DaoSession dataStore;
    Gson gson;

    Uploader uploadService;

    /**
     * Holds both upload and patch subscriptions; clear disposes them but keeps the container
     * usable, so new requests still work after detachView.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Never reset after an update, so a later updateField with a null value uploads the same image
     * again.
     */
    private BaseMedia selectedMedia;

    ChangeInfoPresenter() {
    }

    public void start() {
    }

    public void setSelectedMedia(BaseMedia selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    // Without a value, the selected image is uploaded first and its uri becomes the value.
    public void updateField(String key, String value) {
        // Both conditions matter: a null value with no selected media falls to the else branch and
        // patches the key with null.
        if (value == null && selectedMedia != null) {
            // Upload runs on the io scheduler and results come back on the Android main thread,
            // since the handlers touch the view.
            uploadService.uploadFile(selectedMedia.getPath(), "portrait")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiErrorHandler() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Object o) {
                            // The upload result is cast to ImageUri; any other result type throws
                            // ClassCastException here.
                            handleUploaded((ImageUri) o);
                        }

                        public void handleUploaded(ImageUri data) {
                            // Chains into the patch request with the uploaded uri, so the field
                            // changes only after the upload succeeded.
                            uploadField(key, data.uri);
                        }

                        @Override
                        protected void handleHttpError(@NonNull HttpError e) {
                            // An upload error only closes the tip dialog; no toast is shown and no
                            // patch is sent.
                            view.dismissTipDialog();
                        }
                    });
        } else {
            uploadField(key, value);
        }
    }

    private void uploadField(String key, String value) {
        // A single-entry map built as an anonymous HashMap subclass, so the PATCH body carries
        // only this key; e.g. key nickname and value abc give {nickname=abc}.
        HashMap<String, Object> params = new HashMap<String, Object>() {{
            put(key, value);
        }};
        // Path is users/ followed by the user's uuid, e.g. users/42 for uuid 42.
        apiService.patchItem("users/" + user.getUuid(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleUpdated((PlaceholderData) o);
                    }

                    @Override
                    protected void handleHttpError(HttpError e) {
                        view.dismissTipDialog();
                        // Unlike the upload path, a failed patch also shows the error content as a
                        // toast.
                        view.showToast(e.content);
                    }

                    public void handleUpdated(PlaceholderData data) {
                        // When the view is detached nothing runs, so the local LoginUser keeps its
                        // old value even though the server accepted the change.
                        if (view.isAttached()) {
                            view.dismissTipDialog();
                            view.onFieldUpdated(key, value);
                            // Keys not listed here still reach the view and trigger the DAO
                            // update, but leave LoginUser unchanged.
                            switch (key) {
                                case "nickname":
                                    user.setNickname(value);
                                    break;
                                case "avatar":
                                    user.setAvatar(value);
                                    break;
                                case "wallpaper":
                                    user.setWallpaper(value);
                                    break;
                                case "birthday":
                                    user.setBirthday(value);
                                    break;
                                case "hometown":
                                    user.setHometown(value);
                                    break;
                                case "hobby":
                                    user.setHobby(value);
                                    break;
                                case "sign":
                                    user.setSign(value);
                                    break;
                            }
                            // Persists the in-memory LoginUser on the main thread, since the
                            // observer runs there.
                            dataStore.getLoginUserDao().update(user);
                        }
                    }
                });
    }

    public void detachView() {
        // Disposes every pending upload and patch, so no callback reaches the view after detach.
        compositeDisposable.clear();
    }
}
