/*
 * Binds a list of directory entries to rows that show each entry's name, and places a phone call
 * to the entry's number when the row's image is tapped.
 */
package com.ixronix.e_directory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import dto.DirectoryDto;

import java.util.ArrayList;

public class Content_List_Adapter extends BaseAdapter {

	private Context activity;
	private ArrayList<DirectoryDto> catTitle;

	public Content_List_Adapter(Context a,ArrayList<DirectoryDto> data) {
		activity = a;
		catTitle = data;

	}

	public int getCount() {
		return catTitle.size();
	}

	public Object getItem(int position) {
		// Returns the position itself rather than the entry, so the entry is only reachable
		// through catTitle.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, and convertView is not reused.
		View retval = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.contentmenulist, null);

		TextView title = (TextView) retval.findViewById(R.id.textView1);
		ImageView im = (ImageView)retval.findViewById(R.id.imageView1);

		System.out.println("Lenght.....  " + catTitle.get(position).getName());

		title.setText(catTitle.get(position).getName());
		
		im.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				try{
					
					// A "0" is put in front of the stored number, so a phone value of 1711 yields
					// the URI tel:01711.
					String uri="tel:0"+catTitle.get(position).getPhone();
				Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));    
				activity.startActivity(callIntent);
				}catch (Exception e) {
					// ACTION_CALL needs the call-phone permission, so a SecurityException from a
					// missing grant ends up here, as does any other failure to start the call.
					Toast.makeText(activity, "Your call has failed...",Toast.LENGTH_LONG).show();
                    e.printStackTrace();
				}
			}
		});
		return retval;
	}
}
