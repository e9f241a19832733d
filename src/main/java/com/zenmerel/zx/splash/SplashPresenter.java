/*
 * Decides where the app goes after the splash screen. onSplashStarted arms a delay timer and,
 * unless the token is to be cleared, starts an update check whose callbacks can cancel the timer
 * or jump at once. Both the timer and the update callbacks end in checkLoginState, which the
 * jumped flag lets run only once per start. It reads the stored login user and calls goMain or
 * goLogin on the view, clearing and saving the token when needed.
 */
package com.zenmerel.zx.splash;

import android.content.Context;
import android.text.TextUtils;

import com.zenmerel.zx.api.LoginApi;
import com.zenmerel.zx.data.LoginUser;
import com.zenmerel.zx.green.DaoSession;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.AuthInterceptor;

import ezy.boost.update.UpdateError;
import ezy.boost.update.UpdateListener;
import ezy.boost.update.UpdateManager;
import ezy.boost.update.UpdatePrompter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SplashPresenter {

    protected SplashContract.View2 view;
    LoginApi userRepository;
    AuthInterceptor cacheManager;
    LoginUser loginUser;
    DaoSession databaseHelper;
    /**
     * Holds the pending jump timer; clearing it cancels the jump, which jumpNext, onTimeout and
     * onPrompt rely on.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Whether the stored token has to be dropped instead of being reused.
     */
    private boolean clearTokenFlag;
    /**
     * Reset only by onSplashStarted; once it is set, later timer or update callbacks do nothing.
     */
    private boolean jumped;
    Context context;
    LqBaseFragment fragment;

    SplashPresenter() {
    }

    /**
     * In case it's not logged in
     */
    private void clearTokenAndCheckLogin() {
        //noinspection ConstantConditions
        loginUser.setToken(null);
        // Saves the nulled token through the DAO, so the next start also finds no token.
        databaseHelper.getLoginUserDao().update(loginUser);
    }

    private void checkLoginState() {
        if (jumped) {
            return;
        }
        jumped = true;
        // Example: with the flag false and a non-empty token, a set school goes to main. With the
        // school null, the user is saved and login opens. With the flag true or an empty token,
        // the token is cleared and login opens.
        if (!clearTokenFlag && !TextUtils.isEmpty(loginUser.getToken())) {
            if (loginUser.getSchool() == null) {
                databaseHelper.getLoginUserDao().update(loginUser);
                view.goLogin();
            } else {
                view.goMain();
            }
        } else {
            clearTokenAndCheckLogin();
            view.goLogin();
        }
    }

    /**
     * The most recently scheduled timer; it is also held in compositeDisposable, which is what the
     * clear calls cancel.
     */
    private Disposable timerDisposable;

    public void scheduleJump(long millis) {
        timerDisposable = Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override public void accept(Long aLong) {
                        onTimeout(aLong);
                    }

                    public void onTimeout(Long timestamp) {
                        compositeDisposable.clear();
                        checkLoginState();
                    }
                });
        compositeDisposable.add(timerDisposable);
    }

    public void onSplashStarted(boolean clearToken) {
        jumped = false;
        setClearToken(clearToken);
        if (clearToken) {
            // When clearing is requested, only a 500 ms delay runs and no update check starts.
            // Otherwise the 3000 ms timer is the fallback jump in case the update check neither
            // prompts nor fails.
            scheduleJump(500);
        } else {
            scheduleJump(3000);

            UpdateManager.setUrl("https://app.example/api/version/version_updating/", "zxapp");

            new UpdateManager.Builder(fragment.getContext())
                    .setManual(false)
                    .setPrompter(new UpdatePrompter(fragment.getContext(), new UpdatePrompter.Callback() {
                        @Override public void onFinish() {
                            jumpNext();
                        }

                        @Override public void onPrompt() {
                            // Cancels the pending timer so the jump waits for the prompt to end
                            // through onFinish.
                            compositeDisposable.clear();
                        }
                    }))
                    .setOnFailureListener(new UpdateListener() {
                        // When there is no update, nothing happens here and the 3000 ms timer
                        // makes the jump.
                        @Override public void onNoUpdate(UpdateError error) {

                        }

                        @Override public void onFailure(UpdateError error) {
                            timber.log.Timber.d(error.getMessage());
                            jumpNext();
                        }
                    })
                    .check();
        }
    }

    public void jumpNext() {
        compositeDisposable.clear();
        checkLoginState();
    }

    public void setClearToken(boolean clearToken) {
        this.clearTokenFlag = clearToken;
    }
}
