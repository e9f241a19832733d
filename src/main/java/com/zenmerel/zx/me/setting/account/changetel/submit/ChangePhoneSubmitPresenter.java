/*
 * Validates the change-number form, sends the SMS code and submits the change through LoginApi,
 * reporting back to the view. Both requests run on the io scheduler and deliver on the main
 * thread. Their subscriptions and the countdown share one CompositeDisposable. sendCode starts a
 * 60-second countdown before its request, and an HTTP error stops it early. The login and
 * countdown callbacks check view.isAttached before touching the view, so their results are dropped
 * once the screen has gone.
 */
package com.zenmerel.zx.me.setting.account.changetel.submit;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenmerel.zx.api.ApiErrorHandler;
import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.net.ApiSubscriber;
import com.telladex.xm.net.HttpError;
import com.telladex.xm.util.AuthInterceptor;
import com.telladex.xm.util.RR;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ChangePhoneSubmitPresenter {
    /**
     * Countdown length in seconds; the timer emits one more value than this so the display reaches
     * 0.
     */
    private final int countdownSeconds = 60;
    protected ChangePhoneSubmitContract.ChangePhoneSubmitView view;
    Gson gson;
    DaoSession userDao;
    LoginUser loginUser;
    LoginApi accountApi;
    AuthInterceptor rxHelper;
    private CompositeDisposable disposables = new CompositeDisposable();
    /** 用于停止/切换分片计时：新开始时先取消旧订阅。 */
    private Disposable countdownDisposable;

    ChangePhoneSubmitPresenter() {
    }

    /**
     * Checks the four inputs in order and stops at the first empty one, with a toast naming it, so
     * only one message shows at a time. TextUtils.isEmpty treats null and "" alike. The request
     * sends only mobile and code; account and password are only required to be non-empty.
     */
    public void resetPassword(String mobile, String code, String account, String password) {
        if (TextUtils.isEmpty(mobile)) {
            view.showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            view.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            view.showToast("请输入教务账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showToast("请输入教务密码");
            return;
        }

        // Shows the dialog before the request. Success dismisses it through dismissTipDialog, and
        // an HTTP error through hideLoading.
        view.showLoading();
        accountApi.smsLogin(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<LoginUser>() {
                    @Override
                    protected void handleHttpError(@NonNull HttpError e) {
                        if (view.isAttached()) {
                            view.showToast(e.content);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the request lets a later sendCode, which clears the set, cancel
                        // it too.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginUser loginUser) {
                        onLoginSuccess(loginUser);
                    }

                    public void onLoginSuccess(LoginUser loginUser) {
                        if (view.isAttached()) {
                            view.dismissTipDialog();
                            view.onResetSuccess(loginUser);
                        }
                    }
                });
    }

    public void sendCode(String mobile) {
        // clear disposes every tracked subscription before starting over: an earlier code request,
        // a running submit and the countdown.
        disposables.clear();

        RR rr = new RR();
        final String numSmsS = "0";
        // The countdown starts before the request is made, so the button is disabled at once
        // rather than after the server answers.
        startCountdown();
        accountApi.sendSms(numSmsS, mobile, rr.stringFromJNI(mobile), rr.getMd5Key(mobile,
                numSmsS, rr.stringFromJNI(mobile)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<String>() {
                    @Override
                    protected void handleHttpError(@NonNull HttpError e) {
                        // A failed send ends the countdown early and re-enables the button so the
                        // user can retry.
                        stopCountdown();
                        view.showToast(e.content);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The response body is only logged.
                        onSendSuccess(s);
                    }

                    public void onSendSuccess(String result) {
                        Timber.d(result);
                    }
                });
    }

    /** 启动 60 秒倒计时，分片跳动后到 0 结束，期间按钮禁用并显示剩余秒数。 */
    private void startCountdown() {
        // Disposing an unfinished countdown first keeps two timers from ticking the same button.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // interval(0, 1s) emits 0 at once and then once per second. take(61) with map 60 - t gives
        // 60, 59, … 0 and then completes, so a full run lasts 60 seconds.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds + 1).map(t -> countdownSeconds - t)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept apart from the composite so stopCountdown can end just this timer.
                        countdownDisposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long remainingSeconds) {
                        if (view.isAttached()) {
                            view.onCountdownTick(remainingSeconds);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                        // Completion comes after the 0 tick and restores the button.
                        if (view.isAttached()) {
                            view.onCountdownFinished();
                        }
                    }
                });
    }

    private void stopCountdown() {
        // Only a running countdown is stopped. If it already finished or was cleared, the button
        // is left as it is.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            view.onCountdownFinished();
        }
    }
}
