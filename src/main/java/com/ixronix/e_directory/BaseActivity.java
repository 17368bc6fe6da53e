/*
 * Extends the titled window base with a field holding the ImageLoader singleton.
 */
package com.ixronix.e_directory;

import com.nostra13.universalimageloader.core.ImageLoader;

public abstract class BaseActivity  extends CustomWindow{
	

	protected ImageLoader imageLoader = ImageLoader.getInstance();

}
