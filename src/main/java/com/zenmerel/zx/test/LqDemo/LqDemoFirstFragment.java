/*
 * A demo start screen that shows only the first of three buttons. Pressing that button opens the
 * second demo fragment with a string argument. The button fields are filled by
 * LqDemoFirstFragment_ViewBinding before onViewReady uses them. A result sent back by a started
 * fragment arrives in onActivityResult, and its extras are shown as a tip.
 */
package com.zenmerel.zx.test.LqDemo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;
import com.telladex.xm.qmui.LqBaseFragment;

public class LqDemoFirstFragment extends LqBaseFragment {
	@BindView(R.id.ok)
	QMUIRoundButton test1;
	@BindView(R.id.ol)
	QMUIRoundButton test2;
	@BindView(R.id.om)
	QMUIRoundButton test3;

	@Override
	public void init() {

	}

	@Override
	public void showLoading2() {

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Of the two demo screens, only this one hides its back button; the second keeps the
		// base-class setting.
		setBackButtonHidden(true);
	}

	@Override
	@Nullable
	public View createContentView() {
		return LayoutInflater.from(getActivity()).inflate(R.layout.ci, null);
	}

	@Override
	public void onViewReady(View view) {
		test1.setText("Start New Fragment");
		test2.setVisibility(View.INVISIBLE);
		test3.setVisibility(View.INVISIBLE);
		setTitle3("首页");
	}


	@OnClick({R.id.ok, R.id.ol,R.id.om})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ok:
				// The "test" value put here is what the second fragment prints when its second
				// button shows getArguments().
				LqBaseFragment f1 = new LqDemoSecondFragment();
				Bundle params2 = new Bundle();
				params2.putString("test", "This is a params from First Fragment");
				f1.setArguments(params2);
				startFragment(f1);
				break;
			case R.id.ol:
			case R.id.om:
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		showTip("xxxx =----> " + data.getExtras());
		super.onActivityResult(requestCode, resultCode, data);
	}
}
