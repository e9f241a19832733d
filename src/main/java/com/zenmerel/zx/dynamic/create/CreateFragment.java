/*
 * Screen for composing a post from text, picked images and an optional tag. init builds the
 * component that injects the presenter. onViewReady wires the image grid and the top-bar buttons;
 * the publish button checks the input, builds a parameter map and hands it, plus the selected
 * media, to the presenter. The presenter calls back onPublishSuccess, which closes the screen. A
 * tag passed through newInstance arrives via the fragment arguments and locks the tag button;
 * otherwise the bottom sheet from onViewClicked lets the user pick one, and its id is stored in
 * the button's view tag.
 */
package com.zenmerel.zx.dynamic.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.data.TagData;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.boxing.BoxingImageGridLayout;
import com.telladex.xm.util.boxing.ImageGridPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建动态
 */
public class CreateFragment extends LqBaseFragment implements CreateContract.CreateView {
    @BindView(R.id.q6)
    EditText tvContent;
    @BindView(R.id.b7)
    QMUIRoundButton btnAddTag;
    Gson gson;
    /**
     * Set by init through the component; onStart, onDestroy and the button handlers all
     * dereference it, so init must run first.
     */
    CreatePresenter presenter;
    @BindView(R.id.b6)
    BoxingImageGridLayout boxingLayout;

    private ImageGridPresenter boxingManager;
    private int selectedIndex = 0;
    /**
     * Tag handed in via newInstance; null when the screen opens without one, in which case the
     * user may choose a tag from the sheet.
     */
    TagData tag;

    /**
     * Stores the tag under the "tag" key, the same key onCreate reads back; passing null gives a
     * screen with no preset tag.
     */
    public static final CreateFragment newInstance(TagData tag) {
        CreateFragment fragment = new CreateFragment();
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending upload and post requests so their callbacks stop after this fragment is
        // destroyed.
        presenter.release();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.bn, null);

    }

    @Override
    public void init() {
        // Builds a new component on each call: the module hands this fragment to the presenter as
        // its view, and the app component supplies shared services.
        DaggerCreateFragmentComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .module(new CreateFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The preset tag is read before the view is built, because onViewReady uses it to fill and
        // lock the tag button.
        if (getArguments() != null) {
            tag = getArguments().getParcelable("tag");
        }

        super.onCreate(savedInstanceState);
        setBackButtonHidden(true);
    }

    @Override
    public void onViewReady(View layout) {
        super.onViewReady(layout);
        // The grid manager holds the picked media; both the publish handler and onActivityResult
        // go through it.
        boxingManager = new ImageGridPresenter(this, 9);

        boxingLayout.setBoxingImageGridLayoutManager(boxingManager);
        assert getTopBar() != null;
        getTopBar().addLeftTextButton("取消", layout.getId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popBackStack();
            }
        });
        getTopBar().addRightTextButton("发布", layout.getId()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> filterCondition = new HashMap<>();

                // Rejects only when both parts are empty: blank text with two images passes and
                // sends an empty content string.
                if (TextUtils.isEmpty(tvContent.getText().toString()) && boxingManager.getSelectedMedia().size() <= 0) {
                    showToast("请添加动态信息或图片");
                    return;
                }
                filterCondition.put("content", tvContent.getText().toString());

                // The button's view tag holds the chosen tag id, or "-1" after choosing none; null
                // means the sheet was never used, and in those two cases no tag key is sent.
                if (btnAddTag.getTag() != null && !btnAddTag.getTag().toString().equals("-1")) {
                    filterCondition.put("tag", String.valueOf(btnAddTag.getTag()));
                }
                // Must come before publish, because the presenter chooses between uploading first
                // and posting directly from this list.
                presenter.setSelectedMedia(boxingManager.getSelectedMedia());
                // The tip dialog stays up until onPublishSuccess dismisses it.
                showTip("发布中...");
                presenter.publish(filterCondition);
            }
        });

        if (tag != null) {
            btnAddTag.setText(tag.getName());
            btnAddTag.setTag(tag.getId());
            // Disabling clicks stops the sheet from replacing the preset tag.
            btnAddTag.setClickable(false);

            setTitle3(tag.getName());
        } else {
            setTitle3("动态");
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the image grid receives what the picker returned.
        boxingManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPublishSuccess() {
        dismissTipDialog();
        popBackStack();
    }

    @OnClick(R.id.b7)
    public void onViewClicked() {
        final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
        builder.addItem("无");
        // Sheet rows follow the tag manager's list order, which the shifted index below relies on.
        for (int i = 0; i < presenter.getTagManager().getTags().size(); i++) {
            builder.addItem(presenter.getTagManager().getTags().get(i).getName());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // Item 0 is "none", so tag positions are shifted by one
                if (position == 0) {
                    btnAddTag.setText("添加标签");
                    // Same sentinel the publish handler checks, so choosing none drops the tag
                    // from the request.
                    btnAddTag.setTag("-1");
                } else {
                    // Example: with tags A and B, position 2 maps to index 1, which is tag B.
                    btnAddTag.setText(presenter.tagManager.getTagName(position - 1));
                    btnAddTag.setTag(presenter.getTagManager().getTagId(position - 1));
                }

            }
        })
                .build()
                .show();
    }

    public void loadData() {
    }
}
