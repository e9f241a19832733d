/*
 * Collects a name, a student number and an optional photo, checks the text fields and hands them
 * to the presenter. The presenter reports back through onSubmitSuccess or its own error handler.
 * init() runs the generated component so presenter and gson are set. onViewReady then binds the
 * views and connects an ImageGridPresenter to the photo grid, and onActivityResult forwards picker
 * results to that grid presenter.
 */
package com.zenmerel.zx.me.setting.auth.submit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.telladex.xm.util.boxing.ImageGridPresenter;

import java.util.List;

/**
 * Asks for the real name, the student number and a photo of the student card, picked in the image
 * picker. On an accepted submission it shows a toast and pops back to the chooser.
 */
public class SettingAuthSubmitFragment extends LqBaseFragment implements AuthContract.AuthView {

    /**
     * Assigned by DaggerSettingAuthSubmitComponent.inject from init(), and null before that.
     */
    SettingAuthSubmitPresenter presenter;
    Gson gson;

    EditText etName;
    EditText etStudentId;
    BoxingImageGridLayout photoGrid;
    private ImageGridPresenter photos;
    Button btnSubmit;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, including returns to this page, so injection must already have
        // happened.
        presenter.start();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.auth_submit, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View mRootView) {
        super.onViewReady(mRootView);
        etName = mRootView.findViewById(R.id.auth_name);
        etStudentId = mRootView.findViewById(R.id.auth_student_id);
        photoGrid = mRootView.findViewById(R.id.auth_photo);
        // photos has to exist before any picker result arrives, because onActivityResult forwards
        // to it without a null check.
        photos = new ImageGridPresenter(this, 1);
        photoGrid.setBoxingImageGridLayoutManager(photos);
        btnSubmit = mRootView.findViewById(R.id.auth_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        setTitle3("上传证件");
    }

    /**
     * Both fields are trimmed, so input of only spaces counts as empty and stops here with a
     * toast; for example " Li " is sent as "Li". The photo is optional: with nothing selected,
     * null goes to the presenter.
     */
    void onViewClicked() {
        String name = etName.getText().toString().trim();
        String studentId = etStudentId.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(studentId)) {
            showToast("请填写姓名和学号");
            return;
        }
        List<BaseMedia> picked = photos.getSelectedMedia();
        // The tip dialog stays up until onSubmitSuccess or the presenter's error handler dismisses
        // it.
        showTip("提交中...");
        presenter.submit(name, studentId, picked.isEmpty() ? null : picked.get(0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result goes to the grid, which shows the chosen picture.
        photos.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSubmitSuccess() {
        // Closes the tip dialog opened in onViewClicked before the toast and the pop.
        dismissTipDialog();
        showToast("已提交，请等待审核");
        popBackStack();
    }

    /**
     * Does nothing; this screen shows progress through the tip dialog instead.
     */
    @Override
    public void showLoading2() {

    }

    @Override
    public void init() {
        // Uses the application's AppComponent, so getActivity() must be non-null when this runs.
        DaggerSettingAuthSubmitComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .view(this)
                .build()
                .inject(this);
    }
}
