/*
 * Narrows SubMenu_Adapter's constructor to SubSubMenu lists; each row still shows the entry's
 * name.
 */
package com.ixronix.e_directory;

import android.content.Context;

import dto.SubSubMenu;

import java.util.ArrayList;

public class SubSubMenu_Adapter extends SubMenu_Adapter {

	public SubSubMenu_Adapter(Context a, ArrayList<SubSubMenu> data) {
		super(a, data);
	}
}
