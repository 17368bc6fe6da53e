package com.ixronix.e_directory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dto.MainMenu;

import java.util.ArrayList;

/**
 * Shows each menu's name. Every menu level extends MainMenu, so the main menus and the deeper
 * levels' adapters use it too.
 */
public class SubMenu_Adapter extends BaseAdapter {

	private ArrayList<? extends MainMenu> catTitle;

	public SubMenu_Adapter(Context a, ArrayList<? extends MainMenu> data) {
		catTitle = data;
	}

	public int getCount() {
		return catTitle.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		View retval = LayoutInflater.from(parent.getContext()).inflate(
				android.R.layout.simple_list_item_1, null);

		TextView title = (TextView) retval.findViewById(android.R.id.text1);
		title.setText(catTitle.get(position).getName());
		return retval;
	}
}
