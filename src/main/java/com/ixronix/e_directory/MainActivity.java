/*
 * Loads menus from the web service on a background task and shows them. With no menu id, the main
 * menus fill this screen's list. A tapped row's MenuId instead loads that menu's sub menus and
 * opens SubMenu_Activity. Results pass through the static AppData.homeList and
 * AppData.subMenuList, and clicks line up with rows only because the adapter is built from
 * homeList.
 */
package com.ixronix.e_directory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import jsonparser.ApplicationJsonParser;

import namelessinc.xml.JSONParser;

public class MainActivity extends CustomWindow {

	ListView list;
	/**
	 * One field serves every load: each onPreExecute replaces it, and the matching onPostExecute
	 * dismisses whatever it holds then.
	 */
	ProgressDialog pDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// CustomWindow has already set activity_main, which holds the main menus' list.
		super.onCreate(savedInstanceState);
		list = (ListView) findViewById(R.id.listView1);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

				// pos indexes AppData.homeList directly, so tapping row 3 loads the sub menus of
				// homeList.get(3).
				getJsonData(AppData.homeList.get(pos).getMenuId());
			}
		});

		getJsonData(null);
	}

	/**
	 * Without a MenuId it loads the main menus and shows them; with one it loads that menu's sub
	 * menus and opens SubMenu_Activity.
	 */
	public void getJsonData(final String MenuId) {
		class PerseJson extends AsyncTask<Void, Void, Void> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();

				pDialog = new ProgressDialog(MainActivity.this);
				pDialog.setMessage("Loading. Please wait...");
				pDialog.setIndeterminate(false);
				// Cancelling only hides the dialog; no listener stops the task.
				pDialog.setCancelable(true);
				pDialog.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
				if (MenuId == null) {
					String response = new JSONParser().requestPost("http://nationalappsbangladesh.com/mobsvc/MainMenu.php",
							"AppId=41");
					AppData.homeList = new ApplicationJsonParser().getMainMenu(response);
				} else {
					String response = new JSONParser().requestPost("http://nationalappsbangladesh.com/mobsvc/SubMenu.php",
							"AppId=41&MenuId=" + MenuId);
					AppData.subMenuList = new ApplicationJsonParser().getSubMenu(response);
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void params) {
				pDialog.dismiss();

				// Null means the request or the parse failed; an empty array parses to an empty
				// list, which counts as success.
				if (MenuId == null ? AppData.homeList == null : AppData.subMenuList == null) {
					Toast.makeText(MainActivity.this,"Connectivity Problem. Please Check your internet connection.",
							Toast.LENGTH_LONG).show();
				} else if (MenuId == null) {
					list.setAdapter(new SubMenu_Adapter(MainActivity.this, AppData.homeList));
				} else {
					// The Intent carries no data; the loaded rows are left in AppData.subMenuList.
					startActivity(new Intent(MainActivity.this, SubMenu_Activity.class));
				}
			}
		}

		new PerseJson().execute();
	}

}
