/*
 * Lists the deepest menu level from AppData.subSubSubMenuList. Tapping a row posts all four of its
 * ids to the directory-list endpoint in a background task, stores the parsed entries in
 * AppData.directoryList and opens Content_List. Unlike the higher levels, there is a single
 * request path with no branch on the menu id.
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

public class SubSubSubMenu_Activity extends CustomWindow {

	Context c;
	ListView list;
	ProgressDialog pDialog;
	SubSubSubMenu_Adapter adapter;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {

		c = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_list_single);
		list = (ListView) findViewById(R.id.listView1);
		
		adapter = new SubSubSubMenu_Adapter(SubSubSubMenu_Activity.this,AppData.subSubSubMenuList);
		list.setAdapter(adapter);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				
				// Each id is read from the tapped row of the list the adapter was built on in
				// onCreate.
				getJsonData(AppData.subSubSubMenuList.get(pos).getMenuId(),AppData.subSubSubMenuList.get(pos).getSubMenuId(),
						AppData.subSubSubMenuList.get(pos).getSubSubMenuId(),AppData.subSubSubMenuList.get(pos).getSubSubSubMenuId());
				
			}
		});
		

	}

	// Returns the text after the last '(' up to, but not including, the final character.
	public String StringCutter1(String dat) {

		// For "Ward (12)", point1 is 6 and point2 is 8, giving "12"; the last character is dropped
		// whether or not it is ')'.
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

	public void getJsonData(final String MenuId, final String SubMenuId,final String SubSubMenuId,final String SubSubSubMenuId) {
		
		
		
		class PerseJson extends AsyncTask<Void, Void, Void> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				pDialog = new ProgressDialog(SubSubSubMenu_Activity.this);
				pDialog.setMessage("Loading. Please wait...");
				pDialog.setIndeterminate(false);
				pDialog.setCancelable(true);
				// The dialog is shown on the UI thread before doInBackground starts, and it is
				// dismissed in onPostExecute whether or not the request succeeded.
				pDialog.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
				try {
					
					String response = new JSONParser().requestPost("http://nationalappsbangladesh.com/mobsvc/DirectoryList.php",
							"AppId=41&MenuId="+ MenuId + "&SubMenuId="+ SubMenuId +"&SubSubMenuId="+SubSubMenuId+"&SubSubSubMenuId="+SubSubSubMenuId);
					
					System.out.println("Lenght.....  " + response);
					AppData.directoryList = new ApplicationJsonParser().getDerectoryList(response);
					System.out.println("Lenght.....  " + AppData.directoryList.size());

				} catch (Exception e) {
					// Errors are only printed. On a failed request AppData.directoryList keeps its
					// earlier value, and a null from the parser stays null after the size print
					// throws.
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void params) {
				pDialog.dismiss();

				// Only null counts as failure here, so an empty list still opens Content_List.
				if (AppData.directoryList == null) {
					Toast.makeText(
							SubSubSubMenu_Activity.this,
							"Connectivity Problem. Please Check your internet connection.",
							Toast.LENGTH_LONG).show();

				} else {
					startActivity(new Intent(SubSubSubMenu_Activity.this, Content_List.class));
				}
			}
		}

		new PerseJson().execute();
	}
}
