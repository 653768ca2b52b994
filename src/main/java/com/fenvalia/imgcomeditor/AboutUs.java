/*
 * Activity that only shows the aboutus layout and has no listeners or state of its own.
 */
package com.fenvalia.imgcomeditor;

import android.app.Activity;
import android.os.Bundle;

public class AboutUs extends Activity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
	}
}
