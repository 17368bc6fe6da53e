/*
 * Shows the directory entries last fetched into AppData.directoryList as a list, under the custom
 * title bar that CustomWindow sets up.
 */
package com.ixronix.e_directory;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

public class Content_List extends CustomWindow {

	Context c;
	ListView list;
	ProgressDialog pDialog;
	Content_List_Adapter adapter;

	public static String menuId;
	public static String submenuId;
	public static String subsubmenuId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		c = this;
		// super.onCreate installs the custom title first; this setContentView then replaces only
		// the body layout.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_list_single);
		list = (ListView) findViewById(R.id.listView1);
		
		// The adapter keeps the list reference read here, so a later reassignment of
		// AppData.directoryList is not seen by this screen until it is recreated.
		adapter = new Content_List_Adapter(Content_List.this, AppData.directoryList);
		list.setAdapter(adapter);
		
	}

	// Returns the text after the last '(' up to, but not including, the final character.
	public String StringCutter1(String dat) {

		int point1 = 0;
		int point2 = dat.length() - 1;
		for (int i = dat.length() - 1; i >= 0; i--) {
			if (dat.charAt(i) == '(') {
				point1 = i + 1;
				break;
			}
		}

		return dat.substring(point1, point2);
	}

}
