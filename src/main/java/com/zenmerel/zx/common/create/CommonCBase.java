/*
 * Base fragment for publish screens that have a text box and an image grid. When the view is
 * ready, it wires up the grid and adds cancel and submit buttons to the top bar. Submit checks for
 * empty input, asks the subclass for extra params, hands the selected media to the subclass's
 * CreatePresenter, and submits. onPublishSuccess closes the progress tip and leaves the screen.
 */
package com.zenmerel.zx.common.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.telladex.xm.util.boxing.ImageGridPresenter;

import java.util.Map;

/**
 * 名称: 创建一般的
 * 描述: 一般包含若干个图片，文字.
 */
public abstract class CommonCBase extends LqBaseFragment {
    @BindView(R.id.q6)
    EditText tvContent;
    @BindView(R.id.b6)
    BoxingImageGridLayout boxingLayout;
    /**
     * Created in onViewReady. onActivityResult forwards results to it.
     */
    private ImageGridPresenter boxingLayoutManager;

    /**
     * 获取子类的提交
     * @return 得到presenter
     */
    protected abstract CreatePresenter getPresenter();


    /**
     * 空白提交警告.
     *
     * @return 空白警告提示
     */
    protected String getEmptyHint(){
        return "请填写信息或图片....";
    }
    /**
     * 顶部toolbar
     *
     * @return toolbar的content
     */
    protected String getSubmitText() {
        return "发布";
    }

    /**
     * Key under which the text content is put into the submitted params.
     */
    protected abstract String getContentKey();

    /**
     * 要提交的额外参数.
     *
     * @return 额外的信息参数.
     */
    protected abstract Map<String, Object> getExtraParams();

    /**
     * 初始化
     *
     * @param ram 参数
     */
    @Override
    public void onCreate(@Nullable Bundle ram) {
        super.onCreate(ram);

        setBackButtonHidden(true);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Starts the presenter together with the fragment.
        getPresenter().onStart();
    }

    @Override
    public void onViewReady(View ram) {
        super.onViewReady(ram);
        boxingLayoutManager = new ImageGridPresenter(this, 9);
        boxingLayout.setBoxingImageGridLayoutManager(boxingLayoutManager);

        assert getTopBar() != null;
        getTopBar().addLeftTextButton("取消", ram.getId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popBackStack();
            }
        });

        getTopBar().addRightTextButton(getSubmitText(), ram.getId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不允许空白提交
                if(TextUtils.isEmpty(tvContent.getText().toString()) &&  (boxingLayoutManager.getSelectedMedia() != null
                        && boxingLayoutManager.getSelectedMedia().size() <= 0)){
                    // Reached only when the text is empty and the selected media list is non-null
                    // with no items.
                    showToast(getEmptyHint());
                    return;
                }
                // The subclass returns null to stop submission without a message. Otherwise the
                // map must accept put, because the content is added to it.
                final Map<String, Object> params = getExtraParams();
                if (params == null) {
                    return;
                }

                // Media must be handed over before submit, which uses this list to decide whether
                // to upload first.
                getPresenter().setMediaList(boxingLayoutManager.getSelectedMedia());
                params.put(getContentKey(), tvContent.getText().toString());
                showTip("发布中...");
                getPresenter().submit(params);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // boxingLayoutManager is assigned in onViewReady, so this expects the view to have been
        // created first.
        boxingLayoutManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Toasts, hides the 发布中 tip shown on submit, and pops this screen.
     */
    public void onPublishSuccess() {
        showToast("发布成功!");
        dismissTipDialog();
        popBackStack();
    }
}
