/*
 * Activity base whose setContentView inflates the layout and then calls findViews, initViews and
 * bindListener, in that order.
 */
package com.ralnovel.wanshenma.ui;

import android.app.Activity;

public abstract class BaseActivity extends Activity {

	public abstract void initViews();

	public abstract void findViews();

	public abstract void bindListener();

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		findViews();
		initViews();
		bindListener();
	}

}
