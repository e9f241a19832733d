/*
 * Runs the network requests for the profile screen and hands results to the view. Its
 * package-private fields are filled by ClubPresenterInjector before init() is called. Each request
 * subscribes on the IO scheduler, delivers on the Android main thread, casts the result to the
 * type it expects and calls one view method. HTTP errors become a toast of the error content.
 * Every subscription is added to one CompositeDisposable, so release() cancels all requests still
 * running.
 */
package com.zenmerel.zx.user.club;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.PlaceholderData;
import com.zenmerel.zx.data.UserData;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户主页的Presenter
 */
public class ClubPresenter {

    /**
     * The screen; DaggerClubComponent sets it to the ClubFragment being injected.
     */
    ClubContract.ClubView view;
    /**
     * Read by ClubFragment.showUser to tell whether the page belongs to the logged-in user.
     */
    LoginUser loginUser;
    ToastHelper prefs;
    Gson gson;
    MainApi api;

    /**
     * 无参构造函数
     */
    ClubPresenter() {
    }

    /**
     * Collects the subscriptions from loadUser, loadFriends and submitComment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void start() {

    }

    /**
     * clear() disposes every tracked subscription and leaves the container usable, so requests
     * made after release are still tracked.
     */
    public void release() {
        disposables.clear();
    }

    /**
     * Called by ClubPresenterInjector.initPresenter after all fields are set.
     */
    void init() {

    }


    /**
     * Fetches the user by uuid with a fixed "expand" option and passes it to view.showUser.
     */
    public void loadUser(String uuid) {
        api.getUser(uuid, new HashMap<String, Object>() {
            {
                put("expand", "~all");
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object user) {
                        // Casts the emitted item to UserData; a different type would throw
                        // ClassCastException here.
                        onResult((UserData) user);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        view.showToast(error.content);
                    }

                    public void onResult(UserData user) {
                        view.showUser(user);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the disposable lets release() stop this request before it
                        // calls a destroyed view.
                        disposables.add(disposable);
                    }
                });
    }

    /**
     * Posts the given map to "friends"; any successful result triggers view.onFollowSuccess,
     * whatever the payload contains.
     */
    public void loadFriends(Map<String, Object> data) {

        api.postItem("friends", data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object result) {
                        onResult((PlaceholderData) result);
                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void onResult(PlaceholderData placeholder) {
                        view.onFollowSuccess();
                    }
                });
    }

    public void submitComment(Map<String, Object> data, int id) {

        // Passes the fixed value 4, the target user's id and the comment map; a successful
        // CommentData leads to view.onCommentSuccess.
        api.commentAbc(4, id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(Object result) {
                        onResult((CommentData) result);
                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void onResult(CommentData placeholder) {
                        view.onCommentSuccess();
                    }
                });
    }

}
