// Stand-in for the ad service's AdView: a placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs){
		super(context, attrs);
		setBackgroundColor(0xFF607D8B);
		setTextColor(0xFFFFFFFF);
		setGravity(Gravity.CENTER);
	}

	/**
	 * Ignores the request; the real AdView loads an ad instead.
	 */
	public void loadAd(AdRequest request){
		setText("Ad");
	}
}
