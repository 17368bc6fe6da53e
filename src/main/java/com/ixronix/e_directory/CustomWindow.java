/*
 * Base activity that puts a custom title bar over each screen and wires its three buttons: share
 * sends a plain-text recommendation through a chooser, about opens AboutMCC, and the header logo
 * returns to MainActivity. Subclasses call super.onCreate before their own setContentView, which
 * then swaps only the body.
 */
package com.ixronix.e_directory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.ixronix.setting.AboutMCC;

public class CustomWindow extends  Activity
{
	
	Activity c;
	  Dialog d;	
	  ImageView imgMenu;
	
	public void onCreate(Bundle savedInstanceState)
	{
	    	  super.onCreate(savedInstanceState); 
	          // requestWindowFeature must come before setContentView, because Android rejects a
	          // feature request once content has been added.
	          requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); 
	          setContentView(R.layout.activity_main); 
	          // The custom title layout is installed here, after setContentView, and the button
	          // lookups below come after it.
	          getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title);
	    	  
	    	  final ImageView share = (ImageView) findViewById(R.id.share);
	    	  final ImageView about = (ImageView) findViewById(R.id.about);
	    	  
	    	  share.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					Resources appR = CustomWindow.this.getResources();
					   // The app name is resolved by resource name at run time and becomes the
					   // share subject.
					   CharSequence txt = appR.getText(appR.getIdentifier("app_name", "string", CustomWindow.this.getPackageName()));
					   System.out.println(">>>>>>  " + txt);
					    Intent i = new Intent(Intent.ACTION_SEND);
					     i.setType("text/plain");
					     i.putExtra(Intent.EXTRA_SUBJECT, txt);
					     String sAux = "\nLet me recommend you this App \n\n";
					      sAux = sAux + "https://play.google.com/store/apps/details?id=" + CustomWindow.this.getPackageName();
					      i.putExtra(Intent.EXTRA_TEXT, sAux);
					      startActivity(Intent.createChooser(i, "choose one"));
				}
			});
	    	  
	    	 about.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					Intent intent = new Intent(CustomWindow.this,AboutMCC.class);			
					// If AboutMCC is already in the task, CLEAR_TOP finishes the activities above
					// it rather than stacking another on top.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			});
	    	  
	    	 
	    	  ImageView logo = (ImageView) findViewById(R.id.header);
	    	  logo.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					Intent intent = new Intent(CustomWindow.this, MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			        startActivity(intent);						
				}
			});
	          
	}

}
