/*
 * Runs the SMS login flow for a View2. sendCode starts a 60-second resend countdown and requests a
 * code; login checks the input, calls the login API, stores the user and token, then picks the
 * next screen. Network work subscribes on the io scheduler and results are delivered on the
 * Android main thread. All subscriptions go into one CompositeDisposable, which sendCode clears
 * first. The login-result and countdown callbacks check isAttached before touching the view.
 */
package com.zenmerel.zx.account.login.sms;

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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SmsLoginPresenter {

    /**
     * SmsLoginPresenterInjector fills these fields after construction, and login and sendCode
     * depend on them being set first.
     */
    Gson gson;
    protected SmsLoginContract.View2 view;
    DaoSession daoSession;
    LoginUser user;
    LoginApi apiService;
    AuthInterceptor tokenStore;

    /**
     * The countdown produces countdownSeconds + 1 ticks, because both 60 and 0 are shown.
     */
    private final int countdownSeconds = 60;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept apart from disposables so that a new countdown or stopCountdown can end only the timer.
     */
    private Disposable timerDisposable;

    SmsLoginPresenter() {
    }

    public void login(final String phone, final String password) {
        // Both blank checks run before any loading UI appears, so a null or zero-length field only
        // shows a toast.
        if (TextUtils.isEmpty(phone)) {
            view.showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            view.showToast("请输入验证码");
            return;
        }

        view.showLoading();

        apiService.smsLogin(phone, password)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<LoginUser>() {
                    @Override
                    public void accept(LoginUser user) {

                        // Saving runs in doOnNext on the io thread, before observeOn. The database
                        // write therefore stays off the main thread and finishes before onNext
                        // runs.
                        saveUser(user);
                    }

                    public void saveUser(LoginUser user) {
                        // Deleting all rows first leaves only the newly logged-in user stored.
                        daoSession.getLoginUserDao().deleteAll();
                        daoSession.insert(user);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiErrorHandler<LoginUser>() {

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        // If the fragment has gone, the error toast and hideLoading are skipped
                        // rather than called on a detached view.
                        if (view.isAttached()) {
                            view.showToast(error.content);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginUser user) {
                        onUserLoaded(user);
                    }

                    public void onUserLoaded(LoginUser user) {
                        if (view.isAttached()) {
                            // The injected LoginUser is updated in place rather than replaced, and
                            // the new token is then stored in the AuthInterceptor before
                            // navigation.
                            SmsLoginPresenter.this.user.updateUser(user);
                            tokenStore.setToken(user.token);
                            navigateAfterLogin(user);
                            // On success the dialog is closed with dismissTipDialog directly, not
                            // through hideLoading.
                            view.dismissTipDialog();
                        }
                    }
                });
    }

    public void sendCode(final String phone) {
        // Clearing disposes every subscription added so far, including a running countdown and any
        // login request still in flight. The set stays usable for new subscriptions.
        disposables.clear();
        RR rr = new RR();

        // The countdown starts before the request is sent, so the label is disabled at once; an
        // HTTP error stops the countdown again.
        startCountdown();

        // RR derives the two extra request values from the phone, and both are computed on the
        // calling thread before the request subscribes.
        apiService.sendSms("0", phone, rr.stringFromJNI(phone),
                rr.getMd5Key(phone, "0", rr.stringFromJNI(phone)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        handleSent(s);
                    }

                    public void handleSent(String s) {
                        // The response body is only logged, and nothing else depends on it.
                        timber.log.Timber.d(s);
                    }

                    @Override
                    protected void handleHttpError(@NonNull HttpError error) {
                        stopCountdown();
                        view.showToast(error.content);
                    }
                });
    }

    private void navigateAfterLogin(LoginUser user) {
        // A user without a school goes to school selection instead of MainActivity.
        if (user.getSchool() == null)
            view.navigateToSelectSchool();
        else view.onLoginSuccess(user);

    }

    // Emits the remaining seconds once per second, from countdownSeconds down to 0
    private void startCountdown() {
        // Disposing any earlier timer first keeps two countdowns from writing to the label at the
        // same time.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // The first value arrives at once because the initial delay is 0. take stops after 61
        // values, so completion comes about 60 seconds later.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {

                        return remaining(aLong);
                    }

                    public Long remaining(Long aLong) {
                        // Example: index 0 gives 60, index 15 gives 45, and index 60 gives 0.
                        return countdownSeconds - aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Saved before the first tick so that stopCountdown can dispose this
                        // timer.
                        timerDisposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        onTick(aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //ignore
                    }

                    // This runs only when the countdown reaches 0. A disposed timer never
                    // completes, so stopCountdown calls onCountdownFinished itself.
                    @Override
                    public void onComplete() {
                        if (view.isAttached()) {
                            view.onCountdownFinished();
                        }
                    }

                    public void onTick(Long aLong) {
                        if (view.isAttached()) {
                            view.updateCountdown(aLong);
                        }
                    }
                });
    }

    private void stopCountdown() {
        // The view is reset only if a timer was still running, so calling this with no active
        // timer does nothing.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            view.onCountdownFinished();
        }
    }
}
