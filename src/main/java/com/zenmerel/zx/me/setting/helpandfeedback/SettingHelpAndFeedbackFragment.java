/*
 * Help-and-feedback form fragment built on CommonCBase. It answers the base class's hooks with its
 * layout, title, submit label, content key "content" and extra parameters. It gets its presenter
 * from DaggerHelpAndFeedbackComponent in init(), and getPresenter() returns null until that has
 * run. On a successful publish it shows a toast, closes the tip dialog and pops back off the
 * stack.
 */
package com.zenmerel.zx.me.setting.helpandfeedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerel.zx.App;
import com.zenmerel.zx.R;
import com.zenmerel.zx.common.create.CommonCBase;
import com.zenmerel.zx.common.create.CreatePresenter;

import java.util.HashMap;
import java.util.Map;

public class SettingHelpAndFeedbackFragment extends CommonCBase implements SettingHelpAndFeedbackContract.HelpAndFeedbackView {

  SettingHelpAndFeedbackPresenter presenter;

  @BindView(R.id.eb)
  EditText etInPhone;

  Gson gson;

  @Override
  public View createContentView() {
    return LayoutInflater.from(getActivity()).inflate(R.layout.d5, null);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBackButtonHidden(true);
  }

  @Override
  public void onViewReady(View root) {
    super.onViewReady(root);
    setTitle3("帮助和反馈");
  }

  @Override
  protected CreatePresenter getPresenter() {
    return presenter;
  }

  /**
   * Adds the entry only when the field has text. TextUtils.isEmpty treats null and zero length
   * alike, so an untouched phone box sends no "phone" key at all.
   */
  private void putIfNotEmpty(HashMap<String, Object> map, Editable et, String key) {
    if (!TextUtils.isEmpty(et)) {
      map.put(key, et);
    }
  }

  /**
   * Returns a new map on each call, holding at most the "phone" entry.
   */
  @Override
  protected Map<String, Object> getExtraParams() {
    HashMap<String, Object> hashMap = new HashMap<>();
    putIfNotEmpty(hashMap, etInPhone.getText(), "phone");

    return hashMap;
  }

  @Override
  protected String getSubmitText() {
    return "提交";
  }

  @Override
  public void init() {
    // Builds a new component on each call and passes this fragment in as the module's view, so the
    // presenter reports back to this instance.
    DaggerHelpAndFeedbackComponent.builder()
        .appComponent(((App) (getActivity().getApplication())).getAppComponent())
        .helpAndFeedbackModule(new HelpAndFeedbackModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected String getContentKey() {
    return "content";
  }

  @Override
  public void onPublishSuccess() {
    showToast("反馈提交成功!");
    dismissTipDialog();
    popBackStack();
  }

  /**
   * Left empty, so no loading state is shown through this hook.
   */
  @Override
  public void showLoading2() {
  }
}
