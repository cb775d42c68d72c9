/*
 * Sets up the main screen: a one-row drawer list built from the first drawer title, and a
 * HomeFragment placed in frame_container. The fragment is added only on first creation.
 * displayView is public so the drawer adapter can rebuild the screen.
 */
package com.jalrilio.darkskies;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.jalrilio.slideMenu.adapter.NavDrawerListAdapter;
import com.jalrilio.slideMenu.model.NavDrawerItem;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		//Slide menu: Pro Mode, with its switch
		String[] navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		ArrayList<NavDrawerItem> navDrawerItems = new ArrayList<NavDrawerItem>();
		navDrawerItems.add(new NavDrawerItem(navMenuTitles[0], true, null));
		ListView drawerList = (ListView) findViewById(R.id.list_slidermenu);
		drawerList.setAdapter(new NavDrawerListAdapter(this, navDrawerItems));

		// Skipped on recreation, because the fragment manager restores the previous fragment and a
		// new one would replace it.
		if(savedInstanceState == null){
			displayView();
		}
	}

	/**
	 * Each call swaps in a brand-new HomeFragment, so the fragment rebuilds its state from
	 * scratch.
	 */
	public void displayView(){
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.frame_container, new HomeFragment()).commit();
	}
}
