/*
 * Builds a screen that estimates the longest exposure before stars trail as 600 divided by focal
 * length times crop factor. A seek bar and two step buttons set the focal length, and a spinner
 * sets the crop factor, either parsed from pro entries or picked by position range in a camera
 * list. Both values live in fields shared by the anonymous listeners, and each change recomputes
 * the exposure text. A banner ad is also requested.
 */
package com.jalrilio.darkskies;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalrilio.slideMenu.adapter.NavDrawerListAdapter;

import java.text.DecimalFormat;

public class HomeFragment extends Fragment {

	/**
	 * Focal length in mm. The buttons keep it within 1..300 and the seek bar listener raises
	 * anything below 1 to 1, so the divisor in updateText never reaches zero.
	 */
	private int focalLength = 150;
	/**
	 * Multiplied into the focal length; with the defaults the first estimate is 600/(150×1.6) =
	 * 2.5 seconds.
	 */
	private double cropFactor = 1.6;
	
	/**
	 * Android recreates fragments through this no-argument constructor, so it must stay.
	 */
	public HomeFragment(){}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		//View creation inflates layout previously made.
		View rootView = inflater.inflate(R.layout.fragment_home, container, false);
		
		//Create banner via AdMob
		AdView adView = (AdView)rootView.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Declared final so the anonymous listeners below can capture them.
		final SeekBar seekBar = (SeekBar) rootView.findViewById(R.id.seekBar);
		final TextView seekBarValue = (TextView) rootView.findViewById(R.id.focalLength);
		final Button lessBtn = (Button)rootView.findViewById(R.id.lessBtn);
		final Button moreBtn = (Button)rootView.findViewById(R.id.moreBtn);
		final Spinner spinner = (Spinner)rootView.findViewById(R.id.spinner);
		final TextView exposureTimeText = (TextView) rootView.findViewById(R.id.expTimeTxt);
		
		spinner.setAdapter(null);
		
		ArrayAdapter<CharSequence> adapter;
		
		// The list is chosen once, at view creation, from the static pro flag; the listener
		// rechecks the flag on each selection, so both must agree for positions and parsing to
		// match.
		if(NavDrawerListAdapter.isProMode){
			adapter = ArrayAdapter.createFromResource(container.getContext(), 
	                R.array.pro_array, android.R.layout.simple_spinner_item);
		}else{
			adapter = ArrayAdapter.createFromResource(container.getContext(), 
	                R.array.camera_array, android.R.layout.simple_spinner_item);
		}
		
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		 
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			 @Override
			 public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
					int pos, long id) {
				 if(NavDrawerListAdapter.isProMode){ //Pro mode entries are crop factors
					 // Pro entries must be numeric text, or Double.valueOf throws
					 // NumberFormatException; an entry "2.0" gives a crop factor of 2.0.
					 cropFactor = Double.valueOf(spinner.getSelectedItem().toString());
				 }else{
					 //Crop factor by position range in the camera list
					 if(pos <= 9){
						 // Positions 0–9 map to 1.6, 10–14 to 1.55, 15–24 to 1.3, and 25 and up to
						 // 1.7; position 12 picks 1.55.
						 cropFactor = 1.6;
					 }else if(pos > 9 && pos <= 14){
						 cropFactor = 1.55;
					 }else if(pos > 14 && pos <=24){
						 cropFactor = 1.3;
					 }else if(pos > 24){
						 cropFactor = 1.7;
					 }
				 }
				 updateText();
			}
			 
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
			
			// "###.##" shows at most two decimals and no trailing zeros: 50 mm at 1.55 gives
			// 600/77.5 = 7.7419…, shown as "7.74".
			public void updateText(){
				//Let's go ahead and do the math and update the TextView
				 double expTime = 600.0/(focalLength*cropFactor);
				 DecimalFormat df = new DecimalFormat("###.##");
				 exposureTimeText.setText("To avoid star trails, keep your exposure under " + df.format(expTime) + " seconds");
			}
		});
		 
		
		
		lessBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Changes the field first, then pushes it into the seek bar, whose change callback
				// reads the progress back and refreshes both texts.
				if( focalLength > 1 )
					seekBar.setProgress(--focalLength);
			}
		});
		
		moreBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if( focalLength < 300 )
					seekBar.setProgress(++focalLength);
			}
		});
		
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Reading the progress means drags and button taps update the field through the
				// same path.
				focalLength = seekBar.getProgress();
				if( focalLength < 1 )
					focalLength = 1;
				seekBarValue.setText(String.valueOf(focalLength) + "mm");
				updateText();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			
			public void updateText(){
				//Let's go ahead and do the math and update the TextView
				double expTime = 600.0/(focalLength*cropFactor);
				DecimalFormat df = new DecimalFormat("###.##");
				exposureTimeText.setText("To avoid star trails, keep your exposure under " + df.format(expTime) + " seconds");
			}
			
			public void updateSpinner(){
				// Reads the "checkedValue" boolean extra from the hosting activity's intent,
				// defaulting to false when absent.
				Intent intent = getActivity().getIntent();
				if(intent != null){
					intent.getBooleanExtra("checkedValue", false);
				}
			}
			
		});
				
		//Return Updated View
		return rootView;
	}

}
