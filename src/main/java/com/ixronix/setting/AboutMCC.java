/*
 * Shows the about layout, which is set after CustomWindow's onCreate so that it is the content
 * left showing.
 */
package com.ixronix.setting;

import android.os.Bundle;

import com.ixronix.e_directory.CustomWindow;
import com.ixronix.e_directory.R;

public class AboutMCC extends CustomWindow {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
