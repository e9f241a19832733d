/*
 * Drives the forgot-password screen. resetPassword sends the phone, code and new password through
 * passwordService, and sendSmsCode starts a 60-second countdown on the code button while
 * requesting an SMS. Requests run on the IO scheduler and report on the main thread. Every
 * subscription, the timer included, goes into one CompositeDisposable, and timerDisposable also
 * points at the live timer so it can be stopped alone. Several view calls check isAttached first.
 */
package com.zenmerel.zx.account.fp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.api.MainApi;
import com.zenmerel.zx.data.LoginUser;
import com.telladex.xm.net.ApiSubscriber;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.RR;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgotPasswordPresenter {

    ForgotPasswordContract.View2 view;
    LoginUser loginUser;
    MainApi apiService;
    Gson gson;
    LoginApi passwordService;
    /**
     * The number of seconds shown. The timer emits this many values plus one, from 60 down to 0.
     */
    private final int countdownSeconds = 60;
    /**
     * Lets a restart or a failed SMS request dispose only the current timer.
     */
    private Disposable timerDisposable;
    private final CompositeDisposable disposables = new CompositeDisposable();


    ForgotPasswordPresenter() {

    }

    public void start() {

    }

    void init() {

    }

    public void resetPassword(final String userName, String verifyCode, String password) {
        // Shown before subscribing. doFinally below hides it whether the call succeeds, fails or
        // is disposed.
        view.showLoading();
        passwordService.resetPassword(userName, verifyCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        view.hideLoading();
                    }
                })
                .subscribe(new ApiErrorHandler() {
                    @Override
                    public void onNext(@NonNull Object result) {
                        handleResult((String) result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void handleResult(@NonNull String result) {
                        if (view.isAttached()) {
                            view.showToast(result);
                            view.onResetSuccess();
                        }
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        if (view.isAttached())
                            view.showToast(error.content);
                    }
                });
    }

    public void sendSmsCode(final String userName) {
        // Disposes every tracked subscription, including a running timer and any pending reset
        // request, before starting again. The set stays usable afterwards.
        disposables.clear();

        RR rr = new RR();
        // The countdown starts before the request is sent, so the button is disabled at once. An
        // HTTP error undoes this through stopCountdown.
        startCountdown();
        // The key from getMd5Key combines userName, the same literal passed as the first argument,
        // and the RR token for userName.
        passwordService.sendSms("2", userName, rr.stringFromJNI(userName), rr.getMd5Key(userName, "2", rr.stringFromJNI(userName)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object result) {
                        handleResult((String) result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void handleResult(String result) {
                        timber.log.Timber.d(result);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        // Frees the code button at once so the user can retry, then shows the
                        // server's message.
                        stopCountdown();
                        view.showToast(error.content);
                    }
                });
    }

    private void startCountdown() {
        // Disposing the old timer keeps two countdowns from writing to the button at the same
        // time.
        if (timerDisposable != null && !timerDisposable.isDisposed())
            timerDisposable.dispose();

        // interval emits 0, 1, 2 and so on each second, starting at once. take(61) stops after 0
        // to 60, and map turns these into 60, 59 and so on down to 0. Completion after the 0
        // resets the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(_long -> countdownSeconds - _long)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long remainingSeconds) {
                        if (view.isAttached())
                            view.showCountdown(remainingSeconds);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (view.isAttached())
                            view.resetCountdown();
                    }
                });
    }

    private void stopCountdown() {
        // Disposing the timer suppresses onComplete, so this call is what re-enables the button.
        // If the timer has already finished, onComplete has done it and nothing happens here.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            view.resetCountdown();
        }
    }
}
