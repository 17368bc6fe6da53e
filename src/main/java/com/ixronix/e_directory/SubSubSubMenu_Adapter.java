/*
 * Same as its parent adapter, but its constructor takes only lists of SubSubSubMenu rows.
 */
package com.ixronix.e_directory;

import android.content.Context;

import dto.SubSubSubMenu;

import java.util.ArrayList;

public class SubSubSubMenu_Adapter extends SubMenu_Adapter {

	public SubSubSubMenu_Adapter(Context a, ArrayList<SubSubSubMenu> data) {
		super(a, data);
	}
}
