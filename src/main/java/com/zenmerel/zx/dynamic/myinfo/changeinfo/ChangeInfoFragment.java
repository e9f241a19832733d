/*
 * Shows a user's profile and lets each field be edited: text fields through an input dialog, the
 * birthday through a calendar picker, hobbies through a multi-select list, and the avatar and
 * wallpaper through an image picker with cropping. Every edit ends in presenter.updateField with a
 * field key such as "nickname" or "hobby". The presenter's user object supplies the values shown
 * when the view is ready and the defaults in each dialog. onFieldUpdated, called with the same
 * key, shows a toast and writes the new value into the matching label. The presenter must be
 * injected by init before onViewReady or any click reads presenter.user.
 */
package com.zenmerel.zx.dynamic.myinfo.changeinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.ListUtil;
import com.telladex.xm.util.StorageUtil;

import java.io.File;
import java.util.List;

/**
 * Each field has a label TextView and an enclosing row, both bound by view id; clicks on either go
 * through onViewClicked, and image picks come back through onActivityResult, told apart by request
 * code.
 */
public class ChangeInfoFragment extends LqBaseFragment implements ChangeInfoContract.View2 {

    /**
     * Set during injection in init; its user object is read directly for every displayed value and
     * dialog default, and it receives every field update.
     */
    ChangeInfoPresenter presenter;
    @BindView(R.id.qy)
    TextView tvNickname;
    @BindView(R.id.pt)
    TextView tvBirthday;
    @BindView(R.id.qt)
    TextView tvHome;
    @BindView(R.id.qs)
    TextView tvHobby;
    @BindView(R.id.r7)
    TextView tvSign;
    @BindView(R.id.h7)
    QMUIRadiusImageView ivAvatar;
    @BindView(R.id.hi)
    QMUIRadiusImageView ivWallpaper;
    @BindView(R.id.i5)
    LinearLayout llBirthday;
    @BindView(R.id.ib)
    LinearLayout llHobby;
    @BindView(R.id.ic)
    LinearLayout llHome;
    @BindView(R.id.ii)
    LinearLayout llNickname;
    @BindView(R.id.il)
    LinearLayout llPortrait;
    @BindView(R.id.j5)
    LinearLayout llSign;
    @BindView(R.id.j7)
    LinearLayout llWallpaper;

    /**
     * Set during injection through ChangeInfoFieldInjector.setGson.
     */
    Gson gson;

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start of the fragment, not just the first, so presenter.start can be
        // called several times over the fragment's life.
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the injection in init: the presenter is told to detach once the fragment is
        // destroyed.
        presenter.detachView();
    }

    @Override
    public View createContentView() {
        // Inflated with no parent, so this call does not generate layout parameters for the root
        // element.
        return LayoutInflater.from(getActivity()).inflate(R.layout.bd, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(View view) {
        // Reads presenter.user with no null check, so injection in init must already have
        // happened; an empty RequestOptions leaves Glide's defaults in place for both images.
        super.onViewReady(view);

        RequestOptions op = new RequestOptions();
        Glide.with(this).load(presenter.user.getAvatar()).apply(op).into(ivAvatar);
        Glide.with(this).load(presenter.user.getWallpaper()).apply(op).into(ivWallpaper);

        // Text labels take the user's values as they are; a null value shows as empty text.
        tvNickname.setText(presenter.user.getNickname());
        tvBirthday.setText(presenter.user.getBirthday());
        tvHome.setText(presenter.user.getHometown());
        tvHobby.setText(presenter.user.getHobby());
        tvSign.setText(presenter.user.getSign());

        setTitle3("编辑资料");
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void init() {
        // Builds this screen's component from the application-wide component plus a module
        // wrapping this fragment as the view, then injects this fragment's fields; the cast
        // requires the hosting application to be App.
        DaggerChangeInfoComponent
                .builder()
                .setAppComponent(((App) (getActivity().getApplication())).getAppComponent())
                .setModule(new ChangeInfoModule(this))
                .build()
                .inject(this);
    }

    /**
     * Builds, but does not show, a single-line text dialog. default0 prefills the input, and the
     * confirm action sends the text to presenter.updateField under key. Only the "nickname" key is
     * validated, so other keys can send an empty string. Cancel only dismisses.
     */
    private QMUIDialog createEditDialog(final String key, String title, String placeholder, String default0) {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        final QMUIDialog dialog = builder
                .setTitle(title)
                .setPlaceholder(placeholder)
                .setDefaultText(default0)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // For the nickname, empty input, or more than 8 characters, keeps the dialog
                        // open and sends nothing. For example, a 9-character entry only shows the toast.
                        CharSequence text = builder.getEditText().getText();
                        if ("nickname".equals(key)) {
                            if (TextUtils.isEmpty(text)) {
                                showToast("请填写昵称");
                                return;
                            }
                            // Measures String.length, which counts UTF-16 units, so a character
                            // outside the basic plane counts as two toward the limit of 8.
                            if (text.toString().length() > 8) {
                                showToast("昵称太长, 请修改");
                                return;
                            }
                        }
                        // Sent before the dialog closes; the label changes only later, when
                        // onFieldUpdated is called with this key.
                        presenter.updateField(key, text.toString());
                        dialog.dismiss();
                        showTip("修改中...");
                    }
                })
                .create(R.style.fy);

        return dialog;

    }

    /**
     * A label and its row share one case through fall-through. The request codes 1024 and 2048 are
     * the values onActivityResult checks to tell an avatar result from a wallpaper result.
     */
    @OnClick({R.id.il, R.id.j7, R.id.qy, R.id.ii, R.id.pt, R.id.i5, R.id.qt, R.id.ic, R.id.qs, R.id.ib, R.id.r7, R.id.j5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.il:
                pickAvatar(1024);
                break;
            case R.id.j7:
                pickWallpaper(2048);
                break;
            case R.id.qy:
            case R.id.ii:
                // The current nickname prefills the input, so confirming without edits resends the
                // same value.
                QMUIDialog d1 = createEditDialog("nickname", "昵称", "请填写昵称", presenter.user.getNickname());
                d1.show();
                break;
            case R.id.pt:
            case R.id.i5:
                // No lower date bound; the upper bound is a no-argument CalendarDay. The chosen
                // date goes straight to updateField with no progress tip, unlike the text dialogs.
                CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                        .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                            @Override
                            public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, hence the + 1: picking the sixth
                                // month gives 5 here and formats as 6.
                                String date = getString(R.string.d0, year, (monthOfYear + 1), dayOfMonth);
                                presenter.updateField("birthday", date);
                            }
                        })
                        .setFirstDayOfWeek(1)
                        .setDateRange(null, new MonthAdapter.CalendarDay())
                        .setDoneText("确定")
                        .setCancelText("取消");

                // Shown through the child fragment manager under the tag "birthday", so the picker
                // belongs to this fragment.
                cdp.setThemeLight().show(getChildFragmentManager(), "birthday");
                break;
            case R.id.qt:
            case R.id.ic:
                d1 = createEditDialog("hometown", "家乡", "请填写家乡", presenter.user.getHometown());
                d1.show();
                break;
            case R.id.qs:
            case R.id.ib:
                showHobbyDialog();
                break;
            case R.id.r7:
            case R.id.j5:
                d1 = createEditDialog("sign", "个性签名", "请填写个性签名", presenter.user.getSign());
                d1.show();
                break;

        }
    }

    /**
     * Opens the single-image picker with a camera option, cropping to a 3:2 ratio and at most 600
     * by 400 pixels. The crop goes to a file in the portrait directory named by the current time
     * in milliseconds, giving each pick a new name. The result returns to onActivityResult with
     * requestCode.
     */
    private void pickWallpaper(int requestCode) {
        final BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.hb);

        singleImgConfig.withCropOption(new BoxingCropOption(Uri.fromFile(new File(StorageUtil.getPortraitDirectory(getContext()) + "/" + System.currentTimeMillis() + ".jpg")))
                .aspectRatio(3f, 2f)
                .withMaxResultSize(600, 400));
        Boxing.of(singleImgConfig).withIntent(getContext(), BoxingActivity.class)
                .start(this, requestCode);
    }

    /**
     * Same as pickWallpaper, except that the crop is square and at most 200 by 200 pixels.
     */
    private void pickAvatar(int requestCode) {
        final BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.hb);
        singleImgConfig.withCropOption(new BoxingCropOption(Uri.fromFile(new File(StorageUtil.getPortraitDirectory(getContext()) + "/" + System.currentTimeMillis() + ".jpg")))
                .aspectRatio(1f, 1f)
                .withMaxResultSize(200, 200));
        Boxing.of(singleImgConfig).withIntent(getContext(), BoxingActivity.class)
                .start(this, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only codes 1024 (avatar) and 2048 (wallpaper) are handled. If ListUtil.isEmpty reports
        // the result empty, nothing changes. Otherwise the first picked item is shown at once,
        // handed to the presenter, and announced through updateField with a null value, so only
        // the key says which image changed.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1024) {
            List<BaseMedia> medias = Boxing.getResult(data);
            if (!ListUtil.isEmpty(medias)) {
                RequestOptions op = new RequestOptions().centerCrop();
                // Loads into a SimpleTarget rather than the view, so onResourceReady sets the
                // drawable by hand; centerCrop is applied as this request manager's default
                // options.
                Glide.with(this)
                        .applyDefaultRequestOptions(op)
                        .load(medias.get(0).getPath())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                ivAvatar.setImageDrawable(resource);
                            }
                        });
                // The picked item is handed over before updateField is called, and for image
                // fields updateField gets null in place of a text value.
                presenter.setSelectedMedia(medias.get(0));
                presenter.updateField("avatar", null);
            }
        } else if (requestCode == 2048) {
            List<BaseMedia> medias = Boxing.getResult(data);
            if (!ListUtil.isEmpty(medias)) {
                RequestOptions op = new RequestOptions().centerCrop();
                Glide.with(this).applyDefaultRequestOptions(op).load(medias.get(0).getPath())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                ivWallpaper.setImageDrawable(resource);
                            }
                        });
                presenter.setSelectedMedia(medias.get(0));
                presenter.updateField("wallpaper", null);
            }
        }
    }

    /**
     * Linear search with equals, returning the first matching position or -1. target may be null,
     * but a null entry in array throws. Example: indexOf({"a", "b"}, "b") returns 1.
     */
    public static int indexOf(String[] array, String target) {
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(target)) {
                return i;
            }
        }
        return -1;
    }

    private void showHobbyDialog() {
        // The fixed choices are split on the "、" separator, so their order sets each item's index.
        String[] items = "动漫、电影、听歌、旅行、摄影、手游、逛街、看书、写小说、篮球、足球、乒乓球、羽毛球、跑步、游泳、网球、轮滑、滑板、健身、绘画、冒险、户外、书法、交友、幻想、乐器、美食".split("、");
        // Stored hobbies are split on commas, and each name is mapped to its position in items to
        // preselect it; a name absent from items maps to -1.
        String[] originHobby = presenter.user.hobby.split(",");
        int checked[] = new int[originHobby.length];
        for (int i = 0; i < originHobby.length; i++) {
            checked[i] = indexOf(items, originHobby[i]);
        }
        QMUIDialog.MultiCheckableDialogBuilder dialogBuilder = new QMUIDialog.MultiCheckableDialogBuilder(getActivity())
                .setTitle("兴趣爱好(可多选)")
                .setCheckedItems(checked)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        dialogBuilder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        dialogBuilder.addAction("提交", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // Joins the checked names with commas and no trailing comma: checked indexes {0,
                // 3} give items[0] + "," + items[3], the same format that is split on commas when
                // the dialog reopens.
                StringBuilder sb = new StringBuilder();
                // Stops before the last index, which is appended alone below so no separator
                // follows it.
                for (int i = 0; i < dialogBuilder.getCheckedItemIndexes().length - 1; i++) {
                    sb.append(items[dialogBuilder.getCheckedItemIndexes()[i]]);
                    sb.append(",");
                }
                // nothing checked leaves the hobby list empty
                if (dialogBuilder.getCheckedItemIndexes().length > 0) {
                    sb.append(items[dialogBuilder.getCheckedItemIndexes()[dialogBuilder.getCheckedItemIndexes().length - 1]]);
                }
                // An empty string is sent when nothing is checked.
                presenter.updateField("hobby", sb.toString());
                dialog.dismiss();
                showTip("修改中...");
                dialog.dismiss();
            }
        });
        dialogBuilder.create(R.style.fr).show();
    }

    @Override
    public void onFieldUpdated(String field, String value) {
        // The success toast is always shown first. Text fields then get their label set, and an
        // unknown field gets only the toast.
        showToast("修改成功");
        switch (field) {
            case "nickname":
                tvNickname.setText(value);
                break;
            case "birthday":
                tvBirthday.setText(value);
                break;
            case "hometown":
                tvHome.setText(value);
                break;
            case "hobby":
                tvHobby.setText(value);
                break;
            case "sign":
                tvSign.setText(value);
                break;
            // Nothing to set for avatar or wallpaper, because onActivityResult already put the
            // picked image into the view.
            case "avatar":
                break;
            case "wallpaper":
                break;
            default:
                break;
        }
    }

}
