/*
 * Sends like, share, collect, report, comment and delete requests through MainApi and reports
 * outcomes to an ActionCallback. Each request runs on the io scheduler and delivers on the Android
 * main thread. Its subscription is added to one shared CompositeDisposable. On success, the
 * callback is checked for attachment before the code shows a toast, calls onAction with an action
 * code (report makes no onAction call) and dismisses the tip dialog. On an HTTP error it shows the
 * error content and dismisses the dialog. The shorter overloads fill the missing hint, reason, tip
 * or success text with empty strings.
 */
package com.zenmerel.zx.common.action;

import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.AbcLikeData;
import com.zenmerel.zx.data.CommentData;
import com.zenmerel.zx.data.PlaceholderData;
import com.telladex.xm.net.HttpError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 评论操作类，用于实现点赞、收藏、评论和删除等操作
 */
public class CommentAction {
    private MainApi service;

    /**
     * Shared by all requests of this instance, so one dispose or clear on it cancels every pending
     * request.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Receives tips, toasts, onAction results and dialog dismissals. isAttached guards the success
     * updates.
     */
    private ActionCallback view;

    //收藏时使用的目标ID
    private String targetId;

    /**
     * In the methods shown, targetId is read only by share, which sends it together with the item
     * uuid.
     */
    public CommentAction(ActionCallback view, MainApi service, String targetId) {
        this.view = view;
        this.service = service;
        this.targetId = targetId;
    }


    /**
     * 点赞某个业务
     */
    public void likeComment(int how, final int like, final int where, final String hint, String reason, HashMap<String, Object> params) {
        // A null reason skips the tip dialog. The shorter overloads pass an empty string, which
        // still opens it.
        if (reason != null) {
            view.showTip(reason);
        }

        // how and like go straight to likeAbc. Through the overloads below, these slots receive
        // what and where, while fromPosition becomes the callback position.
        service.likeAbc(how, like)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object data) {
                        // The response is cast to AbcLikeData, but its content is not read.
                        handleLikeResult((AbcLikeData) data);
                    }

                    public void handleLikeResult(AbcLikeData action) {
                        if (view.isAttached()) {
                            view.showToast(hint);
                            // Action code 0 reports the like, with how as the type. params is null
                            // when reached through the shorter overloads.
                            view.onAction(0, how, where, params);
                            view.dismissTipDialog();
                        }
                    }
                });
    }

    public void likeComment(int what, final int where, int fromPosition, String hint, String reason) {
        // Maps what to how, where to like and fromPosition to the callback position, with no extra
        // params.
        likeComment(what, where, fromPosition, hint, reason, null);
    }

    public void likeComment(int what, final int where, int fromPosition, String hint) {
        // Passes an empty reason, so the tip dialog still opens.
        likeComment(what, where, fromPosition, hint, "");
    }

    public void likeComment(int what, final int where, int fromPosition) {
        // Passes an empty hint, so the success toast has empty text.
        likeComment(what, where, fromPosition, "");
    }

    /**
     * 记录一次分享
     */
    public void share(String uuid, final int position, String reason, String tip) {
        if (tip != null) //显示操作提示
            view.showTip(tip);
        // targetId and the item uuid identify what was shared.
        service.shareItem(targetId, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        trackDisposable(d);
                    }

                    public void trackDisposable(Disposable d) {
                        disposables.add(d);
                    }
                })
                .subscribe(new ApiErrorHandler() {
                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object data) {
                        handlePlaceholder((PlaceholderData) data);
                    }

                    public void handlePlaceholder(PlaceholderData doAction) {
                        if (view.isAttached()) {
                            // Action code 2 with type -1 reports the share at the given position.
                            // No toast is shown on success.
                            view.onAction(2, -1, position, null);
                            view.dismissTipDialog();
                        }
                    }
                });
    }

    public void share(String what, final int where, String reason) {
        // Passes an empty tip, which is non-null, so the tip dialog opens with empty text.
        share(what, where, reason, "");
    }

    public void share(String what, final int where) {
        // share(uuid, position) ends up with both reason and tip empty.
        share(what, where, "");
    }

    /**
     * @param fromPosition 操作成功后回调的位置，为空时为-1
     */
    public void collect(int type, final int id, final Integer fromPosition, String success, String tip) {
        if (tip != null) {
            view.showTip(tip);
        }

        // type and id are sent to collectAbc. fromPosition only affects the callback.
        service.collectAbc(type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable d) {
                        trackDisposable(d);
                    }

                    public void trackDisposable(Disposable d) {
                        disposables.add(d);
                    }
                })
                .subscribe(new ApiErrorHandler() {
                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object data) {
                        handlePlaceholder((PlaceholderData) data);
                    }

                    public void handlePlaceholder(PlaceholderData doAction) {
                        if (view.isAttached()) {
                            view.showToast(success);
                            // Action code 5 with type 0. A null fromPosition becomes -1, so
                            // collect(t, 42, null, s) reports position -1.
                            view.onAction(5, 0, fromPosition == null ? -1 : fromPosition, null);
                            view.dismissTipDialog();
                        }
                    }
                });
    }

    public void collect(int performed, final int id, final Integer fromPosition, String success) {
        // Fills in an empty tip, so the dialog opens with empty text.
        collect(performed, id, fromPosition, success, "");
    }

    /**
     * Works like collect, but success only shows the toast and dismisses the dialog. No onAction
     * call is made.
     */
    public void report(int performed, final int id, String success, String tip) {
        if (tip != null) {
            view.showTip(tip);
        }

        // performed and id are passed to reportAbc unchanged.
        service.reportAbc(performed, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable d) {
                        trackDisposable(d);
                    }


                    public void trackDisposable(Disposable d) {
                        disposables.add(d);
                    }
                })
                .subscribe(new ApiErrorHandler() {
                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object data) {
                        handlePlaceholder((PlaceholderData) data);
                    }

                    public void handlePlaceholder(PlaceholderData doAction) {
                        if (view.isAttached()) {
                            view.showToast(success);
                            view.dismissTipDialog();
                        }
                    }
                });
    }


    public void report(int what, final int options, String success) {
        // Fills in an empty tip.
        report(what, options, success, "");
    }

    public void report(int what, final int options) {
        // report(what, options) sends empty success and tip strings, so the tip dialog still opens
        // and the success toast is empty.
        report(what, options, "");
    }

    /**
     * 包括评论、回复一些需要发送数据给服务器的操作
     */
    public void replyToComment(int type, final int target, Map<String, Object> map, final Integer position, String hint, String reason) {
        // A null reason skips the tip dialog. The overloads pass an empty string instead.
        if (reason != null) {
            view.showTip(reason);
        }

        // type, target and the body map are sent to commentAbc.
        service.commentAbc(type, target, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);
                        // Here the dialog is dismissed only while the view is attached, unlike the
                        // other error paths, which dismiss it unconditionally.
                        if (view.isAttached()) {
                            view.dismissTipDialog();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object data) {
                        handleComment((CommentData) data);
                    }

                    public void handleComment(final CommentData emptyData) {
                        if (view.isAttached()) {
                            view.showToast(hint);
                            // Action code 1 carries the new comment's id, content and creator
                            // nickname in a map. The response must include a creator, or
                            // getNickname cannot be reached.
                            view.onAction(1, 0, position, new HashMap<String, Object>() {{
                                put("id", emptyData.getId());
                                put("content", emptyData.getContent());
                                put("c_name", emptyData.getCreator().getNickname());
                            }});
                            view.dismissTipDialog();
                        }
                    }
                });
    }

    public void replyToComment(int what, final int target, Map<String, Object> data, final Integer position, String hint) {
        // Fills in an empty reason, so the tip dialog opens.
        replyToComment(what, target, data, position, hint, "");
    }

    public void replyToComment(int what, final int target, Map<String, Object> data, final Integer position) {
        // Fills in an empty hint, so the success toast is empty.
        replyToComment(what, target, data, position, "");
    }


    public void delete(String path, String msg, final int where, Map<String, Object> data) {
        // Delete always opens the tip dialog, with empty text.
        view.showTip("");
        // path and msg are sent to deleteItem. The response is treated as an empty-bodied Retrofit
        // Response.
        service.deleteItem(path, msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler() {
                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);
                        view.dismissTipDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object data) {
                        handleResponse((Response) data);
                    }

                    public void handleResponse(Response<Void> book) {
                        if (view.isAttached()) {
                            view.showToast("");
                            // Action code 6 is reported with type and position both 0.
                            view.onAction(6, 0, 0, null);
                            view.dismissTipDialog();
                        }
                    }
                });
    }
}
