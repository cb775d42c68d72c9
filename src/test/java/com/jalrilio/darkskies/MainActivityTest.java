/*
 * Robolectric tests that launch a fresh MainActivity before each test with Pro Mode off. They
 * drive the spinner, seek bar, buttons and drawer switch, then compare the visible text. The
 * helpers look views up on the current activity. select and idle drain the main looper, so posted
 * selection callbacks and fragment commits finish before any assertion. Expected exposure strings
 * are built through exposure so their wording stays in one place.
 */
package com.jalrilio.darkskies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalrilio.slideMenu.adapter.NavDrawerListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private Activity activity;

	@Before
	public void launch(){
		// The flag is static and would otherwise carry an earlier test's switch state into this
		// launch, so it is reset first.
		NavDrawerListAdapter.isProMode = false;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private String text(int id){
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String exposure(String seconds){
		return "To avoid star trails, keep your exposure under " + seconds + " seconds";
	}

	/**
	 * Selection callbacks are posted to the main looper, so it is idled before the results are
	 * read.
	 */
	private Spinner select(int pos){
		Spinner spinner = (Spinner) activity.findViewById(R.id.spinner);
		spinner.setSelection(pos);
		idle();
		return spinner;
	}

	private void click(int id){
		activity.findViewById(id).performClick();
	}

	private static void idle(){
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsCameraListAndExposure(){
		Spinner spinner = select(0);
		assertEquals(27, spinner.getCount());
		assertEquals("Canon EOS 7D", spinner.getSelectedItem().toString());
		assertEquals("150mm", text(R.id.focalLength));
		assertEquals(exposure("2.5"), text(R.id.expTimeTxt));
	}

	@Test
	public void cameraRangesGiveTheirCropFactors(){
		// Neighbouring positions (9/10, 14/15, 24/25) fall on either side of a change at the 150mm
		// default: 2.5 to 2.58, 2.58 to 3.08, and 3.08 to 2.35.
		int[] positions = {9, 10, 14, 15, 24, 25};
		String[] seconds = {"2.5", "2.58", "2.58", "3.08", "3.08", "2.35"};
		for(int i = 0; i < positions.length; i++){
			select(positions[i]);
			assertEquals(exposure(seconds[i]), text(R.id.expTimeTxt));
		}
	}

	@Test
	public void seekBarAndButtonsSetFocalLengthWithinOneTo300(){
		SeekBar seekBar = (SeekBar) activity.findViewById(R.id.seekBar);
		click(R.id.moreBtn);
		assertEquals("151mm", text(R.id.focalLength));
		click(R.id.lessBtn);
		assertEquals("150mm", text(R.id.focalLength));
		// 300 is the top of the range, and moreBtn is expected to stay at 300mm there.
		seekBar.setProgress(300);
		click(R.id.moreBtn);
		assertEquals("300mm", text(R.id.focalLength));
		seekBar.setProgress(0);
		assertEquals("1mm", text(R.id.focalLength));
		// For the first camera, 375 at 1mm matches 2.5 at 150mm, since 375 / 150 = 2.5.
		assertEquals(exposure("375"), text(R.id.expTimeTxt));
		// lessBtn is expected to hold at the 1mm floor, so the following moreBtn reads 2mm.
		click(R.id.lessBtn);
		click(R.id.moreBtn);
		assertEquals("2mm", text(R.id.focalLength));
	}

	@Test
	public void proModeSwitchListsCropFactorsUntilOff(){
		View row = ((ListView) activity.findViewById(R.id.list_slidermenu)).getChildAt(0);
		assertEquals("Pro Mode", ((TextView) row.findViewById(R.id.title)).getText().toString());
		// The click toggles the switch, whose listener sets the flag and replaces the fragment;
		// idling lets the commit run.
		row.findViewById(R.id.toggleSwitch).performClick();
		idle();
		Spinner spinner = select(4);
		// In Pro Mode the spinner lists crop factors instead of camera names; position 4 expects 2
		// seconds.
		assertEquals("1.0", spinner.getItemAtPosition(0).toString());
		assertEquals(exposure("2"), text(R.id.expTimeTxt));
		row.findViewById(R.id.toggleSwitch).performClick();
		idle();
		assertEquals("Canon EOS 7D", select(0).getSelectedItem().toString());
		assertEquals(exposure("2.5"), text(R.id.expTimeTxt));
	}
}
