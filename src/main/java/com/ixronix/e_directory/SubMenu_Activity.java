/*
 * Lists the sub-menus held in AppData.subMenuList and, on a tap, posts the chosen ids to the
 * server in a background task. Depending on the menu id, the task either loads directory entries
 * and opens Content_List or loads sub-sub-menus and opens SubSubMenu_Activity. The parsed result
 * is written into the shared AppData list before the next screen starts, because that screen reads
 * the list in its onCreate.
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

public class SubMenu_Activity extends CustomWindow {

	Context c;
	ListView list;
	ProgressDialog pDialog;
	SubMenu_Adapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		c = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_list_single);
		list = (ListView) findViewById(R.id.listView1);
		
		adapter = new SubMenu_Adapter(SubMenu_Activity.this, AppData.subMenuList);
		list.setAdapter(adapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				
				// pos indexes AppData.subMenuList, the list the adapter was built from in
				// onCreate.
				getJsonData(AppData.subMenuList.get(pos).getMenuId(),AppData.subMenuList.get(pos).getSubMenuId());		
			}
			
		});
	}

	// Returns the text after the last '(' up to, but not including, the final character.
	public String StringCutter1(String dat) {

		// For "Area (North)", point1 is 6 and point2 is 11, so the result is "North". An empty
		// string makes substring(0, -1) throw.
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

	
	public void getJsonData(final String MenuId, final String SubMenuId) {
		class PerseJson extends AsyncTask<Void, Void, Void> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				// A new dialog is created for each request and kept in the field that
				// onPostExecute dismisses.
				pDialog = new ProgressDialog(SubMenu_Activity.this);
				pDialog.setMessage("Loading. Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setCancelable(true);
				pDialog.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					// Menu 416 has no sub-sub-menus and lists directory entries directly
					if(MenuId.equals("416")) {
					String response = new JSONParser().requestPost("http://nationalappsbangladesh.com/mobsvc/DirectoryList.php",
							"AppId=41&MenuId="+ MenuId + "&SubMenuId="+ SubMenuId);

					System.out.println("Lenght.....  " + response);
					AppData.directoryList = new ApplicationJsonParser().getDerectoryList(response);
					// If the parser returns null, this size print throws; the catch below swallows
					// it and leaves null for onPostExecute to report.
					System.out.println("Lenght.....  " + AppData.directoryList.size());
					}else {
						String response = new JSONParser().requestPost("http://nationalappsbangladesh.com/mobsvc/SubSubMenu.php",
								"AppId=41&MenuId="+ MenuId + "&SubMenuId="+ SubMenuId);

						System.out.println("Lenght.....  " + response);
						AppData.subSubMenuList = new ApplicationJsonParser().getSubSubMenu(response);

						System.out.println("Lenght.....  " + AppData.subSubMenuList.size());
						
					}

				} catch (Exception e) {
					// Any failure, whether network or parsing, is only printed, and the shared
					// list keeps whatever it held before, which is what onPostExecute checks.
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void params) {
				pDialog.dismiss();
				
				// For menu 416 an empty list also counts as failure, but other menus check only
				// for null, so an empty sub-sub-menu list still opens the next screen.
				if(MenuId.equals("416")) {
				if (AppData.directoryList == null || AppData.directoryList.size() < 1) {
					Toast.makeText(
							SubMenu_Activity.this,
							"Connectivity Problem. Please Check your internet connection.",
							Toast.LENGTH_LONG).show();

				} else {
					startActivity(new Intent(SubMenu_Activity.this, Content_List.class));
				}
				} else if (AppData.subSubMenuList == null) {
					Toast.makeText(SubMenu_Activity.this,"Connectivity Problem. Please Check your internet connection.",
							Toast.LENGTH_LONG).show();
				} else {
					startActivity(new Intent(SubMenu_Activity.this, SubSubMenu_Activity.class));
				}
			}
		}

		new PerseJson().execute();

	}

}
