/*
 * Gives FragmentActivity screens the same custom title bar as CustomWindow: share sends a
 * plain-text app recommendation through a chooser, about opens AboutMCC, and tapping the header
 * logo returns to MainActivity. The title feature is requested before any content is set, so
 * subclasses must call super.onCreate before their own setContentView, which then replaces only
 * the body.
 */
package com.ixronix.e_directory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.ixronix.setting.AboutMCC;

public class CustomWindow_F extends  FragmentActivity
{
	
	Activity c;
	  Dialog d;	
	  ImageView imgMenu;
	
	public void onCreate(Bundle savedInstanceState)
	{
	    	  super.onCreate(savedInstanceState); 
	          // This must run before setContentView, because requesting a window feature after
	          // content is added throws.
	          requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); 
	          setContentView(R.layout.activity_main); 
	          getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_title);
	    	  
	    	  final ImageView share = (ImageView) findViewById(R.id.share);
	    	  final ImageView about = (ImageView) findViewById(R.id.about);
	    	  
	    	  share.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					Resources appR = CustomWindow_F.this.getResources();
					   CharSequence txt = appR.getText(appR.getIdentifier("app_name", "string", CustomWindow_F.this.getPackageName()));
					   System.out.println(">>>>>>  " + txt);
					    Intent i = new Intent(Intent.ACTION_SEND);
					     i.setType("text/plain");
					     i.putExtra(Intent.EXTRA_SUBJECT, txt);
					     String sAux = "\nLet me recommend you this App \n\n";
					      // The shared text links to the app store page built from this package's
					      // name, so it follows the installed package id.
					      sAux = sAux + "https://play.google.com/store/apps/details?id=" + CustomWindow_F.this.getPackageName();
					      i.putExtra(Intent.EXTRA_TEXT, sAux);
					      startActivity(Intent.createChooser(i, "choose one"));
				}
			});
	    	  
	    	 about.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					
					Intent intent = new Intent(CustomWindow_F.this,AboutMCC.class);			
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			});
	          
	        
	    	  
	    	 
	    	  ImageView logo = (ImageView) findViewById(R.id.header);
	    	  logo.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					Intent intent = new Intent(CustomWindow_F.this, MainActivity.class);
					// With CLEAR_TOP, an existing MainActivity in the task has everything above it
					// finished, which returns the user to the home screen instead of adding
					// another one on top.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			        startActivity(intent);						
				}
			});
	          
	}

}
