/*
 * Message-and-privacy settings screen that builds three grouped lists of rows, four of which are
 * switches whose starting state comes from the presenter's LoginUser. Toggling a switch shows a
 * tip, maps the switch's label to a server field name and asks the presenter to save it. The
 * presenter then calls onUpdateSuccess or shows the error. The label stored as each switch's tag
 * links row building to toggle handling, so the label strings in onViewReady and in the listener
 * must stay identical.
 */
package com.zenmerel.zx.me.setting.msgpri;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragment;

public class MsgAndPrivacyFragment extends LqBaseFragment implements MsgAndPrivacyContract.MsgAndPrivacyView {

  MsgAndPrivacyPresenter presenter;

  Gson gson;

  @BindView(R.id.jb)
  QMUIGroupListView lv0;

  @BindView(R.id.jc)
  QMUIGroupListView lv1;

  @BindView(R.id.jd)
  QMUIGroupListView lv2;

  /**
   * Shared by all four switches. The tag read back is the row label stored by createSwitchItem,
   * and each case matches one label used in onViewReady exactly. A label with no case sends no
   * request.
   */
  private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // The tip is closed by onUpdateSuccess or by the presenter's error handler.
      showTip("设置中...");
      String tag = (String) buttonView.getTag();
      switch (tag) {
        case "接收私信提醒":
          presenter.updateSetting("receive_compose_remind", isChecked);
          break;
        case "接收评论提醒":
          presenter.updateSetting("receive_comment_remind", isChecked);
          break;
        case "接收点赞提醒":
          presenter.updateSetting("receive_like_remind", isChecked);
          break;
        case "可以通过手机号找到我":
          presenter.updateSetting("could_find_me_by_phone", isChecked);
          break;
      }
    }
  };

  @Override
  public void onStart() {
    super.onStart();
    presenter.start();
  }

  @Override
  public View createContentView() {
    return LayoutInflater.from(getActivity()).inflate(R.layout.d7, null);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Every switch starts from the value cached in presenter.loginUser, which updateSetting changes
   * only after the server accepts the update.
   */
  @Override
  public void onViewReady(View root) {
    super.onViewReady(root);
    setTitle3("消息和隐私");


    // Not attached to any view: the blacklist item below is never added to a section.
    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (v instanceof QMUICommonListItemView) {
          QMUICommonListItemView currentItem = (QMUICommonListItemView) v;
          String text = (String) currentItem.getText();
          switch (text) {
            case "黑名单":
              break;
          }
        }
      }
    };

    QMUICommonListItemView newMessageItem = lv2.createItemView(null,
        "新消息通知", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_NONE);

    // First section, added to lv0: a plain heading row followed by the three reminder switches.
    QMUIGroupListView.newSection(getContext())
        .addItemView(newMessageItem, null)
        .addItemView(createSwitchItem(0, "接收私信提醒", presenter.loginUser.isReceiveComposeRemind()), null)
        .addItemView(createSwitchItem(0, "接收评论提醒", presenter.loginUser.isReceiveCommentRemind()), null)
        .addItemView(createSwitchItem(0, "接收点赞提醒", presenter.loginUser.isReceiveLikeRemind()), null)
        .setUseTitleViewForSectionSpace(false)
        .addTo(lv0);

    // Second section, added to lv1: the single phone-lookup switch. Level 1 makes createSwitchItem
    // build it from lv1.
    QMUIGroupListView.newSection(getContext())
        .addItemView(createSwitchItem(1, "可以通过手机号找到我", presenter.loginUser.isCouldFindMeByPhone()), null)
        .setUseTitleViewForSectionSpace(false)
        .addTo(lv1);

    QMUICommonListItemView blackItem = lv2.createItemView(null,
        "黑名单", null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);

    QMUIGroupListView.newSection(getContext())
        .setUseTitleViewForSectionSpace(false)
        .addTo(lv2);
  }

  /**
   * Level 0 builds the row from lv0, and any other value builds it from lv1, matching the list the
   * row is later added to.
   */
  private QMUICommonListItemView createSwitchItem(int level, String text, boolean checked) {
    QMUIGroupListView lh;
    switch (level) {
      case 0:
        lh = lv0;
        break;
      default:
        lh = lv1;
    }

    QMUICommonListItemView switchItem = lh.createItemView(text);
    switchItem.setOrientation(QMUICommonListItemView.VERTICAL);
    switchItem.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_SWITCH);
    // The label becomes the switch's tag, so checkedChangeListener can tell the switches apart.
    switchItem.getSwitch().setTag(text);
    // The checked state is set before the listener is attached, so restoring the saved value does
    // not fire an update request.
    switchItem.getSwitch().setChecked(checked);
    switchItem.getSwitch().setOnCheckedChangeListener(checkedChangeListener);
    return switchItem;
  }


  @Override
  public void init() {
    // Passes this fragment as the module's view, so the presenter's callbacks reach this instance.
    DaggerMsgAndPrivacyComponent.builder()
        .appComponent(((App) (getActivity().getApplication())).getAppComponent())
        .msgAndPrivacyModule(new MsgAndPrivacyModule(this))
        .build()
        .inject(this);
  }

  /**
   * Hides the empty view whenever the base loading state is shown.
   */
  @Override
  public void showLoading2() {
    super.showLoading2();
    hideEmptyView();
  }

  /**
   * The presenter calls this only while the view is attached, after it has updated loginUser. It
   * closes the tip opened when the switch was toggled.
   */
  @Override
  public void onUpdateSuccess() {
    dismissTipDialog();
    showToast("更新成功");
  }
}
