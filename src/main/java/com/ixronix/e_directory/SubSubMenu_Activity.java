/*
 * Lists the sub-sub-menus from AppData.subSubMenuList and, on a tap, fetches the next level in a
 * background task using the three ids of the chosen row. Depending on the menu id, the result is
 * either directory entries shown by Content_List or sub-sub-sub-menus stored in AppData for
 * SubSubSubMenu_Activity. The progress dialog is shown before the request and dismissed when it
 * finishes.
 */
package com.ixronix.e_directory;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import jsonparser.ApplicationJsonParser;

import namelessinc.xml.JSONParser;

public class SubSubMenu_Activity extends CustomWindow {

	Context c;
	ListView list;
	ProgressDialog pDialog;
	SubSubMenu_Adapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		c = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_list_single);
		list = (ListView) findViewById(R.id.listView1);

		adapter = new SubSubMenu_Adapter(SubSubMenu_Activity.this,AppData.subSubMenuList);
		list.setAdapter(adapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				
				// All three ids come from the tapped row of AppData.subSubMenuList, the list this
				// screen's adapter was built from.
				getJsonData(AppData.subSubMenuList.get(pos).getMenuId(),AppData.subSubMenuList.get(pos).getSubMenuId(),
						AppData.subSubMenuList.get(pos).getSubSubMenuId());

			}
		});

	}

	// Returns the text after the last '(' up to, but not including, the final character.
	public String StringCutter1(String dat) {

		// With no '(' in "Clinic)", point1 stays 0 and point2 is 6, so the result is "Clinic".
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

	public void getJsonData(final String MenuId, final String SubMenuId,
			final String SubSubMenuId) {
		class PerseJson extends AsyncTask<Void, Void, Void> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				pDialog = new ProgressDialog(SubSubMenu_Activity.this);
				pDialog.setMessage("Loading. Please wait...");
				pDialog.setIndeterminate(false);
				// Being cancelable lets back dismiss the dialog, but the request keeps running and
				// onPostExecute still navigates.
				pDialog.setCancelable(true);
				pDialog.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					// Menus 412, 415 and 416 list directory entries at this level
					if(MenuId.equals("412") || MenuId.equals("415") || MenuId.equals("416")) {
						String response = new JSONParser().requestPost("http://nationalappsbangladesh.com/mobsvc/DirectoryList.php",
								"AppId=41&MenuId="+ MenuId + "&SubMenuId="+ SubMenuId +"&SubSubMenuId="+SubSubMenuId);

						System.out.println("Lenght.....  " + response);
						AppData.directoryList = new ApplicationJsonParser().getDerectoryList(response);
						// A null from the parser makes this size print throw, and the catch below
						// absorbs it.
						System.out.println("Lenght.....  " + AppData.directoryList.size());
					}else {
					String response = new JSONParser().requestPost("http://nationalappsbangladesh.com/mobsvc/SubSubSubMenu.php",
							"AppId=41&MenuId="+ MenuId + "&SubMenuId="+ SubMenuId +"&SubSubMenuId="+SubSubMenuId);
					
					System.out.println("Lenght.....  " + response);
					AppData.subSubSubMenuList = new ApplicationJsonParser().getSubSubSubMenu(response);
					System.out.println("Lenght.....  " + AppData.subSubSubMenuList.size());
					}

				} catch (Exception e) {
					// Errors are only printed, which leaves the shared lists as they were before
					// the tap.
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void params) {
				pDialog.dismiss();

				// The same menu test as in doInBackground picks which shared list to check. Only
				// null counts as failure here, so an empty directory list still opens
				// Content_List.
				if(MenuId.equals("412") || MenuId.equals("415") || MenuId.equals("416")) {
					if (AppData.directoryList == null) {
						Toast.makeText(SubSubMenu_Activity.this,"Connectivity Problem. Please Check your internet connection.",
								Toast.LENGTH_LONG).show();

					} else {
						startActivity(new Intent(SubSubMenu_Activity.this, Content_List.class));
					}
				} else if (AppData.subSubSubMenuList == null) {
					Toast.makeText(SubSubMenu_Activity.this,"Connectivity Problem. Please Check your internet connection.",
							Toast.LENGTH_LONG).show();
				} else {
					startActivity(new Intent(SubSubMenu_Activity.this, SubSubSubMenu_Activity.class));
				}
			}
		}

		new PerseJson().execute();
	}

}
