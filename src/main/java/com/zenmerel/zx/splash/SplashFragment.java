/*
 * Splash screen that holds startup until the user gives consent and runtime permissions are
 * settled, then hands navigation to SplashPresenter. On first launch it shows an agreement dialog
 * with two linked titles. Agreeing stores a flag and requests storage and camera permissions;
 * declining finishes the screen. Granted permissions start the presenter with the clear_token
 * argument. A refusal shows a dialog: cancel schedules a jump, and confirm opens the settings
 * page, whose return triggers a fresh request. The presenter finally calls goLogin or goMain.
 */
package com.zenmerel.zx.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zenmerel.zx.App;
import com.zenmerel.zx.MainActivity;
import com.zenmerel.zx.R;
import com.zenmerel.zx.account.login.LoginActivity;
import com.zenmerel.zx.super_web.AgentWebActivity;
import com.telladex.xm.qmui.LqBaseFragment;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class SplashFragment extends LqBaseFragment implements SplashContract.View2 {

    /**
     * Filled by SplashFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.h6) ImageView ivAppLogo;
    @BindView(R.id.f7) FrameLayout flSplashContainer;
    @BindView(R.id.ma) RelativeLayout rlAd;

    /**
     * The same pair is requested at every prompt, including after returning from the settings
     * page.
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Copied from the arguments in handleArguments and passed to the presenter only when
     * permissions are granted.
     */
    private boolean clearToken;

    /**
     * Set by init through the component; it stays null until init has run, and every presenter
     * call below depends on it.
     */
    SplashPresenter presenter;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWithoutTopBar(true);
    }

    @Override public void onStart() {
        super.onStart();
    }

    /**
     * A missing clear_token key yields false, which lets the presenter reuse the stored token.
     */
    @Override public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        clearToken = arguments.getBoolean("clear_token", false);
    }

    @Override
    public View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.d_, null);

        return contentView;
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);

        // "xk" records that the user accepted the agreement and privacy policy
        if (!SPUtils.getInstance().getBoolean("xk", false)) {
            showPrivacyDialog();
        } else {
            requestPermissions(permissions);
        }
    }

    private void showPrivacyDialog() {
        // Both text colors and both background colors are the same resource, so the linked titles
        // look identical whether pressed or not.
        int normalColor = ContextCompat.getColor(getContext(), R.color.fp);
        int pressedColor = ContextCompat.getColor(getContext(), R.color.fp);
        int pressedBgColor = ContextCompat.getColor(getContext(), R.color.k1);
        int normalBgColor = ContextCompat.getColor(getContext(), R.color.k1);
        SpannableString spannableString = new SpannableString("欢迎使用正校，请认证阅读《用户协议》及《隐私政策》，同意并接受全部条款之后方可开始使用。");
        QMUITouchableSpan mUserProtocol = new QMUITouchableSpan(normalColor, pressedColor, normalBgColor, pressedBgColor) {
            @Override
            public void onSpanClick(View widget) {
                AgentWebActivity.launch(SplashFragment.this, "http://app.example/app/service_agreement.html");
            }
        };
        QMUITouchableSpan mPrivacyPolicy = new QMUITouchableSpan(normalColor, pressedColor, normalBgColor, pressedBgColor) {
            @Override
            public void onSpanClick(View widget) {
                AgentWebActivity.launch(SplashFragment.this, "http://app.example/app/privacy_police.html");
            }
        };
        // Offsets are fixed and not searched for. Indexes 12 to 17 and 19 to 24 (end exclusive)
        // cover exactly the two bracketed titles, so any edit to the message text means recounting
        // them.
        spannableString.setSpan(mUserProtocol, 12, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(mPrivacyPolicy, 19, 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Touching outside the dialog cannot dismiss it, so the user must choose one of the two
        // actions.
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("温馨提示")
                .setMessage(spannableString)
                .setCanceledOnTouchOutside(false)
                .addAction("不同意", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Declining closes the screen without storing the flag, so the dialog
                        // appears again at the next launch.
                        finishIfAttached();
                    }
                })
                .addAction(0, "同意并继续", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The flag is stored before permissions are requested, so later launches
                        // skip this dialog even if the permissions are then refused.
                        SPUtils.getInstance().put("xk", true);
                        dialog.dismiss();
                        requestPermissions(permissions);
                    }
                }).create(R.style.fr).show();
    }

    private void requestPermissions(String... permissions) {
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .rationale(new Rationale<List<String>>() {
                    @Override
                    public void showRationale(final Context context, List<String> data, final RequestExecutor executor) {
                        showPermissionRationale(context, data);
                    }
                }).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                // The only path that passes clear_token into the presenter and may start the
                // update check.
                presenter.onSplashStarted(clearToken);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> data) {
                // A denial shows the same dialog as the rationale, built with the fragment's own
                // context.
                showPermissionRationale(getContext(), data);
            }
        }).start();
    }

    /**
     * Lists the readable names of the given permissions, one per line, inside the R.string.dw
     * message. Cancel moves on after 1000 ms without the permissions; confirm opens the settings
     * page.
     */
    public void showPermissionRationale(Context context, List<String> data) {
        String message = context.getString(R.string.dw, TextUtils.join("\n", Permission.transformText(context, data)));
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("权限申请")
                .setMessage(message)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Calls scheduleJump directly instead of onSplashStarted, so the presenter
                        // keeps its current clear-token flag and jumped state and starts no update
                        // check.
                        presenter.scheduleJump(1000);
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        openPermissionSettings();
                    }
                })
                .create().show();
    }

    // Opens the system permission settings page
    private void openPermissionSettings() {
        // Request code 1 must match the check in onActivityResult.
        AndPermission.with(this).runtime().setting().start(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings page opened by openPermissionSettings: check the permissions again.
        if (requestCode == 1) {
            requestPermissions(permissions);
        }
    }

    /**
     * The fragment passes itself as the module's view, so the presenter's view and fragment fields
     * both point back to this object.
     */
    @Override public void init() {
        DaggerSplashComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .splashModule(new com.zenmerel.zx.splash.SplashModule(this))
                .build()
                .inject(this);
    }

    @Override public void showLoading2() {
    }

    /**
     * Mode 1 is used only when a token is still present and the school is null, which is the case
     * the presenter reaches with a valid token but no school. After the presenter has cleared the
     * token, the plain start is used instead.
     */
    @Override public void goLogin() {
        // Navigation is skipped when the fragment is no longer attached, for example when a timer
        // fires after the screen has gone.
        if (isAttached()) {
            if (presenter.loginUser.getToken() != null && presenter.loginUser.getSchool() == null) {
                LoginActivity.startWithMode(this, 1);
            } else {
                LoginActivity.start(this);
            }
            finishIfAttached();
        }
    }

    @Override public void goMain() {
        if (isAttached()) {
            MainActivity.start(this);
            finishIfAttached();
        }
    }
}
