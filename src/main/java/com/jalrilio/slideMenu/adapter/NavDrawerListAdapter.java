/*
 * Binds drawer rows to NavDrawerItem data. Each row shows its item's title and a switch that is
 * visible or hidden per item. Every switch reads and writes one static flag, isProMode. Turning a
 * switch sets the flag and calls displayView on the hosting activity. The context passed in must
 * therefore be a MainActivity, or the cast in the listener fails.
 */
package com.jalrilio.slideMenu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.jalrilio.darkskies.MainActivity;
import com.jalrilio.darkskies.R;
import com.jalrilio.slideMenu.model.NavDrawerItem;

import java.util.ArrayList;

public class NavDrawerListAdapter extends BaseAdapter {
	/**
	 * It is static, so it outlives fragment replacement and is read without an adapter instance;
	 * the tests reset it before each launch.
	 */
	public static boolean isProMode = false;

	private Context context;
	private ArrayList<NavDrawerItem> navDrawerItems;

	public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems){
		this.context = context;
		this.navDrawerItems = navDrawerItems;
	}

	@Override
	public int getCount(){
		return navDrawerItems.size();
	}

	@Override
	public Object getItem(int position){
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position){
		// The position doubles as the id, so ids follow list order rather than the items.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		// A recycled row is reused as is; otherwise one is inflated without attaching, because the
		// ListView adds it itself.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
		}
		NavDrawerItem item = navDrawerItems.get(position);
		((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
		Switch toggleSwitch = (Switch) convertView.findViewById(R.id.toggleSwitch);
		toggleSwitch.setVisibility(item.getSwitchVisibility() ? View.VISIBLE : View.GONE);
		// The checked state comes from the shared flag rather than the item, so every visible
		// switch shows the same mode.
		toggleSwitch.setChecked(isProMode);
		// A new listener is set on each bind, replacing any left on a recycled row.
		toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
				// A fresh HomeFragment builds its spinner from the new mode.
				isProMode = isChecked;
				((MainActivity) context).displayView();
			}
		});
		return convertView;
	}
}
