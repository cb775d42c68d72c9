package com.jalrilio.darkskies;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		if(savedInstanceState == null){
			displayView();
		}
	}

	/**
	 * Shows a fresh HomeFragment in the container.
	 */
	public void displayView(){
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.frame_container, new HomeFragment()).commit();
	}
}
