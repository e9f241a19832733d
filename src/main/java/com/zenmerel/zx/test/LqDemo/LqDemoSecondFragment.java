/*
 * A second demo screen using the same three-button layout. The first button sends a result Intent
 * back to the caller, the second shows the arguments Bundle as a tip, and the third opens the
 * login fragment. LqDemoSecondFragment_ViewBinding binds the buttons before onViewReady sets their
 * labels.
 */
package com.zenmerel.zx.test.LqDemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.zx.R;
import com.zenmerel.zx.account.login.LoginFragment;
import com.telladex.xm.qmui.LqBaseFragment;

public class LqDemoSecondFragment extends LqBaseFragment {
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
	}

	@Override
	@Nullable
	public View createContentView() {
		return LayoutInflater.from(getActivity()).inflate(R.layout.ci, null);
	}

	@Override
	public void onViewReady(View view) {
		test1.setText("Back To");
		test2.setText("Show Params");
		test3.setText("Login");

	}


	@OnClick({R.id.ok, R.id.ol,R.id.om})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ok:
				Intent intent = new Intent();
				// These extras are what the first fragment's onActivityResult prints if it
				// receives this Intent.
				intent.putExtra("test", "This is a params from Second Fragment");
				finishWithResult(Activity.RESULT_OK, intent);
				break;
			case R.id.ol:
				// The whole Bundle is printed, so the first fragment's "test" string appears
				// inside it; with no arguments this shows null.
				showTip("params =--> "+getArguments());
				break;
			case R.id.om:
				startFragment(new LoginFragment());
				break;
		}
	}
}
