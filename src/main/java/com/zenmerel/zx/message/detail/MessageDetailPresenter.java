/*
 * Runs the network calls behind the conversation screen and reports their results to the view.
 * Each call goes to MainApi on the IO scheduler and is observed on the Android main thread. Its
 * Disposable is recorded so that release can cancel every pending request. Page 0 goes to
 * setMessages and later pages go to appendMessages. Sending posts the text, then fetches messages
 * newer than the id the caller supplied and delivers them through addNewMessages. HTTP errors from
 * any call are shown as a toast.
 */
package com.zenmerel.zx.message.detail;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.data.MessageData;
import com.zenmerel.zx.data.PlaceholderData;
import com.telladex.xm.net.HttpError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings("unchecked")
public class MessageDetailPresenter {

    /**
     * These fields are filled by MessageDetailPresenterInjector; the fragment also reads loginUser
     * directly.
     */
    MessageDetailContract.MessageDetailView view;
    LoginUser loginUser;
    MainApi apiService;
    Gson gson;

    /**
     * Collects every subscription so that release can cancel pending requests when the fragment is
     * destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    MessageDetailPresenter() {

    }

    public void start() {

    }

    public void release() {
        // clear disposes the held subscriptions but leaves the container usable, so later requests
        // can still be added.
        disposables.clear();
    }

    public void loadMessages(final Map<String, Object> params) {
        // Page 0 makes the result go to setMessages instead of appendMessages.
        loadPage(0, params);
    }

    public void loadPage(final int page, final Map<String, Object> params) {
        // maps refers to the same object as params, so the caller's map gains these keys too.
        // offset stays 0 and limit stays 50 on every page; which messages come back depends on the
        // caller's filters, such as id__lt.
        final Map<String, Object> maps = params;
        maps.put("offset", 0);
        maps.put("limit", 50);
        maps.put("expand", "~all");
        apiService.getMessages("messages/my-message", maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<MessageData.Result>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MessageData.Result value) {
                        handleResult(value);
                    }

                    public void handleResult(MessageData.Result dynamicResult) {
                        // Results that arrive after the view has detached are dropped.
                        if (view.isAttached()) {
                            //处理结果
                            if (page==0) {
                                // Only page 0 goes to setMessages; any other page value is
                                // appended.
                                view.setMessages(dynamicResult.results);
                            } else {
                                view.appendMessages(dynamicResult.results);
                            }
                        }
                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);
                    }
                });
    }

    public void sendMessage(final Map<String, Object> params) {
        // Read before posting because the follow-up fetch needs it; the caller must store a String
        // here, or the cast fails.
        final String mostRecentMsgId = (String) params.get("most_recent_msg_id");
        apiService.postItem("message/messages", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<PlaceholderData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PlaceholderData value) {
                        handleSendResult(value);
                    }

                    public void handleSendResult(PlaceholderData dynamicResult) {
                        //处理结果
                        loadNewMessages(new HashMap<String, Object>(){{
                            put("expand", "~all");
                            put("id__gt", mostRecentMsgId);
                            put("xxx_to", params.get("to"));
                        }});
                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);
                    }
                });
    }

    public void loadNewMessages(Map<String, Object> params) {
        apiService.getMyMessages(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<List<MessageData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<MessageData> value) {
                        handleMessages(value);
                    }

                    public void handleMessages(List<MessageData> messages) {
                        // The fragment's addNewMessages also closes the sending tip opened in
                        // onSubmit.
                        view.addNewMessages(messages);
                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);
                    }
                });
    }

    public void clearUnread(Map<String, Object> params) {
        // A success carries nothing the screen uses, so handleResponse is empty and only failures
        // are shown, as a toast.
        apiService.postItem("message/messages/clear_message_unread", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<PlaceholderData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PlaceholderData value) {
                        handleResponse(value);
                    }

                    public void handleResponse(PlaceholderData response) {

                    }

                    @Override
                    protected void handleHttpError(HttpError error) {
                        view.showToast(error.content);
                    }
                });
    }

}
